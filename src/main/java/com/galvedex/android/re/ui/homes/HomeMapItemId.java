/*
 * Identifies a home map item by one int zpid. Equality and hashing use only that value. The
 * Parcelable code carries it across a Parcel inside a Bundle, so a copy rebuilt by CREATOR equals
 * the original.
 */
package com.galvedex.android.re.ui.homes;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.galvedex.android.ui.base.mappable.MappableItemID;

/**
 * A unique identifier for a {@link HomeMapItem}, allows the iterable comparison of 2 {@link HomeInfo} objects. 
 */
public class HomeMapItemId extends MappableItemID {
    
    /**
     * Bundle key shared by writeToParcel and createFromParcel. Both sides must use the same key,
     * or the read returns 0 instead of the zpid.
     */
    private static final String KEY_ZPID = "HomeMapItemId.KEY_ZPID";
    private final int mZpid;

    public HomeMapItemId(final int zpid) {
        mZpid = zpid;
    }

    public int getZpid() {
        return mZpid;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(final Object object) {
        if (this == object) {
            return true;
        }
        // Comparing exact classes means an instance of a subclass never equals a plain
        // HomeMapItemId, even when the zpid matches.
        if (object == null || getClass() != object.getClass()) {
            return false;
        }

        final HomeMapItemId other = (HomeMapItemId) object;

        return mZpid == other.mZpid;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.galvedex.android.maps.mapitem.MappableItemID#hashCode()
     */
    @Override
    public int hashCode() {
        // The zpid itself is the hash, so two ids that are equal by equals always share a hash
        // code.
        return mZpid;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        return "Type: Home, zpid: " + mZpid;
    }

    /*
     * (non-Javadoc)
     * 
     * @see android.os.Parcelable#describeContents()
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /*
     * (non-Javadoc)
     * 
     * @see android.os.Parcelable#writeToParcel(android.os.Parcel, int)
     */
    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        final Bundle bundle = new Bundle();
        bundle.putInt(KEY_ZPID, mZpid);
        // The value is written as one Bundle rather than a raw int, so createFromParcel must read
        // it back with readBundle before looking up the key.
        dest.writeBundle(bundle);
    }

    public static final Parcelable.Creator<HomeMapItemId> CREATOR = new Parcelable.Creator<HomeMapItemId>() {
        public HomeMapItemId createFromParcel(final Parcel in) {
            final Bundle bundle = in.readBundle();
            final int zpid = bundle.getInt(KEY_ZPID);

            return new HomeMapItemId(zpid);
        }

        public HomeMapItemId[] newArray(final int size) {
            return new HomeMapItemId[size];
        }
    };

}
