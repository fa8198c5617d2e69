/*
 * Shows vehicle stock from the Firestore "Vehicles" collection, split into "in Japan" and "on the
 * way" by two radio buttons, with a slide-in panel for one vehicle's full details. The selection
 * is kept in the static MainActivity.STOCK, so it carries over between visits; onCreate checks the
 * matching button, and each selection registers a realtime snapshot listener again. Every snapshot
 * refills the shared MainActivity.vehicleList, filters it through AppManager for the selected
 * stock and rebuilds the list adapter. The detail panel slides in from the left and back out, Back
 * closes it before leaving the screen, and the listener is removed in onDestroy.
 */
package com.elradex.asawajapan;

import android.animation.Animator;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elradex.asawajapan.Adaptor.VehicleRecyclerViewAdaptor;
import com.elradex.asawajapan.Model.Vehicle;
import com.elradex.asawajapan.Util.AppManager;
import com.elradex.asawajapan.Util.Constants;
import com.elradex.asawajapan.Util.Util;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.squareup.picasso.Picasso;

import java.util.List;

public class Stock extends AppCompatActivity {

    private final FirebaseFirestore db = FirebaseFirestore.getInstance();
    private final CollectionReference vehiclesReference = db.collection("Vehicles");
    VehicleRecyclerViewAdaptor vehicleRecyclerViewAdaptor;
    RecyclerView recyclerView;
    RadioGroup radioGroup;
    /**
     * Holds the live Firestore listener; it is replaced on every radio tap and removed in
     * onDestroy.
     */
    ListenerRegistration vehiclesListenerRegistration;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stock);

        radioGroup = findViewById(R.id.radioGroup_stock);
        recyclerView = findViewById(R.id.recyclerView_stock);

        // Reads the static STOCK, so the last choice is restored; this call also registers the
        // first snapshot listener.
        updateRadioButtons(this, MainActivity.STOCK);
        setRadioClickListeners(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (vehiclesListenerRegistration != null) {
            vehiclesListenerRegistration.remove();
        }
    }

    private void setVehicleSnapshotListener(Context context) {
        //each radio tap sets the listener again, so the previous one is removed first
        if (vehiclesListenerRegistration != null) {
            vehiclesListenerRegistration.remove();
        }
        // Firestore delivers the current data right after registration and again on each change,
        // so a new listener is what redraws the list for a new selection. A null snapshot, as on
        // an error, is ignored and the list keeps its last contents.
        vehiclesListenerRegistration = vehiclesReference.addSnapshotListener(new EventListener<QuerySnapshot>() {
            @Override
            public void onEvent(QuerySnapshot queryDocumentSnapshots, FirebaseFirestoreException e) {
                if (queryDocumentSnapshots != null) {

                    // Cleared and refilled so the shared static list mirrors the collection
                    // exactly; other screens reading MainActivity.vehicleList see the same
                    // contents.
                    MainActivity.vehicleList.clear();
                    for (QueryDocumentSnapshot documentSnapshot : queryDocumentSnapshots) {
                        Vehicle vehicle = documentSnapshot.toObject(Vehicle.class);
                        MainActivity.vehicleList.add(vehicle);
                    }
                    // The filter reads STOCK when each event arrives, not when the listener was
                    // registered.
                    refreshRecyclerView(context, getSelectedStock());
                }
            }
        });
    }

    /**
     * Assumes the group's first child is the "in Japan" button and the second is "on the way". Any
     * value other than STOCK_IN_JAPAN, compared case-insensitively, checks "on the way".
     */
    private void updateRadioButtons(Context context, String stock) {
        RadioButton radioButtonInJapan = (RadioButton) radioGroup.getChildAt(0);
        RadioButton radioButtonOnTheWay = (RadioButton) radioGroup.getChildAt(1);

        if (stock.equalsIgnoreCase(Util.STOCK_IN_JAPAN)) {
            radioButtonInJapan.setChecked(true);
            radioButtonOnTheWay.setChecked(false);

        } else {
            radioButtonInJapan.setChecked(false);
            radioButtonOnTheWay.setChecked(true);
        }
        setVehicleSnapshotListener(context);

    }

    /**
     * Each click writes STOCK before updating, so the next snapshot filters by the new choice.
     */
    private void setRadioClickListeners(Context context) {
        RadioButton radioButtonInJapan = (RadioButton) radioGroup.getChildAt(0);
        RadioButton radioButtonOnTheWay = (RadioButton) radioGroup.getChildAt(1);

        radioButtonInJapan.setOnClickListener(v -> {
            MainActivity.STOCK = Util.STOCK_IN_JAPAN;
            updateRadioButtons(context, MainActivity.STOCK);
        });

        radioButtonOnTheWay.setOnClickListener(v -> {
            MainActivity.STOCK = Util.STOCK_ON_THE_WAY;
            updateRadioButtons(context, MainActivity.STOCK);
        });
    }

    /**
     * Builds a new layout manager and adapter on every snapshot rather than updating the old
     * adapter; an empty filtered list shows the no-data text over an empty list.
     */
    private void refreshRecyclerView(Context context, List<Vehicle> vehicleList) {
        TextView noDataDisplay = findViewById(R.id.noDataDisplay_stock);
        if (vehicleList.size() == 0) {
            noDataDisplay.setVisibility(View.VISIBLE);
        } else {
            noDataDisplay.setVisibility(View.GONE);
        }
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        vehicleRecyclerViewAdaptor = new VehicleRecyclerViewAdaptor(context, vehicleList);
        recyclerView.setAdapter(vehicleRecyclerViewAdaptor);

    }

    /**
     * Fills and slides in the shared detail panel for one vehicle; removing old image views first
     * keeps a previous vehicle's pictures from piling up.
     */
    public void showFullDetail(Vehicle vehicle, Context context) {

        LinearLayout fullDetailContainer = findViewById(R.id.fullDetailContainer_stock);
        ImageView btnClose = findViewById(R.id.btnCloseFullDetail_stock);
        LinearLayout imagesContainer = findViewById(R.id.imagesContainer_fullDetail);
        imagesContainer.removeAllViews();

        // Starts 1000 pixels to the left and moves by +1000 over 500 ms, ending at 0;
        // onAnimationEnd sets 0 again in case the animation finished short of it.
        fullDetailContainer.setTranslationX(-1000);
        fullDetailContainer.animate().setDuration(500).translationXBy(1000).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                fullDetailContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                fullDetailContainer.setTranslationX(0);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });

        TextView stockId = findViewById(R.id.stockIDDisplay_fullDetail);
        TextView make = findViewById(R.id.makeDisplay_fullDetail);
        TextView model = findViewById(R.id.modelDisplay_fullDetail);
        TextView mileage = findViewById(R.id.mileageDisplay_fullDetail);
        TextView chassisNumber = findViewById(R.id.chassisDisplayDisplay_fullDetail);
        TextView grade = findViewById(R.id.gradeDisplay_fullDetail);
        TextView transmission = findViewById(R.id.transmissionDisplay_fullDetail);
        TextView manufacturYear = findViewById(R.id.manufactureYearDisplay_fullDetail);
        TextView regYear = findViewById(R.id.regYearDisplay_fullDetail);
        TextView remainingBalance = findViewById(R.id.remainingBalanceDisplay_fullDetail);
        TextView balance = findViewById(R.id.balanceDisplay_fullDetail);
        TextView engine = findViewById(R.id.engineSizeDisplay_fullDetail);
        TextView extra = findViewById(R.id.extraDisplay_fullDetail);
        TextView color = findViewById(R.id.colorDisplay_fullDetail);
        TextView price = findViewById(R.id.priceDisplay_fullDetail);
        ImageView btnCopy = findViewById(R.id.btnCopyVehicleDetail_fullDetail);

        stockId.setText(vehicle.getStockId());
        make.setText(vehicle.getMake());
        model.setText(vehicle.getModel());
        mileage.setText(String.valueOf(vehicle.getMileage()));
        chassisNumber.setText(vehicle.getChassisNumber());
        grade.setText(vehicle.getGrade());
        transmission.setText(AppManager.getTransmission(vehicle.isTransmission()));
        manufacturYear.setText(String.valueOf(vehicle.getManufactureYear()));
        regYear.setText(String.valueOf(vehicle.getRegistrationYear()));
        // Sale price minus balance; for example, a price of 8000 with a balance of 3000 shows a
        // remaining 5000.
        remainingBalance.setText("$" + (vehicle.getSalePriceInUsd() - vehicle.getBalanceInUsd()));
        balance.setText("$" + vehicle.getBalanceInUsd());
        price.setText("$" + vehicle.getSalePriceInUsd());
        engine.setText(String.valueOf(vehicle.getEngineCc()));
        color.setText(vehicle.getColor());
        extra.setText(vehicle.getExtras().toString());

        // Copies the text built by AppManager.getVehicleFullDetails, so the clipboard content can
        // differ from the labels shown here.
        btnCopy.setOnClickListener(view -> {
            String display = AppManager.getVehicleFullDetails(vehicle);
            copyTextToClipBoard("Car specification", display);
            AppManager.showToast(context, "Car details copied", Toast.LENGTH_LONG);
        });

        List<String> imageUrlList = vehicle.getImageUrls();
        // A vehicle with no image list simply shows no pictures; each URL gets its own ImageView,
        // which Picasso fills asynchronously and shows the placeholder until then.
        if (imageUrlList != null) {
            for (int index = 0; index < imageUrlList.size(); index++) {
                ImageView imageView = AppManager.getImageView(context);
                String url = imageUrlList.get(index);
                Picasso.get().load(url).placeholder(R.drawable.image_24).into(imageView);
                imagesContainer.addView(imageView);
            }
        }

        btnClose.setOnClickListener(view -> {
            closeFullDetail();
        });
    }

    /**
     * The first argument is the clip's label and the second is the text that gets pasted.
     */
    public void copyTextToClipBoard(String text, String data) {
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        clipboardManager.setPrimaryClip(ClipData.newPlainText(text, data));
    }

    private void closeFullDetail() {
        LinearLayout fullDetailContainer = findViewById(R.id.fullDetailContainer_stock);
        // Moves the panel back by 1000 pixels over 500 ms, then hides it and resets the
        // translation, so the next showFullDetail starts from a known state.
        fullDetailContainer.animate().setDuration(500).translationXBy(-1000).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                fullDetailContainer.setVisibility(View.GONE);
                fullDetailContainer.setTranslationX(0);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
    }

    /**
     * Uses the same case-insensitive test as updateRadioButtons, so the list shown always matches
     * the checked button.
     */
    private List<Vehicle> getSelectedStock() {
        List<Vehicle> vehicleList;
        if (MainActivity.STOCK.equalsIgnoreCase(Util.STOCK_IN_JAPAN)) {
            vehicleList = AppManager.getAvailableStockInJapan(MainActivity.vehicleList);
        } else {
            vehicleList = AppManager.getAvailableStockOnTheWay(MainActivity.vehicleList);
        }
        return vehicleList;
    }

    @Override
    public void onBackPressed() {
        LinearLayout fullDetailContainer = findViewById(R.id.fullDetailContainer_stock);
        // While the detail panel is visible, Back only closes the panel; a second Back leaves the
        // activity.
        boolean isFullDetailContainerVisible = fullDetailContainer.getVisibility() == View.VISIBLE;
        if (isFullDetailContainerVisible) {
            closeFullDetail();
        } else {
            super.onBackPressed();
        }
    }

    private String convertTransmissionToString(boolean isTransmission) {
        return isTransmission ? Constants.AUTO : Constants.MANUAL;
    }
}
