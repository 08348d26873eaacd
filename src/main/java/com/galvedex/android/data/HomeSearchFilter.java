/*
 * Holds every setting of a home search and turns them into request parameters and comparisons:
 * price and size ranges, bed and bath bounds, sale statuses and listing types, home types,
 * amenities, schools, regions and map area, commute and rental options. Most setters store values
 * as given, but some also clear or normalise related state: setBounds drops the region,
 * setSaleStatusFilter resets rental and for-sale flags, setSchoolId and setMinSchoolRating clamp,
 * and getMaxBeds rewrites a max below the min. The equality methods are layered:
 * equalsFilterDialogOptions compares user-facing options, equalsForSavedSearch and
 * equalsIgnoreSubscriptionId add map and school fields, and equals adds the subscription id.
 * getFilterParams reads nearly all state through the getters and writes short keys into a map that
 * UrlUtil renders as a string. Instances are Serializable: copy round-trips through serialization,
 * and readObject upgrades an older sale status field after reading.
 */
package com.galvedex.android.data;

import com.galvedex.android.ui.base.util.FeatureUtil;
import com.galvedex.android.util.ABTestManager;
import com.galvedex.android.util.CrashlyticsManager;
import com.galvedex.android.util.IntegerRange;
import com.galvedex.android.util.ListStringBuilder;
import com.galvedex.android.experimentation.legacy.RemoteConfigKeys;
import com.galvedex.android.experimentation.legacy.RemoteConfigManager;
import com.galvedex.android.util.StringUtil;
import com.galvedex.android.util.UrlUtil;
import com.galvedex.android.util.ZAssert;
import com.galvedex.android.util.ZGeoClipRegion;
import com.galvedex.android.util.ZGeoPolygon;
import com.galvedex.android.util.ZGeoRect;
import com.galvedex.android.util.ZLog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Objects;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Fields are declared near the bottom of the class. copy and any stored form go through Java
 * serialization, so each non-transient field added here must hold a Serializable value, or
 * writeObject fails with a NotSerializableException.
 */
public class HomeSearchFilter implements Serializable {

    /**
     * Ends of the school rating scale. Only the minimum is applied: setMinSchoolRating raises
     * lower values to it, and sendSchoolParams requires a rating at or above it.
     */
    public static final int MAX_SCHOOL_RATING = 10;
    public static final int MIN_SCHOOL_RATING = 1;

    /**
     * Sentinel for a zoom level that was never set, and the default of mZoomLevel.
     * shouldAddZestimate rejects it explicitly, because 999 would otherwise pass its zoom > 17
     * test.
     */
    public static final int ZOOM_LEVEL_UNKNOWN = 999;

    public static final String GET_ZRECT_KEYWORDS = "kw";

    /**
     * Sentinel for "no single region selected". clearRegion writes it, and the API builders skip
     * region parameters while the id equals it.
     */
    public static final int INVALID_REGION_ID = -1;
    /**
     * Sentinel for a region type id. includeRegionParamsInApi and getFilterParams treat a type id
     * equal to it like a missing type.
     */
    public static final int INVALID_REGION_TYPE = -1;

    /**
     * -1 leaves that end of the bedroom bound open. getFilterParams sends "be" and "beh" only for
     * values other than these, and isBedroomsFilterSet treats a min of -1 or 0 with a max of -1 as
     * no filter.
     */
    public static final int NO_MIN_BEDS = -1;
    public static final int NO_MAX_BEDS = -1;
    /**
     * hasMaxHoaFee reads this value as "no fee limit", so the "hoa" parameter is sent only when
     * mMaxHoaFee differs from -1.
     */
    public static final int ANY_HOA_FEE_IS_OK = -1;

    public static final float BATHS_ONE_POINT_FIVE_FILTER = 1.5f;
    public static final int BATHS_ONE_FILTER_INDEX = 1;
    public static final int BATHS_ONE_POINT_FIVE_FILTER_INDEX = 2;

    public static final int MOBILE_MAX_BEDS = 5;

    public static final int YEAR_BUILT_FILTER_LOWER_BOUND = 1600;
    public static final int YEAR_BUILT_FILTER_UPPER_BOUND = 2050;

    /**
     * Static, so it is shared by every filter in the process. When true, getFilterParams leaves
     * out single story for rental-only searches, and leaves out parking spots, air conditioning,
     * parking type and basement status in the cases its conditions list.
     */
    public static boolean shouldRemoveLowDataFilters = false;

    /**
     * Fixed so that a filter serialized by copy or kept in storage still reads back after fields
     * are added, as long as the changes stay compatible with Java serialization.
     */
    private static final long serialVersionUID = -4823804920373557783L;

    /**
     * Server labels of the deprecated PetsPolicy.PETS_ALLOWED constant; NewPetsPolicy carries its
     * own per-constant labels.
     */
    private static final String[] allowedPetsPolicies = { "largeDogs", "smallDogs", "cats" };
    private static final String[] notAllowedPetsPolicies = { "noPets" };

    /**
     * Region type strings for which includeRegionParamsInApi allows region parameters. A type
     * string outside this set keeps that method false even when the id and type id are valid.
     */
    public static final HashSet<String> REGION_ID_TYPE_SET = new HashSet<>(
            Arrays.asList("state", "flex", "county", "city", "borough", "subdivision", "zipcode", "community", "neighborhood"));

    /**
     * Builds the default search. Commute starts from the A/B test default and is not marked as
     * user-set. Every range starts empty, every school level and type is selected, unrated schools
     * are shown, and basement status is ANY.
     */
    public HomeSearchFilter() {

        // getInstance may return null here, for example before the manager is set up;
        // mCommuteEnabled then keeps its default of false.
        ABTestManager abTestManager = ABTestManager.getInstance();
        if (abTestManager != null) {
            mCommuteEnabled = abTestManager.commuteDefaultOn();
        }
        
        mCommuteSetByUser = false;
        mPriceRange = new IntegerRange();
        mMonthlyPriceRange = new IntegerRange();
        mNewPetsPolicies = new HashSet<NewPetsPolicy>();
        // Runs after mNewPetsPolicies is created; resetRentalAmenities, which this calls, then
        // clears that set rather than creating a second one.
        this.setDefaultSaleStatusFilter();
        mListingTypeFilter = new ListingTypeFilter();
        mHomeTypeFilter = new HomeTypeFilter();
        mSquareFeetRange = new IntegerRange();
        mLotSizeRange = new IntegerRange();
        mYearBuiltRange = new IntegerRange();
        mShowSchools = false;
        mSchoolLevels = new HashSet<SchoolInfo.SchoolLevel>();
        // Through updateSchoolLevel, so the lazy-null guard is shared; the result is all three
        // levels selected.
        updateSchoolLevel(SchoolInfo.SchoolLevel.ELEMENTARY, true);
        updateSchoolLevel(SchoolInfo.SchoolLevel.MIDDLE, true);
        updateSchoolLevel(SchoolInfo.SchoolLevel.HIGH, true);
        mSchoolTypes = new HashSet<SchoolInfo.SchoolType>();
        addAllSchoolTypes();
        mShowUnratedSchools = true;
        
        mViewTypes = new HashSet<ViewType>();
        mParkingTypes = new HashSet<ParkingType>();
        // Leaves basement status at ANY so basementStatusForApi returns null and getFilterParams
        // sends no "bs" parameter by default.
        mBasementStatus = BasementStatus.ANY;
    }

    /**
     * Replaces the sale status filter with a new default instance rather than editing the current
     * one, so code that holds the old instance keeps its values. The rental amenities are then
     * cleared.
     */
    public void setDefaultSaleStatusFilter() {
        mNewSaleStatusFilter = new NewSaleStatusFilter();
        NewSaleStatusFilter.setDefaultSaleStatusFilter(mNewSaleStatusFilter);

        this.resetRentalAmenities();
    }

    /**
     * Clears the pet policies, which covers NO_PETS and the cat and dog policies, and the four
     * rental show-only flags. The null check covers a filter deserialized without the set. The
     * other rental fields lower in the class are left as they are.
     */
    public void resetRentalAmenities() {

        if (mNewPetsPolicies == null) {
            mNewPetsPolicies = new HashSet<NewPetsPolicy>();
        } else {
            mNewPetsPolicies.clear();
        }

        mShowOnlyAssignedParking = false;
        mShowOnlyInUnitLaundry = false;
        mShowOnlyIncomeRestricted = false;
        mShowOnlyApartmentCommunity = false;
    }

    /**
     * Compares what a saved search stores: the dialog options, using the save-search variants of
     * the sale status, listing type and home type comparisons, plus the clip region. Bounds,
     * region and subscription id are ignored, so the same criteria over a panned map still match.
     */
    public boolean equalsForSavedSearch(final HomeSearchFilter f) {
        if (!equalsFilterDialogOptions(f, true)) {
            return false;
        }

        if (mClipRegion == null) {
            if (f.mClipRegion != null) {
                return false;
            }
        } else if (!mClipRegion.equals(f.mClipRegion)) {
            return false;
        }

        return true;
    }

    /**
     * Compares the raw mCommuteEnabled field, not commuteEnabled(), so two filters that both
     * resolve to "off" through the A/B test still differ when their stored flags differ. DriveTime
     * is an enum, so comparing by identity is enough.
     */
    public boolean equalsForCommute(final HomeSearchFilter f) {
        if (f == null) {
            return false;
        }

        if (mCommuteEnabled != f.mCommuteEnabled) {
            return false;
        }

        if (mDriveDestination == null) {
            if (f.mDriveDestination != null) {
                return false;
            }
        } else if (!mDriveDestination.equals(f.mDriveDestination)) {
            return false;
        }

        if (mDriveTime == null) {
            if (f.mDriveTime != null) {
                return false;
            }
        } else if (mDriveTime != f.mDriveTime) {
            return false;
        }

        return true;
    }

    /**
     * f must be non-null, because the first check reads its fields. Region, bounds, subscription
     * id and similar fields are not compared here. isSaveSearch switches the three sub-filters to
     * their equalsForSaveSearch comparison.
     */
    public boolean equalsFilterDialogOptions(final HomeSearchFilter f, boolean isSaveSearch) {
        // just compare UI filter options
        // ignore stuff like region, subscriptionId

        if (mMinBaths != f.mMinBaths) {
            return false;
        }

        if (mMinBeds != f.mMinBeds) {
            return false;
        }

        if (mMaxBeds != f.mMaxBeds) {
            return false;
        }

        if (mPriceRange == null) {
            if (f.mPriceRange != null) {
                return false;
            }
        } else if (!mPriceRange.equals(f.mPriceRange)) {
            return false;
        }

        if (mMonthlyPriceRange == null) {
            if (f.mMonthlyPriceRange != null) {
                return false;
            }
        } else if (!mMonthlyPriceRange.equals(f.mMonthlyPriceRange)) {
            return false;
        }
        
        if(mNewSaleStatusFilter == null){
            if (f.mNewSaleStatusFilter != null) {
                return false;
            }            
        } else {
            if(isSaveSearch) {
                if (!mNewSaleStatusFilter.equalsForSaveSearch(f.mNewSaleStatusFilter)) {
                    return false;
                }    
            } else {
                if (!mNewSaleStatusFilter.equals(f.mNewSaleStatusFilter)) {
                    return false;
                }
            }
        }

        if (mListingTypeFilter == null) {
            if (f.mListingTypeFilter != null) {
                return false;
            }
        } else {
            if (isSaveSearch) {
                if (!mListingTypeFilter.equalsForSaveSearch(f.mListingTypeFilter)) {
                    return false;
                }
            } else {
                if (!mListingTypeFilter.equals(f.mListingTypeFilter)) {
                    return false;
                }
            }
        }

        if (mHomeTypeFilter == null) {
            if (f.mHomeTypeFilter != null) {
                return false;
            }
        } else {

            if (isSaveSearch) {

                if (!mHomeTypeFilter.equalsForSaveSearch(f.mHomeTypeFilter)) {
                    return false;
                }
            } else {
                if (!mHomeTypeFilter.equals(f.mHomeTypeFilter)) {
                    return false;
                }
            }
        }

        if (mSquareFeetRange == null) {
            if (f.mSquareFeetRange != null) {
                return false;
            }
        } else if (!mSquareFeetRange.equals(f.mSquareFeetRange)) {
            return false;
        }

        if (mLotSizeRange == null) {
            if (f.mLotSizeRange != null) {
                return false;
            }
        } else if (!mLotSizeRange.equals(f.mLotSizeRange)) {
            return false;
        }

        if (mYearBuiltRange == null) {
            if (f.mYearBuiltRange != null) {
                return false;
            }
        } else if (!mYearBuiltRange.equals(f.mYearBuiltRange)) {
            return false;
        }

        if (mMaxDaysOnZillow != f.mMaxDaysOnZillow) {
            return false;
        }

        if (mNewPetsPolicies == null) {
            if (f.mNewPetsPolicies != null)
                return false;
        } else if (!mNewPetsPolicies.equals(f.mNewPetsPolicies)) {
            return false;
        }

        // Goes through getKeywordList on both sides, so a null list and an empty list compare as
        // equal.
        if (!getKeywordList().equals(f.getKeywordList())) {
            return false;
        }

        if (mShowOnlyOpenHouse != f.mShowOnlyOpenHouse) {
            return false;
        }

        if (mShowOnlyPhotos != f.mShowOnlyPhotos) {
            return false;
        }

        if (mShowOnlyPriceCuts != f.mShowOnlyPriceCuts) {
            return false;
        }

        if (mShowOnlyInUnitLaundry != f.mShowOnlyInUnitLaundry) {
            return false;
        }

        if (mShowOnlyAssignedParking != f.mShowOnlyAssignedParking) {
            return false;
        }

        if (mShowOnlyIncomeRestricted!= f.mShowOnlyIncomeRestricted) {
            return false;
        }

        if (mShowOnlyApartmentCommunity != f.mShowOnlyApartmentCommunity) {
            return false;
        }

        if (mShowOnlyZillowOwned != f.mShowOnlyZillowOwned) {
            return false;
        }

        if (mShowOnly3DHomes != f.mShowOnly3DHomes) {
            return false;
        }

        if (mShowOnly3DTours != f.mShowOnly3DTours) {
            return false;
        }

        if (mShowSchools != f.mShowSchools) {
            return false;
        }

        // School levels and types count only while schools are shown, so two filters with schools
        // hidden match even when their stored levels differ.
        if (mShowSchools) {
            if (!mSchoolLevels.equals(f.mSchoolLevels)) {
                return false;
            }

            if (!mSchoolTypes.equals(f.mSchoolTypes)) {
                return false;
            }
        }

        if (mShowOnlySingleStory != f.mShowOnlySingleStory) {
            return false;
        }

        if (mMaxHoaFee != f.mMaxHoaFee) {
            return false;
        }
        
        // Commute settings are part of the dialog options, so a change to the commute destination
        // or time alone makes the filters unequal.
        if (!equalsForCommute(f)) {
            return false;
        }
        
        if (mIncludeNoHoaData != f.mIncludeNoHoaData) {
            return false;
        }

        if (mHasPool != f.mHasPool) {
            return false;
        }

        // Only GARAGE membership is compared. One filter with a null set and one with an empty set
        // still differ here, because the null branches are checked first.
        if (mParkingTypes == null) {
            if (f.mParkingTypes != null)
                return false;
        } else {
            if (f.mParkingTypes == null) {
                return false;
            } else {
                if (mParkingTypes.contains(ParkingType.GARAGE) != f.mParkingTypes.contains(ParkingType.GARAGE)) {
                    return false;
                }
            }
        }

        if (mHasWaterfront != f.mHasWaterfront) {
            return false;
        }

        if (mHasAirConditioning != f.mHasAirConditioning) {
            return false;
        }

        if (mMinParkingSpots != f.mMinParkingSpots) {
            return false;
        }

        if (mViewTypes == null) {
            if (f.mViewTypes != null)
                return false;
        } else if (!mViewTypes.equals(f.mViewTypes)) {
            return false;
        }

        if (mBasementStatus != f.mBasementStatus) {
            return false;
        }

        return true;
    }

