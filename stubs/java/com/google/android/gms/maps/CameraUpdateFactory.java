// Stand-in for Google Maps (a renderer, not rebuilt here): keeps the markers and the camera position.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public class CameraUpdateFactory {

    public static CameraUpdate newLatLng(LatLng target) {
        return new CameraUpdate(target);
    }
}
