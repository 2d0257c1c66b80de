/*
 * Drives the number search from the tracker screen into MntJasonApiActivity. The test picks a
 * country in the spinner, types a number, takes the intent the search button starts and builds the
 * result activity from it, which queries the LocalServer rule. The other tests cover the
 * empty-number error and the back image.
 */
package com.pellavik.mobilenumbertracker.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.pellavik.mobilenumbertracker.Await;
import com.pellavik.mobilenumbertracker.R;
import com.pellavik.mobilenumbertracker.stubs.LocalServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MntTrckerMobileActivityTest {

    @Rule
    public final LocalServer server = new LocalServer();

    private static MntTrckerMobileActivity tracker() {
        MntTrckerMobileActivity activity = Robolectric.buildActivity(MntTrckerMobileActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void theChosenCodeAndNumberComeBackAsFilledFields() throws Exception {
        MntTrckerMobileActivity activity = tracker();
        Spinner spinner = activity.findViewById(R.id.simple_spinner);
        // getView is called on the adapter directly, so rows can be checked without opening the
        // drop-down; position 1 is +1 USA and position 13 is Italy, whose name and code show in
        // the same two views.
        View row = spinner.getAdapter().getView(1, null, spinner);
        assertEquals("+1", ((TextView) row.findViewById(R.id.tv_country_code_spinner)).getText());
        assertEquals("USA", ((TextView) row.findViewById(R.id.tv_country_name_spinner)).getText());
        View italy = spinner.getAdapter().getView(13, null, spinner);
        assertEquals("Italy", ((TextView) italy.findViewById(R.id.tv_country_name_spinner)).getText());
        assertEquals("+39", ((TextView) italy.findViewById(R.id.tv_country_code_spinner)).getText());

        spinner.setSelection(1);
        // Idles so the spinner's selection callback, which Android delivers through the main
        // looper, has run before the search reads the chosen code.
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) activity.findViewById(R.id.edt_enter_number)).setText("6502530000");
        activity.findViewById(R.id.search_btn).performClick();
        Intent search = shadowOf(activity).getNextStartedActivity();
        assertEquals("6502530000", search.getStringExtra("number_passed"));
        // The chosen code travels as selected-country and the typed digits as number_passed,
        // exactly as they were entered.
        assertEquals("+1", search.getStringExtra("selected-country"));

        MntJasonApiActivity result = Robolectric.buildActivity(MntJasonApiActivity.class, search).setup().get();
        TextView country = result.findViewById(R.id.country_name_details_tv);
        Await.until(() -> country.getText().length() > 0);
        // The country text comes from the server reply, not the spinner, so it reads United States
        // even though the spinner row says USA.
        assertEquals("United States", country.getText().toString());
        assertEquals("true", ((TextView) result.findViewById(R.id.valid_details_tv)).getText().toString());
        assertEquals("6502530000", ((TextView) result.findViewById(R.id.local_format_details_tv)).getText().toString());
        assertEquals("Mountain View, CA", ((TextView) result.findViewById(R.id.location_details_tv)).getText().toString());
        assertEquals("fixed_line_or_mobile", ((TextView) result.findViewById(R.id.line_type_details_tv)).getText().toString());
        // A missing carrier is shown as the text "null".
        assertEquals("null", ((TextView) result.findViewById(R.id.carrier_details_tv)).getText().toString());
    }

    @Test
    public void anEmptyNumberGetsAnError() {
        MntTrckerMobileActivity activity = tracker();
        // With the field left empty, the search sets an error on it and starts nothing.
        activity.findViewById(R.id.search_btn).performClick();
        assertEquals("Enter a number", ((EditText) activity.findViewById(R.id.edt_enter_number)).getError().toString());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void theBackImageReturnsToTheHomeScreen() {
        MntTrckerMobileActivity activity = tracker();
        activity.findViewById(R.id.back).performClick();
        assertEquals(MntStart_Activity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
