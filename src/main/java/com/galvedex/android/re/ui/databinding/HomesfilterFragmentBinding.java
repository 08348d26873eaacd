/*
 * Holds typed references to the views of the homes filter layout (R.layout.homesfilter_fragment),
 * plus three bindable values that the layout's binding expressions can read: a HomeSearchFilter
 * and two booleans. Instances come only from the static inflate and bind factories. Each factory
 * passes the layout id to ViewDataBinding, which builds the concrete subclass; that subclass fills
 * the view fields through the protected constructor and implements the three abstract setters.
 * Callers inflate or bind once and then call setFilter, setShowMultiFamily and
 * setIsKingfisherMoreFilter. The getters only return whatever value was last stored in the
 * matching protected field.
 */
package com.galvedex.android.re.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.galvedex.android.data.HomeSearchFilter;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.ui.base.KingfisherBedroomsControl;
import com.galvedex.android.ui.base.filter.KingfisherFilterPriceFilter;
import com.galvedex.android.ui.base.filter.PriceFilter;
import com.galvedex.android.ui.controls.CheckboxWithLabel;
import com.galvedex.android.ui.controls.CollapsedFiltersExpandableSwitch;
import com.galvedex.android.ui.controls.ExpandableSwitch;
import com.galvedex.android.ui.controls.ExposedFilterExpandableSwitch;
import com.galvedex.android.ui.controls.ExposedFilterExpandableSwitchWithBadge;
import com.galvedex.android.ui.controls.FilterFragmentButtonBar;
import com.galvedex.android.ui.controls.HomeFilterFragmentButtonBar;
import com.galvedex.android.ui.controls.KingfisherCheckbox;
import com.galvedex.android.ui.controls.KingfisherRangeEditText;
import com.galvedex.android.ui.controls.LabeledCheckbox;
import com.galvedex.android.ui.controls.RangeSpinner;
import com.galvedex.android.ui.controls.SingleSelectableListLayout;

/**
 * Abstract because the three setters have no body here, so every instance is a subclass. Extending
 * ViewDataBinding gives it the data binding library's pending-rebind machinery. One instance is
 * tied to one inflated view tree, and its view fields cannot be pointed elsewhere after
 * construction.
 */
public abstract class HomesfilterFragmentBinding extends ViewDataBinding {
  @NonNull
  public final View CollapsedFiltersTabDivider;

  @NonNull
  public final LinearLayout basementLayout;

  @NonNull
  public final TextView basementName;

  /**
   * The collapsedFilter checkboxes use KingfisherCheckbox, while the matching home type boxes
   * further down are plain CheckBox. Code that handles them together must therefore go through
   * their shared CheckBox or View behaviour, or treat each type separately.
   */
  @NonNull
  public final KingfisherCheckbox collapsedFilterAbo;

  @NonNull
  public final KingfisherCheckbox collapsedFilterAuctions;

  @NonNull
  public final KingfisherCheckbox collapsedFilterByAgent;

  @NonNull
  public final KingfisherCheckbox collapsedFilterByOwner;

  @NonNull
  public final KingfisherCheckbox collapsedFilterComingSoon;

  @NonNull
  public final KingfisherCheckbox collapsedFilterForeclosed;

  @NonNull
  public final KingfisherCheckbox collapsedFilterForeclosures;

  /**
   * These collapsed home type boxes are separate objects from the homeFilterHometype
   * CheckboxWithLabel fields below. Checking one here changes nothing in the other as far as this
   * class is concerned, so any syncing between them is done by callers.
   */
  @NonNull
  public final CheckBox collapsedFilterHomeTypeApartments;

  @NonNull
  public final CheckBox collapsedFilterHomeTypeCombinedApartmentsCondos;

  /**
   * A holder layout for the combined apartments and condos box. Hiding or showing this holder
   * affects that box together with anything else placed inside it.
   */
  @NonNull
  public final LinearLayout collapsedFilterHomeTypeCombinedApartmentsCondosHolder;

