/*
 * Shows the shipping, consignee and vehicle details for the vehicle held in
 * PurchaseHistory.vehicle. It lets the user copy those details to the clipboard or open the bill
 * of lading and invoice PDFs. onCreate binds the views and calls loadBl, which reads every
 * document of the BL collection into billOfLadings while a progress dialog is up. Whether that
 * read succeeds or fails, loadData then fills the screen from the vehicle's CapLink and the
 * vehicle's own fields, and loadImages appends one picture per image URL. The copy and PDF
 * listeners are attached only inside loadData, so they are not set until the BL read has finished.
 */
package com.elradex.asawajapan;

import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.elradex.asawajapan.Model.BillOfLading;
import com.elradex.asawajapan.Model.CapLink;
import com.elradex.asawajapan.Model.Consignee;
import com.elradex.asawajapan.Model.ShipmentDetails;
import com.elradex.asawajapan.Model.Vehicle;
import com.elradex.asawajapan.Util.AppManager;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class CapLinkDetails extends AppCompatActivity {

    private final FirebaseFirestore db = FirebaseFirestore.getInstance();
    private final CollectionReference blReference = db.collection("BL");
    TextView shippingLineDisplay, shipNameDisplay, etdDisplay, etaDisplay, consigneeNameDisplay, consigneeAddressDisplay, consigneeEmailDisplay, consigneePhoneDisplay;
    TextView companyNameDisplay, containerNoDisplay;
    LinearLayout btnBlCopy, btnInvoiceCopy;
    LinearLayout imagesContainer;
    /**
     * Filled by loadBl and read later by the BL button's listener; it stays empty if the BL read
     * fails.
     */
    List<BillOfLading> billOfLadings;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cap_link_details);

        shippingLineDisplay = findViewById(R.id.shippingLineDisplay_capLink);
        shipNameDisplay = findViewById(R.id.shipNameDisplay_capLink);
        etdDisplay = findViewById(R.id.etdDisplay_capLink);
        etaDisplay = findViewById(R.id.etaDisplay_capLink);
        consigneeNameDisplay = findViewById(R.id.consigneeNameDisplay_capLink);
        consigneeEmailDisplay = findViewById(R.id.emailDisplay_capLink);
        companyNameDisplay = findViewById(R.id.companyNameDisplay_capLink);
        consigneePhoneDisplay = findViewById(R.id.phoneNoDisplay_capLink);
        containerNoDisplay = findViewById(R.id.containerNoDisplay_capLink);
        consigneeAddressDisplay = findViewById(R.id.addressDisplay_capLink);
        btnBlCopy = findViewById(R.id.btnBlCopy_capLinkDetails);
        btnInvoiceCopy = findViewById(R.id.btnInvoiceCopy_capLinkDetails);
        imagesContainer = findViewById(R.id.imagesContainer_capLinkDetails);

        // Passes the activity as the Context used for dialogs, toasts, PDF opening and the image
        // views.
        loadBl(this);
    }


    /**
     * Replaces billOfLadings with a new list on each call, so repeated calls do not pile up
     * duplicates.
     */
    private void loadBl(Context context) {
        billOfLadings = new ArrayList<>();

        ProgressDialog progressDialog = AppManager.getProgressDialog(context,
                getResources().getString(R.string.please_wait), getResources().getString(R.string.loading_data));
        progressDialog.show();

        // The whole BL collection is fetched with no filter, so the matching bill of lading is
        // picked locally later by its number.
        blReference.get().addOnSuccessListener(queryDocumentSnapshots -> {
            progressDialog.dismiss();
            // An empty collection adds nothing, and the screen is still filled below.
            if (!queryDocumentSnapshots.isEmpty()) {
                for (QueryDocumentSnapshot snapshot : queryDocumentSnapshots) {
                    BillOfLading bl = snapshot.toObject(BillOfLading.class);
                    billOfLadings.add(bl);
                }
            }
            // loadData runs only after the BL list is complete, so the BL button never sees a
            // half-filled list.
            loadData(context, PurchaseHistory.vehicle);

        }).addOnFailureListener(e -> {
            progressDialog.dismiss();
            AppManager.showToast(context, "BL not loaded...", Toast.LENGTH_SHORT);
            // The vehicle and shipment details are still shown after a failed BL read; only the BL
            // button is affected, because it will find no match.
            loadData(context, PurchaseHistory.vehicle);
        });
    }

    /**
     * Fills the CapLink section and the vehicle section. When capLink is null, the CapLink section
     * is hidden in favour of a message, but the vehicle section below is still filled.
     */
    private void loadData(Context context, Vehicle vehicle) {
        CapLink capLink = vehicle.getCapLink();
        if (capLink != null) {
            ShipmentDetails shipment = capLink.getShipmentDetails();
            Consignee consignee = capLink.getConsignee();

            if (shipment != null) {
                shippingLineDisplay.setText(shipment.getShipmentLine());
                shipNameDisplay.setText(shipment.getShipName());
                // Container number goes through String.valueOf so a non-String value can be given
                // to setText.
                containerNoDisplay.setText(String.valueOf(shipment.getContainerNo()));
                etdDisplay.setText(AppManager.getDateString(shipment.getEtd()));
                etaDisplay.setText(AppManager.getDateString(shipment.getEta()));

                LinearLayout shipmentDetailContainer = findViewById(R.id.shipmentDetailContainer_capLinkDetail);
                // The copied text is built from the captured shipment each time the container is
                // tapped, with the same date formatting as the labels above.
                shipmentDetailContainer.setOnClickListener(v -> {
                    copyTextToClipBoard("Shipment details", "Shipment Details\n\n"
                            + "Shipping line: " + shipment.getShipmentLine() + "\n"
                            + "Ship Name: " + shipment.getShipName() + "\n"
                            + "Container No: " + shipment.getContainerNo() + "\n"
                            + "ETD: " + AppManager.getDateString(shipment.getEtd()) + "\n"
                            + "ETA: " + AppManager.getDateString(shipment.getEta()));

                    AppManager.showToast(context, "Shipment details copied", Toast.LENGTH_SHORT);
                });
            }

            // With a null consignee the consignee labels keep their layout text and the container
            // gets no copy listener.
            if (consignee != null) {
                consigneeNameDisplay.setText(consignee.getName());
                consigneeEmailDisplay.setText(consignee.getEmail());
                consigneePhoneDisplay.setText(consignee.getPhoneNo());
                consigneeAddressDisplay.setText(consignee.getAddress());
                companyNameDisplay.setText(consignee.getCompanyName());

                LinearLayout consigneeContainer = findViewById(R.id.consigneeContainer_capLinkDetail);
                consigneeContainer.setOnClickListener(v -> {
                    copyTextToClipBoard("Consignee detail", "Consignee Details\n\n"
                            + "Name: " + consignee.getName() + "\n"
                            + "Email: " + consignee.getEmail() + "\n"
                            + "Phone No: " + consignee.getPhoneNo() + "\n"
                            + "Address: " + consignee.getAddress() + "\n"
                            + "Company Name: " + consignee.getCompanyName());
                    AppManager.showToast(context, "Consignee detail copied", Toast.LENGTH_SHORT);
                });
            }

            // Checks run at click time. A null BL number means no BL was assigned, while a missing
            // match in billOfLadings means the BL list lacks that number, for example after a
            // failed read.
            btnBlCopy.setOnClickListener(v -> {
                if (capLink.getBlNumber() == null){
                    AppManager.showToast(context, "BL not available", Toast.LENGTH_SHORT);
                } else {
                    // Looks the number up among the bills loaded by loadBl and opens the file URL
                    // of the match.
                    BillOfLading bl = AppManager.getBL(billOfLadings, capLink.getBlNumber());
                    if (bl != null){
                        AppManager.openPdf(context, bl.getFileUrl());
                    } else {
                        AppManager.showToast(context, "BL not loaded, please restart the activity", Toast.LENGTH_LONG);
                    }
                }
            });

            // The invoice URL comes straight from the CapLink, so unlike the BL it does not depend
            // on the BL read.
            btnInvoiceCopy.setOnClickListener(v -> {
                if (capLink.getInvoiceCopyUrl() == null){
                    AppManager.showToast(context, "Invoice not available", Toast.LENGTH_SHORT);
                } else {
                    AppManager.openPdf(context, capLink.getInvoiceCopyUrl());
                }
            });

        } else {
            // No CapLink: shows the message view and removes the detail container from the layout
            // with GONE, so it takes no space.
            LinearLayout capLinkDetailContainer = findViewById(R.id.capLinkDetailContainer_capLinkDetails);
            TextView noDataMessageDisplay = findViewById(R.id.messageDisplay_capLinkDetails);
            noDataMessageDisplay.setVisibility(View.VISIBLE);
            capLinkDetailContainer.setVisibility(View.GONE);
        }

        TextView stockIDDisplay = findViewById(R.id.stockIDDisplay_capLinkDetail);
        TextView makeDisplay = findViewById(R.id.makeDisplay_capLinkDetail);
        TextView modelDisplay = findViewById(R.id.modelDisplay_capLinkDetail);
        TextView mileageDisplay = findViewById(R.id.mileageDisplay_capLinkDetail);
        TextView chassisDisplayDisplay = findViewById(R.id.chassisDisplayDisplay_capLinkDetail);
        TextView gradeDisplay = findViewById(R.id.gradeDisplay_capLinkDetail);
        TextView transmissionDisplay = findViewById(R.id.transmissionDisplay_capLinkDetail);
        TextView manufactureYearDisplay = findViewById(R.id.manufactureYearDisplay_capLinkDetail);
        TextView regYearDisplay = findViewById(R.id.regYearDisplay_capLinkDetail);
        TextView remainingBalanceDisplay = findViewById(R.id.remainingBalanceDisplay_capLinkDetail);
        TextView balanceDisplay = findViewById(R.id.balanceDisplay_capLinkDetail);
        TextView engineSizeDisplay = findViewById(R.id.engineSizeDisplay_capLinkDetail);
        TextView extraDisplay = findViewById(R.id.extraDisplay_capLinkDetail);
        TextView colorDisplay = findViewById(R.id.colorDisplay_capLinkDetail);
        TextView priceDisplay = findViewById(R.id.priceDisplay_capLinkDetail);
        ImageView btnCopyVehicleDetail = findViewById(R.id.btnCopyVehicleDetail_capLinkDetail);

        // The vehicle section is filled whether or not a CapLink exists.
        stockIDDisplay.setText(vehicle.getStockId());
        makeDisplay.setText(vehicle.getMake());
        modelDisplay.setText(vehicle.getModel());
        mileageDisplay.setText(String.valueOf(vehicle.getMileage()));
        chassisDisplayDisplay.setText(vehicle.getChassisNumber());
        gradeDisplay.setText(vehicle.getGrade());
        transmissionDisplay.setText(AppManager.getTransmission(vehicle.isTransmission()));
        manufactureYearDisplay.setText(String.valueOf(vehicle.getManufactureYear()));
        regYearDisplay.setText(String.valueOf(vehicle.getRegistrationYear()));
        // Shows the sale price minus the stored balance. For example, a sale price of 5000 and a
        // balance of 3000 display as the $ sign followed by 2000.
        remainingBalanceDisplay.setText("$" + (vehicle.getSalePriceInUsd() - vehicle.getBalanceInUsd()));
        balanceDisplay.setText("$" + vehicle.getBalanceInUsd());
        priceDisplay.setText("$" +vehicle.getSalePriceInUsd());
        engineSizeDisplay.setText(String.valueOf(vehicle.getEngineCc()));
        colorDisplay.setText(vehicle.getColor());
        // Shown in the toString form of whatever getExtras returns.
        extraDisplay.setText(vehicle.getExtras().toString());

        btnCopyVehicleDetail.setOnClickListener(v -> {
            // The clipboard text comes from AppManager.getVehicleSpecification rather than from
            // the labels on screen.
            copyTextToClipBoard("Car specification", AppManager.getVehicleSpecification(vehicle));
            AppManager.showToast(context, "Car details copied", Toast.LENGTH_LONG);
        });
        // Runs last, after all labels are set.
        loadImages(context, vehicle.getImageUrls());
    }

    /**
     * Puts the text into the system clipboard as the primary clip under the given label, replacing
     * whatever was there.
     */
    public void copyTextToClipBoard(String label, String text){
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText(label, text);
        clipboardManager.setPrimaryClip(clipData);
    }

    private void loadImages(Context context, List<String> imageUrls) {
        // A null list adds no images. An empty list also adds none because the loop never runs.
        if (imageUrls == null) return;

        for (String imageUrl : imageUrls){
            ImageView imageView = new ImageView(context);
            // Each image spans the container's width and takes its height from the loaded picture.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

            // Margins in LayoutParams are in pixels, so this gap does not scale with screen
            // density.
            layoutParams.bottomMargin = 10;
            imageView.setLayoutParams(layoutParams);
            // With adjustViewBounds the view's height follows the image's aspect ratio at full
            // width, instead of staying at the placeholder's size.
            imageView.setAdjustViewBounds(true);
            // Picasso loads asynchronously and shows the placeholder drawable until the download
            // arrives.
            Picasso.get().load(imageUrl).placeholder(R.drawable.image_24).into(imageView);
            imagesContainer.addView(imageView);
        }
    }

}
