/*
 * Data holder for the consignee stored inside a CapLink, read and written through its no-argument
 * constructor and its getter and setter pairs.
 */
package com.elradex.asawajapan.Model;

/**
 * The consignee that a CapLink ships to.
 */
public class Consignee {
    /**
     * Shown as the consignee name on the cap link screen.
     */
    private String name;
    private String email;
    private String phoneNo;
    private String address;
    private String companyName;

    public Consignee() {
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
}
