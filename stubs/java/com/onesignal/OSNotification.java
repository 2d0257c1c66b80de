// Stand-in for the OneSignal push service (not rebuilt here): keeps what init() is given.
package com.onesignal;

public class OSNotification {

    public OSNotificationPayload payload;
}