    /**
     * Adds the fields equalsFilterDialogOptions leaves out: map bounds (approximately), clip
     * region, school rating and selection, school fragment ids, and the single region. The exact
     * sale status comparison is used, not the save-search one.
     */
    public boolean equalsIgnoreSubscriptionId(final HomeSearchFilter f) {

        if (!equalsFilterDialogOptions(f, false)) {
            return false;
        }

        // approxEquals keeps small bound changes from making the filters unequal; hashCode pairs
        // this with approxHashCode.
        if (mBounds == null) {
            if (f.mBounds != null) {
                return false;
            }
        } else if (!mBounds.approxEquals(f.mBounds)) {
            return false;
        }

        if (mClipRegion == null) {
            if (f.mClipRegion != null) {
                return false;
            }
        } else if (!mClipRegion.equals(f.mClipRegion)) {
            return false;
        }

        if (mShowSchools != f.mShowSchools) {
            return false;
        }

        if (mSchoolMinRating != f.mSchoolMinRating) {
            return false;
        }

        if (mShowUnratedSchools != f.mShowUnratedSchools) {
            return false;
        }

        if (mSchoolId != f.mSchoolId) {
            return false;
        }

        // getSchoolTypes and getSchoolLevels are compared regardless of mShowSchools here, unlike
        // in the dialog comparison.
        if (!getSchoolTypes().equals(f.getSchoolTypes())) {
            return false;
        }

        if (!getSchoolLevels().equals(f.getSchoolLevels())) {
            return false;
        }

        if (!areSchoolFragmentIdsEqual(mSchoolFragmentIds, f.mSchoolFragmentIds)) {
            return false;
        }

        if (mRegionId != f.mRegionId) {
            return false;
        }

        if (mRegionTypeData == null) {
            if (f.mRegionTypeData != null) {
                return false;
            }
        } else if (!mRegionTypeData.equals(f.mRegionTypeData)) {
            return false;
        }

        return true;
    }

    /**
     * Adds only the subscription id on top of equalsIgnoreSubscriptionId. The getClass check means
     * a subclass instance never equals a plain HomeSearchFilter.
     */
    @Override
    public boolean equals(final Object otherObject) {
        if (this == otherObject) {
            return true;
        }

        if (otherObject == null) {
            return false;
        }

        if (getClass() != otherObject.getClass()) {
            return false;
        }

        final HomeSearchFilter f = (HomeSearchFilter) otherObject;

        if (!equalsIgnoreSubscriptionId(f)) {
            return false;
        }

        if (mSubscriptionId == null) {
            if (f.mSubscriptionId != null) {
                return false;
            }
        } else if (!mSubscriptionId.equals(f.mSubscriptionId)) {
            return false;
        }

        return true;
    }

    /**
     * 31-based field hash. The 1231/1237 pair matches the values Boolean.hashCode uses. Pet
     * policies, view types and the garage add one term each for set membership, so they are hashed
     * by the same members the equality methods compare them by.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + mMinBeds;
        result = prime * result + mMaxBeds;
        result = prime * result + Float.floatToIntBits(this.mMinBaths);
        result = prime * result + ((mPriceRange == null) ? 0 : mPriceRange.hashCode());
        result = prime * result + ((mMonthlyPriceRange == null) ? 0 : mMonthlyPriceRange.hashCode());
        result = prime * result + ((mNewSaleStatusFilter == null) ? 0 : mNewSaleStatusFilter.hashCode());
        result = prime * result + ((mListingTypeFilter == null) ? 0 : mListingTypeFilter.hashCode());
        result = prime * result + ((mHomeTypeFilter == null) ? 0 : mHomeTypeFilter.hashCode());
        result = prime * result + ((mSquareFeetRange == null) ? 0 : mSquareFeetRange.hashCode());
        result = prime * result + ((mLotSizeRange == null) ? 0 : mLotSizeRange.hashCode());
        result = prime * result + ((mYearBuiltRange == null) ? 0 : mYearBuiltRange.hashCode());
        result = prime * result + mMaxDaysOnZillow;
        result = prime * result + ((mNewPetsPolicies == null) ? 0
                : (mNewPetsPolicies.contains(NewPetsPolicy.CATS_ALLOWED) ? 1231 : 1237));
        result = prime * result + ((mNewPetsPolicies == null) ? 0
                : (mNewPetsPolicies.contains(NewPetsPolicy.SMALL_DOGS_ALLOWED) ? 1231 : 1237));
        result = prime * result + ((mNewPetsPolicies == null) ? 0
                : (mNewPetsPolicies.contains(NewPetsPolicy.LARGE_DOGS_ALLOWED) ? 1231 : 1237));
        result = prime * result + ((getKeywordList() == null) ? 0 : getKeywordList().hashCode());
        // approxHashCode goes with the approxEquals used in equalsIgnoreSubscriptionId.
        result = prime * result + ((mBounds == null) ? 0 : mBounds.approxHashCode());
        result = prime * result + ((mClipRegion == null) ? 0 : mClipRegion.hashCode());
        result = prime * result + (mShowOnlyOpenHouse ? 1231 : 1237);
        result = prime * result + (mShowOnlyPhotos ? 1231 : 1237);
        result = prime * result + (mShowOnlyPriceCuts ? 1231 : 1237);
        result = prime * result + ((mSubscriptionId == null) ? 0 : mSubscriptionId.hashCode());
        result = prime * result + (mShowOnlyAssignedParking ? 1231 : 1237);
        result = prime * result + (mShowOnlyInUnitLaundry ? 1231 : 1237);
        result = prime * result + (mShowSchools ? 1231 : 1237);
        result = prime * result + (mShowUnratedSchools ? 1231 : 1237);
        result = prime * result + mSchoolMinRating;
        result = prime * result + ((getSchoolLevels() == null) ? 0 : getSchoolLevels().hashCode());
        result = prime * result + ((getSchoolTypes() == null) ? 0 : getSchoolTypes().hashCode());
        result = prime * result + ((mSchoolFragmentIds == null) ? 0 : mSchoolFragmentIds.hashCode());
        result = prime * result + mSchoolId;
        result = prime * result + mRegionId;
        result = prime * result + ((mRegionTypeData == null) ? 0 : mRegionTypeData.hashCode());
        result = prime * result + (mShowOnlyIncomeRestricted ? 1231 : 1237);
        result = prime * result + (mShowOnlyApartmentCommunity ? 1231 : 1237);
        result = prime * result + (mShowOnlyZillowOwned ? 1231 : 1237);
        result = prime * result + ((mSchoolFragmentIds == null) ? 0 : mSchoolFragmentIds.hashCode());

        result = prime * result + (mShowOnlySingleStory ? 1231 : 1237);
        result = prime * result + (mShowOnly3DHomes ? 1231 : 1237);
        result = prime * result + (mShowOnly3DTours ? 1231 : 1237);
        result = prime * result + (mMaxHoaFee);
        result = prime * result + (mIncludeNoHoaData ? 1231 : 1237);
        result = prime * result + (mHasPool ? 1231 : 1237);
        result = prime * result + ((mParkingTypes == null) ? 0 : (mParkingTypes.contains(ParkingType.GARAGE) ? 1231 : 1237));
        result = prime * result + (mHasWaterfront ? 1231 : 1237);
        result = prime * result + (mHasAirConditioning ? 1231 : 1237);
        result = prime * result + (mMinParkingSpots);
        result = prime * result + ((mViewTypes == null) ? 0 : (mViewTypes.contains(ViewType.CITY) ? 1231 : 1237));
        result = prime * result + ((mViewTypes == null) ? 0 : (mViewTypes.contains(ViewType.MOUNTAIN) ? 1231 : 1237));
        result = prime * result + ((mViewTypes == null) ? 0 : (mViewTypes.contains(ViewType.PARK) ? 1231 : 1237));
        result = prime * result + ((mViewTypes == null) ? 0 : (mViewTypes.contains(ViewType.WATER) ? 1231 : 1237));
        result = prime * result + ((mBasementStatus == null) ? 0 : mBasementStatus.hashCode());
        return result;
    }

    /**
     * Deep copy through a serialization round trip, so nested ranges, sets and sub-filters become
     * new instances too. On an IO or class error it asserts, and logs IO errors, then returns
     * null, so callers must handle a null result.
     */
    public HomeSearchFilter copy() {
        HomeSearchFilter copyFilter = null;
        try {
            final ByteArrayOutputStream byteObj = new ByteArrayOutputStream();
            final ObjectOutputStream out = new ObjectOutputStream(byteObj);
            out.writeObject(this);

            final ByteArrayInputStream byteObjInput = new ByteArrayInputStream(byteObj.toByteArray());

            final ObjectInputStream input = new ObjectInputStream(byteObjInput);
            copyFilter = (HomeSearchFilter) input.readObject();
            byteObj.close();
            byteObjInput.close();
        } catch (IOException e) {
            ZAssert.assertTrue(false, "Problem creating a deep copy of HomeSearchFilter object! IOException");
            ZLog.error(e);
        } catch (ClassNotFoundException e) {
            ZAssert.assertTrue(false, "Problem creating a deep copy of HomeSearchFilter object! ClassNotFoundException.");
        }
        return copyFilter;
    }

    /**
     * Builds a default filter that carries only this filter's location and identity fields, then
     * reports a limit when the sale status filter does not include everything or when any
     * remaining field differs from that default. For example, a lone keyword makes equals fail, so
     * the result is true. mNewSaleStatusFilter must be non-null.
     */
    public boolean hasLimits() {
        HomeSearchFilter filter = new HomeSearchFilter();
        filter.mBounds = mBounds;
        filter.mClipRegion = mClipRegion;
        filter.mZoomLevel = mZoomLevel;
        filter.mDescription = mDescription;
        filter.mSubscriptionId = mSubscriptionId;

        if (!mNewSaleStatusFilter.isIncludeAll()) {
            return true;
        } else if (!this.equals(filter)) {
            return true;
        }
        return false;
    }

    /**
     * Returns a new default filter, and this filter is left unchanged. Bounds, zoom, description,
     * subscription id and the school display settings are kept. The clip region, region and all
     * other criteria return to their defaults.
     */
    public HomeSearchFilter clearLimits() {
        HomeSearchFilter filter = new HomeSearchFilter();

        // Keep the essentials
        filter.mBounds = mBounds;
        filter.mZoomLevel = mZoomLevel;
        filter.mDescription = mDescription;
        filter.mSubscriptionId = mSubscriptionId;

        // Keep the school settings
        filter.mShowSchools = mShowSchools;
        // The same school level and type sets are handed over, not copies, so editing them through
        // either filter changes both.
        filter.mSchoolLevels = mSchoolLevels;
        filter.mSchoolMinRating = mSchoolMinRating;
        filter.mSchoolTypes = mSchoolTypes;
        filter.mShowUnratedSchools = mShowUnratedSchools;

        return filter;
    }

    public void setMinBeds(final int minBeds) {
        mMinBeds = minBeds;
    }

    public int getMinBeds() {
        return mMinBeds;
    }

    public void setMaxBeds(final int maxBeds) {
        mMaxBeds = maxBeds;
    }

    /**
     * Besides reading, this rewrites the stored max. For example, with min 3 and max 2, mMaxBeds
     * becomes -1 and -1 is returned; with min 3 and max 4, 4 is returned. A max of -1 is never
     * touched.
     */
    public int getMaxBeds() {
        // A max below the min is dropped
        if ((mMaxBeds >= 0) && (mMaxBeds < mMinBeds)) {
            mMaxBeds = NO_MAX_BEDS; // Set max beds to unlimited
        }
        return mMaxBeds;
    }

    /**
     * Widens to float and stores through the float overload, so setMinBaths(2) stores 2.0f; the
     * float form is needed for values such as BATHS_ONE_POINT_FIVE_FILTER.
     */
    public void setMinBaths(final int minBaths) {
        setMinBaths((float) minBaths);
    }

    public void setMinBaths(float minBaths) {
        mMinBaths = minBaths;
    }

    public float getMinBaths() {
        return mMinBaths;
    }

    public void setPriceRange(final IntegerRange priceRange) {
        mPriceRange = priceRange;
    }

    public IntegerRange getPriceRange() {
        return mPriceRange;
    }

    public void setMonthlyPriceRange(final IntegerRange priceRange) {
        mMonthlyPriceRange = priceRange;
    }

    public IntegerRange getMonthlyPriceRange() {
        return mMonthlyPriceRange;
    }

    /**
     * Keeps dependent flags consistent with the new statuses: rental amenities are cleared unless
     * only rentals remain, and open house plus the owned-homes flag are cleared once for-sale
     * listings are out. Both checks read the filter just assigned, so the assignment must come
     * first.
     */
    public void setSaleStatusFilter(final NewSaleStatusFilter saleStatusFilter) {
        mNewSaleStatusFilter = saleStatusFilter;

        if (!isIncludeOnlyRental()) {
            this.resetRentalAmenities(); // make sure we clear rental amenities
        }

        if (!isIncludeForSale()) {
            // and reset sale filters
            mShowOnlyOpenHouse = false;
            mShowOnlyZillowOwned = false;
        }

    }

    public NewSaleStatusFilter getSaleStatusFilter() {
        return mNewSaleStatusFilter;
    }

    /**
     * Builds the server's status set, adding the Zestimate status when shouldAddZestimate() holds,
     * which needs that status selected and a zoom above 17. With no sale status filter it starts
     * from an empty set.
     */
    public Set<String> saleStatusForApi() {

        Set<String> statusSet;
        if (mNewSaleStatusFilter != null) {
            statusSet = mNewSaleStatusFilter.getSaleStatusServerValues();
        } else {
            statusSet = new HashSet<String>();
        }
        if (shouldAddZestimate()) {
            statusSet.add(SaleStatus.ZESTIMATE.getServerValue());
        }
        return statusSet;
    }

    /**
     * && binds tighter than ||, so this reads: FOR_SALE with at least one for-sale listing type,
     * or any of make-me-move, foreclosed or pre-foreclosure. With FOR_SALE on but no listing type
     * selected, the result depends only on the pre-market statuses.
     */
    public boolean isIncludeForSale() {
        return mNewSaleStatusFilter.getSaleStatus(SaleStatus.FOR_SALE) && mListingTypeFilter.includesAnyOf(HomeInfo.ListingType.FSBA, HomeInfo.ListingType.FSBO,
                HomeInfo.ListingType.COMING_SOON, HomeInfo.ListingType.FORECLOSURE, HomeInfo.ListingType.NEW_CONSTRUCTION, HomeInfo.ListingType.AUCTION)
                || mNewSaleStatusFilter.getSaleStatus(SaleStatus.MAKE_ME_MOVE) || mNewSaleStatusFilter.getSaleStatus(SaleStatus.FORECLOSED)
                || mNewSaleStatusFilter.getSaleStatus(SaleStatus.PRE_FORECLOSURE);
    }

