// Stand-in for com.google.android.libraries.places.api.model.RectangularBounds (Google Places SDK; not served): a south-west/north-east box.
package com.google.android.libraries.places.api.model;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.model.LatLng;

public final class RectangularBounds implements LocationBias {
    private final LatLng southwest;
    private final LatLng northeast;

    private RectangularBounds(LatLng southwest, LatLng northeast) {
        this.southwest = southwest;
        this.northeast = northeast;
    }

    /** The box between the corners; the south-west latitude must not exceed the north-east one. */
    @NonNull
    public static RectangularBounds newInstance(@NonNull LatLng southwest, @NonNull LatLng northeast) {
        if (southwest.latitude > northeast.latitude) {
            throw new IllegalArgumentException("southern latitude exceeds northern latitude ("
                    + southwest.latitude + " > " + northeast.latitude + ")");
        }
        return new RectangularBounds(southwest, northeast);
    }
}
