package com.elradex.asawajapan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.elradex.asawajapan.Util.AppManager;
import com.google.firebase.auth.FirebaseAuth;

import org.junit.Test;

public class LoginActivityTest extends AppTest {

    @Test
    public void logsInThroughItsFieldsAndOpensMainActivity() throws Exception {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("ann@example.com", "secret1");
        idle();
        FirebaseAuth.getInstance().signOut();
        idle();

        Activity login = launch();
        assertTrue(login instanceof LoginActivity);
        ((EditText) login.findViewById(R.id.emailEntry_login)).setText("ann@example.com");
        ((EditText) login.findViewById(R.id.passwordEntry_login)).setText("secret1");
        login.findViewById(R.id.btnLogin_login).performClick();
        idle();

        assertEquals("ann@example.com", AppManager.currentUser.getEmail());
        assertEquals(MainActivity.class.getName(), nextStarted(login).getComponent().getClassName());
    }
}