    public boolean isIncludeMakeMeMove() {
        return mNewSaleStatusFilter.getSaleStatus(SaleStatus.MAKE_ME_MOVE);
    }

    public boolean isIncludeRecentlySold() {
        return mNewSaleStatusFilter.getSaleStatus(SaleStatus.RECENTLY_SOLD);
    }

    public boolean isIncludeRentals() {
        return mNewSaleStatusFilter.isIncludeRentals();
    }

    public boolean isIncludeZestimateHomes() {
        return mNewSaleStatusFilter.getSaleStatus(SaleStatus.ZESTIMATE);
    }

    public boolean isIncludePreForeclosure() {
        return mNewSaleStatusFilter.getSaleStatus(SaleStatus.PRE_FORECLOSURE);
    }

    public boolean isIncludeForeclosed() {
        return mNewSaleStatusFilter.getSaleStatus(SaleStatus.FORECLOSED);
    }

    public boolean isIncludeAnyPreMarket() {
        return mNewSaleStatusFilter.isIncludeAnyPreMarket();
    }

    /**
     * All three pre-market statuses must be on; isIncludeAnyPreMarket is delegated to the sale
     * status filter instead.
     */
    public boolean isIncludeAllPreMarket() {
        return this.isIncludeForeclosed() && this.isIncludePreForeclosure() && this.isIncludeMakeMeMove();
    }

    /**
     * True when any for-sale, pre-market or recently sold status is on; rentals alone make it
     * false.
     */
    public boolean isIncludeAnyFMR() {
        return isIncludeForSale() || isIncludeAnyPreMarket() || isIncludeRecentlySold();
    }

    public boolean isIncludeAllFMR() {
        return isIncludeForSale() && isIncludeMakeMeMove() && isIncludeRecentlySold() && isIncludePreForeclosure() && isIncludeForeclosed();
    }

    /**
     * Rentals are part of "all" here, unlike isIncludeAllFMR.
     */
    public boolean isIncludeAll() {
        return isIncludeForSale() && isIncludeMakeMeMove() && isIncludeRecentlySold() && isIncludeRentals() && isIncludePreForeclosure()
                && isIncludeForeclosed();
    }

    /**
     * Rentals on and every for-sale, pre-market and recently sold status off. Many rental-specific
     * branches depend on this, such as the monthly price range and the rental days sort.
     */
    public boolean isIncludeOnlyRental() {
        return !isIncludeAnyFMR() && isIncludeRentals();
    }

    /**
     * True when recently sold is on while rentals, for sale and every pre-market status are off.
     */
    public boolean isIncludeOnlyRecentlySold() {
        return !isIncludeRentals() && !isIncludeForSale() && !isIncludeAnyPreMarket() && isIncludeRecentlySold();
    }

    /**
     * True when neither rentals nor recently sold are included, none of FSBA, new construction or
     * foreclosure listing types are selected, and at least one of FSBO, auction, coming soon,
     * pre-foreclosure or foreclosed is.
     */
    public boolean isIncludeOnlyNonMLSTypes() {
        return !isIncludeRentals() && !isIncludeRecentlySold() && !mListingTypeFilter.includesAnyOf(
                HomeInfo.ListingType.FSBA, HomeInfo.ListingType.NEW_CONSTRUCTION, HomeInfo.ListingType.FORECLOSURE)
                && (mListingTypeFilter
                        .includesAnyOf(
                                HomeInfo.ListingType.FSBO, HomeInfo.ListingType.AUCTION, HomeInfo.ListingType.COMING_SOON)
                        || isIncludePreForeclosure() || isIncludeForeclosed());
    }

    public void setListingTypeFilter(final ListingTypeFilter listingTypeFilter) {
        mListingTypeFilter = listingTypeFilter;
    }

    public ListingTypeFilter getListingTypeFilter() {
        return mListingTypeFilter;
    }

    public void setHomeTypeFilter(final HomeTypeFilter homeTypeFilter) {
        mHomeTypeFilter = homeTypeFilter;
    }

    public HomeTypeFilter getHomeTypeFilter() {
        return mHomeTypeFilter;
    }

    public void setSquareFeetRange(final IntegerRange squareFeetRange) {
        mSquareFeetRange = squareFeetRange;
    }

    public IntegerRange getSquareFeetRange() {
        return mSquareFeetRange;
    }

    public void setLotSizeRange(final IntegerRange lotSizeRange) {
        mLotSizeRange = lotSizeRange;
    }

    public IntegerRange getLotSizeRange() {
        return mLotSizeRange;
    }

    public void setYearBuiltRange(final IntegerRange yearBuiltRange) {
        mYearBuiltRange = yearBuiltRange;
    }

    public IntegerRange getYearBuiltRange() {
        return mYearBuiltRange;
    }

    public void setMaxDaysOnZillow(final int maxDaysOnZillow) {
        mMaxDaysOnZillow = maxDaysOnZillow;
    }

    public int getMaxDaysOnZillow() {
        return mMaxDaysOnZillow;
    }

    public boolean isCatAllowed() {
        return this.hasPetsPolicy(NewPetsPolicy.CATS_ALLOWED);
    }

    public void setCatAllowed(boolean catAllowed) {
        this.setPetsPolicy(NewPetsPolicy.CATS_ALLOWED, catAllowed);
    }

    public boolean isSmallDogAllowed() {
        return this.hasPetsPolicy(NewPetsPolicy.SMALL_DOGS_ALLOWED);
    }

    public void setSmallDogAllowed(boolean smallDogAllowed) {
        this.setPetsPolicy(NewPetsPolicy.SMALL_DOGS_ALLOWED, smallDogAllowed);
    }

    public boolean isLargeDogAllowed() {
        return this.hasPetsPolicy(NewPetsPolicy.LARGE_DOGS_ALLOWED);
    }

    public void setLargeDogAllowed(boolean largeDogAllowed) {
        this.setPetsPolicy(NewPetsPolicy.LARGE_DOGS_ALLOWED, largeDogAllowed);
    }

    /**
     * Adds or removes one policy in a set, so several can be on at once. The set is created when
     * absent, so a later hasPetsPolicy and getFilterParams see it.
     */
    public void setPetsPolicy(NewPetsPolicy petsPolicy, boolean setAllowed) {
        if (mNewPetsPolicies == null) {
            mNewPetsPolicies = new HashSet<NewPetsPolicy>();
        }

        if (setAllowed) {
            mNewPetsPolicies.add(petsPolicy);
        } else {
            mNewPetsPolicies.remove(petsPolicy);
        }
    }

    /**
     * Unlike the getters that create the set, this leaves a null set null and answers false.
     */
    public boolean hasPetsPolicy(NewPetsPolicy petsPolicy) {
        return mNewPetsPolicies != null && mNewPetsPolicies.contains(petsPolicy);
    }

    @Deprecated
    public PetsPolicy getPetsPolicy() {
        return mPetsPolicy;
    }

    @Deprecated
    public void setPetsPolicy(PetsPolicy petsPolicy) {
        mPetsPolicy = petsPolicy;
    }

    /**
     * Always replaces the list with a new one. Empty strings are dropped, and a null argument
     * leaves an empty list. Elements must be non-null, because each one is asked isEmpty.
     */
    public void setKeywordList(List<String> keywords) {
        mKeywordList = new ArrayList<String>();
        if (keywords != null) {
            for (String keyword : keywords) {
                if (!keyword.isEmpty()) {
                    mKeywordList.add(keyword);
                }
            }
        }
    }

    /**
     * Creates the list on first use, so callers such as the equality methods, hashCode and
     * getFilterParams never see null.
     */
    public ArrayList<String> getKeywordList() {
        if (mKeywordList == null) {
            mKeywordList = new ArrayList<String>();
        }
        return mKeywordList;
    }

    /**
     * Moving the map drops the single selected region, so the next request is bounded by the new
     * area. Use setBoundsWithoutClearingRegion or the two-argument form to keep the region.
     */
    public void setBounds(final ZGeoRect bounds) {
        mBounds = bounds;
        clearRegion();
    }

    public void setBoundsWithoutClearingRegion(final ZGeoRect bounds) {
        mBounds = bounds;
    }

    /**
     * Sets the bounds, dropping any selected region only when clearRegion is true.
     */
    public void setBounds(final ZGeoRect bounds, final boolean clearRegion) {
        mBounds = bounds;
        if (clearRegion) {
            clearRegion();
        }
    }

    public ZGeoRect getBounds() {
        return mBounds;
    }

    public void setClipRegion(final ZGeoClipRegion clipRegion) {
        mClipRegion = clipRegion;
    }

    public ZGeoClipRegion getClipRegion() {
        return mClipRegion;
    }

    public void setZoomLevel(final int zoomLevel) {
        mZoomLevel = zoomLevel;
    }

    public int getZoomLevel() {
        return mZoomLevel;
    }

    public void setDescription(final String description) {
        mDescription = description;
    }

    /**
     * Never returns null; a missing description reads as an empty string.
     */
    public String getDescription() {
        if(mDescription == null) {
            return "";
        } else {
            return mDescription;
        }
    }

    public void setSubscriptionId(final String subscriptionId) {
        mSubscriptionId = subscriptionId;
    }

    public String getSubscriptionId() {
        return mSubscriptionId;
    }

    /**
     * A filter tied to a stored search is one with a non-empty subscription id.
     */
    public boolean isFromSavedSearch() {
        return mSubscriptionId != null && !mSubscriptionId.isEmpty();
    }

    public void setNewResultCount(final int newResultCount) {
        mNewResultCount = newResultCount;
    }

    public int getNewResultCount() {
        return mNewResultCount;
    }

    public void setIsFavorite(final boolean bIsFavorite) {
        mIsFavorite = bIsFavorite;
    }

    public boolean isFavorite() {
        return mIsFavorite;
    }

    public boolean isShowOnlyOpenHouse() {
        return mShowOnlyOpenHouse;
    }

    public void setShowOnlyOpenHouse(final boolean showOnlyOpenHouse) {
        mShowOnlyOpenHouse = showOnlyOpenHouse;
    }

    public boolean isShowRecommendedHomes() {
        return mShowRecommendedHomes;
    }

    public void setShowRecommendedHomes(final boolean showRecommendedHomes) {
        mShowRecommendedHomes = showRecommendedHomes;
    }

    public boolean isShowOnlyPriceCuts() {
        return mShowOnlyPriceCuts;
    }

    public void setShowOnlyPriceCuts(final boolean showOnlyPriceCuts) {
        mShowOnlyPriceCuts = showOnlyPriceCuts;
    }

    /**
     * The stored flag only takes effect while for-sale or rental listings are included, so
     * getFilterParams and showOnlyFiltersForApi drop it in other cases without changing the field.
     */
    public boolean isShowOnly3DHomes() {
        // 3D homes filter can only be used when for sale or rental is included
        return mShowOnly3DHomes && (isIncludeForSale() || isIncludeRentals());
    }

    public void setShowOnly3DHomes(final boolean showOnly3DHomes) {
        mShowOnly3DHomes = showOnly3DHomes;
    }

    public boolean isShowOnly3DTours() {
        // 3D Tours filter can only be used when for sale or rental is included
        return mShowOnly3DTours && (isIncludeForSale() || isIncludeRentals());
    }

    public void setShowOnly3DTours(final boolean showOnly3DTours) {
        mShowOnly3DTours = showOnly3DTours;
    }

    @Deprecated
    public boolean isShowOnlyPhotos() {
        return mShowOnlyPhotos;
    }

    @Deprecated
    public void setShowOnlyPhotos(final boolean showOnlyPhotos) {
        mShowOnlyPhotos = showOnlyPhotos;
    }

    /**
     * Clears the show-only flags it lists, including the rental ones. Keywords, amenities and the
     * sale statuses are not touched.
     */
    public void resetShowOnlyFilters() {
        mShowOnlyOpenHouse = false;
        mShowOnly3DHomes = false;
        mShowOnlyPriceCuts = false;
        mShowOnlyPhotos = false;
        mShowOnlyAssignedParking = false;
        mShowOnlyInUnitLaundry = false;
        mShowOnlyIncomeRestricted = false;
        mShowOnlyZillowOwned = false;
        mShowOnlyApartmentCommunity = false;
    }

    /**
     * Reselects every listing type and turns the three pre-market statuses back on. The FOR_SALE
     * status is set through the single-argument setSaleStatus of the sale status filter.
     */
    public void resetSaleStatusAndListingTypes() {
        ListingTypeFilter.addAllListingTypes(mListingTypeFilter);
        mNewSaleStatusFilter.setSaleStatus(SaleStatus.FOR_SALE);
        mNewSaleStatusFilter.setSaleStatus(SaleStatus.PRE_FORECLOSURE, true);
        mNewSaleStatusFilter.setSaleStatus(SaleStatus.FORECLOSED, true);
        mNewSaleStatusFilter.setSaleStatus(SaleStatus.MAKE_ME_MOVE, true);
    }

    public boolean isEmailNotification() {
        return mEmailNotification;
    }

    public void setEmailNotification(final boolean emailNotification) {
        mEmailNotification = emailNotification;
    }

    public void setShowOnlyInUnitLaundry(final boolean showOnlyInUnitLaundry) {
        mShowOnlyInUnitLaundry = showOnlyInUnitLaundry;
    }

    public boolean isShowOnlyInUnitLaundry() {
        return mShowOnlyInUnitLaundry;
    }

    public void setShowOnlyAssignedParking(final boolean showOnlyAssignedParking) {
        mShowOnlyAssignedParking = showOnlyAssignedParking;
    }

    public boolean isShowOnlyAssignedParking() {
        return mShowOnlyAssignedParking;
    }

    public void setShowOnlyIncomeRestricted(final boolean showOnlyIncomRestricted) {
        mShowOnlyIncomeRestricted = showOnlyIncomRestricted;
    }

    public boolean isShowOnlyIncomeRestricted() {
        return mShowOnlyIncomeRestricted;
    }

    public void setShowOnlyApartmentCommunity(final boolean showOnlyApartmentCommunity) {
        mShowOnlyApartmentCommunity = showOnlyApartmentCommunity;
    }

    public boolean isShowOnlyApartmentCommunity() {
        return mShowOnlyApartmentCommunity;
    }

    public void setShowOnlyZillowOwned(final boolean showOnlyZillowOwned) {
        mShowOnlyZillowOwned = showOnlyZillowOwned;
    }

    public boolean isShowOnlyZillowOwned() {
        return mShowOnlyZillowOwned;
    }

    public boolean isShowOnlyGarage() {
        return hasGarage();
    }

    /**
     * Collects the show-only server keys. Returns null rather than an empty list when none apply,
     * so callers must check for null. The 3D keys follow the gated getters.
     */
    public List<String> showOnlyFiltersForApi() {
        List<String> showOnlyList = new ArrayList<String>();
        if (isShowOnlyOpenHouse()) {
            showOnlyList.add("openHouses");
        }
        if (isShowOnlyPriceCuts()) {
            showOnlyList.add("priceReduction");
        }
        if (isShowOnlySingleStory()) {
            showOnlyList.add("singleStory");
        }
        if (isShowOnlyZillowOwned()) {
            showOnlyList.add("zillowOwned");
        }
        if (isShowOnlyGarage()) {
            showOnlyList.add("garage");
        }
        if (isShowOnly3DHomes()) {
            showOnlyList.add("virtualTour");
        }
        if (isShowOnly3DTours()) {
            showOnlyList.add("approvedVirtualTour");
        }

        return showOnlyList.size() == 0 ? null : showOnlyList;
    }

