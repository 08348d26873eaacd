/*
 * Identifies a building map item by a single encoded lot string, parcelled as that one string.
 * writeToParcel writes it and the Parcel constructor reads it back in the same order, while
 * CREATOR routes unmarshalling through that constructor.
 */
package com.galvedex.android.ui.base.mappable.building;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.galvedex.android.ui.base.mappable.MappableItemID;

public class EncodedLotBuildingMapItemId extends MappableItemID {

    /**
     * The only state this id holds; it is final and is the single value written to the parcel.
     */
    private final String mEncodedLotId;

    public EncodedLotBuildingMapItemId(@NonNull String encodedLotId) {
        mEncodedLotId = encodedLotId;
    }

    /**
     * Deserialize from Parcel object (Parcelable.Creator<EncodedLotBuildingMapItemId>)
     */
    public EncodedLotBuildingMapItemId(@NonNull Parcel in) {
        // Reads exactly one string, mirroring writeToParcel, so any new field must be written and
        // read in matching order.
        this(in.readString());
    }

    @NonNull
    public String getEncodedLotId() { return mEncodedLotId; }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mEncodedLotId);
    }

    public static final Parcelable.Creator<EncodedLotBuildingMapItemId> CREATOR = new Parcelable.Creator<EncodedLotBuildingMapItemId>() {
        @Override
        public EncodedLotBuildingMapItemId createFromParcel(Parcel in) {
            return new EncodedLotBuildingMapItemId(in);
        }

        @Override
        public EncodedLotBuildingMapItemId[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null.
            return new EncodedLotBuildingMapItemId[size];
        }
    };
}
