/*
 * Checks the allocation history screen. It must list only the signed-in user's Allocation entries,
 * join each one to its vehicle and colour the status chip by status. It must also show a no-data
 * view when empty and stop updating after it is destroyed.
 */
package com.elradex.asawajapan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import com.elradex.asawajapan.Model.Allocation;

import org.junit.Test;

import java.util.List;

public class AllocationHistoryTest extends AppTest {

    /**
     * Every entry gets an amount of 750 and the current time, so rows differ only in email,
     * vehicle and status.
     */
    private static void seedAllocation(String id, String email, String vehicleId, String status) {
        Allocation allocation = new Allocation();
        allocation.setCustomerEmail(email);
        allocation.setVehicleId(vehicleId);
        allocation.setAllocationStatus(status);
        allocation.setAmount(750);
        allocation.setAllocationDate(System.currentTimeMillis());
        seed("Allocation", id, allocation);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listsTheUsersAllocationsWithTheVehicleAndStatus() throws Exception {
        seedUserAndFleet();
        // x1 uses a capitalised email and x3 belongs to Bob, so the expected 2 rows prove that
        // matching ignores case and excludes other users.
        seedAllocation("x1", "Ann@example.com", "p1", "ALLOCATED");
        seedAllocation("x2", "ann@example.com", "r1", "REVERSED");
        seedAllocation("x3", "bob@example.com", "b1", "ALLOCATED");

        Activity history = openFrom(openMain(), R.id.btnAllocationHistory_main);

        List<View> rows = rows(history, R.id.recyclerView_allocationHistory);
        assertEquals(2, rows.size());
        // The double 750 prints as "750.0". An allocated entry labels it "Amount allocated" and a
        // reversed one "Amount Reversed".
        assertTrue(text(rows.get(0), R.id.allocationHistoryDisplay_allocationRow)
                .startsWith("Make: Toyota\nModel: Model p1\nChassis: CH-p1\nAmount allocated: $750.0\n"));
        assertTrue(text(rows.get(1), R.id.allocationHistoryDisplay_allocationRow).contains("\nAmount Reversed: $750.0\n"));
        TextView allocated = rows.get(0).findViewById(R.id.allocationStatusDisplay_allocationRow);
        TextView reversed = rows.get(1).findViewById(R.id.allocationStatusDisplay_allocationRow);
        assertEquals("ALLOCATED", allocated.getText().toString());
        // The chip background is read as a ColorDrawable, so it must be set as a plain colour for
        // these casts to hold.
        assertEquals(history.getColor(R.color.status_color_allocated), ((ColorDrawable) allocated.getBackground()).getColor());
        assertEquals(history.getColor(R.color.status_color_reversed), ((ColorDrawable) reversed.getBackground()).getColor());

        // After leaving, a new entry for Ann must not show: the list stays at 2 rows.
        leave(history);
        seedAllocation("x4", "ann@example.com", "w1", "ALLOCATED");
        assertEquals(2, rows(history, R.id.recyclerView_allocationHistory).size());
    }

    @Test
    public void emptyHistoriesShowNoData() throws Exception {
        seedUserAndFleet();
        // Bob's entry is the only allocation and no deposits exist, so both history screens must
        // show their no-data view.
        seedAllocation("x3", "bob@example.com", "b1", "ALLOCATED");

        Activity allocations = openFrom(openMain(), R.id.btnAllocationHistory_main);
        assertEquals(View.VISIBLE, allocations.findViewById(R.id.noDataDisplay_allocationHistory).getVisibility());

        Activity deposits = openFrom(openMain(), R.id.btnCustomerDepositHistory_main);
        assertEquals(View.VISIBLE, deposits.findViewById(R.id.noDataDisplay_depositHistory).getVisibility());
    }
}