    /** The show-only filters, with restricted (verified-access) on-market listings only when asked. */
    public List<String> showOnlyFiltersForApi(boolean onlyRestrictedOnMarketListing) {
        List<String> showOnlyList = showOnlyFiltersForApi();
        if (!onlyRestrictedOnMarketListing) {
            return showOnlyList;
        }
        // The base method returns a new list on each call, so adding to it here does not leak into
        // other results.
        List<String> list = showOnlyList == null ? new ArrayList<String>() : showOnlyList;
        list.add("restrictedOnMarketListing");
        return list;
    }

    /**
     * Rental amenity keys, or null when none are set. isFeaturedListing comes from the apartment
     * community flag.
     */
    public List<String> rentalAmenities() {
        List<String> amenities = new ArrayList<String>();
        if (isShowOnlyInUnitLaundry()) {
            amenities.add("laundryAvailable");
        }
        if (isShowOnlyAssignedParking()) {
            amenities.add("parkingAvailable");
        }
        if (isShowOnlyIncomeRestricted()) {
            amenities.add("incomeRestricted");
        }
        if (isShowOnlyApartmentCommunity()) {
            amenities.add("isFeaturedListing");
        }

        return amenities.size() == 0 ? null : amenities;
    }

    /**
     * Keys for pool, waterfront and air conditioning, or null when none are set; the garage is
     * reported through showOnlyFiltersForApi instead.
     */
    public List<String> otherAmenitiesFilters() {
        List<String> amenities = new ArrayList<String>();
        if (hasPool()) {
            amenities.add("havePool");
        }

        if (hasWaterfront()) {
            amenities.add("onWaterfront");
        }

        if (hasAirConditioning()) {
            amenities.add("haveAirConditioning");
        }

        return amenities.size() == 0 ? null : amenities;
    }

    /**
     * School parameters go out only with schools shown and a zoom above 8. The default zoom of 999
     * passes this test, and the rating check always passes because setMinSchoolRating never stores
     * less than 1.
     */
    public boolean sendSchoolParams() {
        return this.getShowSchools() && this.getZoomLevel() > 8 && this.getMinSchoolRating() >= MIN_SCHOOL_RATING;
    }

    public List<String> schoolLevelParamsForApi() {
        List<String> schoolLevels = new ArrayList<String>();
        for (SchoolInfo.SchoolLevel schoolLevel : this.getSchoolLevels()) {
            // Locale.US keeps the lowercasing independent of the device locale, so ELEMENTARY
            // always becomes "elementary".
            schoolLevels.add(schoolLevel.name().toLowerCase(Locale.US));
        }
        // An empty selection yields null, not an empty list.
        return schoolLevels.size() == 0 ? null : schoolLevels;
    }

    public List<String> schoolTypesForApi() {
        List<String> schoolTypes = new ArrayList<String>();
        for (SchoolInfo.SchoolType schoolType : this.getSchoolTypes()) {
            schoolTypes.add(schoolType.name().toLowerCase(Locale.US));
        }
        return (schoolTypes.size() == 0) ? null : schoolTypes;
    }

    /**
     * Stricter than the region check in getFilterParams: the type string must also be one of
     * REGION_ID_TYPE_SET. For example, id 12 with type "city" and a valid type id passes, while
     * the same id with a type string outside the set does not.
     */
    public boolean includeRegionParamsInApi() {
        return this.getRegionId() != INVALID_REGION_ID && getRegionType() != null &&
               getRegionType().getRegionTypeString() != null && REGION_ID_TYPE_SET.contains(getRegionType().getRegionTypeString()) &&
               getRegionType().getRegionTypeId() != null && getRegionType().getRegionTypeId().intValue() != INVALID_REGION_TYPE;
    }

    /**
     * HAS_BASEMENT expands to three values, "finished", "partial" and "unfinished", and any other
     * non-ANY status becomes a one-value list. ANY or null gives null.
     */
    public List<String> basementStatusForApi() {
        BasementStatus basementStatus = getBasementStatus();
        if (basementStatus != null && basementStatus != BasementStatus.ANY) {
            if (basementStatus == BasementStatus.HAS_BASEMENT) {
                return Arrays.asList(
                    BasementStatus.FINISHED_BASEMENT_ONLY.value,
                    "partial",
                    BasementStatus.UNFINISHED_BASEMENT_ONLY.value);
            } else {
                List<String> statuses = new ArrayList<>();
                statuses.add(basementStatus.value);
                return statuses;
            }
        }
        return null;
    }

    /**
     * Rental-only searches sorted by days on Zillow use the rental days sort instead.
     *
     * @param sortOrder
     * @return the sort parameter for the API
     */
    public String serverSortOrderForApi(final ServerSortOrder sortOrder) {
        // sortOrder must be non-null, because its equals is called.
        ServerSortOrder newSortOrder = sortOrder;
        if (isIncludeOnlyRental() && newSortOrder.equals(ServerSortOrder.DAYS_ON_ZILLOW)) {
            newSortOrder = ServerSortOrder.RENTAL_DAYS;
        }
        return newSortOrder.getServerParameterForFlashMobApi();
    }

    public boolean isUserDrawnPicassoSearch() {
        ZGeoClipRegion clipRegion = getClipRegion();
        // Only a non-empty clip region marked as user-created counts as a drawn search; a region
        // outline alone does not.
        return clipRegion != null && !clipRegion.isEmpty() && clipRegion.isUserCreated();
    }

    /**
     * A region, a drawn or region clip shape or a school selection bounds the search by itself,
     * apart from the map bounds.
     */
    public boolean hasBoundaries() {
        ZGeoClipRegion clipRegion = getClipRegion();
        // -2 is the sentinel setSchoolId stores for "no school", so any real school id counts as a
        // boundary.
        return getRegionId() != INVALID_REGION_ID || (clipRegion != null && !clipRegion.isEmpty()) || getSchoolId() != -2;
    }

    /**
     * Pending lives in the sale status filter, not a separate field, so it takes part in the sale
     * status comparison of equals.
     */
    public void setShowPending(boolean showPending) {
        mNewSaleStatusFilter.setSaleStatus(SaleStatus.PENDING, showPending);
    }

    public boolean getShowPending() {
        return mNewSaleStatusFilter.getSaleStatus(SaleStatus.PENDING);
    }

    public void setShowAcceptingBackupOffers(boolean showAcceptingBackupOffers) {
        mNewSaleStatusFilter.setSaleStatus(SaleStatus.ABO, showAcceptingBackupOffers);
    }

    public boolean getShowAcceptingBackupOffers() {
        // With the contingent feature off, backup offers simply follow the for-sale state; only
        // with it on does the stored ABO status decide.
        if (isContingentV2Enabled()) {
            return mNewSaleStatusFilter.getSaleStatus(SaleStatus.ABO);
        }

        return isIncludeForSale();
    }

    // -------------------------------
    //
    // Schools
    //
    // -------------------------------

    public HashSet<SchoolInfo.SchoolType> getSchoolTypes() {
        // Lazily creates the set. The live set is returned, so callers that add to it change this
        // filter.
        if (mSchoolTypes == null) {
            mSchoolTypes = new HashSet<SchoolInfo.SchoolType>();
        }
        return mSchoolTypes;
    }

    public void updateSchoolType(SchoolInfo.SchoolType type, boolean include) {
        if (mSchoolTypes == null) {
            mSchoolTypes = new HashSet<SchoolInfo.SchoolType>();
        }

        if (include) {
            mSchoolTypes.add(type);
        } else {
            mSchoolTypes.remove(type);
        }
    }

    /**
     * Selects public, private and charter; the constructor relies on it for the default.
     */
    public void addAllSchoolTypes() {
        updateSchoolType(SchoolInfo.SchoolType.PUBLIC, true);
        updateSchoolType(SchoolInfo.SchoolType.PRIVATE, true);
        updateSchoolType(SchoolInfo.SchoolType.CHARTER, true);
    }

    /**
     * Creates an empty set on first use, so the answer is false until a type is added.
     */
    public boolean isSchoolTypeSelected(SchoolInfo.SchoolType type) {
        if (mSchoolTypes == null) {
            mSchoolTypes = new HashSet<SchoolInfo.SchoolType>();
        }
        return mSchoolTypes.contains(type);
    }

    public HashSet<SchoolInfo.SchoolLevel> getSchoolLevels() {
        if (mSchoolLevels == null) {
            mSchoolLevels = new HashSet<SchoolInfo.SchoolLevel>();
        }
        return mSchoolLevels;
    }

    public void updateSchoolLevel(SchoolInfo.SchoolLevel level, boolean include) {
        if (mSchoolLevels == null) {
            mSchoolLevels = new HashSet<SchoolInfo.SchoolLevel>();
        }

        if (include) {
            mSchoolLevels.add(level);
        } else {
            mSchoolLevels.remove(level);
        }
    }

    public boolean isSchoolLevelSelected(SchoolInfo.SchoolLevel level) {
        if (mSchoolLevels == null) {
            mSchoolLevels = new HashSet<SchoolInfo.SchoolLevel>();
        }
        return mSchoolLevels.contains(level);
    }

    public int getMinSchoolRating() {
        return mSchoolMinRating;
    }

    public void setMinSchoolRating(int rating) {
        // Raises values below MIN_SCHOOL_RATING, so 0 or -3 are stored as 1 and 7 stays 7. There
        // is no upper clamp here.
        mSchoolMinRating = (rating < MIN_SCHOOL_RATING) ? MIN_SCHOOL_RATING : rating;
    }

    public boolean getShowUnratedSchools() {
        return mShowUnratedSchools;
    }

    public void setShowSchools(boolean value) {
        mShowSchools = value;
    }

    public boolean getShowSchools() {
        return mShowSchools;
    }

    public List<Integer> getSchoolFragmentIds() {
        return mSchoolFragmentIds;
    }

    public void setSchoolFragmentIds(List<Integer> schoolFragmentIds) {
        mSchoolFragmentIds = schoolFragmentIds;
    }

    public int getSchoolId() {
        return mSchoolId;
    }

    public void setSchoolId(int schoolId) {
        // Any id of 0 or below becomes -2, the "no school" sentinel that hasBoundaries,
        // clipRegionForApi and getFilterParams test for.
        mSchoolId = (schoolId <= 0) ? -2 : schoolId;
    }

    public void setSchoolClipRegion(final ZGeoClipRegion schoolClipRegion) {
        mSchoolClipRegion = schoolClipRegion;
    }

    public ZGeoClipRegion getSchoolClipRegion() {
        return mSchoolClipRegion;
    }

    /**
     * Always builds a new RegionType from the two values, even when one of them is a sentinel. The
     * region is left out of requests until both id and type id are valid.
     */
    public void setRegion(int regionId, int regionTypeId, String regionTypeString) {
        mRegionId = regionId;
        mRegionTypeData = new RegionType(regionTypeId, regionTypeString);
    }

    public void setRegion(int regionId, RegionType regionTypeData) {
        mRegionId = regionId;
        mRegionTypeData = regionTypeData;
    }

    public int getRegionId() {
        return mRegionId;
    }

    public RegionType getRegionType() {
        return mRegionTypeData;
    }

    public void setCommuteSetByUser(final boolean commuteSetByUser) {
        mCommuteSetByUser = commuteSetByUser;
    }

    public void setCommuteEnabled(final boolean commuteEnabled) {
        mCommuteEnabled = commuteEnabled;
    }

    /**
     * The A/B control arm forces commute off whatever the user chose. Otherwise, until
     * setCommuteSetByUser(true) is called, the test default wins over mCommuteEnabled, and with no
     * test manager the answer is false.
     */
    public boolean commuteEnabled() {
        ABTestManager abTestManager = ABTestManager.getInstance();

        if (abTestManager != null) {
            if (abTestManager.getTreatment(ABTestManager.ABTestTrial.AndroidCommuteDefault) == ABTestManager.ABTestTreatment.CONTROL_COMMUTE_DEFAULT_OFF) {
                return false;
            }
        }

        // unless the user chose a setting, use the test's default
        if (!mCommuteSetByUser) {
            return abTestManager != null && abTestManager.commuteDefaultOn();
        }

        return mCommuteEnabled;
    }

    public boolean commuteSetByUser() {
        return mCommuteSetByUser;
    }

    public void setDriveDestination(final ZPlace destination) {
        mDriveDestination = destination;
    }

    public ZPlace getDriveDestination() {
        return mDriveDestination;
    }

    public void setDriveTime(final DriveTime driveTime) {
        mDriveTime = driveTime;
    }

    public DriveTime getDriveTime() {
        return mDriveTime;
    }

    public CommuteMode getCommuteMode() {
        return mCommuteMode;
    }

    public void setCommuteMode(final CommuteMode commuteMode) {
        mCommuteMode = commuteMode;
    }

    /**
     * Clears only the single-region fields; the multi-region map from getRegions is kept.
     */
    public void clearRegion() {
        mRegionId = INVALID_REGION_ID;
        mRegionTypeData = null;
    }

    /**
     * True when each region the filter holds has its id together with its type id and type string.
     */
    public boolean getHasAllRegionInfo() {
        // An empty region map returns true, because no region fails the check.
        for (SearchHistoryItem region : getRegions().values()) {
            if (!isValidRegion(region) || region.getRegionType().getRegionTypeId() == null
                    || region.getRegionType().getRegionTypeString() == null) {
                return false;
            }
        }
        return true;
    }

    public boolean isShowOnlySingleStory() {
        return mShowOnlySingleStory;
    }

    public void setShowOnlySingleStory(boolean toShow) {
        mShowOnlySingleStory = toShow;
    }

    public boolean hasMaxHoaFee() {
        return (mMaxHoaFee != ANY_HOA_FEE_IS_OK);
    }

    public int getMaxHoaFee() {
        return mMaxHoaFee;
    }

    public void setMaxHoaFee(int fee) {
        mMaxHoaFee = fee;
    }

    public String getStaticMapURL() {
        return mStaticMapURL;
    }

    public void setStaticMapURL(String staticMapURL) {
        mStaticMapURL = staticMapURL;
    }

    /**
     * getPriceRange must be non-null; the constructor creates it, but setPriceRange(null) would
     * break this.
     */
    public boolean isDefaultPriceRange() {
        return getPriceRange().equals(new IntegerRange());
    }

    /**
     * Compares against a freshly built default sale status filter, built the same way as in
     * setDefaultSaleStatusFilter.
     */
    public boolean isDefaultSaleStatusFilter() {
        NewSaleStatusFilter defaultSaleStatusFilter = new NewSaleStatusFilter();
        NewSaleStatusFilter.setDefaultSaleStatusFilter(defaultSaleStatusFilter);
        return getSaleStatusFilter().equals(defaultSaleStatusFilter);
    }

    public boolean isDefaultHomeTypeFilter() {
        return getHomeTypeFilter().equals(new HomeTypeFilter());
    }

    /**
     * Counts how many of for sale, rentals and recently sold are on, from 0 to 3; pre-market
     * statuses are not counted.
     */
    public int highLevelFiltersOnCount() {
        int count = 0;
        if (isIncludeForSale()) {
            count++;
        }
        if (isIncludeRentals()) {
            count++;
        }
        if (isIncludeRecentlySold()) {
            count++;
        }
        return count;
    }

