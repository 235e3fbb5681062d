// Stand-in for Google Maps' BitmapDescriptor (opaque; the placeholder map draws no icons).
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {

    BitmapDescriptor() {
    }
}
