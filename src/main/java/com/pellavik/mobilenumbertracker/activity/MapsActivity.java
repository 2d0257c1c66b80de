package com.pellavik.mobilenumbertracker.activity;

import android.app.Activity;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.widget.Toast;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.pellavik.mobilenumbertracker.R;

import java.util.List;

/**
 * Shows where the number is: the place named by its location and country, found with the
 * Geocoder and marked with the number as the marker's title.
 */
public class MapsActivity extends Activity implements OnMapReadyCallback {

    /**
     * Set in onMapReady before the geocode request goes out, so showPlace, which runs later,
     * always finds it.
     */
    GoogleMap mMap;
    Geocoder geocoder;
    String number, location, country;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maps);
        number = getIntent().getStringExtra("number");
        location = getIntent().getStringExtra("location");
        country = getIntent().getStringExtra("country");
        geocoder = new Geocoder(this);
        ((MapFragment) getFragmentManager().findFragmentById(R.id.map)).getMapAsync(this);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        // The listener may be called on another thread; the map and the toast are touched on the
        // UI thread.
        geocoder.getFromLocationName(location + ", " + country, 1, new Geocoder.GeocodeListener() {
            @Override
            public void onGeocode(List<Address> addresses) {
                // The listener may run off the UI thread, so the marker and camera work is posted
                // back to it.
                runOnUiThread(() -> showPlace(addresses));
            }

            @Override
            public void onError(String errorMessage) {
                // A failed lookup is treated like no match: the user sees "Location not found" and
                // no marker is added.
                runOnUiThread(() -> showPlace(List.of()));
            }
        });
    }

    /**
     * An empty list shows a toast and leaves the map bare. Only the first address is used, since
     * at most one is asked for.
     */
    private void showPlace(List<Address> addresses) {
        if (addresses.isEmpty()) {
            Toast.makeText(this, "Location not found", Toast.LENGTH_SHORT).show();
            return;
        }
        LatLng place = new LatLng(addresses.get(0).getLatitude(), addresses.get(0).getLongitude());
        mMap.addMarker(new MarkerOptions().position(place).title(number));
        mMap.moveCamera(CameraUpdateFactory.newLatLng(place));
    }
}
