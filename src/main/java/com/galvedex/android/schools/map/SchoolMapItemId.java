/*
 * A parcelable map item id that names a school by one int. Equality and hash rest only on that
 * int, so two ids for the same school match as set members or map keys. The id crosses a Parcel
 * inside a Bundle under one fixed key, and CREATOR reads it back the same way.
 */
package com.galvedex.android.schools.map;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.galvedex.android.ui.base.mappable.MappableItemID;

/**
 * The id of a school shown on the map, keyed by its school id.
 */
public class SchoolMapItemId extends MappableItemID {

    private static final String KEY_SCHOOL_ID = "SchoolMapItemId.KEY_SCHOOL_ID";
    private final int mSchoolId;

    public SchoolMapItemId(final int schoolId) {
        mSchoolId = schoolId;
    }

    public int getSchoolId() {
        return mSchoolId;
    }

    @Override
    public boolean equals(final Object object) {
        if (this == object) {
            return true;
        }
        // Comparing classes rather than using instanceof means an instance of a subclass never
        // equals a SchoolMapItemId, even when both hold the same school id.
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        return mSchoolId == ((SchoolMapItemId) object).mSchoolId;
    }

    @Override
    public int hashCode() {
        // The school id itself serves as the hash, which keeps it consistent with equals: two ids
        // for school 7 both hash to 7.
        return mSchoolId;
    }

    @Override
    public String toString() {
        return "Type: School, schoolId: " + mSchoolId;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        final Bundle bundle = new Bundle();
        bundle.putInt(KEY_SCHOOL_ID, mSchoolId);
        dest.writeBundle(bundle);
    }

    public static final Parcelable.Creator<SchoolMapItemId> CREATOR = new Parcelable.Creator<SchoolMapItemId>() {
        public SchoolMapItemId createFromParcel(final Parcel in) {
            // This reads the Bundle that writeToParcel wrote. If that Bundle lacks the key,
            // Bundle.getInt returns 0, so the id becomes school 0.
            final Bundle bundle = in.readBundle();
            return new SchoolMapItemId(bundle.getInt(KEY_SCHOOL_ID));
        }

        public SchoolMapItemId[] newArray(final int size) {
            return new SchoolMapItemId[size];
        }
    };
}
