// Stand-in for com.google.android.libraries.places.api.model.LocationBias (Google Places SDK; not served).
package com.google.android.libraries.places.api.model;

/** A region to prefer in autocomplete results. */
public interface LocationBias {
}
