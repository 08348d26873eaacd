// Stand-in for com.google.android.libraries.places.api.Places (Google Places SDK; not served): makes clients whose requests are refused.
package com.google.android.libraries.places.api;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.libraries.places.api.net.PlacesClient;
import com.google.android.libraries.places.api.net.UnavailablePlacesClient;

public final class Places {
    private static volatile String apiKey;

    private Places() {
    }

    public static void initialize(@NonNull Context context, @NonNull String key) {
        if (key == null || key.isEmpty()) {
            throw new IllegalArgumentException("API Key must not be null or empty.");
        }
        apiKey = key;
    }

    /** A client; Places must be initialized first. */
    @NonNull
    public static PlacesClient createClient(@NonNull Context context) {
        if (apiKey == null) {
            throw new IllegalStateException("Places must be initialized first.");
        }
        return new UnavailablePlacesClient();
    }
}
