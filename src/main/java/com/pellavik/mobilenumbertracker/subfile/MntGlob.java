package com.pellavik.mobilenumbertracker.subfile;

public class MntGlob {

    /**
     * Shared app values kept as mutable statics, so any class can change them at runtime.
     */
    public static int appID = 333;
    public static String app_name = "Mobile Number Tracker";
    public static String GSM_link = "http://push-service.example/service/storeGCM/app";


}