    /**
     *
     * @param enableOnlyForSaleFilters
     *            , false also turns off mShowOnlyOpenHouse
     *
     */
    public void setForSaleEnabled(final boolean enableOnlyForSaleFilters) {
        // Turns FOR_SALE, the three pre-market statuses and the six for-sale listing types on or
        // off together, so isIncludeForSale afterwards matches the argument.
        mNewSaleStatusFilter.setSaleStatus(SaleStatus.FOR_SALE, enableOnlyForSaleFilters);

        if (!enableOnlyForSaleFilters) {
            setShowOnlyOpenHouse(false);
        }

        mNewSaleStatusFilter.setSaleStatus(SaleStatus.MAKE_ME_MOVE, enableOnlyForSaleFilters);
        mNewSaleStatusFilter.setSaleStatus(SaleStatus.PRE_FORECLOSURE, enableOnlyForSaleFilters);
        mNewSaleStatusFilter.setSaleStatus(SaleStatus.FORECLOSED, enableOnlyForSaleFilters);

        mListingTypeFilter.setListingTypes(
                enableOnlyForSaleFilters, new HomeInfo.ListingType[] {
                    HomeInfo.ListingType.FSBA, HomeInfo.ListingType.FSBO, HomeInfo.ListingType.COMING_SOON,
                    HomeInfo.ListingType.FORECLOSURE, HomeInfo.ListingType.NEW_CONSTRUCTION, HomeInfo.ListingType.AUCTION
                }
        );
    }

    /**
     * A filter with no bounds is treated as unusable for a search, whatever else it holds.
     */
    public static boolean isValidFilter(final HomeSearchFilter filter) {
        return filter != null && filter.getBounds() != null;
    }

    public void setShowUnratedSchools(boolean showUnratedSchools) {
        mShowUnratedSchools = showUnratedSchools;
    }

    public void setSchoolLevels(HashSet<SchoolInfo.SchoolLevel> schoolLevels) {
        mSchoolLevels = schoolLevels;
    }

    public void setSchoolTypes(HashSet<SchoolInfo.SchoolType> schoolTypes) {
        mSchoolTypes = schoolTypes;
    }

    /**
     * Runs only during deserialization. It first reads the fields, then fills mNewSaleStatusFilter
     * from the older mSaleStatusFilter when only the old one was stored.
     */
    private void readObject(ObjectInputStream stream) throws Exception {
        stream.defaultReadObject();
        convertSaleStatusFilter();
    }

    /**
     * The contingent behaviour needs both the A/B treatment and the remote flag; a missing manager
     * turns it off.
     */
    private boolean isContingentV2Enabled() {
        ABTestManager abTestManager = ABTestManager.getInstance();
        RemoteConfigManager remoteConfigManager = RemoteConfigManager.getInstance();
        return abTestManager != null && remoteConfigManager != null
                && abTestManager.getTreatment(ABTestManager.ABTestTrial.AndroidContingentV2) == ABTestManager.ABTestTreatment.ON_CONTINGENT_V2
                && remoteConfigManager.getConfigBoolean(RemoteConfigKeys.CONTINGENT_V2_ENABLED);
    }

    public enum EmailFrequency {
        DAILY("daily"), INSTANT("instant"), NEVER("never");

        private final String mFrequency;

        EmailFrequency(final String frequency) {
            mFrequency = frequency;
        }

        public String getFrequency() {
            return mFrequency;
        }
    }

    public enum BasementStatus {

        ANY("any"),
        /**
         * HAS_BASEMENT maps to the server's "all"; basementStatusForApi expands it into the
         * individual kinds instead.
         */
        HAS_BASEMENT("all"),
        FINISHED_BASEMENT_ONLY("finished"),
        UNFINISHED_BASEMENT_ONLY("unfinished");

        public String value;

        BasementStatus(String value) {
            this.value = value;
        }
    }

    /**
     * Rentals get the first four types only. A new array is returned on each call, so callers may
     * change it freely.
     */
    public static HomeInfo.HomeType[] getFilterHomeTypes(boolean forRentals){
        if(forRentals){
            return new HomeInfo.HomeType[]{HomeInfo.HomeType.SINGLE_FAMILY, HomeInfo.HomeType.APARTMENT, HomeInfo.HomeType.CONDO_COOP, HomeInfo.HomeType.TOWNHOUSE};
        } else {
            return new HomeInfo.HomeType[]{HomeInfo.HomeType.SINGLE_FAMILY, HomeInfo.HomeType.APARTMENT, HomeInfo.HomeType.CONDO_COOP, HomeInfo.HomeType.TOWNHOUSE, HomeInfo.HomeType.MANUFACTURED,
                HomeInfo.HomeType.LOT_LAND, HomeInfo.HomeType.MULTI_FAMILY};
        }
    }

    /**
     * Leaves an existing mNewSaleStatusFilter alone, so a second call after conversion does
     * nothing.
     */
    public void convertSaleStatusFilter(){
        if(mSaleStatusFilter != null && mNewSaleStatusFilter == null){
            mNewSaleStatusFilter = NewSaleStatusFilter.convertFromSaleStatusFilter(mSaleStatusFilter);
        }
    }

    /**
     * Resets the category with the app's own feature flags (the same ones the list screen passes).
     */
    public void resetListingCategoryFilter() {
        resetListingCategoryFilter(FeatureUtil.isMasApiV2Enabled(), FeatureUtil.isFeatureDQEnabled());
    }

    /**
     * Without LIE support the category is cleared. With support, MLS is chosen only when
     * defaultShowNonMlsHomes is on and the search is neither rental-only nor recently-sold-only;
     * otherwise ALL.
     */
    public void resetListingCategoryFilter(boolean isSupportedLIE, boolean defaultShowNonMlsHomes) {
        if (!isSupportedLIE) {
            this.mListingCategoryFilter = null;
        } else if (!this.isIncludeOnlyRental() && !this.isIncludeOnlyRecentlySold() && defaultShowNonMlsHomes) {
            this.mListingCategoryFilter = ListingCategoryFilter.MLS;
        } else {
            this.mListingCategoryFilter = ListingCategoryFilter.ALL;
        }
    }

    /**
     * Rental-only searches check the monthly range, and all others check the sale price range. For
     * example, a monthly range of 0 to 2000 counts as changed only when rentals are the only thing
     * included.
     */
    public boolean isPriceChanged() {
        IntegerRange priceRange;
        if (isIncludeOnlyRental()) {
            priceRange = mMonthlyPriceRange;
        } else {
            priceRange = mPriceRange;
        }

        return priceRange.getMin() != 0 || priceRange.getMax() != 0;
    }

    /**
     * Applies only to searches with sale listings and no recently sold. A change here is a
     * narrowed listing type, FOR_SALE off, pending or backup offers on, or either pre-market
     * status turned off.
     */
    public boolean isListingTypeChanged() {
        return !isIncludeOnlyRental() && !isIncludeRecentlySold() &&
                (!mListingTypeFilter.isIncludeAll() ||
                        !mNewSaleStatusFilter.getSaleStatus(SaleStatus.FOR_SALE) ||
                        mNewSaleStatusFilter.getSaleStatus(SaleStatus.ABO) ||
                        mNewSaleStatusFilter.getSaleStatus(SaleStatus.PENDING) ||
                        !mNewSaleStatusFilter.getSaleStatus(SaleStatus.PRE_FORECLOSURE) ||
                        !mNewSaleStatusFilter.getSaleStatus(SaleStatus.FORECLOSED));
    }

    /**
     * Same as isListingTypeChanged, except pre-market statuses count as a change when they are on,
     * for screens whose default has them off.
     */
    public boolean isListingTypeChangedWithPreMarketOff() {
        return !isIncludeOnlyRental() && !isIncludeRecentlySold() &&
                (!mListingTypeFilter.isIncludeAll() ||
                        !mNewSaleStatusFilter.getSaleStatus(SaleStatus.FOR_SALE) ||
                        mNewSaleStatusFilter.getSaleStatus(SaleStatus.ABO) ||
                        mNewSaleStatusFilter.getSaleStatus(SaleStatus.PENDING) ||
                        mNewSaleStatusFilter.getSaleStatus(SaleStatus.PRE_FORECLOSURE) ||
                        mNewSaleStatusFilter.getSaleStatus(SaleStatus.FORECLOSED));
    }

    public boolean isHomeTypeChanged() {
        // The rental-only state picks which home types count as "all", matching the smaller rental
        // list of getFilterHomeTypes.
        return !mHomeTypeFilter.isIncludeAll(isIncludeOnlyRental());
    }

    public void setIncludeNoHoaData(boolean includeNoHoaData) {
        mIncludeNoHoaData = includeNoHoaData;
    }

    public boolean includeNoHoaData() {
        return mIncludeNoHoaData;
    }

    public void setHasPool(boolean hasPool) {
        mHasPool = hasPool;
    }

    public boolean hasPool() {
        return mHasPool;
    }

    /**
     * Garage is stored as a membership in the parking type set rather than a boolean, so the
     * equality methods, hashCode and the "pt" parameter all read it from there.
     */
    public void setHasGarage(boolean hasGarage) {
        if (mParkingTypes == null) {
            mParkingTypes = new HashSet<ParkingType>();
        }

        if (hasGarage) {
            mParkingTypes.add(ParkingType.GARAGE);
        } else {
            mParkingTypes.remove(ParkingType.GARAGE);
        }
    }

    public boolean hasGarage() {
        if (mParkingTypes == null) {
            mParkingTypes = new HashSet<ParkingType>();
        }
        return mParkingTypes.contains(ParkingType.GARAGE);
    }

    public void setHasWaterfront(boolean hasWaterfront) {
        mHasWaterfront = hasWaterfront;
    }

    public boolean hasWaterfront() {
        return mHasWaterfront;
    }

    public void setHasAirConditioning(boolean hasAirConditioning) {
        mHasAirConditioning = hasAirConditioning;
    }

    public boolean hasAirConditioning() {
        return mHasAirConditioning;
    }

    public void setMinParkingSpots(int minParkingSpots) {
        mMinParkingSpots = minParkingSpots;
    }

    public int getMinParkingSpots() {
        return mMinParkingSpots;
    }

    public void setHasCityView(boolean hasCityView) {
        setViewType(ViewType.CITY, hasCityView);
    }

    public boolean hasCityView() {
        return hasViewType(ViewType.CITY);
    }

    public void setHasMountainView(boolean hasMountainView) {
        setViewType(ViewType.MOUNTAIN, hasMountainView);
    }

    public boolean hasMountainView() {
        return hasViewType(ViewType.MOUNTAIN);
    }

    public void setHasParkView(boolean hasParkView) {
        setViewType(ViewType.PARK, hasParkView);
    }

    public boolean hasParkView() {
        return hasViewType(ViewType.PARK);
    }

    public void setHasWaterView(boolean hasWaterView) {
        setViewType(ViewType.WATER, hasWaterView);
    }

    public boolean hasWaterView() {
        return hasViewType(ViewType.WATER);
    }

    /**
     * Creates the set on first use, then adds or removes one view type. Several views may be
     * selected together.
     */
    public void setViewType(ViewType viewType, boolean hasView) {
        if (mViewTypes == null) {
            mViewTypes = new HashSet<ViewType>();
        }

        if (hasView) {
            mViewTypes.add(viewType);
        } else {
            mViewTypes.remove(viewType);
        }
    }

    public boolean hasViewType(ViewType viewType) {
        return mViewTypes != null && mViewTypes.contains(viewType);
    }

    public void setBasementStatus(final BasementStatus basementStatus) {
        mBasementStatus = basementStatus;
    }

    public BasementStatus getBasementStatus() {
        return mBasementStatus;
    }

    public Set<NewPetsPolicy> getPetsPolicySet(){
        if (mNewPetsPolicies == null) {
            mNewPetsPolicies = new HashSet<NewPetsPolicy>();
        }

        return mNewPetsPolicies;
    }

    /**
     * Maps each policy to its server label, or returns null for no policies. For example,
     * {CATS_ALLOWED, NO_PETS} gives {"cats", "noPets"}.
     */
    public Set<String> getPetsPolicySetForApi() {
        if (mNewPetsPolicies != null && mNewPetsPolicies.size() != 0) {
            Set<String> newPetsPolicySet = new HashSet<String>();
            for(NewPetsPolicy petsPolicy : mNewPetsPolicies) {
                newPetsPolicySet.add(petsPolicy.serverValue);
            }
            return newPetsPolicySet;
        }
        return null;
    }
   
    public Set<ViewType> getViewTypeSet() {
        if (mViewTypes == null) {
            mViewTypes = new HashSet<ViewType>();
        }

        return mViewTypes;
    }

    public Set<String> getViewTypeSetForApi() {
        if (mViewTypes != null && mViewTypes.size() != 0) {
            Set<String> newViewTypeSet = new HashSet<String>();

            for(ViewType type : mViewTypes) {
                newViewTypeSet.add(type.serverValue);
            }

            return newViewTypeSet;
        }

        return null;
    }
    
    public Set<ParkingType> getParkingTypeSet() {
        if (mParkingTypes == null) {
            mParkingTypes = new HashSet<ParkingType>();
        }

        return mParkingTypes;
    }

    public ListingCategoryFilter getListingCategoryFilter() {
        return mListingCategoryFilter;
    }
    
    public void setListingCategoryFilter(final ListingCategoryFilter listingCategoryFilter) {
        mListingCategoryFilter = listingCategoryFilter;
    }
    
    /**
     * Array of server labels in the set's iteration order, or null when no parking type is
     * selected.
     */
    public String[] parkingTypesForApi() {
        if(mParkingTypes != null && mParkingTypes.size() != 0) {
            String[] parkingTypes = new String[mParkingTypes.size()];
            int i = 0;
            Iterator<ParkingType> it = mParkingTypes.iterator();
            while(it.hasNext()) {
                ParkingType parkingType = it.next();
                parkingTypes[i++] = parkingType.serverValue;
            }
            
            return parkingTypes;
        }
        
        return null;
    }

    /**
     * Builds the string form with no caller-supplied map and no fmr override.
     */
    public String getFilterParams(boolean enableShowZestimateFilter, boolean addEmailFrequency, final ServerSortOrder sortOrder) {
        return getFilterParams(enableShowZestimateFilter, addEmailFrequency, sortOrder, null);
    }

    public String getFilterParams(boolean enableShowZestimateFilter, boolean addEmailFrequency, final ServerSortOrder sortOrder, final String fmrParamValue) {
        return getFilterParams(null, enableShowZestimateFilter, addEmailFrequency, sortOrder, fmrParamValue);
    }

    /**
     * Fills a new map through the map-taking form and returns that map; the string form it also
     * builds is dropped.
     */
    public Map<String, String> getFilterParamsMap(boolean enableShowZestimateFilter, boolean addEmailFrequency, final ServerSortOrder sortOrder, final String fmrParamValue) {
        Map<String, String> apiParameterMap = new HashMap<>();
        getFilterParams(apiParameterMap, enableShowZestimateFilter, addEmailFrequency, sortOrder, fmrParamValue);

        return apiParameterMap;
    }

