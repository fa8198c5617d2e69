/*
 * Holds the shipping paperwork for one vehicle: the vehicle id, the bl number with its copy URL,
 * the invoice copy URL and file name, and nested ShipmentDetails and Consignee objects. It is a
 * plain data holder with getters and setters and no checks, so any field may be null until it is
 * set. Vehicle keeps one of these in its capLink field.
 */
package com.elradex.asawajapan.Model;

public class CapLink {

    private String vehicleID;
    private String blNumber;
    private String blCopyUrl;
    private String invoiceCopyUrl;
    private String invoiceFileName;
    private ShipmentDetails shipmentDetails;
    private Consignee consignee;

    /**
     * The empty constructor lets an instance be created first and then filled through the setters.
     */
    public CapLink() {
    }

    public ShipmentDetails getShipmentDetails() {
        return shipmentDetails;
    }

    public void setShipmentDetails(ShipmentDetails shipmentDetails) {
        this.shipmentDetails = shipmentDetails;
    }

    public Consignee getConsignee() {
        return consignee;
    }

    public void setConsignee(Consignee consignee) {
        this.consignee = consignee;
    }

    public String getBlNumber() {
        return blNumber;
    }

    public void setBlNumber(String blNumber) {
        this.blNumber = blNumber;
    }

    public String getBlCopyUrl() {
        return blCopyUrl;
    }

    public void setBlCopyUrl(String blCopyUrl) {
        this.blCopyUrl = blCopyUrl;
    }

    public String getInvoiceCopyUrl() {
        return invoiceCopyUrl;
    }

    public void setInvoiceCopyUrl(String invoiceCopyUrl) {
        this.invoiceCopyUrl = invoiceCopyUrl;
    }

    public String getVehicleID() {
        return vehicleID;
    }

    public void setVehicleID(String vehicleID) {
        this.vehicleID = vehicleID;
    }

    public String getInvoiceFileName() {
        return invoiceFileName;
    }

    public void setInvoiceFileName(String invoiceFileName) {
        this.invoiceFileName = invoiceFileName;
    }
}
