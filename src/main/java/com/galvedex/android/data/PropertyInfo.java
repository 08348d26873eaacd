/*
 * Wraps either a building or a home, chosen by which constructor runs, and answers rental and
 * zestimate questions from that choice. Exactly one of the two flags is true, and only the
 * matching info field is set.
 */
package com.galvedex.android.data;

import java.io.Serializable;

public class PropertyInfo implements Serializable {
    
    private static final long serialVersionUID = -6216451014788318502L;
    
    private BuildingInfo mBuildingInfo;
    private HomeInfo mHomeInfo;
    private boolean mIsBuilding;
    private boolean mIsHome;
    
    public PropertyInfo(BuildingInfo building) {
        mIsHome = false;
        mIsBuilding = true;
        mBuildingInfo = building;
    }
    
    public PropertyInfo(HomeInfo home) {
        mIsBuilding = false;
        mIsHome = true;
        mHomeInfo = home;
    }
    
    public boolean isBuilding() {
        return mIsBuilding; 
    }
    
    public boolean isHome() {
        return mIsHome;
    }
    
    public BuildingInfo getBuildingInfo() {
        return mBuildingInfo;
    }
    
    public HomeInfo getHomeInfo() {
        return mHomeInfo;
    }

    public boolean isForRent() {
        // Every building counts as for rent; a home counts only when its sale status is RENTAL,
        // which needs the home passed in to be non-null.
        return (mIsBuilding  || (mIsHome && mHomeInfo.getSaleStatus() == SaleStatus.RENTAL));
    }
    
    /**
     * Always false for a building.
     */
    public boolean isZestimate() {
        return (mIsHome && mHomeInfo.getSaleStatus() == SaleStatus.ZESTIMATE);
    }
}