    /**
     * Writes each filter parameter under its short key into apiParameterMap, or into a new map
     * when null, and returns the map rendered by UrlUtil. sortOrder must be non-null. A non-null
     * fmrParamValue replaces the computed sale status flags and their "z" suffix.
     */
    public String getFilterParams(Map<String, String> apiParameterMap, boolean enableShowZestimateFilter, boolean addEmailFrequency, final ServerSortOrder sortOrder, final String fmrParamValue) {
        Map<String, String> filterParametersMap = apiParameterMap;
        if (filterParametersMap == null) {
            filterParametersMap = new HashMap<>();
        }

        // Sale price bounds are sent for any sale or rental search; monthly bounds are added only
        // when rentals are on.
        if (isIncludeAnyFMR() || isIncludeRentals()) {
            UrlUtil.appendIntegerFilterParam(filterParametersMap, "lo", getPriceRange().getMin(), true);
            UrlUtil.appendIntegerFilterParam(filterParametersMap, "hi", getPriceRange().getMax(), true);
        }

        if (isIncludeRentals()) {
            UrlUtil.appendIntegerFilterParam(filterParametersMap, "ml", getMonthlyPriceRange().getMin(), true);
            UrlUtil.appendIntegerFilterParam(filterParametersMap, "mh", getMonthlyPriceRange().getMax(), true);
        }

        String overrideFmr = fmrParamValue;
        if (overrideFmr == null) {
            overrideFmr = getSaleStatusFilter().getSaleStatusFlagsString(getListingTypeFilter());
            // Uses the caller's flag here, not the stored Zestimate status: for example, with the
            // flag true, "z" is appended only at a zoom of 18 or more and never at the unknown
            // zoom 999.
            if (shouldAddZestimate(enableShowZestimateFilter, getZoomLevel())) {
                overrideFmr += "z";
            }
        }
        UrlUtil.appendStringFilterParam(filterParametersMap, "fmr", overrideFmr, false);

        // pnd and abo are always written, true or false. abo follows getShowAcceptingBackupOffers,
        // so with the contingent feature off it mirrors isIncludeForSale.
        UrlUtil.appendBooleanFilterParam(filterParametersMap, "pnd", getShowPending());
        UrlUtil.appendBooleanFilterParam(filterParametersMap, "abo", getShowAcceptingBackupOffers());

        // Listing and home types are sent only when narrowed; full selections leave "st" and "ht"
        // out.
        if (!getListingTypeFilter().isIncludeAll()) {
            UrlUtil.appendStringFilterParam(filterParametersMap, "st", getListingTypeFilter().getListingTypeFlagsString(), false);
        }

        if (!getHomeTypeFilter().isIncludeAll()) {
            UrlUtil.appendStringFilterParam(filterParametersMap, "ht", getHomeTypeFilter().getHomeTypeFlagsString(isIncludeOnlyRental()), false);
        }

        // getMaxBeds() returns either -1 (no max) or a value >= getMinBeds().
        if (isBedroomsFilterSet()) {
            // getMaxBeds can rewrite mMaxBeds, so a max below the min is turned to -1 before it
            // could be sent. For example, min 2 and max 1 send only be=2.
            if (getMinBeds() != NO_MIN_BEDS) {
                UrlUtil.appendIntegerFilterParam(filterParametersMap, "be", getMinBeds(), true);
            }
            if (getMaxBeds() != NO_MAX_BEDS) {
                UrlUtil.appendIntegerFilterParam(filterParametersMap, "beh", getMaxBeds(), true);
            }
        }
        UrlUtil.appendFloatFilterParam(filterParametersMap, "ba", getMinBaths(), false);
        UrlUtil.appendIntegerFilterParam(filterParametersMap, "sfl", getSquareFeetRange().getMin(), false);
        UrlUtil.appendIntegerFilterParam(filterParametersMap, "sfh", getSquareFeetRange().getMax(), false);
        UrlUtil.appendIntegerFilterParam(filterParametersMap, "ll", getLotSizeRange().getMin(), false);
        UrlUtil.appendIntegerFilterParam(filterParametersMap, "lh", getLotSizeRange().getMax(), false);
        UrlUtil.appendIntegerFilterParam(filterParametersMap, "yl", getYearBuiltRange().getMin(), false);
        UrlUtil.appendIntegerFilterParam(filterParametersMap, "yh", getYearBuiltRange().getMax(), false);
        // Sent negated, so a limit of 7 days goes out as -7.
        UrlUtil.appendIntegerFilterParam(filterParametersMap, "on", -getMaxDaysOnZillow(), false);

        // Letter codes in the set's iteration order, so the same set can produce "cs" or "sc";
        // NO_PETS has no letter and adds nothing.
        if (!getPetsPolicySet().isEmpty()) {
            UrlUtil.appendStringFilterParam(filterParametersMap, "pet", getPetsPolicyParamString(getPetsPolicySet()), false);
        }

        if (!getKeywordList().isEmpty()) {
            UrlUtil.appendStringFilterParam(filterParametersMap, "kw", StringUtil.join(getKeywordList(), ","), true);
        }

        // One letter per active flag, for example open house and price cuts give "or". The key is
        // omitted when no flag is on.
        StringBuilder soParameterBuilder = new StringBuilder();
        if (isShowOnlyOpenHouse()) {
            soParameterBuilder.append("o");
        }
        if (isShowOnlyPriceCuts()) {
            soParameterBuilder.append("r");
        }
        if (isShowOnlyZillowOwned()) {
            soParameterBuilder.append("z");
        }

        if (soParameterBuilder.length() > 0) {
            UrlUtil.appendStringFilterParam(filterParametersMap, "so", soParameterBuilder.toString(), false);
        }

        // Saved searches encode the notification switch as instant or never; daily is not produced
        // here.
        if (addEmailFrequency) {
            UrlUtil.appendStringFilterParam(filterParametersMap, "emailFreq",
                    (isEmailNotification() ? EmailFrequency.INSTANT : EmailFrequency.NEVER).getFrequency(), true);
        }

        if (isShowOnlySingleStory()) {
            if (!shouldRemoveLowDataFilters || !isIncludeOnlyRental()) {
                UrlUtil.appendBooleanFilterParam(filterParametersMap, "sing", isShowOnlySingleStory());
            }
        }

        if (isShowOnly3DHomes()) {
            UrlUtil.appendBooleanFilterParam(filterParametersMap, "vrModel", isShowOnly3DHomes());
        }

        if (isShowOnly3DTours()) {
            UrlUtil.appendBooleanFilterParam(filterParametersMap, "vrTour", isShowOnly3DTours());
        }

        if (hasMaxHoaFee()) {
            UrlUtil.appendIntegerFilterParam(filterParametersMap, "hoa", getMaxHoaFee(), true);
        }

        UrlUtil.appendBooleanFilterParam(filterParametersMap, "noHoa", includeNoHoaData());

        // The same rental-days swap as serverSortOrderForApi, applied here to the plain server
        // parameter.
        ServerSortOrder filterSortOrder = sortOrder;
        if (isIncludeOnlyRental() && sortOrder.equals(ServerSortOrder.DAYS_ON_ZILLOW)) {
            filterSortOrder = ServerSortOrder.RENTAL_DAYS;
        }
        UrlUtil.appendStringFilterParam(filterParametersMap, "sort", filterSortOrder.getServerParameter(), false);
        UrlUtil.appendBooleanFilterParam(filterParametersMap, "asc", filterSortOrder.isAscending());

        if (isShowOnlyInUnitLaundry()) {
            UrlUtil.appendBooleanFilterParam(filterParametersMap, "laundry", isShowOnlyInUnitLaundry());
        }

        if (isShowOnlyAssignedParking()) {
            UrlUtil.appendBooleanFilterParam(filterParametersMap, "parking", isShowOnlyAssignedParking());
        }

        if (isShowOnlyIncomeRestricted()) {
            UrlUtil.appendBooleanFilterParam(filterParametersMap, "ic", isShowOnlyIncomeRestricted());
        }

        if (getShowSchools()) {
            // Note the zoom test here is >= 8, while sendSchoolParams uses > 8, so at zoom 8
            // exactly these parameters go out but sendSchoolParams is false.
            if (getZoomLevel() >= 8) {
                UrlUtil.appendStringFilterParam(filterParametersMap, "schoollevel", StringUtil.join(getSchoolLevels(), ","), false);
                UrlUtil.appendStringFilterParam(filterParametersMap, "schooltype", StringUtil.join(getSchoolTypes(), ","), false);
                UrlUtil.appendIntegerFilterParam(filterParametersMap, "schoolminrating", getMinSchoolRating(), true);
                UrlUtil.appendBooleanFilterParam(filterParametersMap, "unratedschools", getShowUnratedSchools());
            }

            if (getSchoolFragmentIds() != null && getSchoolFragmentIds().size() > 0) {
                UrlUtil.appendStringFilterParam(filterParametersMap, "schoolfragments", UrlUtil.listArrayToString(getSchoolFragmentIds()), false);
            }

            // -2 is the "no school" sentinel stored by setSchoolId.
            if (getSchoolId() != -2) {
                UrlUtil.appendIntegerFilterParam(filterParametersMap, "schoolId", getSchoolId(), false);
            }
        }

        RegionType regionType = getRegionType();
        // Unlike includeRegionParamsInApi, the region type string is not checked here, only the
        // ids.
        if (getRegionId() != INVALID_REGION_ID && regionType != null && regionType.getRegionTypeId() != null
                && regionType.getRegionTypeId().intValue() != INVALID_REGION_TYPE) {
            UrlUtil.appendIntegerFilterParam(filterParametersMap, "regionId", getRegionId(), false);
            UrlUtil.appendIntegerFilterParam(filterParametersMap, "regionType", regionType.getRegionTypeId(), false);
        }

        // Parking spots are always written, including the default 0, unless
        // shouldRemoveLowDataFilters is on and for-sale listings are included.
        if (!shouldRemoveLowDataFilters || !isIncludeForSale()) {
            UrlUtil.appendIntegerFilterParam(filterParametersMap, "ps", getMinParkingSpots(), false);
        }

        if (hasPool()) {
            UrlUtil.appendBooleanFilterParam(filterParametersMap, "pool", this.hasPool());
        }

        if (hasWaterfront()) {
            UrlUtil.appendBooleanFilterParam(filterParametersMap, "wf", this.hasWaterfront());
        }

        if (hasAirConditioning()) {
            if (!shouldRemoveLowDataFilters || !isIncludeForSale()) {
                UrlUtil.appendBooleanFilterParam(filterParametersMap, "ac", this.hasAirConditioning());
            }
        }

        if (!getViewTypeSet().isEmpty()) {
            UrlUtil.appendStringFilterParam(filterParametersMap, "view", getViewTypeParamString(getViewTypeSet()), false);
        }

        // With shouldRemoveLowDataFilters on, parking type and basement are sent only when neither
        // rentals-only nor for-sale listings apply.
        if (!getParkingTypeSet().isEmpty() && (!shouldRemoveLowDataFilters || (!isIncludeOnlyRental() && !isIncludeForSale()))) {
            UrlUtil.appendStringFilterParam(filterParametersMap, "pt", getParkingTypeParamString(getParkingTypeSet()), false);
        }

        if (getBasementStatus() != null && getBasementStatus() != BasementStatus.ANY &&
                (!shouldRemoveLowDataFilters || (!isIncludeOnlyRental() && !isIncludeForSale()))) {
            UrlUtil.appendStringFilterParam(filterParametersMap, "bs", getBasementStatus().value, false);
        }

        // Relevance sort combined with a recently sold sale type is invalid; report it.
        if (sortOrder == ServerSortOrder.RELEVANCE) {
            if (getSaleStatusFilter().getSaleStatusFlagsString(getListingTypeFilter()).contains("r")) {
                CrashlyticsManager.getInstance().logException(new IllegalArgumentException("Filter cannot have relevancy sort and recently sold sale type"));
            }
        }

        return UrlUtil.parameterMapToString(filterParametersMap);
    }

    /**
     * Lists the statuses to leave out, so an empty list means pending and backup offers are both
     * shown.
     */
    public List<String> excludeFilterString() {
        List<String> excludes = new ArrayList<>();
        if (!getShowPending()) {
            excludes.add("pending");
        }

        if (!getShowAcceptingBackupOffers()) {
            excludes.add("acceptingBackupOffers");
        }
        return excludes;
    }

    /**
     * Returns an empty map when clipRegionForApi yields null or an empty string, so callers can
     * merge it unconditionally.
     */
    public Map<String, String> getFilterClipRegionParamList() {
        Map<String, String> clipRegionParamMap = new HashMap<>();

        String clipRegion = clipRegionForApi();
        if (!StringUtil.isEmpty(clipRegion)) {
            clipRegionParamMap.put("clipPolygon", clipRegion);
        }

        return clipRegionParamMap;
    }

    public String clipRegionForApi() {
        String clipRegion = null;

        // A selected region takes priority, so no polygon is sent even when a clip region is also
        // stored.
        if (getRegionId() != INVALID_REGION_ID) {
            return null;
        }

        if (getClipRegion() != null && !getClipRegion().isEmpty()) {
            // The clip polygon is sent only when there is no school clip region or no school id; a
            // school selection with its own outline suppresses it.
            if ((getSchoolClipRegion() == null) || getSchoolId() == -2) {
                clipRegion = getFilterClipRegionString();
                ZLog.info("clipRegion=" + clipRegion);
            }
        }

        return clipRegion;
    }

    /**
     * A min of -1 or 0 with a max of -1 places no bound on bedrooms. getMaxBeds runs first on the
     * max side, so a max below the min has already been turned to -1.
     */
    public boolean isBedroomsFilterSet() {
        if ((getMinBeds() == NO_MIN_BEDS || getMinBeds() == 0) && getMaxBeds() == NO_MAX_BEDS) {
            // No minimum or a minimum of 0, with no maximum, places no bound on bedrooms.
            return false;
        }

        return true;
    }

    public String getFilterClipRegionString() {
        ZGeoClipRegion clipRegion = getClipRegion();
        if (clipRegion == null) {
            return null;
        }

        // Polygon strings are joined with ":"; for example, two polygons give "A:B" with A and B
        // from getPolygonClipRegionString.
        ListStringBuilder builder = new ListStringBuilder(":");

        for (ZGeoPolygon polygon : clipRegion) {
            builder.appendWithSeparator(polygon.getPolygonClipRegionString());
        }

        return builder.toString();
    }

    /**
     * Policies without a letter code, ANY and NO_PETS, are skipped, so the result can be empty
     * while the set is not.
     */
    private String getPetsPolicyParamString(Set<NewPetsPolicy> newPetsPolicies) {
        StringBuilder builder = new StringBuilder();
        for (NewPetsPolicy newPetsPolicy : newPetsPolicies) {
            if (newPetsPolicy.value != null) {
                builder.append(newPetsPolicy.value);
            }
        }

        return builder.toString();
    }

    /**
     * Letters follow the set's iteration order, for example city and water give "cw" or "wc".
     */
    private String getViewTypeParamString(Set<ViewType> viewTypes) {
        StringBuilder builder = new StringBuilder();
        for (ViewType viewType : viewTypes) {
            builder.append(viewType.value);
        }

        return builder.toString();
    }

    private String getParkingTypeParamString(Set<ParkingType> parkingTypes) {
        StringBuilder builder = new StringBuilder();
        for (ParkingType parkingType : parkingTypes) {
            builder.append(parkingType.value);
        }

        return builder.toString();
    }

    /**
     * Two null lists are equal; a null and an empty list are not.
     */
    private Boolean areSchoolFragmentIdsEqual(List<Integer> list1, List<Integer> list2) {
        if (list1 == null) {
            return (list2 == null);
        }
        return (list1.equals(list2));
    }

    public boolean shouldAddZestimate() {
        return shouldAddZestimate(isIncludeZestimateHomes(), this.getZoomLevel());
    }

