/*
 * Carries a neighborhood's name, region id, region type and the two integer fields mZhvi and
 * mRentalZhvi, copied from a web-service record, and lets them cross Android component boundaries
 * as a Parcelable. writeToParcel and the Parcel constructor must keep the same field order, since
 * a Parcel stores no field names.
 */
package com.galvedex.android.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.galvedex.mobile.webservices.NeighborhoodDetails;

public class NeighborhoodInfo implements Parcelable {

    private String mNeighborhoodName;
    private int mZhvi;
    private int mRentalZhvi;
    private int mRegionId;
    private int mRegionType;

    /**
     * Takes the web-service nested type of the same simple name, which is why it is written fully
     * qualified.
     */
    public NeighborhoodInfo(NeighborhoodDetails.NeighborhoodInfo neighborhoodInfo) {
        mNeighborhoodName = neighborhoodInfo.getNeighborhoodName();
        mRegionId = neighborhoodInfo.getRegionId();
        mRegionType = neighborhoodInfo.getRegionType();
        mZhvi = neighborhoodInfo.getZhvi();
        mRentalZhvi = neighborhoodInfo.getRentalZhvi();
    }

    public NeighborhoodInfo(Parcel in) {
        mNeighborhoodName = in.readString();
        mRegionId = in.readInt();
        mRegionType = in.readInt();
        mZhvi = in.readInt();
        mRentalZhvi = in.readInt();
    }

    public static final Parcelable.Creator CREATOR
            = new Parcelable.Creator() {
        public NeighborhoodInfo createFromParcel(Parcel in) {
            return new NeighborhoodInfo(in);
        }

        public NeighborhoodInfo[] newArray(int size) {
            return new NeighborhoodInfo[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mNeighborhoodName);
        dest.writeInt(mRegionId);
        dest.writeInt(mRegionType);
        dest.writeInt(mZhvi);
        dest.writeInt(mRentalZhvi);
    }

    public int getRegionId() { return mRegionId; }
}
