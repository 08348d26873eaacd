/*
 * A value object for a group of units: a bedroom count, a minimum price and a room-for-rent flag.
 * equals and hashCode both use all three fields, so groups with the same values match in
 * hash-based sets and maps.
 */
package com.galvedex.android.data;

import com.emergetools.reaper.ReaperInternal;

import java.util.Objects;

public class BuildingUnitGroup {
    private int mBedrooms;
    private int mMinPrice;
    private boolean mIsRoomForRent;

    /**
     * This form leaves the room-for-rent flag false, so (2, 1500) equals (2, 1500, false).
     */
    public BuildingUnitGroup (int bedrooms, int minPrice) {
        ReaperInternal.logMethodEntry(-6170377530801558468L);
        mBedrooms = bedrooms;
        mMinPrice = minPrice;
        mIsRoomForRent = false;
    }

    public BuildingUnitGroup (int bedrooms, int minPrice, boolean isRoomForRent) {
        ReaperInternal.logMethodEntry(-6170377530801558468L);
        mBedrooms = bedrooms;
        mMinPrice = minPrice;
        mIsRoomForRent = isRoomForRent;
    }

    public int getBedrooms() {
        return mBedrooms;
    }

    public int getMinPrice() {
        return mMinPrice;
    }

    public boolean getIsRoomForRent() {
        return mIsRoomForRent;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BuildingUnitGroup)) {
            return false;
        }
        BuildingUnitGroup otherBuilingUnitGroup = (BuildingUnitGroup)o;
        // Changing which fields take part here requires the same change to the Objects.hash call
        // in hashCode.
        return (mBedrooms == otherBuilingUnitGroup.mBedrooms && mMinPrice == otherBuilingUnitGroup.mMinPrice && mIsRoomForRent == otherBuilingUnitGroup.mIsRoomForRent);
    }
    
    @Override
    public int hashCode() {
        return Objects.hash(mBedrooms, mMinPrice, mIsRoomForRent);
    }
}
