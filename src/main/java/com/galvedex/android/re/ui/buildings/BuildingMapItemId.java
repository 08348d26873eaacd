/*
 * Identifies a building on the map by lot id, group id and coordinates. Equality and hashing use
 * all four fields, so two ids for the same lot at slightly different coordinates count as
 * different items. When parcelled, the fields are packed into one Bundle under the KEY_ constants
 * and CREATOR rebuilds the id from it. The coordinates-only constructor fills lot and group with
 * the -1 sentinels.
 */
package com.galvedex.android.re.ui.buildings;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.galvedex.android.ui.base.mappable.MappableItemID;

public class BuildingMapItemId extends MappableItemID {
    /**
     * Keys are prefixed with the class name so they are unique within the bundle written to the
     * parcel.
     */
    private static final String KEY_LOT_ID = "BuildingMapItemId.KEY_LOT_ID";
    private static final String KEY_LATITUDE = "BuildingMapItemId.KEY_LATITUDE";
    private static final String KEY_LONGITUDE = "BuildingMapItemId.KEY_LONGITUDE";
    private static final String KEY_GROUP_ID = "BuildingMapItemId.KEY_GROUP_ID";

    private final long mLotId;
    private final int mGroupId;
    private final double mLatitude;
    private final double mLongitude;

    /**
     * Sentinels used by the coordinates-only constructor when no lot or group is known.
     */
    public static final int INVALID_LOT_ID = -1;
    public static final int INVALID_GROUP_ID = -1;

    public BuildingMapItemId(long lotId, double latitude, double longitude, int groupId) {
        mLotId = lotId;
        mLatitude = latitude;
        mLongitude = longitude;
        mGroupId = groupId;
    }

    public BuildingMapItemId(double latitude, double longitude) {
        this(INVALID_LOT_ID, latitude, longitude, INVALID_GROUP_ID);
    }

    public double getLatitude() {
        return mLatitude;
    }

    public double getLongitude() {
        return mLongitude;
    }

    public long getLotId() {
        return mLotId;
    }

    public int getGroupId() { return mGroupId; }

    @Override
    public String toString() {
        return "Type: Building, LotID: " + mLotId + ", Lat: " + mLatitude + ", Long: " + mLongitude + ", GroupID: " + mGroupId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Wrapping the fields in a Bundle means they are read back by key, so the order of the
        // puts does not matter.
        final Bundle bundle = new Bundle();
        bundle.putLong(KEY_LOT_ID, mLotId);
        bundle.putDouble(KEY_LATITUDE, mLatitude);
        bundle.putDouble(KEY_LONGITUDE, mLongitude);
        bundle.putInt(KEY_GROUP_ID, mGroupId);
        out.writeBundle(bundle);
    }

    public static final Parcelable.Creator<BuildingMapItemId> CREATOR = new Parcelable.Creator<BuildingMapItemId>() {

        @Override
        public BuildingMapItemId createFromParcel(Parcel source) {
            final Bundle bundle = source.readBundle();

            // A missing key reads back as zero from the Bundle getters, not as the -1 sentinels.
            long lotId = bundle.getLong(KEY_LOT_ID);
            double lat = bundle.getDouble(KEY_LATITUDE);
            double lon = bundle.getDouble(KEY_LONGITUDE);
            int groupId = bundle.getInt(KEY_GROUP_ID);

            return new BuildingMapItemId(lotId, lat, lon, groupId);
        }

        @Override
        public BuildingMapItemId[] newArray(int size) {
            return new BuildingMapItemId[size];
        }

    };

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }

        if (object == null || getClass() != object.getClass()) {
            return false;
        }

        BuildingMapItemId that = (BuildingMapItemId) object;

        if (mLotId != that.mLotId) {
            return false;
        }

        // Double.compare treats NaN as equal to NaN and separates 0.0 from -0.0, which agrees with
        // the doubleToLongBits hashing below.
        if (Double.compare(that.mLatitude, mLatitude) != 0) {
            return false;
        }

        if (Double.compare(that.mLongitude, mLongitude) != 0) {
            return false;
        }

        if (mGroupId != that.mGroupId) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // The lot id enters twice, via the cast and the xor of its halves; for lotId 1 this gives
        // 1 * 31 + (1 ^ 0) = 32 before the other fields are mixed in.
        int result = (int) mLotId * 31 + (int) (mLotId ^ (mLotId >>> 32));
        long temp;
        temp = Double.doubleToLongBits(mLatitude);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(mLongitude);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        result = 31 * result + mGroupId;

        return result;
    }
}
