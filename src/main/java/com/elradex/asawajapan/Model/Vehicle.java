/*
 * Holds everything known about one vehicle in stock: identity and description, reservation and
 * shipping flags, image and extras lists, shipping times, specifications, prices in two currencies
 * and its CapLink paperwork. It is a plain data holder whose getters return the stored values
 * unchanged. VehicleRecyclerViewAdaptor reads many of these values to fill a stock row, and it
 * uses isReserved to choose what the row's button does.
 */
package com.elradex.asawajapan.Model;

import java.util.List;

public class Vehicle {
    private String id, make, model, chassisNumber, grade, reservedBy,
            reservedFor, stockId, color;
    /**
     * The boolean flags default to false. transmission is not text; the adaptor converts it with
     * AppManager.getTransmission.
     */
    private boolean isReserved, isDeparted, isArrived, transmission;
    /**
     * The lists are stored and returned as given, not copied, so changes made through a getter's
     * result show in the vehicle. The stock row loads the first entry of imageUrls and prints
     * extras with toString, so both must be non-null, and imageUrls non-empty, before the row
     * binds.
     */
    private List<String> imageUrls, extras;
    private long etd, eta;
    private int mileage, engineCc, manufactureYear, registrationYear;
    /**
     * Prices and balances are doubles with no rounding. The stock row shows salePriceInUsd minus
     * balanceInUsd as the remaining balance, for example 12000 minus 4500 gives 7500.0.
     */
    private double cnf, conversionRate, balanceInUsd, balanceInYen, salePriceInUsd,
            salePriceInYen;
    /**
     * Null until setCapLink is called, since nothing in this class creates it.
     */
    private CapLink capLink;

    public Vehicle() {

    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public double getSalePriceInYen() {
        return salePriceInYen;
    }

    public void setSalePriceInYen(double salePriceInYen) {
        this.salePriceInYen = salePriceInYen;
    }

    public double getSalePriceInUsd() {
        return salePriceInUsd;
    }

    public void setSalePriceInUsd(double salePriceInUsd) {
        this.salePriceInUsd = salePriceInUsd;
    }

    public double getBalanceInYen() {
        return balanceInYen;
    }

    public void setBalanceInYen(double balanceInYen) {
        this.balanceInYen = balanceInYen;
    }

    /**
     * balanceInUsd is shown as the balance and subtracted from salePriceInUsd. This class keeps
     * the two independent and does not update one when the other changes.
     */
    public double getBalanceInUsd() {
        return balanceInUsd;
    }

    public void setBalanceInUsd(double balanceInUsd) {
        this.balanceInUsd = balanceInUsd;
    }

    public int getManufactureYear() {
        return manufactureYear;
    }

    public void setManufactureYear(int manufactureYear) {
        this.manufactureYear = manufactureYear;
    }

    public int getRegistrationYear() {
        return registrationYear;
    }

    public void setRegistrationYear(int registrationYear) {
        this.registrationYear = registrationYear;
    }

    public String getStockId() {
        return stockId;
    }

    public void setStockId(String stockId) {
        this.stockId = stockId;
    }

    public CapLink getCapLink() {
        return capLink;
    }

    public void setCapLink(CapLink capLink) {
        this.capLink = capLink;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMake() {
        return make;
    }

    public void setMake(String make) {
        this.make = make;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getChassisNumber() {
        return chassisNumber;
    }

    public void setChassisNumber(String chassisNumber) {
        this.chassisNumber = chassisNumber;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public List<String> getImageUrls() {
        return imageUrls;
    }

    public void setImageUrls(List<String> imageUrls) {
        this.imageUrls = imageUrls;
    }

    public long getEtd() {
        return etd;
    }

    public void setEtd(long etd) {
        this.etd = etd;
    }

    public long getEta() {
        return eta;
    }

    public void setEta(long eta) {
        this.eta = eta;
    }

    public int getMileage() {
        return mileage;
    }

    public void setMileage(int mileage) {
        this.mileage = mileage;
    }

    public int getEngineCc() {
        return engineCc;
    }

    public void setEngineCc(int engineCc) {
        this.engineCc = engineCc;
    }

    public double getCnf() {
        return cnf;
    }

    public void setCnf(double cnf) {
        this.cnf = cnf;
    }

    public double getConversionRate() {
        return conversionRate;
    }

    public void setConversionRate(double conversionRate) {
        this.conversionRate = conversionRate;
    }

    /**
     * Returns the raw flag. What true and false mean is decided by AppManager.getTransmission.
     */
    public boolean isTransmission() {
        return transmission;
    }

    public void setTransmission(boolean transmission) {
        this.transmission = transmission;
    }

    /**
     * Decides the stock row's button: true opens the cap link screen, and false asks the Stock
     * activity for the full detail.
     */
    public boolean isReserved() {
        return isReserved;
    }

    public void setReserved(boolean reserved) {
        isReserved = reserved;
    }

    public boolean isDeparted() {
        return isDeparted;
    }

    public void setDeparted(boolean departed) {
        isDeparted = departed;
    }

    public boolean isArrived() {
        return isArrived;
    }

    public void setArrived(boolean arrived) {
        isArrived = arrived;
    }

    public List<String> getExtras() {
        return extras;
    }

    public void setExtras(List<String> extras) {
        this.extras = extras;
    }

    public String getReservedBy() {
        return reservedBy;
    }

    public void setReservedBy(String reservedBy) {
        this.reservedBy = reservedBy;
    }

    public String getReservedFor() {
        return reservedFor;
    }

    public void setReservedFor(String reservedFor) {
        this.reservedFor = reservedFor;
    }
}
