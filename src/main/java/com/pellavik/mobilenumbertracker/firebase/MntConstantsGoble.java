/*
 * Holds the storage folder prefix used for uploads, trailing slash included.
 */
package com.pellavik.mobilenumbertracker.firebase;

public class MntConstantsGoble {
    public static final String STORAGE_PATH_UPLOADS = "uploads/";
}
