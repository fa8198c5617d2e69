/*
 * Robolectric tests of the purchase-history screen opened from a main-screen stage button. It
 * should list only the user's vehicles in that stage, highlight that stage's button, switch lists
 * when another stage button is clicked, and show a no-data notice when the stage is empty.
 */
package com.elradex.asawajapan;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import org.junit.Before;
import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;

public class PurchaseHistoryTest extends AppTest {

    @Before
    public void seedUserAndVehicles() {
        seedUserAndFleet();
    }

    /**
     * Reads a button's highlight colour; the cast needs the background to be a plain
     * ColorDrawable.
     */
    private static int background(Activity activity, int button) {
        return ((ColorDrawable) activity.findViewById(button).getBackground()).getColor();
    }

    @Test
    public void listsTheUsersVehiclesOfTheChosenStageAndSwitches() throws Exception {
        // Opening from the Preparing button must preselect that stage, so the list shows the two
        // preparing vehicles, S-p1 and S-p2.
        Activity history = openFrom(openMain(), R.id.btnPreparingPurchaseHistory_main);
        int selected = history.getColor(R.color.selected);
        int notSelected = history.getColor(R.color.not_selected);

        assertEquals(Arrays.asList("S-p1", "S-p2"), stockIds(rows(history, R.id.recyclerView_purchaseHistory)));
        assertEquals(selected, background(history, R.id.btnPreparing_purchaseHistory));
        assertEquals(notSelected, background(history, R.id.btnReservedCars_purchaseHistory));

        history.findViewById(R.id.btnArrivedCars_purchaseHistory).performClick();
        assertEquals(Collections.singletonList("S-a1"), stockIds(rows(history, R.id.recyclerView_purchaseHistory)));
        assertEquals(selected, background(history, R.id.btnArrivedCars_purchaseHistory));
        assertEquals(notSelected, background(history, R.id.btnPreparing_purchaseHistory));

        history.findViewById(R.id.btnOnTheWay_purchaseHistory).performClick();
        assertEquals(Collections.singletonList("S-w1"), stockIds(rows(history, R.id.recyclerView_purchaseHistory)));
        history.findViewById(R.id.btnReservedCars_purchaseHistory).performClick();
        assertEquals(Collections.singletonList("S-r1"), stockIds(rows(history, R.id.recyclerView_purchaseHistory)));
        // A non-empty stage keeps the no-data notice hidden.
        assertEquals(View.GONE, history.findViewById(R.id.noDataDisplay_purchaseHistory).getVisibility());
    }

    @Test
    public void emptyStageShowsNoData() throws Exception {
        // Reusing id w1 replaces that vehicle document with one under another email, so the user
        // has no vehicle on the way.
        seed("Vehicles", "w1", vehicle("w1", "bob@example.com", 6000, 6000, -5, 20));

        Activity history = openFrom(openMain(), R.id.btnOnTheWayPurchaseHistory_main);

        assertEquals(0, rows(history, R.id.recyclerView_purchaseHistory).size());
        assertEquals(View.VISIBLE, history.findViewById(R.id.noDataDisplay_purchaseHistory).getVisibility());
    }
}
