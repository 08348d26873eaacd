// Stand-in for com.google.android.libraries.places.api.net.FetchPlaceRequest (Google Places SDK; not served).
package com.google.android.libraries.places.api.net;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.model.Place;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Unlike the SDK, there are no getters for the place id, fields or session token, and no
 * cancellation token.
 */
public final class FetchPlaceRequest {
    private final String placeId;
    private final List<Place.Field> placeFields;
    private final AutocompleteSessionToken sessionToken;

    private FetchPlaceRequest(Builder builder) {
        placeId = builder.placeId;
        placeFields = Collections.unmodifiableList(new ArrayList<>(builder.placeFields));
        sessionToken = builder.sessionToken;
    }

    @NonNull
    public static Builder builder(@NonNull String placeId, @NonNull List<Place.Field> placeFields) {
        return new Builder(placeId, placeFields);
    }

    public static final class Builder {
        private final String placeId;
        private final List<Place.Field> placeFields;
        private AutocompleteSessionToken sessionToken;

        private Builder(String placeId, List<Place.Field> placeFields) {
            this.placeId = placeId;
            this.placeFields = placeFields;
        }

        @NonNull
        public Builder setSessionToken(@Nullable AutocompleteSessionToken sessionToken) {
            this.sessionToken = sessionToken;
            return this;
        }

        @NonNull
        public FetchPlaceRequest build() {
            return new FetchPlaceRequest(this);
        }
    }
}
