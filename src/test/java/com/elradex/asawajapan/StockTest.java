/*
 * Robolectric tests of the stock screen opened from the main screen's in-Japan button. It should
 * list unreserved vehicles of the kind chosen in a radio group and stop following the store once
 * left. It should also reset a recycled row's button text, and show a vehicle's full detail and
 * copy it to the clipboard.
 */
package com.elradex.asawajapan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.elradex.asawajapan.Adaptor.VehicleRecyclerViewAdaptor;
import com.elradex.asawajapan.Util.AppManager;

import org.junit.Before;
import org.junit.Test;

import java.time.Duration;
import java.util.Arrays;

public class StockTest extends AppTest {

    @Before
    public void seedUserAndVehicles() {
        seedUserAndFleet();
    }

    @Test
    public void listsUnreservedStockOfTheChosenKindAndSwitches() throws Exception {
        Activity stock = openFrom(openMain(), R.id.btnStockInJapan_main);
        RadioGroup kinds = stock.findViewById(R.id.radioGroup_stock);

        // Opening from the in-Japan button checks the first kind, which lists S-j1 and S-j2.
        assertTrue(((RadioButton) kinds.getChildAt(0)).isChecked());
        assertEquals(Arrays.asList("S-j1", "S-j2"), stockIds(rows(stock, R.id.recyclerView_stock)));

        // Clicking the second kind should list only S-o1; idling lets its reload finish first.
        kinds.getChildAt(1).performClick();
        idle();
        assertTrue(((RadioButton) kinds.getChildAt(1)).isChecked());
        assertEquals(Arrays.asList("S-o1"), stockIds(rows(stock, R.id.recyclerView_stock)));
        assertEquals(View.GONE, stock.findViewById(R.id.noDataDisplay_stock).getVisibility());

        kinds.getChildAt(0).performClick();
        idle();
        // The screen is left while it shows the first kind, so the new unreserved j3 must not
        // appear in the list.
        leave(stock);
        seed("Vehicles", "j3", vehicle("j3", null, 2100, 0, null, null));
        assertEquals(Arrays.asList("S-j1", "S-j2"), stockIds(rows(stock, R.id.recyclerView_stock)));
    }

    @Test
    public void aRowReboundFromAReservedVehicleSaysFullDetail() throws Exception {
        Activity stock = openFrom(openMain(), R.id.btnStockInJapan_main);
        // Row 0 is reserved by the user and row 1 is not. Binding both into one holder checks that
        // the second bind resets the button text the first may have changed.
        VehicleRecyclerViewAdaptor adaptor = new VehicleRecyclerViewAdaptor(stock, Arrays.asList(
                vehicle("r9", "ann@example.com", 3000, 0, null, null), vehicle("j9", null, 2000, 0, null, null)));
        VehicleRecyclerViewAdaptor.ViewHolder holder = adaptor.onCreateViewHolder(new FrameLayout(stock), 0);

        adaptor.onBindViewHolder(holder, 0);
        adaptor.onBindViewHolder(holder, 1);
        assertEquals(string(R.string.full_detail), holder.btnFullDetail.getText().toString());
    }

    @Test
    public void fullDetailShowsTheVehicleAndCopiesIt() throws Exception {
        Activity stock = openFrom(openMain(), R.id.btnStockInJapan_main);
        View row = row(rows(stock, R.id.recyclerView_stock), "S-j2");
        assertEquals(string(R.string.full_detail), ((TextView) row.findViewById(R.id.btnFullDetailDisplay_stockRow)).getText().toString());

        row.findViewById(R.id.btnFullDetailDisplay_stockRow).performClick();
        // Advancing the main looper clock by a second, rather than only idling, lets any work the
        // click posted with a delay of up to that second run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertEquals(View.VISIBLE, stock.findViewById(R.id.fullDetailContainer_stock).getVisibility());
        assertEquals("S-j2", text(stock, R.id.stockIDDisplay_fullDetail));
        assertEquals("Model j2", text(stock, R.id.modelDisplay_fullDetail));
        assertEquals("$2500.0", text(stock, R.id.priceDisplay_fullDetail));
        // Two child views are expected in j2's image strip.
        assertEquals(2, ((LinearLayout) stock.findViewById(R.id.imagesContainer_fullDetail)).getChildCount());

        stock.findViewById(R.id.btnCopyVehicleDetail_fullDetail).performClick();
        // The clipboard must hold exactly the text AppManager builds for vehicle j2 from
        // MainActivity.vehicleList.
        assertEquals(AppManager.getVehicleFullDetails(AppManager.getVehicle(MainActivity.vehicleList, "j2")), clipboard(stock));
    }
}
