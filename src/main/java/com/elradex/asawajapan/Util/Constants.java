/*
 * Shared string constants: the transmission labels that AppManager.getTransmission returns, a
 * deposit label, and four status words.
 */
package com.elradex.asawajapan.Util;

public class Constants {
    //Transmission types
    public static final String MANUAL = "MANUAL";
    public static final String AUTO = "AUTO";

    public static final String CUSTOMER_DEPOSITS = "Customer Deposits";
    public static final String ALLOCATED = "ALLOCATED";
    public static final String ADDED = "ADDED";
    public static final String DEDUCTED = "DEDUCTED";
    public static final String REVERSED = "REVERSED";
}
