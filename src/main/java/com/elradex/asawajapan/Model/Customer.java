/*
 * Data holder for one customer document, built and filled through the no-argument constructor and
 * the getter and setter pairs that Firestore's object mapping uses.
 */
package com.elradex.asawajapan.Model;

/**
 * A customer record of the "Customers" collection. A sign-up writes one with its own document id; the
 * balance is the customer's deposit in USD.
 */
public class Customer {
    /**
     * Set equal to the document id when seeded: record c1 is stored under document c1.
     */
    private String id;
    private String name;
    /**
     * May be null: the tests seed a record with only an id, so code that reads all customers meets
     * a missing email.
     */
    private String email;
    private String password;
    private String phoneNo;
    private String address;
    private String companyName;
    /**
     * A plain double in USD; the tests give the signed-in customer 10000.
     */
    private double balance;

    public Customer() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }
}
