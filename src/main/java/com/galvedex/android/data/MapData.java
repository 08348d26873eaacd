/*
 * Holds one map region: its id, a region type decoded from a numeric id, and a list of polygon
 * shell points. equals and hashCode both cover the shell points, region id and type. Two instances
 * built from equal lists with the same ids therefore compare equal and hash alike.
 */
package com.galvedex.android.data;

import java.util.ArrayList;
import java.util.Arrays;

public class MapData {

    /**
     * Type ids 22 to 25 coincide with the LocationType school and fragment codes; UNKNOWN uses -1.
     */
    public enum MapDataRegionType {

        UNKNOWN(-1),
        ELEMENTARY(22),
        MIDDLE(23),
        HIGH(24),
        HOLES(2),
        FRAGMENTS(25);

        private int mTypeId;

        MapDataRegionType(int typeId) {
            mTypeId = typeId;
        }

        public int getTypeId() {
            return mTypeId;
        }
    }

    private int mRegionId;
    private MapDataRegionType mRegionType;
    private ArrayList<Float> mPolygonShellPoints;
    private ArrayList<Float> mPolygonHolePoints;

    public MapData(int regionId, int typeId, ArrayList<Float> polygonPoints) {
        mRegionId = regionId;
        // Any type id other than 2 or 22 to 25 becomes UNKNOWN rather than failing.
        mRegionType = getRegionTypeForId(typeId);
        mPolygonShellPoints = polygonPoints;
    }

    public ArrayList<Float> getPolygonShellPoints() {
        return mPolygonShellPoints;
    }

    /**
     * The switch repeats the ids stored in the enum, so a new MapDataRegionType also needs a case
     * here or it decodes as UNKNOWN; e.g. 23 gives MIDDLE and 7 gives UNKNOWN.
     */
    public MapDataRegionType getRegionTypeForId(int typeId) {
        MapDataRegionType mapDataRegionType = MapDataRegionType.UNKNOWN;
        switch (typeId) {
            case 24:
                mapDataRegionType = MapDataRegionType.HIGH;
                break;
            case 23:
                mapDataRegionType = MapDataRegionType.MIDDLE;
                break;
            case 22:
                mapDataRegionType = MapDataRegionType.ELEMENTARY;
                break;
            case 2:
                mapDataRegionType = MapDataRegionType.HOLES;
                break;
            case 25:
                mapDataRegionType = MapDataRegionType.FRAGMENTS;
                break;
        }
        return mapDataRegionType;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Hashes the list contents via toArray, matching the content-based List.equals used in
        // equals; the shell list must be non-null for both methods.
        result = 31 * result + Arrays.hashCode(mPolygonShellPoints.toArray());
        result = 31 * result + mRegionId;
        result = 31 * result + ((mRegionType == null) ? 0 : mRegionType.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Exact class comparison, so a subclass instance never equals a MapData.
        if (this.getClass() != obj.getClass()) {
            return false;
        }
        MapData other = (MapData) obj;
        if (!this.mPolygonShellPoints.equals(other.mPolygonShellPoints)) {
            return false;
        }
        if (this.mRegionId != other.mRegionId) {
            return false;
        }
        if (this.mRegionType != other.mRegionType) {
            return false;
        }
        return true;
    }

    public ArrayList<Float> getPolygonHolePoints() {
        return mPolygonHolePoints;
    }

}
