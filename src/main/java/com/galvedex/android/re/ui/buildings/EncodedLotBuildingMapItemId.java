/*
 * Identifies a building by a single encoded lot string. The parcel form is just that string,
 * written by writeToParcel and read back by the Parcel constructor that CREATOR calls, so the two
 * must stay in step.
 */
package com.galvedex.android.re.ui.buildings;

import android.os.Parcel;
import android.os.Parcelable;

import com.galvedex.android.ui.base.mappable.MappableItemID;

public class EncodedLotBuildingMapItemId extends MappableItemID {
    public EncodedLotBuildingMapItemId(String encodedLotId){
        mEncodedLotId = encodedLotId;
    }


    public EncodedLotBuildingMapItemId(Parcel in){
        // Must read exactly what writeToParcel writes, one string in the same position.
        mEncodedLotId = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mEncodedLotId);
    }

    private final String mEncodedLotId;

    public String getEncodedLotId() {
        return mEncodedLotId;
    }

    public static final Parcelable.Creator<EncodedLotBuildingMapItemId> CREATOR = new Parcelable.Creator<EncodedLotBuildingMapItemId>() {

        @Override
        public EncodedLotBuildingMapItemId createFromParcel(Parcel source) {
            return new EncodedLotBuildingMapItemId(source);
        }

        @Override
        public EncodedLotBuildingMapItemId[] newArray(int size) {
            return new EncodedLotBuildingMapItemId[size];
        }
    };
}