  @NonNull
  public final CheckBox collapsedFilterHomeTypeCondos;

  @NonNull
  public final CheckBox collapsedFilterHomeTypeHouses;

  @NonNull
  public final CheckBox collapsedFilterHomeTypeLotsland;

  @NonNull
  public final CheckBox collapsedFilterHomeTypeManufactured;

  @NonNull
  public final CheckBox collapsedFilterHomeTypeMultifamily;

  @NonNull
  public final CheckBox collapsedFilterHomeTypeTownhomes;

  @NonNull
  public final KingfisherCheckbox collapsedFilterNewConstruction;

  @NonNull
  public final KingfisherCheckbox collapsedFilterPending;

  @NonNull
  public final KingfisherCheckbox collapsedFilterPreforeclosure;

  /**
   * The collapsed section has its own for-sale switch type, listing type tabs and price filter.
   * They sit beside the separate homeFilterForSale switch and homeFilterPriceFilter further down.
   */
  @NonNull
  public final CollapsedFiltersExpandableSwitch collapsedFiltersForSaleSwitch;

  @NonNull
  public final LinearLayout collapsedFiltersHolder;

  @NonNull
  public final LinearLayout collapsedFiltersHomeTypeFilterHolder;

  @NonNull
  public final TabLayout collapsedFiltersListingTypeTabs;

  /**
   * Typed as KingfisherFilterPriceFilter, whereas homeFilterPriceFilter is declared as
   * PriceFilter. Code written against one field's type may not compile against the other's.
   */
  @NonNull
  public final KingfisherFilterPriceFilter collapsedFiltersPriceFilter;

  /**
   * The layout carries two button bars of different types: this FilterFragmentButtonBar and
   * kingfisherSearchButtonBar. Listeners attached to one are not seen by the other.
   */
  @NonNull
  public final FilterFragmentButtonBar customButtonBar;

  @NonNull
  public final LinearLayout hoaFilterLayout;

  @NonNull
  public final ImageView hoaFilterMoreInfo;

  @NonNull
  public final TextView hoaFilterName;

  @NonNull
  public final LabeledCheckbox homeFilterApartmentCommunity;

  /**
   * The basement, days, HOA fee and parking filters are Spinners. Their values are read through
   * the selected position or item, not through a checked state.
   */
  @NonNull
  public final Spinner homeFilterBasement;

  /**
   * Baths is a LinearLayout and beds a RelativeLayout. They are containers rather than the list
   * controls, which are the kingfisherHomeFilterBathList and kingfisherHomeFilterBedList fields.
   */
  @NonNull
  public final LinearLayout homeFilterBaths;

  @NonNull
  public final RelativeLayout homeFilterBeds;

  @NonNull
  public final LinearLayout homeFilterBedsHeader;

  @NonNull
  public final LabeledCheckbox homeFilterCatsCheckbox;

  @NonNull
  public final Spinner homeFilterDaysOnZillow;

  @NonNull
  public final TextView homeFilterDaysOnZillowLabel;

  /**
   * The ExpandableSwitch fields are separate controls from the ExposedFilterExpandableSwitch
   * fields with similar names, for example kingfisherFilterDriveTime.
   */
  @NonNull
  public final ExpandableSwitch homeFilterDriveTime;

  @NonNull
  public final ExpandableSwitch homeFilterForRent;

  @NonNull
  public final ExpandableSwitch homeFilterForSale;

  @NonNull
  public final Spinner homeFilterHoaFee;

  @NonNull
  public final LabeledCheckbox homeFilterHoaIncludeIncompleteData;

  @NonNull
  public final TextView homeFilterHometype;

  /**
   * Full-form home type options, all typed CheckboxWithLabel, including homeFilterMultiFamily
   * further down. The amenity and pet options use the different LabeledCheckbox type, so the two
   * groups cannot share code typed to just one of them.
   */
  @NonNull
  public final CheckboxWithLabel homeFilterHometypeApartments;

