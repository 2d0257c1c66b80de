// Stand-in for Google Maps (a renderer, not rebuilt here): keeps the markers and the camera position.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public class CameraUpdate {

    final LatLng target;

    CameraUpdate(LatLng target) {
        this.target = target;
    }
}
