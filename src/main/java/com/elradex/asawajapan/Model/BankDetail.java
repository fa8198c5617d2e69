/*
 * Maps one bank account document to the bank details screen, which shows the first account found
 * and can copy one field or the whole block as text.
 */
package com.elradex.asawajapan.Model;

/**
 * A bank account of the "Bank Details" collection. The account number and branch code are numbers.
 */
public class BankDetail {
    private String accountTitle;
    /**
     * A long because account numbers can pass the int limit of 2147483647: 1234567890123 is stored
     * and shown in full as 13 digits.
     */
    private long accountNumber;
    /**
     * Being an int, a branch code keeps no leading zeros; 512 is displayed as "512".
     */
    private int branchCode;
    private String currency;
    private String bankName;
    private String branch;
    private String swiftCode;

    public BankDetail() {
    }

    public String getAccountTitle() {
        return accountTitle;
    }

    public void setAccountTitle(String accountTitle) {
        this.accountTitle = accountTitle;
    }

    public long getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(long accountNumber) {
        this.accountNumber = accountNumber;
    }

    public int getBranchCode() {
        return branchCode;
    }

    public void setBranchCode(int branchCode) {
        this.branchCode = branchCode;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBranch() {
        return branch;
    }

    public void setBranch(String branch) {
        this.branch = branch;
    }

    public String getSwiftCode() {
        return swiftCode;
    }

    public void setSwiftCode(String swiftCode) {
        this.swiftCode = swiftCode;
    }
}
