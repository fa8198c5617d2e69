/*
 * Lists the deposits of the signed-in customer and keeps the list current while the activity
 * lives. loadDepositHistory reads the whole deposits collection once while a progress dialog is
 * up, filters it by the email of AppManager.currentUser and shows the result. Only after that
 * first read does it register a live snapshot listener, which onDestroy removes. Each snapshot
 * refills the shared customerDeposits list, filters it again and rebuilds the adapter. If the
 * first read fails, a toast is shown and no listener is ever registered.
 */
package com.elradex.asawajapan;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elradex.asawajapan.Adaptor.DepositHistoryAdaptor;
import com.elradex.asawajapan.Model.CustomerDeposit;
import com.elradex.asawajapan.Util.AppManager;
import com.elradex.asawajapan.Util.Constants;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.QueryDocumentSnapshot;

import java.util.ArrayList;
import java.util.List;

public class DepositHistory extends AppCompatActivity {

    private final FirebaseFirestore db = FirebaseFirestore.getInstance();
    private final CollectionReference depositHistoryReference = db.collection(Constants.CUSTOMER_DEPOSITS);
    RecyclerView recyclerView;
    List<CustomerDeposit> customerDeposits;
    DepositHistoryAdaptor depositHistoryAdaptor;
    ProgressDialog progressDialog;
    /**
     * Snapshots are ignored while this is false; it becomes true once the first read has
     * succeeded.
     */
    boolean isDataLoaded = false;
    /**
     * Held so onDestroy can detach the listener; it stays null when the first read fails.
     */
    ListenerRegistration depositsListenerRegistration;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deposit_history);

        recyclerView = findViewById(R.id.recyclerView_depositHistory);

        loadDepositHistory(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when the first read failed and no listener was registered.
        if (depositsListenerRegistration != null) {
            depositsListenerRegistration.remove();
        }
    }

    private void loadDepositHistory(Context context) {
        customerDeposits = new ArrayList<>();

        progressDialog = AppManager.getProgressDialog(context, getResources().getString(R.string.please_wait),
                getResources().getString(R.string.loading_data));
        progressDialog.show();

        depositHistoryReference.get().addOnSuccessListener(queryDocumentSnapshots -> {
            progressDialog.dismiss();
            if (!queryDocumentSnapshots.isEmpty()){
                for (QueryDocumentSnapshot snapshot : queryDocumentSnapshots){
                    CustomerDeposit deposit  = snapshot.toObject(CustomerDeposit.class);
                    customerDeposits.add(deposit);
                }
                // Called only for a non-empty collection, so an empty first read leaves the list
                // and no-data view as the layout set them.
                refreshRecyclerView(context, getCurrentCustomerDeposits(customerDeposits, AppManager.currentUser.getEmail()));
            }
            setSnapshotListener(context);
            isDataLoaded = true;
        }).addOnFailureListener(e -> {
            progressDialog.dismiss();
            AppManager.showToast(context, getResources().getString(R.string.something_went_wrong), Toast.LENGTH_SHORT);
        });
    }

    private List<CustomerDeposit> getCurrentCustomerDeposits(List<CustomerDeposit> selectedList, String email){
        List<CustomerDeposit> currentDeposits = new ArrayList<>();
        for (CustomerDeposit deposit : selectedList){
            if (deposit.getCustomerEmail().equalsIgnoreCase(email)){
                currentDeposits.add(deposit);
            }
        }
        return currentDeposits;
    }

    private void setSnapshotListener(Context context) {
        // The listener covers the whole collection, and every change delivers a complete set of
        // documents, not just the changes.
        depositsListenerRegistration = depositHistoryReference.addSnapshotListener((queryDocumentSnapshots, e) -> {
            if (queryDocumentSnapshots != null){
                if (!isDataLoaded) return;

                // The shared list is cleared first so a full snapshot replaces its contents
                // instead of adding to them.
                customerDeposits.clear();
                for (QueryDocumentSnapshot snapshot : queryDocumentSnapshots) {
                    CustomerDeposit deposit = snapshot.toObject(CustomerDeposit.class);
                    customerDeposits.add(deposit);
                }
                refreshRecyclerView(context, getCurrentCustomerDeposits(customerDeposits, AppManager.currentUser.getEmail()));
            }
        });
    }

    /**
     * The list passed in is the filtered one, which shadows the field of the same name.
     */
    private void refreshRecyclerView(Context context, List<CustomerDeposit> customerDeposits) {
        TextView noDataDisplay = findViewById(R.id.noDataDisplay_depositHistory);
        // Zero matching deposits shows the no-data message and any other count hides it.
        if (customerDeposits.size() == 0){
            noDataDisplay.setVisibility(View.VISIBLE);
        }else {
            noDataDisplay.setVisibility(View.GONE);
        }
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Builds a new adapter on every call instead of updating the old one, so every refresh
        // redraws the list from the given data.
        depositHistoryAdaptor = new DepositHistoryAdaptor(context, customerDeposits);
        recyclerView.setAdapter(depositHistoryAdaptor);
    }
}
