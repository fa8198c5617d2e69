/*
 * Checks the cap link screen reached from a reserved car's row: its shipment and consignee
 * details, copying them, and opening the BL and invoice PDFs. Three reserved cars cover the cases:
 * r2 has full papers, r3 has shipment details only, and r1 has no CapLink at all.
 */
package com.elradex.asawajapan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.elradex.asawajapan.Model.BillOfLading;
import com.elradex.asawajapan.Model.Consignee;
import com.elradex.asawajapan.Model.Vehicle;
import com.elradex.asawajapan.Util.AppManager;

import org.junit.Before;
import org.junit.Test;

public class CapLinkDetailsTest extends AppTest {

    @Before
    public void seedUserAndVehicles() {
        seedUserAndFleet();
        Vehicle papered = vehicle("r2", "ann@example.com", 3500, 0, 10, 40);
        Consignee consignee = new Consignee();
        consignee.setName("Kamau Traders");
        consignee.setEmail("kamau@example.com");
        papered.getCapLink().setConsignee(consignee);
        // The cap link names BL-7 while the BL document stores bl-7, so opening the PDF below
        // shows the number is matched ignoring case.
        papered.getCapLink().setBlNumber("BL-7");
        papered.getCapLink().setInvoiceCopyUrl("file:///papers/invoice-7.pdf");
        seed("Vehicles", "r2", papered);
        seed("Vehicles", "r3", vehicle("r3", "ann@example.com", 3600, 0, 10, 40));
        BillOfLading bl = new BillOfLading();
        bl.setBlNumber("bl-7");
        bl.setFileUrl("file:///papers/bl-7.pdf");
        seed("BL", "bl7", bl);
    }

    /**
     * Opens the user's reserved cars and taps the Cap Link button of one row.
     */
    private Activity openCapLink(String stockId) throws Exception {
        Activity history = openFrom(openMain(), R.id.btnReservedCarsPurchaseHistory_main);
        // Rows are found by stock id, which vehicle() builds as "S-" plus the vehicle id. On this
        // screen the row button must read the cap_link string.
        TextView capLink = row(rows(history, R.id.recyclerView_purchaseHistory), stockId).findViewById(R.id.btnFullDetailDisplay_stockRow);
        assertEquals(string(R.string.cap_link), capLink.getText().toString());
        capLink.performClick();
        return open(nextStarted(history));
    }

    @Test
    public void showsShipmentAndConsigneeCopiesThemAndOpensThePapers() throws Exception {
        Activity details = openCapLink("S-r2");

        assertEquals("Ship of r2", text(details, R.id.shipNameDisplay_capLink));
        assertEquals("Kamau Traders", text(details, R.id.consigneeNameDisplay_capLink));
        assertEquals("S-r2", text(details, R.id.stockIDDisplay_capLinkDetail));

        details.findViewById(R.id.shipmentDetailContainer_capLinkDetail).performClick();
        assertTrue(clipboard(details).contains("Ship Name: Ship of r2"));
        details.findViewById(R.id.consigneeContainer_capLinkDetail).performClick();
        assertTrue(clipboard(details).contains("Email: kamau@example.com"));
        details.findViewById(R.id.btnCopyVehicleDetail_capLinkDetail).performClick();
        // The vehicle copy must equal AppManager.getVehicleSpecification for the static
        // PurchaseHistory.vehicle, the car whose row was tapped.
        assertEquals(AppManager.getVehicleSpecification(PurchaseHistory.vehicle), clipboard(details));

        details.findViewById(R.id.btnBlCopy_capLinkDetails).performClick();
        Intent bl = nextStarted(details);
        // Each paper opens as an ACTION_VIEW intent on the file URL with the application/pdf type.
        assertEquals(Intent.ACTION_VIEW, bl.getAction());
        assertEquals("file:///papers/bl-7.pdf", bl.getDataString());
        assertEquals("application/pdf", bl.getType());
        details.findViewById(R.id.btnInvoiceCopy_capLinkDetails).performClick();
        assertEquals("file:///papers/invoice-7.pdf", nextStarted(details).getDataString());
    }

    @Test
    public void missingPapersToastAndNoCapLinkShowsTheMessage() throws Exception {
        Activity details = openCapLink("S-r3");
        // r3 has no BL number and no invoice URL, so each button only shows a toast.
        details.findViewById(R.id.btnBlCopy_capLinkDetails).performClick();
        assertEquals("BL not available", latestToast());
        details.findViewById(R.id.btnInvoiceCopy_capLinkDetails).performClick();
        assertEquals("Invoice not available", latestToast());

        // r1 has no CapLink, so the screen shows its message view and hides the details container
        // with GONE.
        details = openCapLink("S-r1");
        assertEquals(View.VISIBLE, details.findViewById(R.id.messageDisplay_capLinkDetails).getVisibility());
        assertEquals(View.GONE, details.findViewById(R.id.capLinkDetailContainer_capLinkDetails).getVisibility());
    }
}
