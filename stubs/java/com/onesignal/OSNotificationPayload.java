// Stand-in for the OneSignal push service (not rebuilt here): keeps what init() is given.
package com.onesignal;

import org.json.JSONObject;

public class OSNotificationPayload {

    public String notificationID;
    public JSONObject additionalData;
}
