/*
 * Builds the rows of an allocation history list: each Allocation becomes one row with the matching
 * vehicle's make, model and chassis, the amount, date and note, and a colored status label.
 * onCreateViewHolder inflates the row layout through the context cast to Activity, ViewHolder
 * caches the row's two text views, and onBindViewHolder fills them for each position. Vehicle
 * details come from looking up the allocation's vehicle id in the static MainActivity.vehicleList,
 * so that list must be filled before rows are bound for the details to appear.
 */
package com.elradex.asawajapan.Adaptor;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elradex.asawajapan.MainActivity;
import com.elradex.asawajapan.Model.Allocation;
import com.elradex.asawajapan.Model.Vehicle;
import com.elradex.asawajapan.R;
import com.elradex.asawajapan.Util.AppManager;
import com.elradex.asawajapan.Util.Constants;

import java.util.List;

public class AllocationRecyclerViewAdaptor extends RecyclerView.Adapter<AllocationRecyclerViewAdaptor.ViewHolder> {

    public Context context;
    public List<Allocation> allocationList;

    public AllocationRecyclerViewAdaptor(Context context, List<Allocation> allocationList) {
        this.context = context;
        this.allocationList = allocationList;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView allocationHistoryDisplay,
                allocationStatusDisplay;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            allocationHistoryDisplay = itemView.findViewById(R.id.allocationHistoryDisplay_allocationRow);
            allocationStatusDisplay = itemView.findViewById(R.id.allocationStatusDisplay_allocationRow);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The context must be an Activity, since the inflater is taken from it, and any other
        // Context fails the cast. Passing parent with false gives the row the parent's layout
        // params without attaching it, because RecyclerView attaches rows itself.
        View view = ((Activity) context).getLayoutInflater().inflate(R.layout.allocation_history_row, parent, false);
        return new AllocationRecyclerViewAdaptor.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Allocation allocation = allocationList.get(position);
        String allocationHistory;

        // When the lookup returns null, the history text is empty, but the status label below is
        // still filled and colored.
        Vehicle vehicle = AppManager.getVehicle(MainActivity.vehicleList, allocation.getVehicleId());
        if (vehicle != null) {
            // The two texts differ only in the amount label. A status equal to
            // Constants.ALLOCATED, ignoring case, reads "Amount allocated", and any other status
            // reads "Amount Reversed". getAllocationStatus must not return null here or in the
            // color check below.
            allocationHistory = allocation.getAllocationStatus().equalsIgnoreCase(Constants.ALLOCATED)
            ? "Make: " + vehicle.getMake() + "\n"
                    + "Model: " + vehicle.getModel() + "\n"
                    + "Chassis: " + vehicle.getChassisNumber() + "\n"
                    + "Amount allocated: $" + allocation.getAmount() + "\n"
                    + "Date: " + AppManager.getDateString(allocation.getAllocationDate()) + "\n"
                    + "Note: " + allocation.getNote()
                    :

                    "Make: " + vehicle.getMake() + "\n"
                            + "Model: " + vehicle.getModel() + "\n"
                            + "Chassis: " + vehicle.getChassisNumber() + "\n"
                            + "Amount Reversed: $" + allocation.getAmount() + "\n"
                            + "Date: " + AppManager.getDateString(allocation.getAllocationDate()) + "\n"
                            + "Note: " + allocation.getNote();
        } else {
            allocationHistory = "";
        }

        holder.allocationHistoryDisplay.setText(allocationHistory);
        holder.allocationStatusDisplay.setText(allocation.getAllocationStatus());
        // This uses the same case-insensitive test as the text above, so a row's color and its
        // amount label always agree.
        if (allocation.getAllocationStatus().equalsIgnoreCase(Constants.ALLOCATED)) {
            holder.allocationStatusDisplay.setBackgroundResource(R.color.status_color_allocated);
        } else {
            holder.allocationStatusDisplay.setBackgroundResource(R.color.status_color_reversed);
        }
    }

    @Override
    public int getItemCount() {
        return allocationList.size();
    }
}
