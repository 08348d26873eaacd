// Stand-in for com.google.android.libraries.places.api.model.Place (Google Places SDK; not served): a place's name and position.
package com.google.android.libraries.places.api.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.maps.model.LatLng;

public final class Place {
    /** The place data a request asks for. */
    public enum Field {
        /**
         * Unlike the SDK, only these five fields exist, and Place has no getters for ID, ADDRESS
         * or VIEWPORT.
         */
        ADDRESS, ID, LAT_LNG, NAME, VIEWPORT
    }

    private final String name;
    private final LatLng latLng;

    private Place(Builder builder) {
        name = builder.name;
        latLng = builder.latLng;
    }

    @NonNull
    public static Builder builder() {
        return new Builder();
    }

    @Nullable
    public String getName() {
        return name;
    }

    @Nullable
    public LatLng getLatLng() {
        return latLng;
    }

    public static final class Builder {
        private String name;
        private LatLng latLng;

        @NonNull
        public Builder setName(@Nullable String name) {
            this.name = name;
            return this;
        }

        @NonNull
        public Builder setLatLng(@Nullable LatLng latLng) {
            this.latLng = latLng;
            return this;
        }

        @NonNull
        public Place build() {
            return new Place(this);
        }
    }
}
