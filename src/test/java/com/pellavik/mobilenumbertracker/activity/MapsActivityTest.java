/*
 * Builds MapsActivity with the number, place and country as extras, sets the geocode result on the
 * shadow of the activity's own geocoder, and after idling the main looper reads the marker and
 * camera target off its map field.
 */
package com.pellavik.mobilenumbertracker.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.location.Address;
import android.os.Looper;

import com.google.android.gms.maps.model.Marker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowGeocoder;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class MapsActivityTest {

    private static MapsActivity map() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MapsActivity.class)
                .putExtra("number", "6502530000").putExtra("location", "Mountain View, CA")
                .putExtra("country", "United States");
        return Robolectric.buildActivity(MapsActivity.class, intent).create().get();
    }

    @Test
    public void marksTheGeocodedPlaceWithTheNumber() {
        MapsActivity activity = map();
        Address place = new Address(Locale.US);
        place.setLatitude(37.39);
        place.setLongitude(-122.08);
        ((ShadowGeocoder) Shadow.extract(activity.geocoder)).setFromLocation(List.of(place));
        // The result is set after create but before this idle because the lookup only runs once
        // the looper is idled; the first address's coordinates, 37.39 and -122.08, are then
        // expected unchanged on the marker and the camera.
        shadowOf(Looper.getMainLooper()).idle();

        Marker marker = activity.mMap.markers.get(0);
        assertEquals("6502530000", marker.getTitle());
        assertEquals(37.39, marker.getPosition().latitude, 0);
        assertEquals(-122.08, activity.mMap.cameraTarget.longitude, 0);
    }

    @Test
    public void showsAToastWhenNoPlaceIsFound() {
        MapsActivity activity = map();
        // No result was set on the shadow geocoder, so the lookup gives no address and showPlace
        // shows its toast and adds no marker.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Location not found", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.mMap.markers.isEmpty());
    }
}
