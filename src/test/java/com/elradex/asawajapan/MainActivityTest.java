package com.elradex.asawajapan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elradex.asawajapan.Model.Customer;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class MainActivityTest extends AppTest {

    @Before
    public void seedUserAndVehicles() {
        seedUserAndFleet();
    }

    /**
     * Reads a count button's label. The button must be a LinearLayout whose second child is the
     * TextView; a layout change there breaks every count check with a ClassCastException.
     */
    private static String count(Activity main, int button) {
        return ((TextView) ((LinearLayout) main.findViewById(button)).getChildAt(1)).getText().toString();
    }

    /**
     * Only the in-Japan stock count is a parameter because it is the one count these tests change.
     * Every other expected value is fixed by the seeded fleet; for example, two vehicles in
     * preparation give "(2)".
     */
    private static void assertCounts(Activity main, int inJapan) {
        assertEquals(string(R.string.reserved_cars) + " (1)", count(main, R.id.btnReservedCarsPurchaseHistory_main));
        assertEquals(string(R.string.preparing) + " (2)", count(main, R.id.btnPreparingPurchaseHistory_main));
        assertEquals(string(R.string.on_the_way) + " (1)", count(main, R.id.btnOnTheWayPurchaseHistory_main));
        assertEquals(string(R.string.arrived_cars) + " (1)", count(main, R.id.btnArrivedCarsPurchaseHistory_main));
        assertEquals(string(R.string.in_japan) + " (" + inJapan + ")", count(main, R.id.btnStockInJapan_main));
        assertEquals(string(R.string.on_the_way) + " (1)", count(main, R.id.btnStockOnTheWay_main));
    }

    @Test
    public void showsTheUsersCountsLiveUntilLeft() throws Exception {
        Activity main = openMain();
        assertCounts(main, 2);

        // The new vehicle has no reserving email, so it is expected to join in-Japan stock and
        // take the count from 2 to 3 without reopening the screen.
        seed("Vehicles", "j3", vehicle("j3", null, 2100, 0, null, null));
        assertCounts(main, 3);

        // After leaving, the screen must stop following the store, so adding j4 leaves the count
        // at 3.
        leave(main);
        seed("Vehicles", "j4", vehicle("j4", null, 2200, 0, null, null));
        assertCounts(main, 3);
    }

    @Test
    public void balancePopUpShowsDepositPendingAndNet() throws Exception {
        Activity main = openMain();
        View popUp = main.findViewById(R.id.customerBalanceDetailContainer);
        main.findViewById(R.id.btnCustomerDeposit_main).performClick();

        assertEquals(View.VISIBLE, popUp.getVisibility());
        // Pending: 3000 + (5000 - 1200) + (4000 - 1000) over the user's reservations.
        assertEquals("$10000.0", text(main, R.id.depositDisplay_customerDeposit));
        assertEquals("$9800.0", text(main, R.id.pendingBalanceDisplay_customerDeposit));
        // Net is the deposit less the pending amount: 10000 - 9800 = 200.
        assertEquals("$200.0", text(main, R.id.netBalanceDisplay_customerDeposit));

        main.findViewById(R.id.btnCloseCustomerBalanceDetail_main).performClick();
        assertEquals(View.GONE, popUp.getVisibility());
        main.findViewById(R.id.btnCustomerDeposit_main).performClick();
        main.onBackPressed();
        assertEquals(View.GONE, popUp.getVisibility());
    }

    @Test
    public void profileShowsTheUserAndItsEditWritesTheCustomer() throws Exception {
        Activity main = openMain();
        main.findViewById(R.id.btnProfile_main).performClick();

        assertEquals(View.VISIBLE, main.findViewById(R.id.profileContainer_main).getVisibility());
        assertEquals("Ann Lee", text(main, R.id.nameDisplay_profile));
        assertEquals("ann@example.com", text(main, R.id.emailDisplay_profile));
        assertEquals("+254 700 000 001", text(main, R.id.phoneNoDisplay_profile));
        assertEquals("12 Harbour Road", text(main, R.id.addressDisplay_profile));
        assertEquals("Lee Motors", text(main, R.id.companyNameDisplay_profile));

        main.findViewById(R.id.btnEdit_profile).performClick();
        AlertDialog edit = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) edit.findViewById(R.id.companyName_updatingProfile)).setText("Lee Motors Ltd");
        edit.findViewById(R.id.btnUpdateProfile_updatingProfile).performClick();
        // The update is a store write posted to the main looper, so the stored customer can only
        // be read after idling.
        idle();

        // Relies on the user's customer being the second document in Customers, which the stub
        // lists in first-write order.
        Customer stored = documents("Customers").get(1).toObject(Customer.class);
        assertEquals("Lee Motors Ltd", stored.getCompanyName());
        assertEquals("Ann Lee", stored.getName());
        assertEquals(string(R.string.operation_successful), latestToast());
    }

    @Test
    public void signOutReturnsToLogin() throws Exception {
        Activity main = openMain();
        main.findViewById(R.id.btnSignOut_main).performClick();
        idle();

        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        // Sign-out is expected to start LoginActivity and finish the main screen.
        assertEquals(LoginActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    @Test
    public void failedLoadOffersRetryThatLoads() throws Exception {
        // Disabling the stub's network before opening makes every read fail with a
        // FirebaseFirestoreException, which should bring up the retry dialog.
        FirebaseFirestore.getInstance().disableNetwork();
        Activity main = openMain();

        AlertDialog retry = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(retry.isShowing());
        assertEquals(string(R.string.data_failed_to_load_title), ((TextView) retry.findViewById(R.id.titleDisplay)).getText().toString());

        // The network is re-enabled before the retry, so its reads succeed and the counts match a
        // normal load.
        FirebaseFirestore.getInstance().enableNetwork();
        retry.findViewById(R.id.btnPositive_alertDialog).performClick();
        idle();
        assertCounts(main, 2);
    }
}
