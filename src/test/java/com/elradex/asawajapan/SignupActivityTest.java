/*
 * Robolectric tests of sign-up, reached through the login screen. A valid form should write one
 * customer and show the sent-for-approval dialog, whose notify button opens a share chooser. A
 * registered email, a short password or a mismatched confirmation should only show a toast and
 * write nothing.
 */
package com.elradex.asawajapan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;

import com.elradex.asawajapan.Model.Customer;
import com.google.firebase.firestore.QueryDocumentSnapshot;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

public class SignupActivityTest extends AppTest {

    /**
     * Reaches SignupActivity through LoginActivity's Sign up button and fills its seven fields.
     */
    private Activity fillSignup(String email, String password, String confirmation) throws Exception {
        // Each call starts from a new login screen, so one test may fill the form more than once.
        Activity login = launch();
        login.findViewById(R.id.btnSignup_login).performClick();
        Activity signup = open(nextStarted(login));
        type(signup, R.id.nameEntry_signUp, "Ann Lee");
        type(signup, R.id.emailEntry_signUp, email);
        type(signup, R.id.passwordEntry_signUp, password);
        type(signup, R.id.confirmPasswordEntry_signUp, confirmation);
        type(signup, R.id.phoneNoEntry_signUp, "+254 700 000 001");
        type(signup, R.id.addressEntry_signUp, "12 Harbour Road, Mombasa");
        type(signup, R.id.companyName_signUp, "Lee Motors");
        return signup;
    }

    private void signUp(Activity signup) {
        signup.findViewById(R.id.btnSignup_signup).performClick();
        // Idling lets the stub's posted reads and writes finish before the test checks the store
        // or the toasts.
        idle();
    }

    @Test
    public void writesTheCustomerAndOffersToNotifyTheAdmin() throws Exception {
        Activity signup = fillSignup("ann@example.com", "secret1", "secret1");
        signUp(signup);

        List<QueryDocumentSnapshot> customers = documents("Customers");
        assertEquals(1, customers.size());
        Customer customer = customers.get(0).toObject(Customer.class);
        // The customer's id property is expected to equal its document id.
        assertEquals(customers.get(0).getId(), customer.getId());
        assertEquals("ann@example.com", customer.getEmail());
        assertEquals("Lee Motors", customer.getCompanyName());

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btnNotify_sentForApprovalDialog).performClick();
        // The notify button should start a chooser that wraps an ACTION_SEND intent.
        Intent chooser = nextStarted(signup);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(Intent.ACTION_SEND, chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getAction());
    }

    @Test
    public void refusesARegisteredEmailInAnyCase() throws Exception {
        Customer registered = new Customer();
        // The email is stored in mixed case and signed up in lower case, so the duplicate check
        // must ignore case.
        registered.setEmail("Ann@Example.com");
        seed("Customers", "c1", registered);

        signUp(fillSignup("ann@example.com", "secret1", "secret1"));

        assertEquals(string(R.string.email_already_registered), latestToast());
        assertEquals(1, documents("Customers").size());
    }

    @Test
    public void refusesAShortOrUnconfirmedPassword() throws Exception {
        // A five-character password is refused, while the seven-character "secret1" is accepted in
        // the other tests.
        signUp(fillSignup("ann@example.com", "12345", "12345"));
        assertEquals(string(R.string.password_length_warning), latestToast());

        signUp(fillSignup("ann@example.com", "secret1", "secret2"));
        assertEquals(string(R.string.password_not_match), latestToast());
        // Zero customers shows that neither refused attempt wrote anything.
        assertEquals(0, documents("Customers").size());
    }
}
