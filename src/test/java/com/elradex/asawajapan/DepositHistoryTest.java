/*
 * Checks the deposit history screen. It must list the signed-in user's Customer Deposits entries,
 * colour each chip by action type, add new entries while open and ignore them after it is
 * destroyed.
 */
package com.elradex.asawajapan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import com.elradex.asawajapan.Model.CustomerDeposit;

import org.junit.Test;

import java.util.List;

public class DepositHistoryTest extends AppTest {

    /**
     * Each entry gets the note "Note " plus its id, and the current time.
     */
    private static void seedDeposit(String id, String email, double amount, String actionType) {
        CustomerDeposit deposit = new CustomerDeposit();
        deposit.setCustomerEmail(email);
        deposit.setAmount(amount);
        deposit.setActionType(actionType);
        deposit.setNote("Note " + id);
        deposit.setTime(System.currentTimeMillis());
        seed("Customer Deposits", id, deposit);
    }

    private static TextView chip(View row) {
        return row.findViewById(R.id.depositStatusDisplay_depositHistoryRow);
    }

    @Test
    public void listsTheUsersEntriesWithColouredChipsLive() throws Exception {
        signIn("ann@example.com");
        seedDeposit("d1", "ann@example.com", 500, "ADDED");
        // The capitalised email and Bob's entry make the expected count of 2 test both
        // case-insensitive matching and per-user filtering.
        seedDeposit("d2", "ANN@example.com", 200, "DEDUCTED");
        seedDeposit("d3", "bob@example.com", 900, "ADDED");

        Activity history = openFrom(openMain(), R.id.btnCustomerDepositHistory_main);

        List<View> rows = rows(history, R.id.recyclerView_depositHistory);
        assertEquals(2, rows.size());
        // Amounts are doubles, so 500 shows as "$500.0" in the row text.
        assertTrue(((TextView) rows.get(0).findViewById(R.id.depositHistoryDisplay_depositHistoryRow)).getText().toString().contains("Amount: $500.0"));
        assertEquals("ADDED", chip(rows.get(0)).getText().toString());
        assertEquals(history.getColor(R.color.status_color_deposited), ((ColorDrawable) chip(rows.get(0)).getBackground()).getColor());
        assertEquals(history.getColor(R.color.status_color_deducted), ((ColorDrawable) chip(rows.get(1)).getBackground()).getColor());

        // Seeded while the screen is open; a re-layout must show 3 rows without reopening it.
        seedDeposit("d4", "ann@example.com", 300, "ADDED");
        assertEquals(3, rows(history, R.id.recyclerView_depositHistory).size());

        // After destruction, d5 must not appear, so the count stays 3.
        leave(history);
        seedDeposit("d5", "ann@example.com", 400, "ADDED");
        assertEquals(3, rows(history, R.id.recyclerView_depositHistory).size());
    }
}
