// Part of the Google Places SDK stand-in (not served): the client behind Places.createClient; the Places web service is not reachable, so every request fails.
package com.google.android.libraries.places.api.net;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Fails every request with an ApiException (API_NOT_CONNECTED). */
public final class UnavailablePlacesClient implements PlacesClient {
    @NonNull
    @Override
    public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(@NonNull FindAutocompletePredictionsRequest request) {
        return Tasks.forException(notAvailable());
    }

    @NonNull
    @Override
    public Task<FetchPlaceResponse> fetchPlace(@NonNull FetchPlaceRequest request) {
        return Tasks.forException(notAvailable());
    }

    private static ApiException notAvailable() {
        return new ApiException(new Status(CommonStatusCodes.API_NOT_CONNECTED, "Places API not available"));
    }
}