    /**
     * The explicit 999 check is needed because ZOOM_LEVEL_UNKNOWN is greater than 17; for example,
     * zoom 18 gives true, zoom 17 false, and the unset zoom false.
     */
    public boolean shouldAddZestimate(boolean isIncludeZestimateHomes, int zoomLevel) {
        return isIncludeZestimateHomes && zoomLevel != HomeSearchFilter.ZOOM_LEVEL_UNKNOWN && zoomLevel > 17;
    }

    /**
     * Kept so older serialized filters that stored mPetsPolicy still read back; ANY carries no
     * server labels.
     */
    @Deprecated
    public enum PetsPolicy {
        ANY(null), PETS_ALLOWED(HomeSearchFilter.allowedPetsPolicies), PETS_NOT_ALLOWED(HomeSearchFilter.notAllowedPetsPolicies);

        PetsPolicy(final String[] labels) {
            serverLabels = labels;
        }

        private String[] serverLabels;
    }

    /**
     * value is the one-letter code joined into the "pet" parameter; serverValue is the label used
     * by getPetsPolicySetForApi.
     */
    public enum NewPetsPolicy {
        ANY(null, null),
        CATS_ALLOWED("c", "cats"),
        SMALL_DOGS_ALLOWED("s", "smallDogs"),
        LARGE_DOGS_ALLOWED("l", "largeDogs"),
        NO_PETS(null, "noPets");

        private String value;
        private String serverValue;

        NewPetsPolicy(final String value, final String server) {
            this.value = value;
            this.serverValue = server;
        }

        public String getValue() {
            return value;
        }
    }

    public enum DriveTime {
        /**
         * ANY uses Integer.MAX_VALUE so that a time comparison made with it never excludes a home.
         */
        ANY(Integer.MAX_VALUE, "Any"), FIFTEEN(15, "15"), THIRTY(30, "30"), FOURTYFIVE(45, "45"), SIXTY(60, "60");

        private final int mTime;
        private final String mAnalyticsLabel;

        DriveTime(int time, final String analyticsLabel) {
            mTime = time;
            mAnalyticsLabel = analyticsLabel;
        }

        public int getTime() {
            return mTime;
        }

        public String getAnalyticsLabel() {
            return mAnalyticsLabel;
        }

        /**
         * Maps only the exact minutes 15, 30, 45 and 60; anything else, such as 20 or 0, falls
         * back to ANY.
         */
        public static DriveTime getDriveTime(final int time) {
            DriveTime driveTime;
            switch (time) {
                case 15:
                    driveTime = DriveTime.FIFTEEN;
                    break;
                case 30:
                    driveTime = DriveTime.THIRTY;
                    break;
                case 45:
                    driveTime = DriveTime.FOURTYFIVE;
                    break;
                case 60:
                    driveTime = DriveTime.SIXTY;
                    break;
                default:
                    driveTime = DriveTime.ANY;
            }
            return driveTime;
        }
    }

    public enum CommuteMode {
        DRIVING("driving"), TRANSIT("transit"), CYCLING("cycling"), WALKING("walking");

        private final String mModeString;

        CommuteMode(final String modeString) {
            mModeString = modeString;
        }

        public String getMode() {
            return mModeString;
        }
    }

    public enum ViewType {
        /**
         * value is the letter joined into the "view" parameter; serverValue is the label from
         * getViewTypeSetForApi.
         */
        CITY("c", "city"),
        MOUNTAIN("m", "mountain"),
        PARK("p", "park"),
        WATER("w", "water");

        public String value;
        public String serverValue;

        ViewType(final String value, final String server) {
            this.value = value;
            this.serverValue = server;
        }
    }

    public enum ParkingType {
        /**
         * Only a garage is known; the equality methods and hashCode check membership of this one
         * constant.
         */
        GARAGE("g", "garage");

        public String value;
        public String serverValue;

        ParkingType(final String value, final String server) {
            this.value = value;
            this.serverValue = server;
        }
    }

    protected int mMinBeds = NO_MIN_BEDS;
    /**
     * -1 means unlimited; getMaxBeds may overwrite a stored value below mMinBeds with -1.
     */
    protected int mMaxBeds = NO_MAX_BEDS; // unlimited
    protected float mMinBaths = 0;

    /**
     * Created by the constructor but replaceable through the setters; isPriceChanged,
     * isDefaultPriceRange and getFilterParams read them without a null check.
     */
    protected IntegerRange mPriceRange;
    protected IntegerRange mMonthlyPriceRange;
    protected IntegerRange mSquareFeetRange;
    protected IntegerRange mLotSizeRange;
    protected IntegerRange mYearBuiltRange;
    /**
     * 0 is the default, and getFilterParams sends it negated under "on".
     */
    protected int mMaxDaysOnZillow = 0;

    /**
     * The current sale status model; most status getters dereference it without a null check.
     */
    protected NewSaleStatusFilter mNewSaleStatusFilter;
    /**
     * Older sale status model, kept for deserialization; convertSaleStatusFilter builds
     * mNewSaleStatusFilter from it.
     */
    protected SaleStatusFilter mSaleStatusFilter;
    protected ListingTypeFilter mListingTypeFilter;
    protected HomeTypeFilter mHomeTypeFilter;

    @Deprecated
    protected PetsPolicy mPetsPolicy;
    protected Set<NewPetsPolicy> mNewPetsPolicies;
    protected ArrayList<String> mKeywordList;

    protected ZGeoRect mBounds;
    protected ZGeoClipRegion mClipRegion;
    /**
     * Single-region selection, separate from the multi-region map in mRegions.
     */
    protected int mRegionId = INVALID_REGION_ID;
    protected RegionType mRegionTypeData = null;
    protected int mRegionType = INVALID_REGION_TYPE;
    private ZGeoClipRegion mSchoolClipRegion = null;
    /**
     * Stays at ZOOM_LEVEL_UNKNOWN until set, which disables the Zestimate additions but passes the
     * school zoom checks.
     */
    protected int mZoomLevel = ZOOM_LEVEL_UNKNOWN;

    protected String mDescription;
    protected String mSubscriptionId = null;
    protected boolean mShowOnlyOpenHouse = false;
    protected boolean mShowRecommendedHomes = true;
    protected boolean mShowOnlyPriceCuts = false;
    @Deprecated
    protected boolean mShowOnlyPhotos = false;
    protected boolean mShowOnlyInUnitLaundry = false;
    protected boolean mShowOnlyAssignedParking = false;
    protected boolean mShowOnlyIncomeRestricted = false;
    protected boolean mShowOnlyApartmentCommunity = false;

    protected boolean mShowOnlyZillowOwned = false;

    protected boolean mShowOnly3DHomes = false;
    protected boolean mShowOnly3DTours = false;

    protected int mNewResultCount = 0;
    protected boolean mEmailNotification = false;
    protected boolean mIsFavorite = false;

    // -- School filter
    protected boolean mShowSchools = false;
    protected boolean mShowUnratedSchools = true; // show unrated schools
    protected int mSchoolMinRating = MIN_SCHOOL_RATING;
    protected HashSet<SchoolInfo.SchoolLevel> mSchoolLevels;
    protected HashSet<SchoolInfo.SchoolType> mSchoolTypes;
    protected List<Integer> mSchoolFragmentIds;
    /**
     * -2 is the "no school" sentinel that setSchoolId also writes for any id of 0 or below.
     */
    protected int mSchoolId = -2;

    // -- Travel mode
    protected boolean mCommuteEnabled;
    protected boolean mCommuteSetByUser;
    protected ZPlace mDriveDestination;
    protected DriveTime mDriveTime = DriveTime.ANY;
    protected CommuteMode mCommuteMode = CommuteMode.DRIVING;

    protected String mStaticMapURL = null;

    // -- Single story
    protected boolean mShowOnlySingleStory = false;

    /**
     * By default homes with no HOA data are included; "noHoa" is always sent with this value.
     */
    protected boolean mIncludeNoHoaData = true;
    protected int mMaxHoaFee = ANY_HOA_FEE_IS_OK;

    protected boolean mHasPool = false;
    protected Set<ParkingType> mParkingTypes;
    protected boolean mHasWaterfront = false;
    protected boolean mHasAirConditioning = false;
    protected int mMinParkingSpots = 0;
    protected Set<ViewType> mViewTypes;
    /**
     * Set to ANY by the constructor; ANY and null both send no basement parameter.
     */
    protected BasementStatus mBasementStatus;


    /**
     * null means the category is not supported; resetListingCategoryFilter sets it to null, MLS or
     * ALL.
     */
    private ListingCategoryFilter mListingCategoryFilter = null;

    // -- Regions, queries and view of the current search
    protected LinkedHashMap<String, SearchHistoryItem> mRegions;
    protected ZGeoRect mRegionsBounds;
    protected List<Integer> mVisibleRegionIds;
    protected String mRegionLabel;
    /**
     * Insertion-ordered set of changed parameter names, such as "regions".
     */
    protected LinkedHashSet<String> mParamsChangedSinceLastUpdate;
    protected String mNlsQuery;
    protected SearchTypeText mSearchTypeText;
    protected DebugRulesFilter mDebugRulesFilter;
    protected double mViewLatitudeDelta;
    protected boolean mIsPointOfInterest = false;
    protected boolean mShowSpellCorrectionMessage = false;
    protected boolean mResultsCommingled = false;
    protected boolean mPushNotification = false;
    protected boolean mFilterHiddenHomes = false;

    // -- Schools by id
    protected List<Integer> mSchoolIds;
    /**
     * Uses INVALID_REGION_ID as its "no district" sentinel; resetSchoolInfo restores it.
     */
    protected int mSchoolDistrictId = INVALID_REGION_ID;
    protected String mSchoolName;
    protected SchoolInfo.SchoolType mSchoolClassification;
    protected ZGeoRect mSchoolBounds;

    // -- Monthly payment
    protected IntegerRange mMonthlyMortgagePriceRange;
    protected boolean mUsingMonthlyMortgageFilter = false;
    protected int mDownPaymentAmount;
    protected FinancialResumeCreditScore mCreditScore;
    protected Double mInterestRate;
    protected Integer mLoanTerm;

    // -- Rental amenities and move-in
    protected boolean mEntirePlaceChecked = false;
    protected boolean mRoomChecked = false;
    /**
     * LocalDate is Serializable, so it survives copy and the stored form.
     */
    protected LocalDate mMoveInDate;
    protected boolean mExcludeNullMoveInDates = false;
    protected boolean mShowOnlyHousingConnectorHomes = false;
    protected boolean mShowOnlyApplicationAccepted = false;
    protected boolean mShowOnlyShowcaseListings = false;
    protected boolean mHasElevatorAccess = false;
    protected boolean mHasHighSpeedInternet = false;
    protected boolean mFurnished = false;
    protected boolean mAreUtilitiesIncluded = false;
    protected boolean mOutdoorSpace = false;
    protected boolean mHasHardwoodFloor = false;
    protected boolean mHasDisabledAccess = false;
    protected boolean mShortTermLease = false;
    protected boolean mInstantTourAvailable = false;
    protected HashSet<BasementType> mBasementTypes;
    /**
     * Defaults to including senior communities; only EXCLUDE makes isExcludeSeniorCommunity true.
     */
    protected SeniorCommunityType mSeniorCommunityType = SeniorCommunityType.INCLUDE;

    // -- Commute
    protected CommuteLocation mCommuteLocation;
    protected String mUserEnteredCommuteLocation;
    protected CommuteTravelMode mCommuteTravelMode;
    protected CommuteTimeOfDay mCommuteTimeOfDay;
    protected Integer mMaxCommuteTime;
    protected String mCommutePolygon;
    protected CommuteSelectionType mCommuteSelectionType;
    protected ZGeoRect mCommuteBounds;

    public enum SearchTypeText {
        REGION, SCHOOL, NATURAL, ADDRESS, BUILDING, COMMUNITY, CURRENT_LOCATION, SCHOOL_DISTRICT, SUGGESTED,
        COMMERCIAL_NAME, COMMERCIAL_ADDRESS
    }

    public enum BasementType {
        HAS_BASEMENT, FINISHED_BASEMENT, PARTIAL_BASEMENT, UNFINISHED_BASEMENT
    }

    /**
     * value is the code of the "seniorCommunity" parameter and of the "55plus" deep link value.
     */
    public enum SeniorCommunityType {
        /**
         * Each constant carries its parameter code and a label for display.
         */
        INCLUDE("i", "Include"), EXCLUDE("e", "Don't show"), SHOW_ONLY("o", "Show only");

        private final String value;
        private final String description;

        SeniorCommunityType(final String value, final String description) {
            this.value = value;
            this.description = description;
        }

        public String getValue() {
            return value;
        }

        public String getDescription() {
            return description;
        }
    }

    /**
     * Regions of a multi-region search by the name the user picked; the map is live.
     */
    public Map<String, SearchHistoryItem> getRegions() {
        // Lazily creates the map; the live map is returned, so changes through it change this
        // filter.
        if (mRegions == null) {
            mRegions = new LinkedHashMap<>();
        }
        return mRegions;
    }

    public void clearRegions() {
        getRegions().clear();
    }

    public void addRegion(String name, int regionId, RegionType regionType) {
        // A second region with the same name replaces the first and keeps the first's place in the
        // order.
        getRegions().put(name, new SearchHistoryItem(name, regionId, regionType));
    }

    public static boolean isValidRegion(SearchHistoryItem region) {
        // Static form for map entries: a region needs a non-null item, a real id and a type; the
        // type id and string are not checked here.
        return region != null && region.getRegionId() != INVALID_REGION_ID && region.getRegionType() != null;
    }

    public boolean isValidRegion() {
        return mRegionId != INVALID_REGION_ID && mRegionTypeData != null;
    }

    /**
     * True when the search is over a set of picked regions.
     */
    public boolean isValidMultiRegion() {
        // Any entry in the region map counts, valid or not.
        return !getRegions().isEmpty();
    }

    /**
     * A search by picked or looked-up regions rather than by a drawn area, which the service can
     * answer without the map's bounds.
     */
    public boolean isUnboundSearchUseCase() {
        // A clip region makes the search bound to its area, even when regions are selected.
        return (isValidMultiRegion() || isValidRegion()) && mClipRegion == null;
    }

    public boolean getForSaleEnabled() { return isIncludeForSale(); }

    public void setRegionId(int regionId) { mRegionId = regionId; }
    public void setRegionType(RegionType regionType) { mRegionTypeData = regionType; }
    public ZGeoRect getRegionsBounds() { return mRegionsBounds; }
    public void setRegionsBounds(ZGeoRect regionsBounds) { mRegionsBounds = regionsBounds; }
    public String getRegionLabel() { return mRegionLabel; }
    public void setRegionLabel(String regionLabel) { mRegionLabel = regionLabel; }

    /**
     * Names of the parameters changed since the last search update; the set is live.
     */
    public Set<String> getParamsChangedSinceLastUpdate() {
        if (mParamsChangedSinceLastUpdate == null) {
            mParamsChangedSinceLastUpdate = new LinkedHashSet<>();
        }
        return mParamsChangedSinceLastUpdate;
    }

    public void setRegionsParamsChangedSinceLastUpdate() {
        getParamsChangedSinceLastUpdate().add("regions");
    }

    /**
     * Ids of the searched regions the map's viewport shows (even partly); null until the map
     * reports a viewport and after a reset.
     */
    public List<Integer> getVisibleRegionIds() { return mVisibleRegionIds; }
    public void setVisibleRegionIds(List<Integer> visibleRegionIds) { mVisibleRegionIds = visibleRegionIds; }

