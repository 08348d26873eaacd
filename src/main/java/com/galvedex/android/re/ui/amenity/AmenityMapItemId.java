/*
 * Identifies an amenity map item by a single place id, which may be null. Equality and hashing
 * rest only on that id. Parceling wraps the id in a Bundle, and CREATOR rebuilds the id from it.
 */
package com.galvedex.android.re.ui.amenity;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.galvedex.android.ui.base.mappable.MappableItemID;

/**
 * The id of an amenity shown on the map, keyed by its place id.
 */
public class AmenityMapItemId extends MappableItemID {
    /**
     * writeToParcel and CREATOR must use this same key, or the id comes back null.
     */
    private static final String KEY_PLACE_ID = "AmenityMapItemId.KEY_PLACE_ID";

    private final String mPlaceId;

    public AmenityMapItemId(final String placeId) {
        mPlaceId = placeId;
    }

    public String getPlaceId() {
        return mPlaceId;
    }

    @Override
    public boolean equals(final Object object) {
        if (this == object) {
            return true;
        }
        // Requires the exact same class, so a subclass instance never equals this one.
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        final String other = ((AmenityMapItemId) object).mPlaceId;
        // Two ids that are both null count as equal.
        return mPlaceId == null ? other == null : mPlaceId.equals(other);
    }

    @Override
    public int hashCode() {
        // A null id hashes to 0, which keeps hashCode in line with equals.
        return mPlaceId == null ? 0 : mPlaceId.hashCode();
    }

    @Override
    public String toString() {
        return "Type: Amenity, placeId: " + mPlaceId;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        final Bundle bundle = new Bundle();
        bundle.putString(KEY_PLACE_ID, mPlaceId);
        dest.writeBundle(bundle);
    }

    public static final Parcelable.Creator<AmenityMapItemId> CREATOR = new Parcelable.Creator<AmenityMapItemId>() {
        public AmenityMapItemId createFromParcel(final Parcel in) {
            // Reads with this class's class loader, matching the Bundle that writeToParcel wrote.
            final Bundle bundle = in.readBundle(AmenityMapItemId.class.getClassLoader());
            return new AmenityMapItemId(bundle.getString(KEY_PLACE_ID));
        }

        public AmenityMapItemId[] newArray(final int size) {
            return new AmenityMapItemId[size];
        }
    };
}
