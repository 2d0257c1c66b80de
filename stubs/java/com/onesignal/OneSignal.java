// Stand-in for the OneSignal push service (not rebuilt here): keeps what init() is given.
package com.onesignal;

import android.content.Context;

public class OneSignal {

    public enum OSInFocusDisplayOption { None, InAppAlert, Notification }

    public interface NotificationReceivedHandler {
        void notificationReceived(OSNotification notification);
    }

    static Builder initialized;

    public static Builder startInit(Context context) {
        return new Builder(context);
    }

    /**
     * Plays the push service delivering a notification to the handler that init() registered.
     */
    public static void deliverNotification(OSNotification notification) {
        if (initialized != null && initialized.handler != null) {
            initialized.handler.notificationReceived(notification);
        }
    }

    public static class Builder {

        final Context context;
        NotificationReceivedHandler handler;
        OSInFocusDisplayOption displayOption;
        boolean unsubscribeWhenDisabled;

        Builder(Context context) {
            this.context = context;
        }

        public Builder setNotificationReceivedHandler(NotificationReceivedHandler handler) {
            this.handler = handler;
            return this;
        }

        public Builder inFocusDisplaying(OSInFocusDisplayOption displayOption) {
            this.displayOption = displayOption;
            return this;
        }

        public Builder unsubscribeWhenNotificationsAreDisabled(boolean unsubscribe) {
            this.unsubscribeWhenDisabled = unsubscribe;
            return this;
        }

        /**
         * Unlike the OneSignal SDK, whose init() starts it and registers the device, this only
         * keeps the builder, and the display and unsubscribe settings have no effect.
         */
        public void init() {
            initialized = this;
        }
    }
}
