/*
 * Shows the signed-in customer's allocation records from the Firestore "Allocation" collection,
 * filtered by the email of AppManager.currentUser. loadData reads the collection once, fills
 * allocationList and draws it. If any documents came back, it also attaches a live listener that
 * refills the same list on each change. Every draw filters through getCustomerAllocationHistory
 * and then calls refreshRecyclerView, which shows a no-data message when the filtered list is
 * empty.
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

import com.elradex.asawajapan.Adaptor.AllocationRecyclerViewAdaptor;
import com.elradex.asawajapan.Model.Allocation;
import com.elradex.asawajapan.Util.AppManager;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.QueryDocumentSnapshot;

import java.util.ArrayList;
import java.util.List;

public class AllocationHistory extends AppCompatActivity {
    private final FirebaseFirestore db = FirebaseFirestore.getInstance();
    private final CollectionReference allocationReference = db.collection("Allocation");
    RecyclerView recyclerView;
    AllocationRecyclerViewAdaptor allocationRecyclerViewAdaptor;
    List<Allocation> allocationList;
    /**
     * Null unless the first read found documents, which is why onDestroy checks it before
     * removing.
     */
    ListenerRegistration allocationListenerRegistration;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_allocation_history);
        recyclerView = findViewById(R.id.recyclerView_allocationHistory);
        loadData(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (allocationListenerRegistration != null) {
            allocationListenerRegistration.remove();
        }
    }

    private void setSnapshotListener(Context context) {
        // Fires immediately with the current data and again on each change. A null snapshot keeps
        // the previous list but still refreshes the view from it. It is removed at onDestroy.
        allocationListenerRegistration = allocationReference.addSnapshotListener((value, error) -> {
            if (value != null) {
                allocationList.clear();
                for (QueryDocumentSnapshot document : value) {
                    Allocation allocation = document.toObject(Allocation.class);
                    allocationList.add(allocation);
                }
            }
            refreshRecyclerView(context, getCustomerAllocationHistory(allocationList, AppManager.currentUser.getEmail()));
        });
    }

    private void loadData(Context context) {
        // Must exist before either callback runs, as both the success handler and the listener
        // write into it.
        allocationList = new ArrayList<>();
        ProgressDialog dialog = AppManager.getProgressDialog(context, getResources().getString(R.string.please_wait), getResources().getString(R.string.loading_data));
        dialog.show();
        allocationReference.get().addOnSuccessListener(queryDocumentSnapshots -> {
            dialog.dismiss();
            // An empty collection skips the listener but still reaches the refresh below, so the
            // no-data message appears.
            if (!queryDocumentSnapshots.isEmpty()) {
                for (QueryDocumentSnapshot snapshot : queryDocumentSnapshots) {
                    Allocation allocation = snapshot.toObject(Allocation.class);
                    allocationList.add(allocation);
                }
                // The list filled above is drawn at once by the next statement; the listener's
                // first event then clears and refills it.
                setSnapshotListener(this);
            }
            refreshRecyclerView(context, getCustomerAllocationHistory(allocationList, AppManager.currentUser.getEmail()));
        }).addOnFailureListener(e -> {
            dialog.dismiss();
            // On failure nothing is drawn, so neither the recycler view nor the no-data message is
            // updated.
            AppManager.showToast(context, getResources().getString(R.string.something_went_wrong), Toast.LENGTH_SHORT);
        });
    }

    private List<Allocation> getCustomerAllocationHistory(List<Allocation> allocationList, String customerEmail) {
        List<Allocation> allocationsOfCustomer = new ArrayList<>();
        for (Allocation allocation : allocationList) {
            if (allocation.getCustomerEmail().equalsIgnoreCase(customerEmail)) {
                allocationsOfCustomer.add(allocation);
            }
        }
        return allocationsOfCustomer;
    }

    /**
     * Runs on every data change. Each time it builds a new adapter over the filtered list and sets
     * a new layout manager, rather than updating the old ones.
     */
    private void refreshRecyclerView(Context context, List<Allocation> customerAllocationList) {
        TextView noDataDisplay = findViewById(R.id.noDataDisplay_allocationHistory);
        // An empty filtered list shows the no-data text; otherwise the text is hidden.
        if (customerAllocationList.size() == 0) {
            noDataDisplay.setVisibility(View.VISIBLE);
        } else {
            noDataDisplay.setVisibility(View.GONE);
        }

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        allocationRecyclerViewAdaptor = new AllocationRecyclerViewAdaptor(context, customerAllocationList);
        recyclerView.setAdapter(allocationRecyclerViewAdaptor);
    }
}
