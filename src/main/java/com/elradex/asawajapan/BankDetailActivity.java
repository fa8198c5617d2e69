/*
 * Shows one set of bank account details read from the Firestore "Bank Details" collection and lets
 * the user copy them. onCreate binds the seven value views and calls loadBankDetails, which reads
 * the collection once and passes the first document to displayData. displayData fills the views
 * and attaches copy handlers that all end in copyTextToClipBoard. Tapping a row copies that single
 * value, and the copy button copies a formatted block of every field.
 */
package com.elradex.asawajapan;

import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.elradex.asawajapan.Model.BankDetail;
import com.elradex.asawajapan.Util.AppManager;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QueryDocumentSnapshot;

public class BankDetailActivity extends AppCompatActivity {
    private final FirebaseFirestore db = FirebaseFirestore.getInstance();
    private final CollectionReference bankDetailsReference = db.collection("Bank Details");
    TextView accountTitleDisplay;
    TextView accountNumberDisplay;
    TextView branchCodeDisplay;
    TextView currencyDisplay;
    TextView bankNameDisplay;
    TextView branchDisplay;
    TextView swiftCodeDisplay;
    /**
     * Kept as a field so that both read callbacks dismiss the same dialog.
     */
    ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_detail);
        accountTitleDisplay = this.findViewById(R.id.accountTitleDisplay_bankDetail);
        accountNumberDisplay = this.findViewById(R.id.accountNumberDisplay_bankDetail);
        branchCodeDisplay = this.findViewById(R.id.branchCodeDisplay_bankDetail);
        currencyDisplay = this.findViewById(R.id.currencyDisplay_bankDetail);
        bankNameDisplay = this.findViewById(R.id.bankNameDisplay_bankDetail);
        branchDisplay = this.findViewById(R.id.branchDisplay_bankDetail);
        swiftCodeDisplay = this.findViewById(R.id.swiftCodeDisplay_bankDetail);

        loadBankDetails(this);
    }

    //Load bank details and display
    protected void loadBankDetails(Context context) {
        progressDialog = AppManager.getProgressDialog(context, getResources().getString(R.string.please_wait), getResources().getString(R.string.bank_detail_is_loading));
        progressDialog.show();
        bankDetailsReference.get().addOnSuccessListener(queryDocumentSnapshots -> {
            progressDialog.dismiss();
            // An empty collection leaves every field blank and attaches no copy handlers.
            if (!queryDocumentSnapshots.isEmpty()) {
                for (QueryDocumentSnapshot doc : queryDocumentSnapshots) {
                    displayData(doc.toObject(BankDetail.class), context);
                    // Only the first returned document is displayed; any others are ignored.
                    break;
                }
            }
        }).addOnFailureListener(e -> {
            progressDialog.dismiss();
            AppManager.showToast(context, getResources().getString(R.string.something_went_wrong), Toast.LENGTH_LONG);
        });

    }

    //display bank data
    private void displayData(BankDetail bankDetail, Context context) {
        // Looked up here rather than in onCreate; it only gets a click listener when bankDetail is
        // non-null.
        ImageView btnCopyFullBankDetails = findViewById(R.id.btnCopyFullBankDetails);
        if (bankDetail != null) {
            accountTitleDisplay.setText(bankDetail.getAccountTitle());
            // String.valueOf makes setText show the number itself; if the getter returns an int,
            // setText(int) would treat it as a string resource id.
            accountNumberDisplay.setText(String.valueOf(bankDetail.getAccountNumber()));
            branchCodeDisplay.setText(String.valueOf(bankDetail.getBranchCode()));
            currencyDisplay.setText(bankDetail.getCurrency());
            bankNameDisplay.setText(bankDetail.getBankName());
            branchDisplay.setText(bankDetail.getBranch());
            swiftCodeDisplay.setText(bankDetail.getSwiftCode());

            // The seven value views are used here only to reach their parent rows, each of which
            // becomes a tap target.
            TextView[] allTextView = {
                    accountTitleDisplay,
                    accountNumberDisplay,
                    branchCodeDisplay,
                    currencyDisplay,
                    bankNameDisplay,
                    branchDisplay,
                    swiftCodeDisplay};

            for (TextView textView : allTextView) {
                LinearLayout parentView = (LinearLayout) textView.getParent();
                // When tapped, the handler reads the row's child at index 2, not the captured
                // textView. The layout must therefore put a TextView third in each row. The copied
                // text is also shown as a toast.
                parentView.setOnClickListener(v -> {
                    TextView bankDetailDisplay = (TextView) parentView.getChildAt(2);
                    copyTextToClipBoard("Bank detail", bankDetailDisplay.getText().toString());
                    AppManager.showToast(context, bankDetailDisplay.getText().toString(), Toast.LENGTH_SHORT);

                });
            }
            // Copy all bank details
            btnCopyFullBankDetails.setOnClickListener(v -> {
                // Built when the button is tapped, from the bankDetail captured at display time: a
                // heading, then one labelled line per field.
                String bankDetailStringFormat = "EXAMPLE TRADING LTD BANK DETAILS\n" +
                        "\nAccount Title: " + bankDetail.getAccountTitle() +
                        "\nAccount Number: " + bankDetail.getAccountNumber() +
                        "\nBranch Code: " + bankDetail.getBranchCode() +
                        "\nCurrency: " + bankDetail.getCurrency() +
                        "\nBank Name: " + bankDetail.getBankName() +
                        "\nBranch: " + bankDetail.getBranch() +
                        "\nSwift Code: " + bankDetail.getSwiftCode();
                copyTextToClipBoard("Bank detail", bankDetailStringFormat);
                Toast.makeText(context, "Bank details copied to clip board", Toast.LENGTH_SHORT).show();
            });
        }
    }

    // Text copy to clip board
    public void copyTextToClipBoard(String title, String text) {
        // Replaces the system clipboard's contents with a plain-text clip. The title becomes the
        // clip's label and is not part of the copied text.
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText(title, text);
        clipboardManager.setPrimaryClip(clipData);
    }
}
