/*
 * Holds one agent document with a public no-argument constructor and a getter and setter per
 * field, the shape Firestore's object mapping needs to write it with set and read it back.
 */
package com.elradex.asawajapan.Model;

/**
 * An agent of the "Agents" collection. sNo orders the agents on the AgentsInfo screen.
 */
public class Agent {
    /**
     * Sorted ascending for display: agents seeded with 3, 1 and 2 appear as 1, 2, 3.
     */
    private int sNo;
    private String name;
    private String email;
    private String phoneNo;
    private String profileImageUrl;

    public Agent() {
    }

    public int getsNo() {
        return sNo;
    }

    public void setsNo(int sNo) {
        this.sNo = sNo;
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

    public String getProfileImageUrl() {
        return profileImageUrl;
    }

    public void setProfileImageUrl(String profileImageUrl) {
        this.profileImageUrl = profileImageUrl;
    }
}
