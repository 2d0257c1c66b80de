package com.pellavik.mobilenumbertracker.model;

/**
 * One spinner row: the dialling code and the country it belongs to.
 */
public class MntSpinnerModel {

    private String code;
    private String country;

    /**
     * Both values are kept as given; neither is checked for null.
     */
    public MntSpinnerModel(String code, String country) {
        this.code = code;
        this.country = country;
    }

    public String getCode() {
        return code;
    }

    public String getCountry() {
        return country;
    }
}
