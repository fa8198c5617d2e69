/*
 * Carries one allocation document between Firestore and the allocation history screen. Every field
 * has a getter and setter, and the no-argument constructor lets Firestore build the object.
 */
package com.elradex.asawajapan.Model;

/**
 * An entry of the "Allocation" collection: an amount allocated to, or reversed from, the vehicle that
 * vehicleId names. allocationDate is in milliseconds; allocationStatus is Constants.ALLOCATED or
 * Constants.REVERSED.
 */
public class Allocation {
    private String customerEmail;
    /**
     * Document id in the Vehicles collection. The history row takes make, model and chassis from
     * that vehicle, so p1 shows Make: Toyota, Model: Model p1, Chassis: CH-p1.
     */
    private String vehicleId;
    private String allocationStatus;
    private double amount;
    private long allocationDate;
    private String note;

    public Allocation() {
    }

    public String getCustomerEmail() {
        return customerEmail;
    }

    public void setCustomerEmail(String customerEmail) {
        this.customerEmail = customerEmail;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public String getAllocationStatus() {
        return allocationStatus;
    }

    public void setAllocationStatus(String allocationStatus) {
        this.allocationStatus = allocationStatus;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public long getAllocationDate() {
        return allocationDate;
    }

    public void setAllocationDate(long allocationDate) {
        this.allocationDate = allocationDate;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }
}