  @NonNull
  public final CheckboxWithLabel homeFilterHometypeCombinedApartmentsCondos;

  @NonNull
  public final CheckboxWithLabel homeFilterHometypeCondoCoOp;

  @NonNull
  public final CheckboxWithLabel homeFilterHometypeLotsLand;

  @NonNull
  public final CheckboxWithLabel homeFilterHometypeManufactured;

  @NonNull
  public final CheckboxWithLabel homeFilterHometypeSingleFamily;

  @NonNull
  public final CheckboxWithLabel homeFilterHometypeTownhouse;

  @NonNull
  public final LabeledCheckbox homeFilterIncomeRestrictedCheckbox;

  @NonNull
  public final LabeledCheckbox homeFilterInunitLaundryCheckbox;

  @NonNull
  public final LabeledCheckbox homeFilterLargeDogsCheckbox;

  @NonNull
  public final CheckboxWithLabel homeFilterMultiFamily;

  @NonNull
  public final LabeledCheckbox homeFilterMustHaveAc;

  @NonNull
  public final LabeledCheckbox homeFilterMustHaveGarage;

  @NonNull
  public final LabeledCheckbox homeFilterMustHavePool;

  @NonNull
  public final LabeledCheckbox homeFilterOnWaterfront;

  @NonNull
  public final LabeledCheckbox homeFilterOnsiteParkingCheckbox;

  /**
   * A container for the amenity checkboxes. Changing its visibility affects every child view
   * placed in it.
   */
  @NonNull
  public final LinearLayout homeFilterOtherAmenitiesSubfilters;

  @NonNull
  public final Spinner homeFilterParkingSpots;

  @NonNull
  public final PriceFilter homeFilterPriceFilter;

  @NonNull
  public final ExpandableSwitch homeFilterRecentlySold;

  /**
   * A container for the rental-only options, such as the pet and laundry checkboxes.
   */
  @NonNull
  public final LinearLayout homeFilterRentalSubfilters;

  @NonNull
  public final LabeledCheckbox homeFilterSmallDogsCheckbox;

  @NonNull
  public final LabeledCheckbox homeFilterViewTypeCity;

  @NonNull
  public final LabeledCheckbox homeFilterViewTypeMountain;

  @NonNull
  public final LabeledCheckbox homeFilterViewTypePark;

  @NonNull
  public final LabeledCheckbox homeFilterViewTypeWater;

  @NonNull
  public final ExposedFilterExpandableSwitch homeFilterZillowOwned;

  @NonNull
  public final View homeTypeBottomBorder;

  @NonNull
  public final LinearLayout homeTypeFilterCheckboxes;

  @NonNull
  public final LinearLayout homeTypeManufacturedLotslandHolder;

  /**
   * The inner layout that holds the filter rows, kept next to the ScrollView that wraps it.
   * Scrolling to a row goes through homesfilterScroll.
   */
  @NonNull
  public final LinearLayout homesfilterLayout;

  @NonNull
  public final ScrollView homesfilterScroll;

  @NonNull
  public final TextView keywordsLabel;

  /**
   * Free-text keywords come from a plain EditText. The year built range uses
   * KingfisherRangeEditText, a different type with its own API.
   */
  @NonNull
  public final EditText kfHomeFilterKeywords;

  @NonNull
  public final KingfisherRangeEditText kfHomeFilterYearBuilt;

  @NonNull
  public final ExposedFilterExpandableSwitch kingfisherFilterDriveTime;

  @NonNull
  public final ExposedFilterExpandableSwitch kingfisherFilterSchools;

  /**
   * Bath choices come from a single-select list layout. Bedrooms use KingfisherBedroomsControl, so
   * bath and bedroom selections are read through different APIs.
   */
  @NonNull
  public final SingleSelectableListLayout kingfisherHomeFilterBathList;

  @NonNull
  public final KingfisherBedroomsControl kingfisherHomeFilterBedList;

