/*
 * Checks the launch screen. Typed credentials must sign in and start MainActivity, and an empty
 * field or wrong password must keep the user on the form with a toast. An already signed-in user
 * must be forwarded at once.
 */
package com.elradex.asawajapan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.elradex.asawajapan.Util.AppManager;
import com.google.firebase.auth.FirebaseAuth;

import org.junit.Test;

public class LoginActivityTest extends AppTest {

    /**
     * Launches the app, fills both fields and clicks Log In, then idles so the sign-in result is
     * handled before the caller asserts.
     */
    private Activity loginWith(String email, String password) throws Exception {
        Activity login = launch();
        assertTrue(login instanceof LoginActivity);
        type(login, R.id.emailEntry_login, email);
        type(login, R.id.passwordEntry_login, password);
        login.findViewById(R.id.btnLogin_login).performClick();
        idle();
        return login;
    }

    /**
     * Creates the account with the password secret1 and signs it out, so launch shows the form
     * instead of forwarding.
     */
    private static void approvedAccountSignedOut() {
        signIn("ann@example.com");
        FirebaseAuth.getInstance().signOut();
        idle();
    }

    @Test
    public void logsInThroughItsFieldsAndOpensMainActivity() throws Exception {
        approvedAccountSignedOut();

        Activity login = loginWith("ann@example.com", "secret1");

        assertEquals("ann@example.com", AppManager.currentUser.getEmail());
        assertEquals(MainActivity.class.getName(), nextStarted(login).getComponent().getClassName());
        // A second nextStarted returns null, so only one screen was started.
        assertNull(nextStarted(login));
    }

    @Test
    public void emptyFieldOrWrongPasswordStaysWithAToast() throws Exception {
        approvedAccountSignedOut();

        Activity login = loginWith("ann@example.com", "");
        assertEquals(string(R.string.fill_all_fields), latestToast());

        login = loginWith("ann@example.com", "wrong-password");
        assertEquals(string(R.string.something_went_wrong), latestToast());
        // A failed sign-in leaves AppManager.currentUser null.
        assertNull(AppManager.currentUser);
        assertNull(nextStarted(login));
    }

    @Test
    public void signedInUserGoesStraightToMainActivity() throws Exception {
        signIn("ann@example.com");

        Activity login = launch();

        assertEquals(MainActivity.class.getName(), nextStarted(login).getComponent().getClassName());
        assertEquals("ann@example.com", AppManager.currentUser.getEmail());
    }
}
