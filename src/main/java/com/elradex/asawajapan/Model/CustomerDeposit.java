/*
 * Data holder for one deposit history entry, mapped to and from Firestore through its no-argument
 * constructor and its getter and setter pairs.
 */
package com.elradex.asawajapan.Model;

/**
 * An entry of the "Customer Deposits" collection. time is in milliseconds; actionType is
 * Constants.ADDED or Constants.DEDUCTED.
 */
public class CustomerDeposit {
    private String customerEmail;
    private long time;
    private double amount;
    private String note;
    /**
     * Picks the chip colour in the history row: ADDED uses status_color_deposited, DEDUCTED uses
     * status_color_deducted.
     */
    private String actionType;

    public CustomerDeposit() {
    }

    public String getCustomerEmail() {
        return customerEmail;
    }

    public void setCustomerEmail(String customerEmail) {
        this.customerEmail = customerEmail;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getActionType() {
        return actionType;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }
}