  /**
   * Lot size and square footage are both RangeSpinner controls. kingfisherSquareFeetLayout is the
   * row that holds the square footage one.
   */
  @NonNull
  public final RangeSpinner kingfisherHomeFilterLotSize;

  @NonNull
  public final RangeSpinner kingfisherHomeFilterSquareFeet;

  @NonNull
  public final ExposedFilterExpandableSwitch kingfisherSatelliteViewOnMap;

  @NonNull
  public final HomeFilterFragmentButtonBar kingfisherSearchButtonBar;

  @NonNull
  public final LinearLayout kingfisherSquareFeetLayout;

  /**
   * The holder for the multifamily option. It sits beside the mShowMultiFamily bindable flag, but
   * how the layout uses that flag is defined in the layout's binding expressions.
   */
  @NonNull
  public final LinearLayout multifamilyHolder;

  @NonNull
  public final LinearLayout parkingSpotsLayout;

  @NonNull
  public final TextView parkingSpotsName;

  /**
   * The save search banner is a ConstraintLayout with its own icon, description, button and
   * divider. Hiding the banner does not hide saveSearchBannerDivider, which is a separate view.
   */
  @NonNull
  public final ConstraintLayout saveSearchBanner;

  @NonNull
  public final View saveSearchBannerDivider;

  @NonNull
  public final Button saveSearchButton;

  @NonNull
  public final TextView saveSearchDescription;

  @NonNull
  public final ImageView saveSearchIcon;

  /**
   * Only this switch uses the WithBadge variant. The other show toggles are plain
   * ExposedFilterExpandableSwitch.
   */
  @NonNull
  public final ExposedFilterExpandableSwitchWithBadge show3dHomesOnly;

  @NonNull
  public final ExposedFilterExpandableSwitch showOnlyOpenHouse;

  @NonNull
  public final ExposedFilterExpandableSwitch showPriceCutsOnly;

  @NonNull
  public final ExposedFilterExpandableSwitch showSingleStoryHomesOnly;

  @NonNull
  public final TextView yearBuiltName;

  /**
   * Written only through setIsKingfisherMoreFilter in a subclass. As a Java boolean field it reads
   * false until that setter stores a value.
   */
  @Bindable
  protected boolean mIsKingfisherMoreFilter;

  /**
   * Defaults to false, so getShowMultiFamily returns false before the first call to
   * setShowMultiFamily.
   */
  @Bindable
  protected boolean mShowMultiFamily;

  /**
   * Null until setFilter stores a value, so getFilter can return null. Callers of getFilter must
   * handle that case.
   */
  @Bindable
  protected HomeSearchFilter mFilter;

