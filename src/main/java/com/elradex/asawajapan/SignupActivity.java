/*
 * Registers a new customer as a document in the Firestore "Customers" collection. On creation it
 * loads every existing customer into the shared AppManager.customerList behind a non-cancelable
 * progress dialog, and offers a back-or-retry dialog if that load fails. Tapping sign up reads the
 * seven fields and checks them in a fixed order, then writes a Customer under a freshly generated
 * document id. After a successful write, an approval dialog lets the user open a prefilled email
 * asking for the account to be approved. The duplicate-email check only sees customers that
 * loadCustomers has already fetched.
 */
package com.elradex.asawajapan;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.elradex.asawajapan.Model.Customer;
import com.elradex.asawajapan.Util.AppManager;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QueryDocumentSnapshot;

import java.util.ArrayList;

public class SignupActivity extends AppCompatActivity {

    private final FirebaseFirestore db = FirebaseFirestore.getInstance();
    private final CollectionReference customersReference = db.collection("Customers");
    /**
     * Shared by the loading step and the sign-up step; loadCustomers replaces whatever instance is
     * here with a new one.
     */
    ProgressDialog progressDialog;
    Button btnSignup;
    EditText nameEntry, emailEntry, passwordEntry, confirmPasswordEntry, phoneNoEntry, addressEntry, companyNameEntry;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signup);
        // loadCustomers swaps in another instance straight away, and signUp later reuses that one.
        progressDialog = new ProgressDialog(this);
        btnSignup = findViewById(R.id.btnSignup_signup);

        nameEntry = findViewById(R.id.nameEntry_signUp);
        emailEntry = findViewById(R.id.emailEntry_signUp);
        passwordEntry = findViewById(R.id.passwordEntry_signUp);
        confirmPasswordEntry = findViewById(R.id.confirmPasswordEntry_signUp);
        phoneNoEntry = findViewById(R.id.phoneNoEntry_signUp);
        addressEntry = findViewById(R.id.addressEntry_signUp);
        companyNameEntry = findViewById(R.id.companyName_signUp);

        // Runs asynchronously, so customerList stays empty until the fetch succeeds; the
        // non-cancelable dialog keeps the form from being used until then.
        loadCustomers(this);

        btnSignup.setOnClickListener(view -> {
            signUp(this);
        });
    }

    /**
     * Checks run in order and stop at the first failure with a toast, so an already registered
     * email with a five-character password reports only the email message; nothing is written
     * unless all checks pass.
     */
    private void signUp(Context context) {

        // All values are trimmed, so " abc123 " counts as six characters for the length check and
        // compares equal to "abc123" in the confirmation.
        String name = nameEntry.getText().toString().trim();
        String email = emailEntry.getText().toString().trim();
        String password = passwordEntry.getText().toString().trim();
        String confirmPassword = confirmPasswordEntry.getText().toString().trim();
        String phoneNo = phoneNoEntry.getText().toString().trim();
        String address = addressEntry.getText().toString().trim();
        String companyName = companyNameEntry.getText().toString().trim();

        // The confirmation is included, so an empty confirmation fails the filled check before the
        // mismatch check is reached.
        String[] entryList = new String[]{name, email, password, confirmPassword, phoneNo, address, companyName};

        if (!AppManager.isAllEntriesFilled(entryList)) {
            AppManager.showToast(context, getResources().getString(R.string.fill_all_fields), Toast.LENGTH_LONG);
            return;
        }

        if (AppManager.isEmailRegistered(AppManager.customerList, email)) {
            AppManager.showToast(context, getResources().getString(R.string.email_already_registered), Toast.LENGTH_LONG);
            return;
        }

        // Measured after trimming: "12345" is rejected and "123456" passes.
        if (password.length() < 6) {
            AppManager.showToast(context, getResources().getString(R.string.password_length_warning), Toast.LENGTH_LONG);
            return;
        }

        if (!password.equals(confirmPassword)) {
            AppManager.showToast(context, getResources().getString(R.string.password_not_match), Toast.LENGTH_LONG);
            return;
        }
        // Made non-cancelable so the form cannot be submitted again while the write is pending;
        // each of the two listeners below dismisses it.
        progressDialog.setTitle(getResources().getString(R.string.please_wait));
        progressDialog.setMessage(getResources().getString(R.string.account_is_creating));
        progressDialog.setCancelable(false);
        progressDialog.show();

        Customer customer = new Customer();
        customer.setName(name);
        customer.setEmail(email);
        customer.setPassword(password);
        customer.setPhoneNo(phoneNo);
        customer.setAddress(address);
        customer.setCompanyName(companyName);

        DocumentReference documentReference = customersReference.document();
        String customerId = documentReference.getId();
        customer.setId(customerId);

        // set writes the whole Customer object; on failure the fields keep their text, so the user
        // can tap sign up again.
        documentReference.set(customer)
                .addOnSuccessListener(result -> {
                    progressDialog.dismiss();
                    showAccountApprovalDialog(context);
                })
                .addOnFailureListener(e -> {
                    AppManager.showToast(context, getResources().getString(R.string.something_went_wrong), Toast.LENGTH_LONG);
                    progressDialog.dismiss();
                });
    }

    /**
     * Shown only after a successful write; neither button finishes the activity, so the form stays
     * open behind it.
     */
    private void showAccountApprovalDialog(Context context) {

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View view = getLayoutInflater().inflate(R.layout.account_sent_for_approval_dialog, null, false);

        Button btnNotify = view.findViewById(R.id.btnNotify_sentForApprovalDialog);
        Button btnCancel = view.findViewById(R.id.btnCancel_sentForApprovalDialog);

        builder.setView(view);
        AlertDialog alertDialog = builder.create();
        // Non-cancelable, so only the Notify or Cancel button closes it.
        alertDialog.setCancelable(false);
        alertDialog.show();

        btnNotify.setOnClickListener(view1 -> {
            sendEmail();
            alertDialog.dismiss();
        });

        btnCancel.setOnClickListener(view1 -> {
            alertDialog.dismiss();
        });
    }

    /**
     * Builds an ACTION_SEND intent with a fixed recipient, cc, subject and body; setPackage limits
     * the chooser to that one mail package.
     */
    private void sendEmail() {
        Intent email = new Intent(Intent.ACTION_SEND);
        email.putExtra(Intent.EXTRA_EMAIL, new String[] { "approvals@company.example"});
        email.putExtra(Intent.EXTRA_SUBJECT, "Approve my account");
        email.putExtra(Intent.EXTRA_TEXT, "I have just created account in ACME MOTORS LTD'. Please approve my account!");
        email.putExtra(Intent.EXTRA_CC, new String[] { "cc@company.example"});
        email.setType("text/html");
        email.setPackage("com.google.android.gm");
        startActivity(Intent.createChooser(email, "Send mail"));
    }

    private void loadCustomers(Context context) {
        // A fresh list on each call means a retry starts empty and does not duplicate entries from
        // an earlier attempt.
        AppManager.customerList = new ArrayList<>();

        progressDialog = new ProgressDialog(context);
        progressDialog.setTitle(getResources().getString(R.string.please_wait));
        progressDialog.setMessage(getResources().getString(R.string.loading_data));
        progressDialog.setCancelable(false);
        progressDialog.show();

        // get() is a one-shot read, so customers added after this point are not in the list until
        // the activity loads again.
        customersReference.get().addOnSuccessListener(queryDocumentSnapshots -> {
            progressDialog.dismiss();
            for (QueryDocumentSnapshot doc : queryDocumentSnapshots)
                AppManager.customerList.add(doc.toObject(Customer.class));
        }).addOnFailureListener(e -> {
            progressDialog.dismiss();
            // A failed load leads to retryDialog, which may call this method again.
            retryDialog(context);
        });
    }

    /**
     * Back dismisses and finishes the activity; Try again dismisses and reloads, which can return
     * here on another failure, so the user loops until a load succeeds or they leave.
     */
    private void retryDialog(Context context) {

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View view = getLayoutInflater().inflate(R.layout.alert_dialog, null, false);

        TextView title = view.findViewById(R.id.titleDisplay);
        TextView message = view.findViewById(R.id.messageDisplay);
        Button btnNegative = view.findViewById(R.id.btnNegative_alertDialog);
        Button btnPositive = view.findViewById(R.id.btnPositive_alertDialog);

        String titleDisplay = getResources().getString(R.string.data_failed_to_load_title);
        String messageDisplay = getResources().getString(R.string.data_failed_to_load_message);
        String backText = getResources().getString(R.string.back);
        String tryAgainText = getResources().getString(R.string.try_again);

        title.setText(titleDisplay);
        message.setText(messageDisplay);
        btnNegative.setText(backText);
        btnPositive.setText(tryAgainText);

        builder.setView(view);
        AlertDialog alertDialog = builder.create();
        alertDialog.setCancelable(false);
        alertDialog.show();

        btnNegative.setOnClickListener(view1 -> {
            alertDialog.dismiss();
            finish();
        });

        btnPositive.setOnClickListener(view1 -> {
            alertDialog.dismiss();
            loadCustomers(context);
        });
    }
}
