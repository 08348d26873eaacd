/*
 * Immutable value holding one integer zpid. Equality, hashing and the string form depend only on
 * that id, and the Moshi annotation requests a generated JSON adapter.
 */
package com.galvedex.android.webservices.retrofit.offers;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class Property {
    public Property(int zpid) {
        this.zpid = zpid;
    }

    public final int getZpid() {
        return zpid;
    }

    @Override
    public boolean equals(Object o) {
        // instanceof is false for null, so equals(null) returns false.
        return this == o || o instanceof Property && zpid == ((Property) o).zpid;
    }

    public int hashCode() {
        return Integer.hashCode(zpid);
    }

    public String toString() {
        return "Property(zpid=" + zpid + ")";
    }

    private final int zpid;
}
