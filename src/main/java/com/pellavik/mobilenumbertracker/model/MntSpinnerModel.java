package com.pellavik.mobilenumbertracker.model;

/**
 * One spinner row: the dialling code (name) and the country it belongs to (image).
 */
public class MntSpinnerModel {

    private String name;
    private String image;

    public MntSpinnerModel(String name, String image) {
        this.name = name;
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }
}
