/*
 * Runs MntJasonApiActivity against the LocalServer rule, which answers the lookup the activity
 * sends, and checks the result fields, the map button and the back button. The reply arrives on
 * another thread, so tests wait with Await.until for a field to become non-empty before asserting.
 * When offline, the test expects a toast and no request at all.
 */
package com.pellavik.mobilenumbertracker.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;

import com.pellavik.mobilenumbertracker.Await;
import com.pellavik.mobilenumbertracker.R;
import com.pellavik.mobilenumbertracker.stubs.LocalServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MntJasonApiActivityTest {

    @Rule
    public final LocalServer server = new LocalServer();

    /**
     * setup() takes the activity through create, start and resume, so the lookup is already under
     * way, or refused, when this returns.
     */
    private static MntJasonApiActivity lookUp(String code, String number) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MntJasonApiActivity.class)
                .putExtra("selected-country", code).putExtra("number_passed", number);
        return Robolectric.buildActivity(MntJasonApiActivity.class, intent).setup().get();
    }

    private static String text(MntJasonApiActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void theMapImageOpensTheMapWithTheNumberAndItsPlace() throws Exception {
        MntJasonApiActivity activity = lookUp("+91", "9876543210");
        Await.until(() -> text(activity, R.id.country_name_details_tv).length() > 0);
        activity.findViewById(R.id.view_map_btn).performClick();
        Intent map = shadowOf(activity).getNextStartedActivity();
        assertEquals(MapsActivity.class.getName(), map.getComponent().getClassName());
        assertEquals("9876543210", map.getStringExtra("number"));
        assertEquals("India", map.getStringExtra("location"));
        assertEquals("India", map.getStringExtra("country"));

        activity.findViewById(R.id.back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anInvalidNumberShowsFalseAndNullAndNoMap() throws Exception {
        MntJasonApiActivity activity = lookUp("+91", "123");
        // Waits on the valid field rather than the country one, so the check does not hinge on
        // what the country field shows for an invalid number.
        Await.until(() -> text(activity, R.id.valid_details_tv).length() > 0);
        assertEquals("false", text(activity, R.id.valid_details_tv));
        // Absent values are expected as the text "null", not as empty fields.
        assertEquals("null", text(activity, R.id.location_details_tv));
        assertEquals("null", text(activity, R.id.carrier_details_tv));

        activity.findViewById(R.id.view_map_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // With invalid data the map button only shows a toast, so no activity is started.
        assertEquals("Invalid number data", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void offlineAsksForARefreshAndSendsNothing() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the app see no connection; the toast is expected during
        // setup, and the valid field stays empty because no request is sent.
        shadowOf(cm).setActiveNetworkInfo(null);
        MntJasonApiActivity activity = lookUp("+91", "9876543210");
        assertEquals("Please Press Refresh", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(activity, R.id.valid_details_tv));
    }
}