  /**
   * Protected, so only subclasses and classes in this package can build a binding. Most callers
   * should use inflate or bind. The view arguments must come in the same order as the fields.
   * Swapping two arguments of the same type, such as two LinearLayouts or two LabeledCheckboxes,
   * still compiles but leaves a field pointing at the wrong view.
   */
  protected HomesfilterFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View CollapsedFiltersTabDivider, LinearLayout basementLayout, TextView basementName,
      KingfisherCheckbox collapsedFilterAbo, KingfisherCheckbox collapsedFilterAuctions,
      KingfisherCheckbox collapsedFilterByAgent, KingfisherCheckbox collapsedFilterByOwner,
      KingfisherCheckbox collapsedFilterComingSoon, KingfisherCheckbox collapsedFilterForeclosed,
      KingfisherCheckbox collapsedFilterForeclosures, CheckBox collapsedFilterHomeTypeApartments,
      CheckBox collapsedFilterHomeTypeCombinedApartmentsCondos,
      LinearLayout collapsedFilterHomeTypeCombinedApartmentsCondosHolder,
      CheckBox collapsedFilterHomeTypeCondos, CheckBox collapsedFilterHomeTypeHouses,
      CheckBox collapsedFilterHomeTypeLotsland, CheckBox collapsedFilterHomeTypeManufactured,
      CheckBox collapsedFilterHomeTypeMultifamily, CheckBox collapsedFilterHomeTypeTownhomes,
      KingfisherCheckbox collapsedFilterNewConstruction, KingfisherCheckbox collapsedFilterPending,
      KingfisherCheckbox collapsedFilterPreforeclosure,
      CollapsedFiltersExpandableSwitch collapsedFiltersForSaleSwitch,
      LinearLayout collapsedFiltersHolder, LinearLayout collapsedFiltersHomeTypeFilterHolder,
      TabLayout collapsedFiltersListingTypeTabs,
      KingfisherFilterPriceFilter collapsedFiltersPriceFilter,
      FilterFragmentButtonBar customButtonBar, LinearLayout hoaFilterLayout,
      ImageView hoaFilterMoreInfo, TextView hoaFilterName,
      LabeledCheckbox homeFilterApartmentCommunity, Spinner homeFilterBasement,
      LinearLayout homeFilterBaths, RelativeLayout homeFilterBeds,
      LinearLayout homeFilterBedsHeader, LabeledCheckbox homeFilterCatsCheckbox,
      Spinner homeFilterDaysOnZillow, TextView homeFilterDaysOnZillowLabel,
      ExpandableSwitch homeFilterDriveTime, ExpandableSwitch homeFilterForRent,
      ExpandableSwitch homeFilterForSale, Spinner homeFilterHoaFee,
      LabeledCheckbox homeFilterHoaIncludeIncompleteData, TextView homeFilterHometype,
      CheckboxWithLabel homeFilterHometypeApartments,
      CheckboxWithLabel homeFilterHometypeCombinedApartmentsCondos,
      CheckboxWithLabel homeFilterHometypeCondoCoOp, CheckboxWithLabel homeFilterHometypeLotsLand,
      CheckboxWithLabel homeFilterHometypeManufactured,
      CheckboxWithLabel homeFilterHometypeSingleFamily, CheckboxWithLabel homeFilterHometypeTownhouse,
      LabeledCheckbox homeFilterIncomeRestrictedCheckbox,
      LabeledCheckbox homeFilterInunitLaundryCheckbox, LabeledCheckbox homeFilterLargeDogsCheckbox,
      CheckboxWithLabel homeFilterMultiFamily, LabeledCheckbox homeFilterMustHaveAc,
      LabeledCheckbox homeFilterMustHaveGarage, LabeledCheckbox homeFilterMustHavePool,
      LabeledCheckbox homeFilterOnWaterfront, LabeledCheckbox homeFilterOnsiteParkingCheckbox,
      LinearLayout homeFilterOtherAmenitiesSubfilters, Spinner homeFilterParkingSpots,
      PriceFilter homeFilterPriceFilter, ExpandableSwitch homeFilterRecentlySold,
      LinearLayout homeFilterRentalSubfilters, LabeledCheckbox homeFilterSmallDogsCheckbox,
      LabeledCheckbox homeFilterViewTypeCity, LabeledCheckbox homeFilterViewTypeMountain,
      LabeledCheckbox homeFilterViewTypePark, LabeledCheckbox homeFilterViewTypeWater,
      ExposedFilterExpandableSwitch homeFilterZillowOwned, View homeTypeBottomBorder,
      LinearLayout homeTypeFilterCheckboxes, LinearLayout homeTypeManufacturedLotslandHolder,
      LinearLayout homesfilterLayout, ScrollView homesfilterScroll, TextView keywordsLabel,
      EditText kfHomeFilterKeywords, KingfisherRangeEditText kfHomeFilterYearBuilt,
      ExposedFilterExpandableSwitch kingfisherFilterDriveTime,
      ExposedFilterExpandableSwitch kingfisherFilterSchools,
      SingleSelectableListLayout kingfisherHomeFilterBathList,
      KingfisherBedroomsControl kingfisherHomeFilterBedList, RangeSpinner kingfisherHomeFilterLotSize,
      RangeSpinner kingfisherHomeFilterSquareFeet,
      ExposedFilterExpandableSwitch kingfisherSatelliteViewOnMap,
      HomeFilterFragmentButtonBar kingfisherSearchButtonBar,
      LinearLayout kingfisherSquareFeetLayout, LinearLayout multifamilyHolder,
      LinearLayout parkingSpotsLayout, TextView parkingSpotsName,
      ConstraintLayout saveSearchBanner, View saveSearchBannerDivider, Button saveSearchButton,
      TextView saveSearchDescription, ImageView saveSearchIcon,
      ExposedFilterExpandableSwitchWithBadge show3dHomesOnly,
      ExposedFilterExpandableSwitch showOnlyOpenHouse,
      ExposedFilterExpandableSwitch showPriceCutsOnly,
      ExposedFilterExpandableSwitch showSingleStoryHomesOnly, TextView yearBuiltName) {
    // The bound component, root view and local field count go to ViewDataBinding before any field
    // is set. Java requires this call to come first.
    super(_bindingComponent, _root, _localFieldCount);
    // Each final view field is assigned exactly once, here. No method in this class can change it
    // afterwards.
    this.CollapsedFiltersTabDivider = CollapsedFiltersTabDivider;
    this.basementLayout = basementLayout;
    this.basementName = basementName;
    this.collapsedFilterAbo = collapsedFilterAbo;
    this.collapsedFilterAuctions = collapsedFilterAuctions;
    this.collapsedFilterByAgent = collapsedFilterByAgent;
    this.collapsedFilterByOwner = collapsedFilterByOwner;
    this.collapsedFilterComingSoon = collapsedFilterComingSoon;
    this.collapsedFilterForeclosed = collapsedFilterForeclosed;
    this.collapsedFilterForeclosures = collapsedFilterForeclosures;
    this.collapsedFilterHomeTypeApartments = collapsedFilterHomeTypeApartments;
    this.collapsedFilterHomeTypeCombinedApartmentsCondos = collapsedFilterHomeTypeCombinedApartmentsCondos;
    this.collapsedFilterHomeTypeCombinedApartmentsCondosHolder = collapsedFilterHomeTypeCombinedApartmentsCondosHolder;
    this.collapsedFilterHomeTypeCondos = collapsedFilterHomeTypeCondos;
    this.collapsedFilterHomeTypeHouses = collapsedFilterHomeTypeHouses;
    this.collapsedFilterHomeTypeLotsland = collapsedFilterHomeTypeLotsland;
    this.collapsedFilterHomeTypeManufactured = collapsedFilterHomeTypeManufactured;
    this.collapsedFilterHomeTypeMultifamily = collapsedFilterHomeTypeMultifamily;
    this.collapsedFilterHomeTypeTownhomes = collapsedFilterHomeTypeTownhomes;
    this.collapsedFilterNewConstruction = collapsedFilterNewConstruction;
    this.collapsedFilterPending = collapsedFilterPending;
    this.collapsedFilterPreforeclosure = collapsedFilterPreforeclosure;
    this.collapsedFiltersForSaleSwitch = collapsedFiltersForSaleSwitch;
    this.collapsedFiltersHolder = collapsedFiltersHolder;
    this.collapsedFiltersHomeTypeFilterHolder = collapsedFiltersHomeTypeFilterHolder;
    this.collapsedFiltersListingTypeTabs = collapsedFiltersListingTypeTabs;
    this.collapsedFiltersPriceFilter = collapsedFiltersPriceFilter;
    this.customButtonBar = customButtonBar;
    this.hoaFilterLayout = hoaFilterLayout;
    this.hoaFilterMoreInfo = hoaFilterMoreInfo;
    this.hoaFilterName = hoaFilterName;
    this.homeFilterApartmentCommunity = homeFilterApartmentCommunity;
    this.homeFilterBasement = homeFilterBasement;
    this.homeFilterBaths = homeFilterBaths;
    this.homeFilterBeds = homeFilterBeds;
    this.homeFilterBedsHeader = homeFilterBedsHeader;
    this.homeFilterCatsCheckbox = homeFilterCatsCheckbox;
    this.homeFilterDaysOnZillow = homeFilterDaysOnZillow;
    this.homeFilterDaysOnZillowLabel = homeFilterDaysOnZillowLabel;
    this.homeFilterDriveTime = homeFilterDriveTime;
    this.homeFilterForRent = homeFilterForRent;
    this.homeFilterForSale = homeFilterForSale;
    this.homeFilterHoaFee = homeFilterHoaFee;
    this.homeFilterHoaIncludeIncompleteData = homeFilterHoaIncludeIncompleteData;
    this.homeFilterHometype = homeFilterHometype;
    this.homeFilterHometypeApartments = homeFilterHometypeApartments;
    this.homeFilterHometypeCombinedApartmentsCondos = homeFilterHometypeCombinedApartmentsCondos;
    this.homeFilterHometypeCondoCoOp = homeFilterHometypeCondoCoOp;
    this.homeFilterHometypeLotsLand = homeFilterHometypeLotsLand;
    this.homeFilterHometypeManufactured = homeFilterHometypeManufactured;
    this.homeFilterHometypeSingleFamily = homeFilterHometypeSingleFamily;
    this.homeFilterHometypeTownhouse = homeFilterHometypeTownhouse;
    this.homeFilterIncomeRestrictedCheckbox = homeFilterIncomeRestrictedCheckbox;
    this.homeFilterInunitLaundryCheckbox = homeFilterInunitLaundryCheckbox;
    this.homeFilterLargeDogsCheckbox = homeFilterLargeDogsCheckbox;
    this.homeFilterMultiFamily = homeFilterMultiFamily;
    this.homeFilterMustHaveAc = homeFilterMustHaveAc;
    this.homeFilterMustHaveGarage = homeFilterMustHaveGarage;
    this.homeFilterMustHavePool = homeFilterMustHavePool;
    this.homeFilterOnWaterfront = homeFilterOnWaterfront;
    this.homeFilterOnsiteParkingCheckbox = homeFilterOnsiteParkingCheckbox;
    this.homeFilterOtherAmenitiesSubfilters = homeFilterOtherAmenitiesSubfilters;
    this.homeFilterParkingSpots = homeFilterParkingSpots;
    this.homeFilterPriceFilter = homeFilterPriceFilter;
    this.homeFilterRecentlySold = homeFilterRecentlySold;
    this.homeFilterRentalSubfilters = homeFilterRentalSubfilters;
    this.homeFilterSmallDogsCheckbox = homeFilterSmallDogsCheckbox;
    this.homeFilterViewTypeCity = homeFilterViewTypeCity;
    this.homeFilterViewTypeMountain = homeFilterViewTypeMountain;
    this.homeFilterViewTypePark = homeFilterViewTypePark;
    this.homeFilterViewTypeWater = homeFilterViewTypeWater;
    this.homeFilterZillowOwned = homeFilterZillowOwned;
    this.homeTypeBottomBorder = homeTypeBottomBorder;
    this.homeTypeFilterCheckboxes = homeTypeFilterCheckboxes;
    this.homeTypeManufacturedLotslandHolder = homeTypeManufacturedLotslandHolder;
    this.homesfilterLayout = homesfilterLayout;
    this.homesfilterScroll = homesfilterScroll;
    this.keywordsLabel = keywordsLabel;
    this.kfHomeFilterKeywords = kfHomeFilterKeywords;
    this.kfHomeFilterYearBuilt = kfHomeFilterYearBuilt;
    this.kingfisherFilterDriveTime = kingfisherFilterDriveTime;
    this.kingfisherFilterSchools = kingfisherFilterSchools;
    this.kingfisherHomeFilterBathList = kingfisherHomeFilterBathList;
    this.kingfisherHomeFilterBedList = kingfisherHomeFilterBedList;
    this.kingfisherHomeFilterLotSize = kingfisherHomeFilterLotSize;
    this.kingfisherHomeFilterSquareFeet = kingfisherHomeFilterSquareFeet;
    this.kingfisherSatelliteViewOnMap = kingfisherSatelliteViewOnMap;
    this.kingfisherSearchButtonBar = kingfisherSearchButtonBar;
    this.kingfisherSquareFeetLayout = kingfisherSquareFeetLayout;
    this.multifamilyHolder = multifamilyHolder;
    this.parkingSpotsLayout = parkingSpotsLayout;
    this.parkingSpotsName = parkingSpotsName;
    this.saveSearchBanner = saveSearchBanner;
    this.saveSearchBannerDivider = saveSearchBannerDivider;
    this.saveSearchButton = saveSearchButton;
    this.saveSearchDescription = saveSearchDescription;
    this.saveSearchIcon = saveSearchIcon;
    this.show3dHomesOnly = show3dHomesOnly;
    this.showOnlyOpenHouse = showOnlyOpenHouse;
    this.showPriceCutsOnly = showPriceCutsOnly;
    this.showSingleStoryHomesOnly = showSingleStoryHomesOnly;
    this.yearBuiltName = yearBuiltName;
  }

  /**
   * Declared abstract so a subclass decides how the value reaches the layout.
   * getIsKingfisherMoreFilter reads mIsKingfisherMoreFilter, so an implementation has to write
   * that field for the getter to reflect the new value.
   */
  public abstract void setIsKingfisherMoreFilter(boolean isKingfisherMoreFilter);

  /**
   * Returns the stored flag directly, with no view lookup. It does not report what the layout
   * currently shows.
   */
  public boolean getIsKingfisherMoreFilter() {
    return mIsKingfisherMoreFilter;
  }

  /**
   * Same contract as the other setters: the implementation must store the value in
   * mShowMultiFamily for getShowMultiFamily to see it.
   */
  public abstract void setShowMultiFamily(boolean showMultiFamily);

  public boolean getShowMultiFamily() {
    return mShowMultiFamily;
  }

  /**
   * Accepts any HomeSearchFilter, null included as far as this signature goes. getFilter then
   * hands back whatever mFilter holds.
   */
  public abstract void setFilter(HomeSearchFilter filter);

  public HomeSearchFilter getFilter() {
    return mFilter;
  }

  /**
   * The usual entry point. It fills in DataBindingUtil's default component and delegates to the
   * four-argument overload.
   */
  @NonNull
  public static HomesfilterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, LayoutInflater adds the inflated tree to root. With false, root only
    // supplies layout parameters for the top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload taking an explicit binding component, which may be null.
   */
  @NonNull
  @Deprecated
  public static HomesfilterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.homesfilter_fragment and returns the binding created for
    // that layout id. The type argument fixes the return type, so no cast is needed here.
    return ViewDataBinding.<HomesfilterFragmentBinding>inflateInternal(inflater, R.layout.homesfilter_fragment, root, attachToRoot, component);
  }

  /**
   * For callers with no parent view. It goes through the two-argument overload with the default
   * component.
   */
  @NonNull
  public static HomesfilterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, just as the three-argument inflate does.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomesfilterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false for attachToRoot. LayoutInflater then has no parent to resolve
    // the top view's layout attributes against, and the caller must add the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.<HomesfilterFragmentBinding>inflateInternal(inflater, R.layout.homesfilter_fragment, null, false, component);
  }

  public static HomesfilterFragmentBinding bind(@NonNull View view) {
    // Delegates with DataBindingUtil's default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload with an explicit, possibly null, binding component.
   */
  @Deprecated
  public static HomesfilterFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind returns the base type, hence the cast. Passing
    // R.layout.homesfilter_fragment lets the library choose the binding class for that layout.
    return (HomesfilterFragmentBinding)bind(component, view, R.layout.homesfilter_fragment);
  }
}
