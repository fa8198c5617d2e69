package com.elradex.asawajapan;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elradex.asawajapan.Adaptor.VehicleRecyclerViewAdaptor;
import com.elradex.asawajapan.Model.Vehicle;
import com.elradex.asawajapan.Util.AppManager;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QueryDocumentSnapshot;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the vehicles split into four purchase stages. The stage first shown and highlighted comes
 * from MainActivity.PURCHASE_HISTORY.
 */
public class PurchaseHistory extends AppCompatActivity {
    //views
    TextView btnReservedCars, btnPreparing, btnOnTheWay, btnArrivedCars;

    //recyclerview
    RecyclerView recyclerView;
    VehicleRecyclerViewAdaptor vehicleRecyclerViewAdaptor;

    //datalist
    List<Vehicle> vehicleList;
    public static Vehicle vehicle;
    List<Vehicle> selectedVehicles;

    //scrollview
    HorizontalScrollView horizontalScrollView;

    //progress dialog
    ProgressDialog progressDialog;

    //firebase
    private final FirebaseFirestore db = FirebaseFirestore.getInstance();
    private final CollectionReference vehiclesReference = db.collection("Vehicles");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase_history);

        //initialize button views
        btnReservedCars = findViewById(R.id.btnReservedCars_purchaseHistory);
        btnPreparing = findViewById(R.id.btnPreparing_purchaseHistory);
        btnOnTheWay = findViewById(R.id.btnOnTheWay_purchaseHistory);
        btnArrivedCars = findViewById(R.id.btnArrivedCars_purchaseHistory);

        //initialize recyclerview
        recyclerView = findViewById(R.id.recyclerView_purchaseHistory);

        //scrollview
        horizontalScrollView = findViewById(R.id.horizontalScroll_purchaseHistory);

        // The scroll does not wait for the data. It depends only on the chosen category, so it can
        // run before the fetch ends.
        loadData(PurchaseHistory.this);
        scrollTo();
    }

    //get data from the cloud
    private void loadData(Context context) {
        // Recreated on each load, so the filters below always read only the latest fetch.
        vehicleList = new ArrayList<>();

        //prgoress dialog
        progressDialog = AppManager.getProgressDialog(context,
                getResources().getString(R.string.please_wait),
                getResources().getString(R.string.loading_data));
        progressDialog.show();

        // This fetches every document in Vehicles. The split into categories happens locally
        // through the AppManager filters.
        vehiclesReference.get().addOnSuccessListener(queryDocumentSnapshots -> {
            // The dialog is dismissed on both success and failure so it never stays over the
            // screen.
            progressDialog.dismiss();
            if(!queryDocumentSnapshots.isEmpty()){
                for(QueryDocumentSnapshot queryDocumentSnapshot : queryDocumentSnapshots){
                    //converting data from the cloud to java object(vehicle)
                    Vehicle vehicle = queryDocumentSnapshot.toObject(Vehicle.class);
                    //adding them to a list(vehicleList)
                    vehicleList.add(vehicle);
                }
            }
            // Listeners are attached only once the query succeeds, so the buttons do nothing while
            // loading, and stay inert if the fetch fails. An empty collection still gets here and
            // shows the "no data" message.
            setClickListeners(new TextView[]{btnReservedCars, btnPreparing, btnOnTheWay, btnArrivedCars}, PurchaseHistory.this);

        }).addOnFailureListener(e -> {
            progressDialog.dismiss();
            AppManager.showToast(context, getResources().getString(R.string.something_went_wrong), Toast.LENGTH_LONG);
        });
    }

    //when user clicks on 'on the way or arrived', the will show the data(vehicle list) that is in that category
    //it will automatically scroll to the to their corresponding button so that they don't have to scroll manually
    private void scrollTo(){
        // MainActivity.PURCHASE_HISTORY is matched against localized strings ignoring case. Only
        // the last two categories need a scroll, since the first two sit at the start of the row.
        if(MainActivity.PURCHASE_HISTORY.equalsIgnoreCase(getResources().getString(R.string.on_the_way)) ||
            MainActivity.PURCHASE_HISTORY.equalsIgnoreCase(getResources().getString(R.string.arrived_cars))){
            //scrollview scroll
            horizontalScrollView.post(() -> {
                // The fixed 300 px offset only brings the later buttons into view. The exact
                // position depends on the button widths in the layout.
                horizontalScrollView.scrollTo(300, 0);
            });
        }
    }

    //initialize selectedVehicles before users click on the button
    private void initializeButtons(TextView[] allButtons, Context context){
        String purchaseHistory = MainActivity.PURCHASE_HISTORY;

        if(purchaseHistory.equalsIgnoreCase(getResources().getString(R.string.reserved_cars))) {
            selectedVehicles = AppManager.getReservedVehicles(vehicleList);
            changeBackgroundColors(allButtons, btnReservedCars.getId());
            refreshRecyclerView(context, selectedVehicles);

        }else if(purchaseHistory.equalsIgnoreCase(getResources().getString(R.string.preparing))) {
            selectedVehicles = AppManager.getVehiclesInPreparingStage(vehicleList);
            changeBackgroundColors(allButtons, btnPreparing.getId());
            refreshRecyclerView(context, selectedVehicles);

        }else if(purchaseHistory.equalsIgnoreCase(getResources().getString(R.string.on_the_way))) {
            selectedVehicles = AppManager.getVehiclesOnTheWay(vehicleList);
            changeBackgroundColors(allButtons, btnOnTheWay.getId());
            refreshRecyclerView(context, selectedVehicles);

        }else{
            selectedVehicles = AppManager.getArrivedVehicles(vehicleList);
            changeBackgroundColors(allButtons, btnArrivedCars.getId());
            refreshRecyclerView(context, selectedVehicles);
        }
    }

    //button listeners
    private void setClickListeners(TextView[] allButtons, Context context){
        //arraylist
        selectedVehicles = new ArrayList<>();
        //show the list for the current selection
        initializeButtons(allButtons, context);

        //RESERVED CARS
        btnReservedCars.setOnClickListener(view -> {
            //get all the vehicles that are reserved
            selectedVehicles = AppManager.getReservedVehicles(vehicleList);

            //change background color based on selection(selected/not)
            changeBackgroundColors(allButtons, btnReservedCars.getId());
            //adaptor
            refreshRecyclerView(context, selectedVehicles);
        });

        //PREPARING
        btnPreparing.setOnClickListener(view -> {
            //get all the vehicles that are in their prepapring stage
            selectedVehicles = AppManager.getVehiclesInPreparingStage(vehicleList);

            //change background color based on selection(selected/not)
            changeBackgroundColors(allButtons, btnPreparing.getId());
            //adaptor
            refreshRecyclerView(context, selectedVehicles);
        });

        //ON THE WAY
        btnOnTheWay.setOnClickListener(view -> {
            //get all the vehicles that are on the way
            selectedVehicles = AppManager.getVehiclesOnTheWay(vehicleList);

            //change background color based on selection(selected/not)
            changeBackgroundColors(allButtons, btnOnTheWay.getId());
            //adaptor
            refreshRecyclerView(context, selectedVehicles);
        });

        //ARRIVED
        btnArrivedCars.setOnClickListener(view -> {
            //get all the vehicles that are arrived
            selectedVehicles = AppManager.getArrivedVehicles(vehicleList);

            //change background color based on selection(selected/not)
            changeBackgroundColors(allButtons, btnArrivedCars.getId());
            //adaptor
            refreshRecyclerView(context, selectedVehicles);
        });
    }

    //refresh the data to show the data according to the selection
    private void refreshRecyclerView(Context context, List<Vehicle> selectedVehicles){
        TextView noData_TextView = findViewById(R.id.noDataDisplay_purchaseHistory);

        //id the selectedVehicles is empty then show noData to user
        if(selectedVehicles.size() == 0){
            //show a message to user if there isn't any cars
            noData_TextView.setVisibility(View.VISIBLE);
        }else {
            //this case is for if there was a 'no cars' before, then change value to hide
            noData_TextView.setVisibility(View.GONE);
        }

        //recycler view
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // A new adapter is built on each selection instead of updating the old one, so the list
        // always shows exactly the passed selection.
        vehicleRecyclerViewAdaptor = new VehicleRecyclerViewAdaptor(context, selectedVehicles);
        recyclerView.setAdapter(vehicleRecyclerViewAdaptor);
    }


    //Switch colors of the buttons depending on the selectino
    private void changeBackgroundColors(TextView[] allButtons, int viewId){
        //loop through the array and compare the key(id) value with user selected button's id
        for(TextView view : allButtons){
            // Buttons are matched by view id, so the four ids in the layout must be distinct.
            // Otherwise more than one button would be highlighted.
            if(view.getId() == viewId){
                //change to selected color
                view.setBackgroundResource(R.color.selected);
            }else {
                //change to not selected
                view.setBackgroundResource(R.color.not_selected);
            }
        }
    }
}