    public void resetVisibleRegionIds() {
        mVisibleRegionIds = null;
    }

    public String getNlsQuery() { return mNlsQuery; }
    public void setNlsQuery(String nlsQuery) { mNlsQuery = nlsQuery; }
    public SearchTypeText getSearchTypeText() { return mSearchTypeText; }
    public void setSearchTypeText(SearchTypeText searchTypeText) { mSearchTypeText = searchTypeText; }
    public DebugRulesFilter getDebugRulesFilter() { return mDebugRulesFilter; }
    public void setDebugRulesFilter(DebugRulesFilter debugRulesFilter) { mDebugRulesFilter = debugRulesFilter; }
    public double getViewLatitudeDelta() { return mViewLatitudeDelta; }
    public void setViewLatitudeDelta(double viewLatitudeDelta) { mViewLatitudeDelta = viewLatitudeDelta; }
    public boolean isPointOfInterest() { return mIsPointOfInterest; }
    public void setPointOfInterest(boolean pointOfInterest) { mIsPointOfInterest = pointOfInterest; }
    public boolean getShowSpellCorrectionMessage() { return mShowSpellCorrectionMessage; }
    public void setShowSpellCorrectionMessage(boolean show) { mShowSpellCorrectionMessage = show; }
    public boolean getResultsCommingled() { return mResultsCommingled; }
    public void setResultsCommingled(boolean resultsCommingled) { mResultsCommingled = resultsCommingled; }
    public boolean isPushNotification() { return mPushNotification; }
    public void setPushNotification(boolean pushNotification) { mPushNotification = pushNotification; }
    public boolean getFilterHiddenHomes() { return mFilterHiddenHomes; }
    public void setFilterHiddenHomes(boolean filterHiddenHomes) { mFilterHiddenHomes = filterHiddenHomes; }
    public List<String> getKeywords() { return getKeywordList(); }
    public Set<ViewType> getViewTypes() { return getViewTypeSet(); }
    public Set<ParkingType> getParkingTypes() { return getParkingTypeSet(); }
    public Set<NewPetsPolicy> getPetsPolicies() { return getPetsPolicySet(); }
    public void setKeywords(List<String> keywords) { setKeywordList(keywords); }

    public List<Integer> getSchoolIds() {
        if (mSchoolIds == null) {
            mSchoolIds = new ArrayList<>();
        }
        return mSchoolIds;
    }

    /**
     * Stores a copy, so later changes to the caller's list do not reach this filter; a null
     * argument throws NullPointerException.
     */
    public void setSchoolIds(List<Integer> schoolIds) { mSchoolIds = new ArrayList<>(schoolIds); }

    /**
     * The first school searched by id, or -2 when there is none.
     */
    public int getFirstSchoolId() {
        // For example, ids [42, 7] give 42 and an empty list gives -2, the same sentinel
        // setSchoolId uses.
        return getSchoolIds().isEmpty() ? -2 : getSchoolIds().get(0);
    }

    public int getSchoolDistrictId() { return mSchoolDistrictId; }
    public void setSchoolDistrictId(int schoolDistrictId) { mSchoolDistrictId = schoolDistrictId; }
    public String getSchoolName() { return mSchoolName; }
    public void setSchoolName(String schoolName) { mSchoolName = schoolName; }
    public SchoolInfo.SchoolType getSchoolClassification() { return mSchoolClassification; }
    public void setSchoolClassification(SchoolInfo.SchoolType type) { mSchoolClassification = type; }
    public ZGeoRect getSchoolBounds() { return mSchoolBounds; }
    public void setSchoolBounds(ZGeoRect schoolBounds) { mSchoolBounds = schoolBounds; }

    /**
     * Forgets the schools searched by id: their ids, district, name, classification and bounds.
     * The school fragment ids are kept.
     */
    public void resetSchoolInfo() {
        // Clearing mSchoolIds to null is enough, because getSchoolIds recreates an empty list on
        // the next read.
        mSchoolIds = null;
        mSchoolDistrictId = INVALID_REGION_ID;
        mSchoolName = null;
        mSchoolClassification = null;
        mSchoolBounds = null;
    }

    /**
     * Lazily creates an empty range, so callers never see null.
     */
    public IntegerRange getMonthlyMortgagePriceRange() {
        if (mMonthlyMortgagePriceRange == null) {
            mMonthlyMortgagePriceRange = new IntegerRange();
        }
        return mMonthlyMortgagePriceRange;
    }

    public void setMonthlyMortgagePriceRange(IntegerRange range) { mMonthlyMortgagePriceRange = range; }
    public boolean isUsingMonthlyMortgageFilter() { return mUsingMonthlyMortgageFilter; }
    public void setUsingMonthlyMortgageFilter(boolean using) { mUsingMonthlyMortgageFilter = using; }
    /**
     * Boxed copies of the boolean fields, never null.
     */
    public Boolean getEnableMonthlyMortgageFilter() { return mUsingMonthlyMortgageFilter; }
    public Boolean getEnableShowOnly3DHomes() { return mShowOnly3DHomes; }
    public int getDownPaymentAmount() { return mDownPaymentAmount; }
    public void setDownPaymentAmount(int downPaymentAmount) { mDownPaymentAmount = downPaymentAmount; }
    public FinancialResumeCreditScore getCreditScore() { return mCreditScore; }
    public void setCreditScore(FinancialResumeCreditScore creditScore) { mCreditScore = creditScore; }
    public Double getInterestRate() { return mInterestRate; }
    public void setInterestRate(Double interestRate) { mInterestRate = interestRate; }
    public Integer getLoanTerm() { return mLoanTerm; }
    public void setLoanTerm(Integer loanTerm) { mLoanTerm = loanTerm; }

    public boolean getIncludeNoHoaData() { return mIncludeNoHoaData; }
    public boolean getHasPool() { return mHasPool; }
    public boolean getHasWaterfront() { return mHasWaterfront; }
    public boolean getHasAirConditioning() { return mHasAirConditioning; }
    public boolean getHasGarage() { return hasGarage(); }
    public boolean getHasCityView() { return hasCityView(); }
    public boolean getHasMountainView() { return hasMountainView(); }
    public boolean getHasParkView() { return hasParkView(); }
    public boolean getHasWaterView() { return hasWaterView(); }

    public boolean getEntirePlaceChecked() { return mEntirePlaceChecked; }
    public boolean isEntirePlaceChecked() { return mEntirePlaceChecked; }
    public void setEntirePlaceChecked(boolean checked) { mEntirePlaceChecked = checked; }
    public boolean getRoomChecked() { return mRoomChecked; }
    public boolean isRoomChecked() { return mRoomChecked; }
    public void setRoomChecked(boolean checked) { mRoomChecked = checked; }
    public LocalDate getMoveInDate() { return mMoveInDate; }
    public void setMoveInDate(LocalDate moveInDate) { mMoveInDate = moveInDate; }

    /**
     * The move-in date as the API and the stored filter take it, "yyyy-MM-dd", or null.
     */
    public String getMoveInDateForAPI() {
        // The pattern gives a four-digit year, then two-digit month and day, separated by hyphens.
        return mMoveInDate == null ? null : mMoveInDate.format(DateTimeFormatter.ofPattern("yyyy-MM-dd"));
    }

    public boolean getExcludeNullMoveInDates() { return mExcludeNullMoveInDates; }
    public void setExcludeNullMoveInDates(boolean exclude) { mExcludeNullMoveInDates = exclude; }
    /**
     * NO_PETS lives in the same set as the allowed policies, so it is saved, compared and sent
     * with them.
     */
    public boolean isNoPetAllowed() { return hasPetsPolicy(NewPetsPolicy.NO_PETS); }
    public void setNoPetAllowed(boolean noPetAllowed) { setPetsPolicy(NewPetsPolicy.NO_PETS, noPetAllowed); }
    public boolean isShowOnlyHousingConnectorHomes() { return mShowOnlyHousingConnectorHomes; }
    public void setShowOnlyHousingConnectorHomes(boolean show) { mShowOnlyHousingConnectorHomes = show; }
    public boolean isShowOnlyApplicationAccepted() { return mShowOnlyApplicationAccepted; }
    public void setShowOnlyApplicationAccepted(boolean show) { mShowOnlyApplicationAccepted = show; }
    public boolean isShowOnlyShowcaseListings() { return mShowOnlyShowcaseListings; }
    public void setShowOnlyShowcaseListings(boolean show) { mShowOnlyShowcaseListings = show; }
    public boolean getHasElevatorAccess() { return mHasElevatorAccess; }
    public void setHasElevatorAccess(boolean has) { mHasElevatorAccess = has; }
    public boolean getHasHighSpeedInternet() { return mHasHighSpeedInternet; }
    public void setHasHighSpeedInternet(boolean has) { mHasHighSpeedInternet = has; }
    public boolean isFurnished() { return mFurnished; }
    public void setFurnished(boolean furnished) { mFurnished = furnished; }
    public boolean getAreUtilitiesIncluded() { return mAreUtilitiesIncluded; }
    public void setAreUtilitiesIncluded(boolean included) { mAreUtilitiesIncluded = included; }
    public boolean getOutdoorSpace() { return mOutdoorSpace; }
    public void setOutdoorSpace(boolean outdoorSpace) { mOutdoorSpace = outdoorSpace; }
    public boolean getHasHardwoodFloor() { return mHasHardwoodFloor; }
    public void setHasHardwoodFloor(boolean has) { mHasHardwoodFloor = has; }
    public boolean getHasDisabledAccess() { return mHasDisabledAccess; }
    public void setHasDisabledAccess(boolean has) { mHasDisabledAccess = has; }
    public boolean getShortTermLease() { return mShortTermLease; }
    public void setShortTermLease(boolean shortTermLease) { mShortTermLease = shortTermLease; }
    public boolean getInstantTourAvailable() { return mInstantTourAvailable; }
    public void setInstantTourAvailable(boolean available) { mInstantTourAvailable = available; }

    /**
     * Creates the set on first use, then adds or removes one basement type; several kinds may be
     * on together.
     */
    public void setBasementType(BasementType type, boolean enabled) {
        if (mBasementTypes == null) {
            mBasementTypes = new HashSet<>();
        }
        if (enabled) {
            mBasementTypes.add(type);
        } else {
            mBasementTypes.remove(type);
        }
    }

    public boolean isBasementTypeEnabled(BasementType type) {
        return mBasementTypes != null && mBasementTypes.contains(type);
    }

    public boolean getMustHaveBasement() { return isBasementTypeEnabled(BasementType.HAS_BASEMENT); }
    public boolean getHasFinishedBasement() { return isBasementTypeEnabled(BasementType.FINISHED_BASEMENT); }
    public boolean getHasPartialBasement() { return isBasementTypeEnabled(BasementType.PARTIAL_BASEMENT); }
    public boolean getHasUnfinishedBasement() { return isBasementTypeEnabled(BasementType.UNFINISHED_BASEMENT); }

    /**
     * The basement status the selected basement types stand for: both kinds or "has basement"
     * give HAS_BASEMENT, one kind gives its ONLY status, none gives ANY.
     */
    public BasementStatus getBasementStatusFromBasementTypes() {
        // For example, finished alone gives FINISHED_BASEMENT_ONLY, finished and unfinished give
        // HAS_BASEMENT, and partial alone gives ANY because partial is not read here.
        boolean finished = getHasFinishedBasement();
        boolean unfinished = getHasUnfinishedBasement();
        if (getMustHaveBasement() || (finished && unfinished)) {
            return BasementStatus.HAS_BASEMENT;
        } else if (finished) {
            return BasementStatus.FINISHED_BASEMENT_ONLY;
        } else if (unfinished) {
            return BasementStatus.UNFINISHED_BASEMENT_ONLY;
        }
        return BasementStatus.ANY;
    }

    public SeniorCommunityType getSeniorCommunityType() { return mSeniorCommunityType; }
    public void setSeniorCommunityType(SeniorCommunityType type) { mSeniorCommunityType = type; }

    public boolean isExcludeSeniorCommunity() {
        return mSeniorCommunityType == SeniorCommunityType.EXCLUDE;
    }

    /**
     * A listing category other than all of them counts as a change.
     */
    public boolean isListingCategoryChanged() {
        // A null category, meaning unsupported, does not count as a change.
        return mListingCategoryFilter != null && mListingCategoryFilter != ListingCategoryFilter.ALL;
    }

    /**
     * Turns the FOR_SALE status on when any for-sale listing type is selected and off when none
     * is, after the listing types changed.
     */
    public void setDefaultPreMarketSaleStatusFilter() {
        // Delegates to the sale status filter with its current instance, so the listing type
        // changes must already be in place.
        NewSaleStatusFilter.setDefaultPreMarketSaleStatusFilter(mNewSaleStatusFilter);
    }

    public void updateSaleStatusFilter() {
        // Recomputes FOR_SALE from the current listing types, so call it after changing them;
        // useForSaleFlag decides from those types.
        mNewSaleStatusFilter.setSaleStatus(SaleStatus.FOR_SALE, mNewSaleStatusFilter.useForSaleFlag(mListingTypeFilter));
    }

    public CommuteLocation getCommuteLocation() { return mCommuteLocation; }
    public void setCommuteLocation(CommuteLocation location) { mCommuteLocation = location; }
    public String getUserEnteredCommuteLocation() { return mUserEnteredCommuteLocation; }
    public void setUserEnteredCommuteLocation(String location) { mUserEnteredCommuteLocation = location; }
    public CommuteTravelMode getCommuteTravelMode() { return mCommuteTravelMode; }
    public void setCommuteTravelMode(CommuteTravelMode mode) { mCommuteTravelMode = mode; }
    public CommuteTimeOfDay getCommuteTimeOfDay() { return mCommuteTimeOfDay; }
    public void setCommuteTimeOfDay(CommuteTimeOfDay timeOfDay) { mCommuteTimeOfDay = timeOfDay; }
    public Integer getMaxCommuteTime() { return mMaxCommuteTime; }
    public void setMaxCommuteTime(Integer maxCommuteTime) { mMaxCommuteTime = maxCommuteTime; }
    public String getCommutePolygon() { return mCommutePolygon; }
    public void setCommutePolygon(String commutePolygon) { mCommutePolygon = commutePolygon; }
    public CommuteSelectionType getCommuteSelectionType() { return mCommuteSelectionType; }
    public void setCommuteSelectionType(CommuteSelectionType type) { mCommuteSelectionType = type; }
    public ZGeoRect getCommuteBounds() { return mCommuteBounds; }
    public void setCommuteBounds(ZGeoRect commuteBounds) { mCommuteBounds = commuteBounds; }

    /**
     * A commute search needs a location with an address; the filter bar's summary also needs a
     * maximum commute time.
     */
    public boolean hasValidCommuteFilterParams(boolean applySimpleFilterBarRestrictions) {
        // applySimpleFilterBarRestrictions adds the maximum time to the requirement; a null
        // location is always invalid.
        return mCommuteLocation != null && mCommuteLocation.isValid()
                && (!applySimpleFilterBarRestrictions || mMaxCommuteTime != null);
    }

    public int hashCodeForCommuteParams() {
        // Objects.hash accepts null fields, so an unset commute still hashes;
        // mCommuteSelectionType, the polygon and bounds are left out.
        return Objects.hash(mCommuteLocation, mCommuteTravelMode, mCommuteTimeOfDay, mMaxCommuteTime);
    }

}
