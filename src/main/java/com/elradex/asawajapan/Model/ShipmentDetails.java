/*
 * Stores the voyage data of a shipment as plain fields with getters and setters: the line, ship
 * name, container number, and the etd and eta values. CapLink holds one of these.
 */
package com.elradex.asawajapan.Model;

public class ShipmentDetails {

    private String shipmentLine;
    private String shipName;
    private int containerNo;
    /**
     * Both times are kept as long values and default to 0 until set.
     */
    private long etd;
    private long eta;

    public ShipmentDetails() {
    }

    public int getContainerNo() {
        return containerNo;
    }

    public void setContainerNo(int containerNo) {
        this.containerNo = containerNo;
    }

    public String getShipmentLine() {
        return shipmentLine;
    }

    public void setShipmentLine(String shipmentLine) {
        this.shipmentLine = shipmentLine;
    }

    public String getShipName() {
        return shipName;
    }

    public void setShipName(String shipName) {
        this.shipName = shipName;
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
}
