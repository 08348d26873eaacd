/*
 * Keeps the app's current home search filter. It is loaded from a file when the manager is built,
 * run through several upgrade steps, and adjusted for the rentals app. setFilter replaces the
 * filter on every call, but notifies listeners and writes the file only when the new filter
 * differs from the old one. The region and clip helpers edit a deep copy and commit it through
 * setFilter, so they follow the same notify-and-save path. A satellite-view flag is also held
 * here; it is not saved.
 */
package com.galvedex.android.re.ui.homes;

import com.galvedex.android.data.HomeSearchFilter;
import com.galvedex.android.data.ListingCategoryFilter;
import com.galvedex.android.data.SaleStatus;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.ui.base.ZillowBaseApplication;
import com.galvedex.android.ui.base.google.playservices.GooglePlayServicesCompatibility;
import com.galvedex.android.ui.base.managers.search.SearchFilterManagerInterface;
import com.galvedex.android.ui.base.util.FeatureUtil;
import com.galvedex.android.util.PreferenceUtil;
import com.galvedex.android.util.ZGeoClipRegion;

import java.security.InvalidParameterException;
import java.util.HashSet;
import java.util.Set;

public class SearchFilterManager implements SearchFilterManagerInterface {
   private ZillowBaseApplication mZillowApp;
   private static SearchFilterManager mManager;
   protected HomeSearchFilter mFilter;
   private Set<SearchFilterManagerListener> mListeners;
   private boolean mIsSatelliteView;

   /**
    * Created on first call with the application instance. The constructor is public, so other
    * instances can also be built.
    */
   public static SearchFilterManager getInstance() {
      if (mManager == null) {
         mManager = new SearchFilterManager(ZillowBaseApplication.getInstance());
      }
      return mManager;
   }

   public SearchFilterManager(ZillowBaseApplication application) {
      mZillowApp = application;
      // This static switch on HomeSearchFilter is set before the saved filter is read and
      // upgraded.
      HomeSearchFilter.shouldRemoveLowDataFilters = (FeatureUtil.shouldRemoveLowDataFiltersEnabled());
      HomeSearchFilter filter = readFilterFromFile(mZillowApp, "zillowCurrentSearchFilter");
      filter = updateFiltersIfRentalsApp(mZillowApp, filter);
      mFilter = filter;
      // mFilter is non-null here because readFilterFromFile replaces a missing saved filter with a
      // new one.
      if (mFilter.isIncludeAnyPreMarket() && !mFilter.getSaleStatusFilter().getSaleStatus(SaleStatus.FOR_SALE)) {
         // pre-market homes are only shown together with for-sale homes
         mFilter.setForSaleEnabled(true);
      }
      mListeners = new HashSet<>();
   }

   @Override
   public void addSearchFilterManagerListener(SearchFilterManagerListener listener) {
      if(listener != null) {
         mListeners.add(listener);
      }
   }

   @Override
   public void removeSearchFilterManagerListener(SearchFilterManagerListener listener) {
      if(listener != null) {
         mListeners.remove(listener);
      }
   }

   @Override
   public HomeSearchFilter getFilter() {
      return mFilter;
   }

   @Override
   public HomeSearchFilter getFilterDeepCopy() {
      return mFilter.copy();
   }

   @Override
   public boolean setFilter(HomeSearchFilter filter) {
      if (filter == null) {
         throw new InvalidParameterException("HomeSearchFilter must be a non null value");
      }

      // The filter counts as changed if either ordinary equality or commute equality fails.
      boolean didChange = !filter.equals(mFilter) || !filter.equalsForCommute(mFilter);
      // If the new filter keeps the same subscription id but no longer matches the saved search,
      // the id is cleared, so the filter is no longer tied to that saved search.
      if(mFilter != null && mFilter.getSubscriptionId() != null && mFilter.getSubscriptionId().equals(filter.getSubscriptionId()) && !mFilter.equalsForSavedSearch(filter)) {
         filter.setSubscriptionId(null);
      }

      // The rentals adjustment runs after didChange is computed, so the changes it makes do not
      // count toward didChange. mFilter is replaced even when nothing changed.
      filter = updateFiltersIfRentalsApp(mZillowApp, filter);
      mFilter = filter;

      if (didChange) {
         for(SearchFilterManagerListener listener : mListeners) {
            listener.onFilterChanged(mFilter);
         }

         writeFilterToFile(mZillowApp, mFilter, "zillowCurrentSearchFilter");
      }

      return didChange;
   }

   @Override
   public void setPicassoClipRegion(ZGeoClipRegion clipRegion) {
      // Clearing the clip region also resets the drive time to ANY.
      HomeSearchFilter filter = getFilterDeepCopy();
      filter.setClipRegion(clipRegion);
      if (clipRegion == null) {
         filter.setDriveTime(HomeSearchFilter.DriveTime.ANY);
      }
      setFilter(filter);
   }

   @Override
   public void clearFilterRegion() {
      HomeSearchFilter filter = getFilterDeepCopy();
      filter.clearRegion();
      setFilter(filter);
   }

   @Override
   public void clearPicassoRegion() {
      HomeSearchFilter filter = getFilterDeepCopy();
      filter.setClipRegion(null);
      setFilter(filter);
   }

   @Override
   public void clearSchoolRegion() {
      HomeSearchFilter filter = getFilterDeepCopy();
      filter.setSchoolFragmentIds(null);
      filter.setSchoolId(-2);
      setFilter(filter);
   }

   @Override
   public void saveFilterToDisk() {
      writeFilterToFile(mZillowApp, mFilter, "zillowCurrentSearchFilter");
   }

