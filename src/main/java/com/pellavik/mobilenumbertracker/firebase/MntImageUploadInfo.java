/*
 * Plain data holder for one uploaded image entry: a name and image URL, plus optional app link,
 * priority and position. The no-argument constructor leaves the strings null and appPosition 0.
 */
package com.pellavik.mobilenumbertracker.firebase;

public class MntImageUploadInfo {

    public int appPosition = 0;
    public String imageName;
    public String appPriority;
    public String imageURL;
    public String appURL;

    public MntImageUploadInfo() {
    }

    /**
     * Leaves appURL and appPriority null and appPosition 0.
     */
    public MntImageUploadInfo(String name, String url) {
        this.imageName = name;
        this.imageURL = url;
    }

    public MntImageUploadInfo(int pos, String name, String imageurl, String appurl, String priority) {
        this.appPosition = pos;
        this.imageName = name;
        this.imageURL = imageurl;
        this.appURL = appurl;
        this.appPriority = priority;
    }

    public String getImageName() {
        return imageName;
    }

    public String getImageURL() {
        return imageURL;
    }

    public String getAppURL() {
        return appURL;
    }

    public int getAppPosition() { return appPosition;
    }

    public String getAppPriority() {
        return appPriority;
    }

}
