package com.elradex.asawajapan;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.elradex.asawajapan.Util.AppManager;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.FirebaseFirestore;

public class LoginActivity extends AppCompatActivity {

    /**
     * LoginActivity is responsible for the Logging in of an already existing account from the
     * firebase. The LoginActivity basically provide two fields for the user to enter email and
     * password. user can enter their credential in these two fields and can log in. If any field
     * is not be filled properly user may show Toast Message through AppManager function.
     */

    EditText emailEntry, passwordEntry;
    Button btnLogin, btnSignup;

    ProgressDialog progressDialog;
    private FirebaseAuth.AuthStateListener authStateListener;

    //variable to access database
    FirebaseAuth firebaseAuth;
    private final FirebaseFirestore db = FirebaseFirestore.getInstance();
    private final CollectionReference customersReference = db.collection("Customers");


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        emailEntry = findViewById(R.id.emailEntry_login);
        passwordEntry = findViewById(R.id.passwordEntry_login);
        btnLogin = findViewById(R.id.btnLogin_login);
        btnSignup = findViewById(R.id.btnSignup_login);
        progressDialog = new ProgressDialog(this);

        initializeAuthStateListener();

        //On Login Button Click listener implemented
        btnLogin.setOnClickListener(v -> login(this));

        //On Sign Up Button Click listener implemented
        btnSignup.setOnClickListener(v -> startActivity(new Intent(this, SignupActivity.class)));
    }

    @Override
    protected void onStart() {
        super.onStart();
        AppManager.currentUser = firebaseAuth.getCurrentUser();
        firebaseAuth.addAuthStateListener(authStateListener);
    }

    @Override
    protected void onPause() {
        super.onPause();

        //removing auth state listener while onPause called
        if (firebaseAuth != null){
            firebaseAuth.removeAuthStateListener(authStateListener);
        }
    }

    private void initializeAuthStateListener(){
        /**
         * injecting firebase instance
         * Initializing Live Authentication Listener for ensure,
         * current user already logged in or not,
         * again just simply adding OnAuthStateChangeListener
         **/

        firebaseAuth = FirebaseAuth.getInstance();
        authStateListener = firebaseAuth -> {
            AppManager.currentUser = firebaseAuth.getCurrentUser();

            //if current User not null, simply redirect to MainActivity
            if (AppManager.currentUser != null) {
                startActivity(new Intent(LoginActivity.this, MainActivity.class));
                finish();
            }
        };
    }

    private void login(Context context) {
        /**
         * Function for handling login logic
         */

        //getting all fields values
        String email = emailEntry.getText().toString().trim();
        String password = passwordEntry.getText().toString().trim();

        //checking all fields are they empty or not
        if (TextUtils.isEmpty(email) || TextUtils.isEmpty(password)){

            //if any field empty then simply showing error message refer to string.xml
            AppManager.showToast(context, getResources().getString(R.string.fill_all_fields), Toast.LENGTH_LONG);
        } else {

            //for showing progress dialog unless account login is not being completed
            progressDialog.setTitle(getResources().getString(R.string.please_wait));
            progressDialog.setMessage(getResources().getString(R.string.account_is_logging));
            progressDialog.setCancelable(false);
            progressDialog.show();

            //the completion handler below opens the dashboard, so the auth state listener must not too
            firebaseAuth.removeAuthStateListener(authStateListener);

            //Signing into by firebase auth sign in method
            firebaseAuth.signInWithEmailAndPassword(email, password)
                    .addOnCompleteListener(task -> {
                        if (task.isSuccessful()){

                            //getting current user
                            AppManager.currentUser = firebaseAuth.getCurrentUser();

                            progressDialog.dismiss();

                            //show user dashboard
                            startActivity(new Intent(LoginActivity.this, MainActivity.class));
                            finish();
                        } else {
                            AppManager.showToast(context, getResources().getString(R.string.something_went_wrong),
                                    Toast.LENGTH_SHORT);

                            progressDialog.dismiss();
                        }
                    })
                    .addOnFailureListener(e -> {
                        progressDialog.dismiss();
                        AppManager.showToast(context, getResources().getString(R.string.something_went_wrong),
                                Toast.LENGTH_LONG);
                    });
        }
    }
}