   private static void writeFilterToFile(ZillowBaseApplication zillowApp, HomeSearchFilter filter,  String fileName) {
      zillowApp.writeObjectToFile(filter, fileName);
   }

   /**
    * Read steps in order: a missing file gives a new filter, and a region id of 0 becomes -1 with
    * no region. Commute is switched off without Google Play services, then the four upgrade steps
    * run and the listing category is recomputed.
    */
   private static HomeSearchFilter readFilterFromFile(ZillowBaseApplication zillowApp, String fileName) {
      HomeSearchFilter filter = (HomeSearchFilter) zillowApp.readObjectFromFile(fileName);

      if (filter == null) {
         filter = new HomeSearchFilter();
      }

      if (filter.getRegionId() == 0) {
         filter.setRegion(-1, null);
      }

      if (!GooglePlayServicesCompatibility.isGooglePlayServicesAvailable()) {
         filter.setCommuteEnabled(false);
      }

      SearchFilterManager.updateFiltersForKingfisherV2Upgrade(filter);
      SearchFilterManager.updateFiltersForKingfisherV3Upgrade(filter);
      SearchFilterManager.updateFiltersForRentalPetsFilterUpgrade(filter);
      SearchFilterManager.updateFiltersForPropertySearchApiUpgrade(filter);

      ListingCategoryFilter listingCategoryFilter;
      // The saved listing category is always overwritten: MLS when the DQ feature is on and
      // for-sale homes are included, otherwise ALL when MAS API v2 is on, otherwise null.
      if (FeatureUtil.isFeatureDQEnabled() && filter.isIncludeForSale()) {
         listingCategoryFilter =  ListingCategoryFilter.MLS;
      } else if (FeatureUtil.isMasApiV2Enabled()) {
         listingCategoryFilter = ListingCategoryFilter.ALL;
      } else {
         listingCategoryFilter = null;
      }

      filter.setListingCategoryFilter(listingCategoryFilter);
      return filter;
   }

   private static HomeSearchFilter updateFiltersIfRentalsApp(ZillowBaseApplication zillowApp, HomeSearchFilter filter) {
      // The Zestimate flag is read before the sale status changes so it can be restored exactly,
      // and the listing type is cleared.
      if (zillowApp.isRentalsApp()) {
         boolean zestimateSelected = filter.isIncludeZestimateHomes();
         // The rentals app always shows rentals and keeps the Zestimate selection as it was
         filter.getSaleStatusFilter().setSaleStatus(SaleStatus.RENTAL);
         filter.getSaleStatusFilter().setSaleStatus(SaleStatus.ZESTIMATE, zestimateSelected);
         filter.getListingTypeFilter().setListingTypeNone();
      }
      return filter;
   }

   @Override
   public boolean hasValidCommuteDestination() {
      return mFilter.getDriveDestination() != null && mFilter.getDriveDestination().getZGeoPoint() != null;
   }

   @Override
   public boolean commuteEnabled() {
      return mFilter != null && mFilter.commuteEnabled();
   }

   @Override
   public void enableSatelliteView(boolean enabled) {
      mIsSatelliteView = enabled;
   }

   @Override
   public boolean isSatelliteView() {
      return mIsSatelliteView;
   }

   /**
    * The HOA fee reset runs once per install, guarded by a preference. The air-conditioning filter
    * is cleared on every read while that feature is off.
    */
   private static void updateFiltersForKingfisherV2Upgrade(HomeSearchFilter filter) {
      // 1. AC and HOA upgrade task
      if (!PreferenceUtil.getBoolean(R.string.pref_key_has_app_reset_hoa_fee, false))
      {
         filter.setMaxHoaFee(-1);
         PreferenceUtil.setBoolean(R.string.pref_key_has_app_reset_hoa_fee, true);
      }

      if (!FeatureUtil.isACFilterEnabled() && filter.hasAirConditioning()) {
         filter.setHasAirConditioning(false);
      }
   }

   /**
    * Runs only until the preference is set, which happens at the end of the first run.
    */
   private static void updateFiltersForKingfisherV3Upgrade(HomeSearchFilter filter) {
      int hasKingfisherUpgradeFinished = R.string.pref_key_has_kingfisher_filter_v3_upgrade_finished;

      if (PreferenceUtil.getBoolean(hasKingfisherUpgradeFinished, false)) {
         return;
      }

      // 1. A minimum of 0 beds is reset to unset beds
      if (filter.getMinBeds() == 0) {
         filter.setMinBeds(-1);
         filter.setMaxBeds(-1);
      }

      // 2. Include all school types
      filter.addAllSchoolTypes();

      // 3. A minimum of 5 baths is lowered to 4
      if(filter.getMinBaths() == 5.0f) {
         filter.setMinBaths(4);
      }

      // Mark the filter upgrade task has finished
      PreferenceUtil.setBoolean(hasKingfisherUpgradeFinished, true);
   }

   /**
    * Runs on every read: PETS_ALLOWED is expanded into cat, small dog and large dog all allowed.
    */
   private static void updateFiltersForRentalPetsFilterUpgrade(HomeSearchFilter filter) {
      if (filter.getPetsPolicy() == HomeSearchFilter.PetsPolicy.PETS_ALLOWED) {
         filter.setCatAllowed(true);
         filter.setSmallDogAllowed(true);
         filter.setLargeDogAllowed(true);
      }
   }

   private static void updateFiltersForPropertySearchApiUpgrade(HomeSearchFilter filter) {
      // Filters saved without a SaleStatusFilter are converted to one
      if (filter.getSaleStatusFilter() == null) {
         filter.convertSaleStatusFilter();
      }
   }
}
