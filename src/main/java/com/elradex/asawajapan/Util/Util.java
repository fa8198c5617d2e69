/*
 * Transmission labels with the same values as Constants, plus two vehicle stage names.
 */
package com.elradex.asawajapan.Util;

public class Util {

    //Transmission types
    public static final String MANUAL = "MANUAL";
    public static final String AUTO = "AUTO";


    // Vehicle Stages
    public static final String STOCK_IN_JAPAN = "STOCK IN JAPAN";
    public static final String STOCK_ON_THE_WAY = "STOCK_ON_THE_WAY";
}
