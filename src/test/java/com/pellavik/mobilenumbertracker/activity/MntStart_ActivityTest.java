/*
 * Covers the home screen under Robolectric: the grid of uploads, taps on its images, permission
 * requests, the options menu, offline behaviour, the exit screen, the splash configuration stored
 * in preferences and notification logging. Most tests get the activity from start(), which drains
 * the main looper and forgets intents started during setup. Tests that reach the LocalServer rule
 * over HTTP wait with Await.until. MntGlob.appID is static and one test changes it, so it is put
 * back after every test.
 */
package com.pellavik.mobilenumbertracker.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.firebase.database.DatabaseReference;
import com.onesignal.OSNotification;
import com.onesignal.OSNotificationPayload;
import com.onesignal.OneSignal;
import com.pellavik.mobilenumbertracker.Await;
import com.pellavik.mobilenumbertracker.R;
import com.pellavik.mobilenumbertracker.stubs.LocalServer;
import com.pellavik.mobilenumbertracker.subfile.MntGlob;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MntStart_ActivityTest {

    @Rule
    public final LocalServer server = new LocalServer();

    @After
    public void restoreAppId() {
        MntGlob.appID = 333;
    }

    private static MntStart_Activity start() {
        MntStart_Activity activity = Robolectric.buildActivity(MntStart_Activity.class).setup().get();
        // Drains work queued on the main looper during setup; clearing started intents then leaves
        // only those the test itself causes.
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(activity).clearNextStartedActivities();
        return activity;
    }

    private static ViewGroup gridRow(MntStart_Activity activity, int row) {
        // The grid's children are row layouts holding one item view per column, so a row and an
        // index pick out one item.
        return (ViewGroup) ((ViewGroup) activity.findViewById(R.id.recyclerView)).getChildAt(row);
    }

    @Test
    public void showsTheUploadsFourToARowInAppPositionOrder() {
        MntStart_Activity activity = start();
        List<String> names = new ArrayList<>();
        for (int row = 0; row < 2; row++) {
            for (int i = 0; i < gridRow(activity, row).getChildCount(); i++) {
                View item = gridRow(activity, row).getChildAt(i);
                names.add(((TextView) item.findViewById(R.id.ImageNameTextView)).getText().toString());
            }
        }
        // Five uploads in four columns give a first row of positions 0 to 3 and a second row
        // holding only position 4, since 4 % 4 == 0 starts a new row; names are read row by row,
        // so their order must match app position order.
        assertEquals(4, gridRow(activity, 0).getChildCount());
        assertEquals(List.of("Call Recorder", "Speed Dial", "Caller Name Finder", "SIM Info", "Block Calls"), names);
        assertEquals("Stand-in ad", ((TextView) activity.findViewById(R.id.native_ad_title)).getText());
    }

    @Test
    public void aChangeRedrawsTheGridOnceAndNoneReachesTheScreenAfterItIsDestroyed() throws Exception {
        ActivityController<MntStart_Activity> controller = Robolectric.buildActivity(MntStart_Activity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // changed() fires a data change on the database reference; there are still two rows
        // afterwards, which shows the grid was rebuilt rather than appended to.
        DatabaseReference.changed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, ((ViewGroup) controller.get().findViewById(R.id.recyclerView)).getChildCount());

        // After destroy, the reference is pointed at an empty JSON file and fires again; the list
        // keeping its five entries shows that a destroyed activity no longer takes updates.
        controller.destroy();
        Path empty = Files.createTempFile("firebase", ".json");
        Files.write(empty, "{}".getBytes());
        System.setProperty(DatabaseReference.FILE_PROPERTY, empty.toString());
        DatabaseReference.changed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(5, controller.get().list.size());
    }

    @Test
    public void tappingAnImageOpensItsAppUrlOrShowsAToast() {
        MntStart_Activity activity = start();
        gridRow(activity, 0).getChildAt(1).findViewById(R.id.imageView).performClick();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The second item of the first row is Speed Dial, opened with ACTION_VIEW on its URL.
        assertEquals("https://example.org/apps/speed-dial", view.getDataString());

        // From here startActivity throws ActivityNotFoundException for any intent that no
        // installed activity resolves, so the tap on the first item is expected to end in a toast
        // with nothing started.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        gridRow(activity, 0).getChildAt(0).findViewById(R.id.imageView).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNotNull(ShadowToast.getLatestToast());
    }

    @Test
    public void startImageOpensTheTrackerAndMissingPermissionsAreAskedFor() {
        MntStart_Activity activity = start();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Setup alone asks for the six missing permissions with request code 10.
        assertEquals(10, request.requestCode);
        assertEquals(6, request.requestedPermissions.length);

        activity.findViewById(R.id.start).performClick();
        assertEquals(MntTrckerMobileActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void grantedPermissionsAreNotAskedForAgain() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA);
        // With all six granted beforehand, start() makes no request.
        assertNull(shadowOf(start()).getLastRequestedPermission());
    }

    @Test
    public void menuRatesSharesAndOpensTheDeveloperPage() {
        MntStart_Activity activity = start();
        RoboMenu menu = new RoboMenu(activity);
        // A RoboMenu is filled through onCreateOptionsMenu, giving three items: rate, share and
        // more.
        activity.onCreateOptionsMenu(menu);
        assertEquals(3, menu.size());

        activity.onOptionsItemSelected(menu.findItem(R.id.rate));
        assertEquals("http://play.google.com/store/apps/details?id=com.pellavik.mobilenumbertracker",
                shadowOf(activity).getNextStartedActivity().getDataString());

        activity.onOptionsItemSelected(menu.findItem(R.id.share));
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // The chooser carries the shared intent in EXTRA_INTENT, so the subject and text are read
        // from that inner intent.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Subject/Title", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("?id=com.pellavik.mobilenumbertracker"));

        activity.onOptionsItemSelected(menu.findItem(R.id.more));
        assertEquals("https://play.google.com/store/apps/developer?id=northwind+labs",
                shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void offlineTheAdIsHiddenAndMoreShowsAToast() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the app see no connection, which hides the ad container and
        // turns the more item into a toast.
        shadowOf(cm).setActiveNetworkInfo(null);
        MntStart_Activity activity = start();
        assertEquals(View.GONE, activity.findViewById(R.id.native_ad_containerstartmai).getVisibility());

        activity.onOptionsItemSelected(new RoboMenuItem(R.id.more));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("No Internet Connection..", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backOpensTheExitScreenWhoseButtonsLeaveOrStay() {
        MntStart_Activity activity = start();
        activity.onBackPressed();
        Intent exit = shadowOf(activity).getNextStartedActivity();
        assertEquals(MntExitActivity.class.getName(), exit.getComponent().getClassName());
        // Back starts the exit screen and finishes the home screen; each exit-screen instance
        // below is built from that same intent.
        assertTrue(activity.isFinishing());

        MntExitActivity stay = Robolectric.buildActivity(MntExitActivity.class, exit).setup().get();
        stay.findViewById(R.id.exit_no).performClick();
        assertEquals(MntStart_Activity.class.getName(),
                shadowOf(stay).getNextStartedActivity().getComponent().getClassName());
        assertTrue(stay.isFinishing());

        MntExitActivity leave = Robolectric.buildActivity(MntExitActivity.class, exit).setup().get();
        leave.findViewById(R.id.exit_yes).performClick();
        // Yes starts nothing and finishes the activity together with the rest of its task
        // affinity.
        assertNull(shadowOf(leave).getNextStartedActivity());
        assertTrue(leave.isFinishing());
    }

    @Test
    public void storesTheSplashConfigurationOrNothingForAnUnknownApp() throws Exception {
        start();
        // The configuration is fetched over HTTP off the main thread, so the test polls the stored
        // splash1_json until it names the app.
        Await.until(() -> PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .getString("splash1_json", "").contains("Mobile Number Tracker"));

        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().clear().commit();
        // With preferences cleared and the app id set to 999, SplashRunnable is run directly on
        // the test thread and is expected to store no splash1_json at all.
        MntGlob.appID = 999;
        MntStart_Activity activity = start();
        activity.new SplashRunnable().run();
        assertFalse(PreferenceManager.getDefaultSharedPreferences(activity).contains("splash1_json"));
    }

    @Test
    public void aDeliveredNotificationLogsItsCustomKey() throws Exception {
        start();
        OSNotification notification = new OSNotification();
        notification.payload = new OSNotificationPayload();
        notification.payload.additionalData = new JSONObject().put("customkey", "offer-42");
        // deliverNotification hands the notification to the app's handler, which is expected to
        // log the customkey value from its additional data under the OneSignalExample tag.
        OneSignal.deliverNotification(notification);
        assertEquals("customkey set with value: offer-42", ShadowLog.getLogsForTag("OneSignalExample").get(0).msg);
    }
}
