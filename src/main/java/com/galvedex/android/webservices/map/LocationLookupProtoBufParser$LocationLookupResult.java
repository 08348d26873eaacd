/*
 * Carries the outcome of a location lookup: the response code and message go to the superclass,
 * and the region, bounding rectangle, matching property ids, total home count and match text are
 * filled in through setters after construction. The getters return the stored values directly.
 * getRegionId falls back to 0 while no region is set. getRegionType reads the region without a
 * null check, so setRegion must be called first.
 */
package com.galvedex.android.webservices.map;

import android.annotation.SuppressLint;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.data.ILocationLookupResult;
import com.galvedex.android.data.RegionType;
import com.galvedex.android.util.ZGeoPoint;
import com.galvedex.android.util.ZGeoRect;
import com.galvedex.android.webservices.ZillowError;
import com.galvedex.mobile.webservices.LocationLookup;

import java.util.ArrayList;
import java.util.List;

public class LocationLookupProtoBufParser$LocationLookupResult extends ZillowError implements ILocationLookupResult {
    private ZGeoRect mRect = null;
    /**
     * Starts as an empty list, so getMatchingPropertyZpids gives an empty list rather than null
     * until setZpids replaces it.
     */
    private List<Integer> zpids = new ArrayList<Integer>();
    protected int mTotalHomesAvailableOnServerCount = 0;
    private LocationLookup.Region mRegion = null;
    private String mBuildingId = null;
    private ZGeoPoint zGeoPoint = null;
    private String mMatchText;

    public LocationLookupProtoBufParser$LocationLookupResult(int responseCode, String responseMessage) {
        super(responseMessage, responseCode, false, null);
        ReaperInternal.logMethodEntry(-132716306491360599L);
    }

    public void setRegion(LocationLookup.Region region) {
        mRegion = region;
    }

    @Override
    public int getRegionId() {
        if (mRegion != null) {
            return mRegion.getRegionId();
        } else {
            return 0;
        }
    }

    @Override
    public RegionType getRegionType() {
        // Throws NullPointerException unless setRegion was given a non-null region. Builds the
        // RegionType from the protobuf enum's number and its constant name.
        return new RegionType(mRegion.getRegionType().getNumber(), mRegion.getRegionType().name());
    }

    @Override
    public void setZGeoRect(ZGeoRect rect) {
        mRect = rect;
    }

    @Override
    public ZGeoRect getZGeoRect() {
        return mRect;
    }

    public void setZpids(List<Integer> zpids) {
        // Keeps the caller's list reference, so later changes to that list show through
        // getMatchingPropertyZpids; a null argument is stored as null.
        this.zpids = zpids;
    }

    @SuppressLint("KotlinPropertyAccess")
    @Override
    public List<Integer> getMatchingPropertyZpids() {
        return zpids;
    }

    @Override
    public String getBuildingId() {
        return mBuildingId;
    }

    public void setTotalHomesAvailableOnServerCount(int v) {
        mTotalHomesAvailableOnServerCount = v;
    }

    @Override
    public int getTotalHomesAvailableOnServerCount() {
        return mTotalHomesAvailableOnServerCount;
    }

    public void setMatchText(String matchText) { mMatchText = matchText;}

    @Override
    public String getMatchText() {
        return mMatchText;
    }

}
