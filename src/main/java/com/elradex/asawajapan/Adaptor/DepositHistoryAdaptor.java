/*
 * Builds the rows of a deposit history list: each CustomerDeposit becomes one row with its date,
 * amount and note in one text view and its action type in a colored label. onCreateViewHolder
 * inflates the row through the context cast to Activity, ViewHolder caches the two text views, and
 * onBindViewHolder fills them for each position of the list given to the constructor.
 */
package com.elradex.asawajapan.Adaptor;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elradex.asawajapan.Model.CustomerDeposit;
import com.elradex.asawajapan.R;
import com.elradex.asawajapan.Util.AppManager;
import com.elradex.asawajapan.Util.Constants;

import java.util.List;

public class DepositHistoryAdaptor extends RecyclerView.Adapter<DepositHistoryAdaptor.ViewHolder> {

    public Context context;
    public List<CustomerDeposit> customerDeposits;

    public DepositHistoryAdaptor(Context context, List<CustomerDeposit> customerDeposits) {
        this.context = context;
        this.customerDeposits = customerDeposits;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView depositHistoryDisplay,
                depositStatusDisplay;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            depositHistoryDisplay = itemView.findViewById(R.id.depositHistoryDisplay_depositHistoryRow);
            depositStatusDisplay = itemView.findViewById(R.id.depositStatusDisplay_depositHistoryRow);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Requires an Activity context, because the inflater comes from it.
        View view = ((Activity) context).getLayoutInflater().inflate(R.layout.deposit_history_row, parent, false);
        return new DepositHistoryAdaptor.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CustomerDeposit deposit = customerDeposits.get(position);
        // The three parts are joined with newlines so they appear stacked in one text view. The
        // date text comes from AppManager.getDateString.
        String customerDeposit = "Date: " + AppManager.getDateString(deposit.getTime()) + "\n"
                + "Amount: $" + deposit.getAmount()  + "\n"
                + "Note: " + deposit.getNote();

        holder.depositHistoryDisplay.setText(customerDeposit);
        // An action type equal to Constants.ADDED, ignoring case, gets the deposited color. Every
        // other value, including unexpected ones, gets the deducted color. A null action type
        // fails here.
        if (deposit.getActionType().equalsIgnoreCase(Constants.ADDED)) {
            holder.depositStatusDisplay.setBackgroundResource(R.color.status_color_deposited);
        } else {
            holder.depositStatusDisplay.setBackgroundResource(R.color.status_color_deducted);
        }
        holder.depositStatusDisplay.setText(deposit.getActionType());
    }

    @Override
    public int getItemCount() {
        return customerDeposits.size();
    }
}
