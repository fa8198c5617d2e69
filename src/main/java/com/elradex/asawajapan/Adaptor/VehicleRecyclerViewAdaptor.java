/*
 * Builds the rows of a vehicle stock list, filling each row from one Vehicle with its
 * specifications, prices, balance, image and a detail button. onCreateViewHolder inflates the row
 * through the context cast to Activity, ViewHolder caches every view of the row, and
 * onBindViewHolder copies the vehicle's fields into them. The button's action depends on the
 * vehicle. A reserved vehicle opens the CapLinkDetails screen after being stored in the static
 * PurchaseHistory.vehicle field, while any other vehicle asks the hosting Stock activity to show
 * its full detail.
 */
package com.elradex.asawajapan.Adaptor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elradex.asawajapan.CapLinkDetails;
import com.elradex.asawajapan.Model.Vehicle;
import com.elradex.asawajapan.PurchaseHistory;
import com.elradex.asawajapan.R;
import com.elradex.asawajapan.Stock;
import com.elradex.asawajapan.Util.AppManager;
import com.squareup.picasso.Picasso;

import java.util.List;

public class VehicleRecyclerViewAdaptor extends RecyclerView.Adapter<VehicleRecyclerViewAdaptor.ViewHolder> {

    public Context context;
    public List<Vehicle> vehicleList;

    public VehicleRecyclerViewAdaptor(Context context, List<Vehicle> vehicleList) {
        this.context = context;
        this.vehicleList = vehicleList;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        public TextView stockIdDisplay,
                makeDisplay,
                modelDisplay,
                mileageDisplay,
                engineDisplay,
                manufactureYearDisplay,
                btnFullDetail,
                chassisDisplay,
                registrationYearDisplay,
                gradeDisplay,
                transmissionDisplay,
                salePriceDisplay,
                balanceDisplay,
                balanceRemainingDisplay,
                colorDisplay,
                extrasDisplay;

        public ImageView imageView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            stockIdDisplay = itemView.findViewById(R.id.stockIDDisplay_stockRow);
            makeDisplay = itemView.findViewById(R.id.makeDisplay_stockRow);
            modelDisplay = itemView.findViewById(R.id.modelDisplay_stockRow);
            mileageDisplay = itemView.findViewById(R.id.mileageDisplay_stockRow);
            engineDisplay = itemView.findViewById(R.id.engineSizeDisplay_stockRow);
            manufactureYearDisplay = itemView.findViewById(R.id.manufactureYearDisplay_stockRow);
            btnFullDetail = itemView.findViewById(R.id.btnFullDetailDisplay_stockRow);
            imageView = itemView.findViewById(R.id.imageView_stockRow);
            chassisDisplay = itemView.findViewById(R.id.chassisDisplayDisplay_stockRow);
            registrationYearDisplay = itemView.findViewById(R.id.regYearDisplay_stockRow);
            gradeDisplay = itemView.findViewById(R.id.gradeDisplay_stockRow);
            transmissionDisplay = itemView.findViewById(R.id.transmissionDisplay_stockRow);
            salePriceDisplay = itemView.findViewById(R.id.priceDisplay_stockRow);
            balanceDisplay = itemView.findViewById(R.id.balanceDisplay_stockRow);
            balanceRemainingDisplay = itemView.findViewById(R.id.remainingBalanceDisplay_stockRow);
            colorDisplay = itemView.findViewById(R.id.colorDisplay_stockRow);
            extrasDisplay = itemView.findViewById(R.id.extraDisplay_stockRow);

        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Needs an Activity context for its layout inflater.
        View view = ((Activity) context).getLayoutInflater().inflate(R.layout.stock_row, parent, false);
        return new VehicleRecyclerViewAdaptor.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Vehicle vehicle = vehicleList.get(position);

        holder.makeDisplay.setText(vehicle.getMake());
        holder.modelDisplay.setText(vehicle.getModel());
        holder.mileageDisplay.setText(String.valueOf(vehicle.getMileage()));
        holder.engineDisplay.setText(String.valueOf(vehicle.getEngineCc()));
        holder.manufactureYearDisplay.setText(String.valueOf(vehicle.getManufactureYear()));
        holder.registrationYearDisplay.setText(String.valueOf(vehicle.getRegistrationYear()));
        holder.salePriceDisplay.setText(String.valueOf(vehicle.getSalePriceInUsd()));
        // Formatting a double with %s prints its Java string form, so a balance of 4500 shows as
        // "$4500.0".
        holder.balanceDisplay.setText(String.format("$%s", vehicle.getBalanceInUsd()));
        // The remaining balance is the sale price minus the balance. With 12000 and 4500 the text
        // is "$7500.0", because concatenating a double keeps the decimal point.
        String remainingBalance = "$" + (vehicle.getSalePriceInUsd() - vehicle.getBalanceInUsd());
        holder.balanceRemainingDisplay.setText(remainingBalance);
        holder.salePriceDisplay.setText(String.format("$%s", vehicle.getSalePriceInUsd()));
        holder.gradeDisplay.setText(vehicle.getGrade());
        holder.chassisDisplay.setText(vehicle.getChassisNumber());
        // The boolean transmission flag is turned into display text by AppManager.getTransmission.
        holder.transmissionDisplay.setText(AppManager.getTransmission(vehicle.isTransmission()));
        // List.toString shows the extras in brackets, separated by commas, for example "[Sunroof,
        // ABS]". A null extras list cannot be shown this way.
        holder.extrasDisplay.setText(vehicle.getExtras().toString());
        holder.stockIdDisplay.setText(vehicle.getStockId());
        holder.colorDisplay.setText(vehicle.getColor());

        // Only the first image URL is loaded, so each vehicle needs at least one entry in
        // imageUrls. The placeholder shows until the download finishes.
        Picasso.get()
                .load(vehicle.getImageUrls().get(0))
                .placeholder(R.drawable.image_24)
                .into(holder.imageView);

        // The text and listener are set again on every bind because holders are reused. Without
        // this, a recycled row would keep acting on the vehicle it showed before.
        if (vehicle.isReserved()) {
            holder.btnFullDetail.setVisibility(View.VISIBLE);
            String capLinkText = context.getResources().getString(R.string.cap_link);
            holder.btnFullDetail.setText(capLinkText);
            // PurchaseHistory.vehicle is set before the activity starts, so that static field
            // holds the tapped vehicle when CapLinkDetails is launched.
            holder.btnFullDetail.setOnClickListener((view -> {
                PurchaseHistory.vehicle = vehicle;
                context.startActivity(new Intent(context, CapLinkDetails.class));
            }));
        } else {
            holder.btnFullDetail.setText(context.getResources().getString(R.string.full_detail));
            // Visibility is not changed in this branch. The click does nothing unless the context
            // is the Stock activity, which then receives the vehicle and the context for its
            // detail view.
            holder.btnFullDetail.setOnClickListener((view -> {
                if (context instanceof Stock) {
                    ((Stock) context).showFullDetail(vehicle, context);
                }
            }));
        }
    }

    @Override
    public int getItemCount() {
        return vehicleList.size();
    }
}
