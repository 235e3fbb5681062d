// Stand-in for Google Maps' UiSettings: the placeholder map has no gestures or buttons, so nothing to set.
package com.google.android.gms.maps;

public final class UiSettings {

    UiSettings() {
    }

    public void setAllGesturesEnabled(boolean enabled) {
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
    }
}
