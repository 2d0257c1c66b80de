/*
 * Holds one parsed lookup result (country, location, carrier, line type, validity and local
 * format), set once through the constructor and read back through getters by the lookup screen.
 */
package com.pellavik.mobilenumbertracker.activity;

public class MntPojo {

    String countryName;
    String location;
    String carrier;
    String line_type;
    boolean valid;
    String localFormat;
    /**
     * The constructor does not set this field, so getIntlFormat returns null for every instance
     * built by it.
     */
    String intlFormat;

    public MntPojo(String countryName, String location, String carrier, String line_type, boolean valid, String localFormat) {

        this.countryName = countryName;
        this.location = location;
        this.carrier = carrier;
        this.line_type = line_type;
        this.valid = valid;
        this.localFormat = localFormat;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getLocation() {
        return location;
    }

    public String getCarrier() {
        return carrier;
    }

    public String getLine_type() {
        return line_type;
    }

    public boolean getValid() {
        return valid;
    }

    public String getLocalFormat() {
        return localFormat;
    }

    public String getIntlFormat() {
        return intlFormat;
    }
}
