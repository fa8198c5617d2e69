/*
 * Drives the app's main menu screen. Each menu row either opens another screen or shows a panel
 * drawn over the menu. It loads the Vehicles collection from Firestore once behind a blocking
 * progress dialog, and then keeps the Customers and Vehicles collections mirrored in two static
 * lists through snapshot listeners. Each vehicle update recomputes the counts shown in six menu
 * labels. Screens opened from here find out which view was chosen through the static STOCK and
 * PURCHASE_HISTORY strings, which are written right before startActivity. While the balance or
 * profile panel is open, most menu buttons are made unclickable and are made clickable again by
 * the panel's close button or the back key.
 */
package com.elradex.asawajapan;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.elradex.asawajapan.Model.Customer;
import com.elradex.asawajapan.Model.Vehicle;
import com.elradex.asawajapan.Util.AppManager;
import com.elradex.asawajapan.Util.Util;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.QueryDocumentSnapshot;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds Firestore listener registrations for as long as the activity lives, and onDestroy detaches
 * them.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Each of these rows is a LinearLayout whose child at index 1 is the TextView that
     * setVehiclesCount rewrites with a count.
     */
    LinearLayout btnDepositHistory, btnElradexBankDetails, btnDeposit, btnAllocationHistory;
    LinearLayout btnReserved, btnPreparing, btnOnTheWay, btnArrived;
    TextView btnSignOut;
    ImageView btnProfile;
    ImageView btnAgentsProfile;
    LinearLayout btnStockInJapan, btnStockOnTheWay;

    /**
     * Made visible by openCustomerBalanceDetail and hidden by its close button, by a failed
     * customer lookup, or by the back key.
     */
    LinearLayout customerBalanceDetailContainer;

    /**
     * Each onCreate replaces both lists with new empty lists, and the Firestore callbacks then
     * refill them in place, so code holding an earlier list reference keeps a list that no longer
     * changes.
     */
    public static List<Customer> customerList;
    public static List<Vehicle> vehicleList;

    private static final String INITIAL_IN_JAPAN_TEXT = Util.STOCK_IN_JAPAN;

    /**
     * Chooses the stock view. stockInJapan and stockOnTheWay write it just before starting Stock,
     * and it starts out as the in-Japan value.
     */
    public static String STOCK = INITIAL_IN_JAPAN_TEXT;
    /**
     * Holds the localized label of the chosen purchase stage and stays null until one of the open*
     * methods runs.
     */
    public static String PURCHASE_HISTORY;

    FirebaseAuth firebaseAuth;
    /**
     * Final instance fields, so the Firestore instance and both collection references exist before
     * onCreate runs.
     */
    private final FirebaseFirestore db = FirebaseFirestore.getInstance();
    private final CollectionReference customersReference = db.collection("Customers");
    private final CollectionReference vehiclesReference = db.collection("Vehicles");
    /**
     * Kept so onDestroy can detach the listeners. The vehicles registration stays null until the
     * first vehicle load succeeds.
     */
    ListenerRegistration customersListenerRegistration, vehiclesListenerRegistration;

    /**
     * A single dialog that loadData shows every time it runs, retries included.
     */
    ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        //initializing variables
        btnStockInJapan = findViewById(R.id.btnStockInJapan_main);
        btnStockOnTheWay = findViewById(R.id.btnStockOnTheWay_main);

        btnReserved = findViewById(R.id.btnReservedCarsPurchaseHistory_main);
        btnPreparing = findViewById(R.id.btnPreparingPurchaseHistory_main);
        btnOnTheWay = findViewById(R.id.btnOnTheWayPurchaseHistory_main);
        btnArrived = findViewById(R.id.btnArrivedCarsPurchaseHistory_main);

        btnDeposit = findViewById(R.id.btnCustomerDeposit_main);
        btnDepositHistory = findViewById(R.id.btnCustomerDepositHistory_main);
        btnElradexBankDetails = findViewById(R.id.btnElradexBankDetails_main);
        btnAgentsProfile = findViewById(R.id.btnAgentsInfo_main);
        btnAllocationHistory = findViewById(R.id.btnAllocationHistory_main);
        btnSignOut = findViewById(R.id.btnSignOut_main);
        btnProfile = findViewById(R.id.btnProfile_main);

        customerBalanceDetailContainer = findViewById(R.id.customerBalanceDetailContainer);

        btnAgentsProfile.setOnClickListener((View view) -> {
            Intent intent = new Intent(this, AgentsInfo.class);
            startActivity(intent);
        });

        btnStockInJapan.setOnClickListener((View view) -> {
            stockInJapan();
        });

        btnStockOnTheWay.setOnClickListener((View view) -> {
            stockOnTheWay();
        });

        btnReserved.setOnClickListener(v -> {
            openReserved();
        });

        btnPreparing.setOnClickListener(v -> {
            openPreparing();
        });

        btnOnTheWay.setOnClickListener(v -> {
            openOnTheWay();
        });

        btnArrived.setOnClickListener(v -> {
            openArrived();
        });

        btnDeposit.setOnClickListener(view -> {
            openCustomerBalanceDetail(this);
        });

        btnSignOut.setOnClickListener(v -> {
            signOut();
        });

        btnProfile.setOnClickListener(v -> {
            openProfile(this);
        });

        btnElradexBankDetails.setOnClickListener(v -> {
            Intent intent = new Intent(this, BankDetailActivity.class);
            startActivity(intent);
        });

        btnDepositHistory.setOnClickListener(v -> {
            Intent intent = new Intent(this, DepositHistory.class);
            startActivity(intent);
        });

        btnAllocationHistory.setOnClickListener(v -> {
            Intent intent = new Intent(this, AllocationHistory.class);
            startActivity(intent);
        });

        // The lists must exist before loadData and the customers listener start adding documents
        // to them.
        customerList = new ArrayList<>();
        vehicleList = new ArrayList<>();

        // Created before loadData runs, because loadData calls setTitle and show on it straight
        // away.
        progressDialog = new ProgressDialog(this);

        //getting current instance of firebase authentication
        firebaseAuth = FirebaseAuth.getInstance();

        //calling for data loading method
        loadData(this);

        // setting snapshot listener
        setCustomerSnapshotListener();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Either registration can be null here. For example, if the first vehicle load failed,
        // setVehiclesSnapshotListener never ran.
        if (customersListenerRegistration != null) {
            customersListenerRegistration.remove();
        }
        if (vehiclesListenerRegistration != null) {
            vehiclesListenerRegistration.remove();
        }
    }


    /**
    * snapshot listener to listen any changes in the customers collection in firestore
    * and reflect those changes in the app at real time
    */
    private void setCustomerSnapshotListener() {
        // A Firestore snapshot listener fires once with the current contents and then again on
        // every change. On an error the value is null and the list is left as it was. No screen
        // update follows, so the list is only read when the balance or profile panel opens.
        customersListenerRegistration = customersReference.addSnapshotListener((value, error) -> {
           if (value != null) {
               // Each snapshot holds the whole collection, not only the changes, so the list is
               // cleared and rebuilt. With 3 documents of which one is then deleted, the list goes
               // from 3 entries to 2.
               customerList.clear();
               for (QueryDocumentSnapshot doc : value) {
                   Customer customer = doc.toObject(Customer.class);
                   customerList.add(customer);
               }
           }
        });
    }


    /**
     * snapshot listener to listen any changes in the vehicles collection in firestore
     * and reflect those changes in the app at real time
     */
    private void setVehiclesSnapshotListener() {
        // Attached only after the first get in loadData succeeds. Its first callback repeats that
        // load's data, and clearing first keeps 5 stored vehicles at 5 entries rather than 10.
        vehiclesListenerRegistration = vehiclesReference.addSnapshotListener((value, error) -> {
            if (value != null) {
                vehicleList.clear();
                for (QueryDocumentSnapshot doc : value) {
                    Vehicle vehicle = doc.toObject(Vehicle.class);
                    vehicleList.add(vehicle);
                }
                // Counts are recomputed on every change to the Vehicles collection.
                setVehiclesCount(vehicleList);
            }
        });
    }


    /**
     * to set the count of vehicles in the respective menu buttons
     * like how many reserved, ontheway or arrived cars are there?
     *
     * @param vehicleList
     */
    private void setVehiclesCount(List<Vehicle> vehicleList) {
        // The filtering is done by the AppManager helpers. Each label becomes a localized prefix
        // followed by " (n)", so 4 reserved vehicles give the reserved_cars text plus " (4)".
        if (vehicleList != null) {
            List<Vehicle> reservedVehicles = AppManager.getReservedVehicles(vehicleList);
            List<Vehicle> preparingVehicles = AppManager.getVehiclesInPreparingStage(vehicleList);
            List<Vehicle> vehiclesOnTheWay = AppManager.getVehiclesOnTheWay(vehicleList);
            List<Vehicle> arrivedVehicles = AppManager.getArrivedVehicles(vehicleList);

            List<Vehicle> carsInJapan = AppManager.getAvailableStockInJapan(vehicleList);
            List<Vehicle> carsOnTheWay = AppManager.getAvailableStockOnTheWay(vehicleList);

            if (reservedVehicles != null) {
                String reserved = getResources().getString(R.string.reserved_cars) + " (" + reservedVehicles.size() + ")";
                // The cast relies on the layout placing the label TextView as the second child of
                // the row. Any other view at index 1 throws a ClassCastException.
                TextView cars = (TextView) btnReserved.getChildAt(1);
                cars.setText(reserved);
            }

            if (preparingVehicles != null) {
                String preparing = getResources().getString(R.string.preparing) + " (" + preparingVehicles.size() + ")";
                TextView cars = (TextView) btnPreparing.getChildAt(1);
                cars.setText(preparing);
            }

            if (vehiclesOnTheWay != null) {
                String onTheWay = getResources().getString(R.string.on_the_way) + " (" + vehiclesOnTheWay.size() + ")";
                TextView cars = (TextView) btnOnTheWay.getChildAt(1);
                cars.setText(onTheWay);
            }

            if (arrivedVehicles != null) {
                String arrived = getResources().getString(R.string.arrived_cars) + " (" + arrivedVehicles.size() + ")";
                TextView cars = (TextView) btnArrived.getChildAt(1);
                cars.setText(arrived);
            }

            String carsInJapanStr = getResources().getString(R.string.in_japan) + " (" + carsInJapan.size() + ")";
            TextView carsInJapanT = (TextView) btnStockInJapan.getChildAt(1);
            carsInJapanT.setText(carsInJapanStr);

            // The stock-on-the-way row uses the same on_the_way prefix as the on-the-way purchase
            // stage row.
            String carsOnTheWayStr = getResources().getString(R.string.on_the_way) + " (" + carsOnTheWay.size() + ")";
            TextView carsOnTheWayT = (TextView) btnStockOnTheWay.getChildAt(1);
            carsOnTheWayT.setText(carsOnTheWayStr);
        }
    }


    /**
     * to disable buttons at menu
     *
     * @param buttons
     */
    private void disableButtons(LinearLayout[] buttons) {
        // Only clickability changes, so the views stay visible and look the same. The profile and
        // agents images are always toggled together with whatever rows are passed in.
        for (LinearLayout btn : buttons) {
            btn.setClickable(false);
        }
        btnProfile.setClickable(false);
        btnAgentsProfile.setClickable(false);
    }


    /**
     * to enable buttons at menu
     *
     * @param buttons
     */
    private void enableButtons(LinearLayout[] buttons) {
        // Undoes disableButtons for the same rows and for both images.
        for (LinearLayout btn : buttons) {
            btn.setClickable(true);
        }
        btnProfile.setClickable(true);
        btnAgentsProfile.setClickable(true);
    }


    /**
     * a pop up that shows the summary of customers balance with Elradex Japan
     *
     * @param context
     */
    private void openCustomerBalanceDetail(Context context) {
        // An empty list means no customer snapshot has filled it yet, or the collection is empty.
        // The method shows a toast and returns before any button is disabled.
        if (customerList != null) {
            if (customerList.size() == 0) {
                AppManager.showToast(context, "Data not available yet", Toast.LENGTH_SHORT);
                return;
            }
        }

        // btnAllocationHistory and btnSignOut are not in this array, so they stay clickable while
        // the panel is open.
        LinearLayout[] buttons = {btnElradexBankDetails, btnDeposit, btnDepositHistory, btnReserved,
        btnPreparing, btnOnTheWay, btnArrived, btnStockInJapan, btnStockOnTheWay};
        disableButtons(buttons);


        ImageView btnCloseCustomerBalanceDetail = findViewById(R.id.btnCloseCustomerBalanceDetail_main);
        TextView balanceDisplay = findViewById(R.id.depositDisplay_customerDeposit);
        TextView pendingBalanceDisplay = findViewById(R.id.pendingBalanceDisplay_customerDeposit);
        TextView netBalanceDisplay = findViewById(R.id.netBalanceDisplay_customerDeposit);


        // The scale is set to 0 before the panel is shown, and scaleXBy(1) then grows it by 1 over
        // 500 ms, from 0 to full size.
        customerBalanceDetailContainer.setScaleX(0);
        customerBalanceDetailContainer.setScaleY(0);
        customerBalanceDetailContainer.setVisibility(View.VISIBLE);

        customerBalanceDetailContainer.animate()
                .setDuration(500)
                .scaleXBy(1)
                .scaleYBy(1)
                .start();

        // getting balance data of current user and displaying it to UI
        Customer customer = AppManager.getCustomer(customerList, AppManager.currentUser.getEmail());

        // The record is found by the signed-in user's email. If nothing matches, the steps already
        // taken are undone: the panel is hidden and the buttons are made clickable again before
        // the toast.
        if (customer == null) {
            customerBalanceDetailContainer.setVisibility(View.GONE);
            enableButtons(buttons);
            AppManager.showToast(context, "Your record not found", Toast.LENGTH_LONG);
            return;
        }

        // Amounts are shown with a "$" prefix. The net amount is the balance minus the pending
        // amount that AppManager computes from vehicleList, so a balance of 5000 and a pending
        // amount of 1200 give a net of 3800.
        balanceDisplay.setText("$" + customer.getBalance());

        pendingBalanceDisplay.setText("$" + AppManager.getPendingBalance(vehicleList, customer.getEmail()));

        netBalanceDisplay.setText("$" + (customer.getBalance() - AppManager.getPendingBalance(vehicleList, customer.getEmail())));

        // The listener is set again on each opening and replaces the previous one. It captures
        // this call's buttons array so it can make the same rows clickable again.
        btnCloseCustomerBalanceDetail.setOnClickListener(v -> {
            customerBalanceDetailContainer.setVisibility(View.GONE);
            enableButtons(buttons);
        });
    }

    private void stockInJapan() {
        // Reset to the default on every tap, so an earlier on-the-way choice does not carry over.
        STOCK = INITIAL_IN_JAPAN_TEXT;
        startActivity(new Intent(this, Stock.class));
    }

    private void stockOnTheWay() {
        STOCK = Util.STOCK_ON_THE_WAY;
        startActivity(new Intent(MainActivity.this, Stock.class));
    }

    private void openReserved() {
        // Set before startActivity so the value is already in place when the new screen is
        // created. The value is the same localized string used as the row's label prefix.
        MainActivity.PURCHASE_HISTORY = getResources().getString(R.string.reserved_cars);
        startActivity(new Intent(this, PurchaseHistory.class));
    }

    private void openPreparing() {
        MainActivity.PURCHASE_HISTORY = getResources().getString(R.string.preparing);
        startActivity(new Intent(this, PurchaseHistory.class));
    }

    private void openOnTheWay() {
        MainActivity.PURCHASE_HISTORY = getResources().getString(R.string.on_the_way);
        startActivity(new Intent(this, PurchaseHistory.class));
    }

    private void openArrived() {
        MainActivity.PURCHASE_HISTORY = getResources().getString(R.string.arrived_cars);
        startActivity(new Intent(this, PurchaseHistory.class));
    }


    /**
     * to load data from firestore and display it to UI
     *
     * @param context
     */
    private void loadData(Context context) {
        // The dialog cannot be cancelled, so the user waits until the get either succeeds or
        // fails.
        String title = getResources().getString(R.string.please_wait);
        String msg = getResources().getString(R.string.loading_data);
        progressDialog.setTitle(title);
        progressDialog.setMessage(msg);
        progressDialog.setCancelable(false);
        progressDialog.show();

        // getting vehicles list
        vehiclesReference
                .get()
                .addOnSuccessListener(snapshot -> {
                    // The dialog is dismissed first on both the success and the failure path.
                    progressDialog.dismiss();
                    // An empty collection skips the counting here. The listener attached below
                    // still runs setVehiclesCount on its empty snapshot, which sets each label to
                    // " (0)".
                    if (!snapshot.isEmpty()) {
                        for (QueryDocumentSnapshot document : snapshot) {
                            Vehicle vehicle = document.toObject(Vehicle.class);
                            vehicleList.add(vehicle);
                        }
                        setVehiclesCount(vehicleList);
                    }

                    // setting snapshot listener
                    setVehiclesSnapshotListener();
                })
                .addOnFailureListener((exception) -> {
                    // On failure no vehicles listener is attached. Only the retry dialog can lead
                    // to another attempt.
                    progressDialog.dismiss();
                    retryDialog(context);
                });
    }


    /**
     * if an attempt to get data from firestore has failed, this dialog will pop out
     * to ask the user about to whether to try again or cancel the operation
     *
     * @param context
     */
    private void retryDialog(Context context) {
        // The layout is inflated with a null root because the AlertDialog supplies the parent
        // view.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View view = getLayoutInflater().inflate(R.layout.alert_dialog, null, false);
        builder.setView(view);

        TextView title = view.findViewById(R.id.titleDisplay);
        TextView msg = view.findViewById(R.id.messageDisplay);
        Button btnNegative = view.findViewById(R.id.btnNegative_alertDialog);
        Button btnPositive = view.findViewById(R.id.btnPositive_alertDialog);

        String dataLoadingFailed = getResources().getString(R.string.data_failed_to_load_title);
        String tryAgainText = getResources().getString(R.string.data_failed_to_load_message);
        title.setText(dataLoadingFailed);
        msg.setText(tryAgainText);

        btnNegative.setText(getResources().getString(R.string.back));
        btnPositive.setText(getResources().getString(R.string.try_again));

        AlertDialog dialog = builder.create();
        // Because the dialog cannot be cancelled, its two buttons are the only way out of it.
        dialog.setCancelable(false);
        dialog.show();

        // Back closes the whole menu activity instead of leaving it without vehicle data.
        btnNegative.setOnClickListener(v -> {
            dialog.dismiss();
            finish();
        });

        // Try again calls loadData, which shows the shared progress dialog again. Each further
        // failure brings this dialog back.
        btnPositive.setOnClickListener(v -> {
            dialog.dismiss();
            loadData(context);
        });
    }

    private void signOut() {
        // Sign-out happens only when both AppManager.currentUser and firebaseAuth are set;
        // otherwise the tap does nothing. finish removes the menu, so pressing back from the login
        // screen does not return to it.
        if (AppManager.currentUser != null) {
            if (firebaseAuth != null) {
                firebaseAuth.signOut();
                startActivity(new Intent(this, LoginActivity.class));
                finish();
            }
        }
    }

    private void openProfile(Context context) {
        // The customer is looked up only when a user is set, so getEmail is never called on null
        // here.
        Customer customer = AppManager.currentUser != null
                ? AppManager.getCustomer(customerList, AppManager.currentUser.getEmail())
                : null;

        // If there is no matching customer, for example because the customers snapshot has not
        // arrived yet, only the something_went_wrong toast is shown.
        if (customer != null && AppManager.currentUser != null) {
            LinearLayout profileContainer = findViewById(R.id.profileContainer_main);
            profileContainer.setVisibility(View.VISIBLE);

            TextView nameDisplay = findViewById(R.id.nameDisplay_profile);
            TextView emailDisplay = findViewById(R.id.emailDisplay_profile);
            TextView phoneNoDisplay = findViewById(R.id.phoneNoDisplay_profile);
            TextView addressDisplay = findViewById(R.id.addressDisplay_profile);
            TextView companyNameDisplay = findViewById(R.id.companyNameDisplay_profile);

            ImageView btnEdit = findViewById(R.id.btnEdit_profile);
            ImageView btnCloseProfile = findViewById(R.id.btnCloseProfile_profile);

            LinearLayout[] buttons = {btnElradexBankDetails, btnDeposit, btnDepositHistory, btnReserved,
                    btnPreparing, btnOnTheWay, btnArrived, btnStockInJapan, btnStockOnTheWay};
            disableButtons(buttons);

            profileContainer.setVisibility(View.VISIBLE);

            nameDisplay.setText(customer.getName());
            emailDisplay.setText(customer.getEmail());
            phoneNoDisplay.setText(customer.getPhoneNo());
            addressDisplay.setText(customer.getAddress());
            companyNameDisplay.setText(customer.getCompanyName());

            // setting close button functionality
            btnCloseProfile.setOnClickListener(v -> {
                closeProfile(profileContainer);
            });

            // The edit dialog receives the same Customer object that is held in customerList.
            btnEdit.setOnClickListener(v -> {
                editProfile(this, customer);
            });
        } else {
            AppManager.showToast(context, this.getResources().getString(R.string.something_went_wrong), Toast.LENGTH_LONG);
        }
    }

    private void closeProfile(LinearLayout profileContainer) {
        profileContainer.setVisibility(View.GONE);
        LinearLayout[] buttons = {btnElradexBankDetails, btnDeposit, btnDepositHistory, btnReserved,
                btnPreparing, btnOnTheWay, btnArrived, btnStockInJapan, btnStockOnTheWay};
        enableButtons(buttons);
    }

    /**
     * Opens a form filled in with the current values. Email is not one of the editable fields.
     */
    private void editProfile(Context context, Customer customer) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View view = getLayoutInflater().inflate(R.layout.updating_customer, null, false);
        builder.setView(view);

        EditText nameEntry = view.findViewById(R.id.nameEntry_updatingProfile);
        EditText phoneNoEntry = view.findViewById(R.id.phoneNoEntry_updatingProfile);
        EditText addressEntry = view.findViewById(R.id.addressEntry_updatingProfile);
        EditText companyNameEntry = view.findViewById(R.id.companyName_updatingProfile);

        Button btnUpdate = view.findViewById(R.id.btnUpdateProfile_updatingProfile);
        Button btnCancel = view.findViewById(R.id.btnCancel_updatingProfile);

        nameEntry.setText(customer.getName());
        phoneNoEntry.setText(customer.getPhoneNo());
        addressEntry.setText(customer.getAddress());
        companyNameEntry.setText(customer.getCompanyName());

        AlertDialog dialog = builder.create();
        dialog.setCancelable(false);
        dialog.show();

        btnCancel.setOnClickListener(v -> {
            dialog.dismiss();
        });

        btnUpdate.setOnClickListener(v -> {
            // Entries are trimmed but otherwise accepted as they are, empty strings included.
            String name = nameEntry.getText().toString().trim();
            String phoneNo = phoneNoEntry.getText().toString().trim();
            String address = addressEntry.getText().toString().trim();
            String companyName = companyNameEntry.getText().toString().trim();

            // The new values are written onto the shared Customer object before the Firestore
            // write, so the in-memory record already shows them while the write is pending. The
            // customers listener later rebuilds the list from the stored documents.
            customer.setName(name);
            customer.setPhoneNo(phoneNo);
            customer.setAddress(address);
            customer.setCompanyName(companyName);

            ProgressDialog progressDialog = AppManager.getProgressDialog(context,
                    getResources().getString(R.string.please_wait),
                    getResources().getString(R.string.your_profile_is_updating_please_wait));
            progressDialog.show();

            // The document id comes from customer.getId(), and set replaces the stored document
            // with all of the object's fields.
            String userId = customer.getId();
            customersReference.document(userId)
                    .set(customer)
                    .addOnSuccessListener(unused -> {
                        // On success both the progress dialog and the edit dialog close. On
                        // failure the edit dialog stays open so the user can try again.
                        progressDialog.dismiss();
                        AppManager.showToast(context, getResources().getString(R.string.operation_successful), Toast.LENGTH_LONG);
                        dialog.dismiss();
                    })
                    .addOnFailureListener(exception -> {
                        progressDialog.dismiss();
                        AppManager.showToast(context, getResources().getString(R.string.something_went_wrong), Toast.LENGTH_LONG);
                    });
        });
    }

    @Override
    public void onBackPressed() {
        // Back first closes the balance panel, then the profile panel. Only when neither is
        // visible does it use the default behaviour, which leaves the activity.
        if (customerBalanceDetailContainer.getVisibility() == View.VISIBLE) {
            customerBalanceDetailContainer.setVisibility(View.GONE);
            LinearLayout[] buttons = {btnElradexBankDetails, btnDeposit, btnDepositHistory, btnReserved,
            btnPreparing, btnOnTheWay, btnArrived, btnStockInJapan, btnStockOnTheWay};
            enableButtons(buttons);
        } else {
            LinearLayout profileContainer = findViewById(R.id.profileContainer_main);
            if (profileContainer.getVisibility() == View.VISIBLE) {
                closeProfile(profileContainer);
            } else {
                super.onBackPressed();
            }
        }
    }
}
