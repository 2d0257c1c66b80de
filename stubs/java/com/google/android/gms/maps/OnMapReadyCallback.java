// Stand-in for Google Maps (a renderer, not rebuilt here): keeps the markers and the camera position.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {

    void onMapReady(GoogleMap googleMap);
}
