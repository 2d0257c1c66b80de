/*
 * Static app-wide settings: an app id, display name, and base URLs for push registration, remote
 * config and number validation.
 */
package com.pellavik.mobilenumbertracker.subfile;

public class MntGlob {

    public static int appID = 333;
    public static String app_name = "Mobile Number Tracker";
    public static String GSM_link = "http://push-service.example/service/storeGCM/app";
    public static String api_link = "http://config-service.example/api/";
    /**
     * The number to check is appended right after number=.
     */
    public static String validate_link = "https://apilayer.net/api/validate?access_key=YOUR_ACCESS_KEY&number=";


}
