/*
 * Checks that the bank details screen shows the first Bank Details document and copies either one
 * row's value or the full labelled block to the clipboard.
 */
package com.elradex.asawajapan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.elradex.asawajapan.Model.BankDetail;

import org.junit.Test;

public class BankDetailActivityTest extends AppTest {

    private static BankDetail bankDetail(String title, long accountNumber) {
        BankDetail bankDetail = new BankDetail();
        bankDetail.setAccountTitle(title);
        bankDetail.setAccountNumber(accountNumber);
        bankDetail.setBranchCode(512);
        bankDetail.setCurrency("USD");
        bankDetail.setBankName("Harbour Bank");
        bankDetail.setBranch("Port branch");
        bankDetail.setSwiftCode("HRBKJPJT");
        return bankDetail;
    }

    @Test
    public void showsTheFirstAccountAndCopiesARowOrTheWholeBlock() throws Exception {
        signIn("ann@example.com");
        // Two accounts are seeded; b1 is expected on screen, the document that sorts first by id.
        seed("Bank Details", "b1", bankDetail("Example Trading", 1234567890123L));
        seed("Bank Details", "b2", bankDetail("Other account", 42));

        Activity bank = openFrom(openMain(), R.id.btnElradexBankDetails_main);

        assertEquals("Example Trading", text(bank, R.id.accountTitleDisplay_bankDetail));
        // The 13-digit number must appear whole, which relies on the long field.
        assertEquals("1234567890123", text(bank, R.id.accountNumberDisplay_bankDetail));
        assertEquals("512", text(bank, R.id.branchCodeDisplay_bankDetail));

        ((View) bank.findViewById(R.id.swiftCodeDisplay_bankDetail).getParent()).performClick();
        // Clicking the row that holds the SWIFT value copies that value alone, with no label.
        assertEquals("HRBKJPJT", clipboard(bank));

        bank.findViewById(R.id.btnCopyFullBankDetails).performClick();
        // The full copy is one "Label: value" line per field. The check accepts text before
        // Account Title and requires Swift Code to come last.
        assertTrue(clipboard(bank).contains("\nAccount Title: Example Trading\nAccount Number: 1234567890123\nBranch Code: 512\n"));
        assertTrue(clipboard(bank).endsWith("\nSwift Code: HRBKJPJT"));
    }
}
