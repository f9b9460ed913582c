/*
 * Set-only name, email, zip and return URL, placed in the custom field of both POSserviceRequest
 * and ConcessionOrderRequest.
 */
package com.mitevel.intensify.model.booking;

public class CustomPOSData {
    private String name;
    private String email;
    private String zip;
    private String return_url;

    public void setName(String name) {
        this.name = name;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    public void setReturn_url(String return_url) {
        this.return_url = return_url;
    }
}
