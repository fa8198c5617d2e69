package com.elradex.asawajapan.Model;

/**
 * A bill of lading of the "BL" collection. A CapLink names it by blNumber; fileUrl is its PDF.
 */
public class BillOfLading {
    private String blNumber;
    private String fileUrl;

    public BillOfLading() {
    }

    public String getBlNumber() {
        return blNumber;
    }

    public void setBlNumber(String blNumber) {
        this.blNumber = blNumber;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }
}
