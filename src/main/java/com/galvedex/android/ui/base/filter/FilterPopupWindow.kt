/*
 * Shows a popup with one of four filter sections (listing type, price, home type or bedrooms) over
 * a view inflated by FilterPopupViewBuilder, and reports user edits to registered listeners.
 * Incoming state arrives as ExposedFilterData through the constructor or updateFilterData;
 * setExposedFilters copies it into the controls, and setFilter also picks which section is
 * visible. User edits travel the other way: control callbacks rebuild filter objects from the
 * current control state (buildListingTypeFilters, buildHomeTypeFilter, the bedroom index mapping)
 * and pass them to notify methods, which dispatch to weakly held listeners by interface type. User
 * edits never change the stored ExposedFilterData, so controls and stored data agree again only
 * when a caller pushes new data in.
 */
package com.galvedex.android.ui.base.filter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.res.ResourcesCompat

import com.galvedex.android.data.HomeInfo.HomeType
import com.galvedex.android.data.HomeInfo.ListingType
import com.galvedex.android.data.HomeTypeFilter
import com.galvedex.android.data.ListingTypeFilter
import com.galvedex.android.data.NewSaleStatusFilter
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.ui.base.R
import com.galvedex.android.ui.base.ZillowBaseApplication
import com.galvedex.android.ui.base.util.FeatureUtil
import com.galvedex.android.ui.controls.DialogUtil
import com.galvedex.android.ui.controls.ExpandableSwitch
import com.galvedex.android.ui.controls.ExposedFilterExpandableSwitch
import com.galvedex.android.ui.controls.KingfisherCheckbox
import com.galvedex.android.ui.controls.MaxHeightScrollView
import com.galvedex.android.ui.controls.MultiSelectableListLayout
import com.galvedex.android.ui.formatters.IntegerFormatter
import com.galvedex.android.util.AndroidCompatibility
import com.galvedex.android.util.IntegerRange
import com.galvedex.android.util.PriceUtil
import com.galvedex.android.util.ZLog

import java.lang.ref.WeakReference
import java.text.NumberFormat

/**
 * Takes the inflated content view and fills it at MATCH_PARENT width and wrapped height. The
 * activity supplies strings, drawables, dimensions and info dialogs. filterState names the section
 * shown first and is overwritten each time a section is shown.
 */
class FilterPopupWindow(view: View,
                        x: Int = 0,
                        private var activity: Activity?,
                        private var filterState: ExposedFilterState = ExposedFilterState.LISTING_TYPE,
                        private var exposedFilterData: ExposedFilterData
                       ) :
        PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) {

    /**
     * Each value selects one section: setFilter maps it to the setFilterTo method that shows that
     * section and hides the other three, and resetFilter maps it to the defaults sent for that
     * section.
     */
    enum class ExposedFilterState {
        LISTING_TYPE,
        PRICE,
        HOME_TYPE,
        BEDROOMS
    }

    /**
     * The private constructor means instances come only from newBuilder; build returns a fresh,
     * unattached copy of the popup layout on each call.
     */
    class FilterPopupViewBuilder private constructor() {

        companion object {

            fun newBuilder() : FilterPopupViewBuilder {
                return FilterPopupViewBuilder()
            }

        }

        /**
         * Inflating with a null parent is what the lint warning flags, so it is suppressed here;
         * the popup window becomes the view's host later.
         */
        @SuppressLint("InflateParams")
        fun build(context: Context) : View {
            return LayoutInflater.from(context).inflate(R.layout.kingfisher_filter_popup, null)
        }
    }

    /**
     * Marker type accepted by addListener. The notify methods test each registered object against
     * the four sub-interfaces below, so one object may implement several and receive each kind of
     * event.
     */
    interface ExposedFilterListener

    interface ExposedFilterListingListener : ExposedFilterListener {
        /**
         * Receives the whole rebuilt listing state on each reported change, not just the box that
         * changed.
         */
        fun onListingFilterChanged(saleStatusFilter : NewSaleStatusFilter, listingTypeFilter : ListingTypeFilter, includePending : Boolean)
    }

    interface ExposedFilterPriceListener : ExposedFilterListener {
        /**
         * Forwarded for each PriceFilter price-change callback, while onPriceChangeEnd follows its
         * priceChangeEnd callback; resetFilter sends one of each, in that order.
         */
        fun onPriceChange(minPrice : Int, maxPrice : Int)
        fun onPriceChangeEnd()
    }

    interface ExposedFilterHomeTypeListener : ExposedFilterListener {
        fun onHomeTypeFilterChanged(homeTypeFilter : HomeTypeFilter)
    }

    interface ExposedFilterBedroomsListener : ExposedFilterListener {
        /**
         * -1 for either bound means any; see the index mapping in the bedroom list listener in
         * init.
         */
        fun onBedroomsChanged(minBeds : Int, maxBeds : Int)
    }

    /**
     * Holds the state the popup displays. Null filters fall back to defaults or to unchecked
     * controls in setExposedFilters, and -1 beds means any.
     */
    class ExposedFilterData (val newSaleStatusFilter : NewSaleStatusFilter? = NewSaleStatusFilter(),
                             val listingTypeFilter : ListingTypeFilter? = ListingTypeFilter(),
                             val priceRange : IntegerRange? = IntegerRange(),
                             val homeTypeFilter : HomeTypeFilter? = HomeTypeFilter(),
                             val minBeds : Int = -1, val maxBeds : Int = -1, val includePending : Boolean = false
    ) {

        /**
         * Compares all seven fields by value, so two distinct instances built from equal filters
         * and bounds are equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ExposedFilterData)
                return false

            return (this.newSaleStatusFilter == other.newSaleStatusFilter
                    && this.listingTypeFilter == other.listingTypeFilter
                    && this.priceRange == other.priceRange
                    && this.homeTypeFilter == other.homeTypeFilter
                    && this.minBeds == other.minBeds
                    && this.maxBeds == other.maxBeds
                    && this.includePending == other.includePending)
        }

        /**
         * Combines the same seven fields as equals with the usual multiply-by-31 scheme; null
         * fields add 0 and includePending adds 1 or 0, so equal objects hash equally.
         */
        override fun hashCode(): Int {
            var result = newSaleStatusFilter?.hashCode() ?: 0
            result = 31 * result + (listingTypeFilter?.hashCode() ?: 0)
            result = 31 * result + (priceRange?.hashCode() ?: 0)
            result = 31 * result + (homeTypeFilter?.hashCode() ?: 0)
            result = 31 * result + minBeds
            result = 31 * result + maxBeds
            result = 31 * result + (if (includePending) 1 else 0)
            return result
        }

        override fun toString(): String {
            return "ExposedFilterData(newSaleStatusFilter=$newSaleStatusFilter, listingTypeFilter=$listingTypeFilter, priceRange=$priceRange, homeTypeFilter=$homeTypeFilter, minBeds=$minBeds, maxBeds=$maxBeds, includePending=$includePending)"
        }
    }

    /**
     * Reapplies the stored exposedFilterData to every control before switching sections, so an
     * opened section shows the stored values rather than whatever a user last left in the
     * controls.
     */
    fun setFilter(exposedFilterState : ExposedFilterState) {
        setExposedFilters(exposedFilterData)

        when (exposedFilterState) {
            ExposedFilterState.LISTING_TYPE -> setFilterToListings()
            ExposedFilterState.PRICE -> setFilterToPrice()
            ExposedFilterState.HOME_TYPE -> setFilterToHomeType()
            ExposedFilterState.BEDROOMS -> setFilterToBedrooms()
        }
    }

    // values to set the filter display from a filter

    private fun setExposedFilters(data : ExposedFilterData) {
        // A null sale-status filter becomes a freshly constructed one for the reads further down;
        // the reads just below use data directly and treat null as unchecked.
        val currentFilter = data.newSaleStatusFilter ?: NewSaleStatusFilter()

        // Expansion is read before isChecked is set and written back afterwards, so reapplying
        // data leaves the For Sale section open or closed as it was.
        val isExpanded = mForSaleExpandableSwitch?.isExpanded ?: false

        mForSaleExpandableSwitch?.isChecked = data.newSaleStatusFilter?.getSaleStatus(SaleStatus.FOR_SALE) ?: false
        mForSaleExpandableSwitch?.isExpanded = isExpanded

        val listingTypeFilter = data.listingTypeFilter

        // Each listing type box is checked only when the filter reports that type; a null listing
        // filter leaves all six unchecked.
        mForSaleByAgent?.setCheckedWithoutCallingListener(listingTypeFilter?.getListingType(ListingType.FSBA) ?: false)
        mForSaleByOwner?.setCheckedWithoutCallingListener(listingTypeFilter?.getListingType(ListingType.FSBO) ?: false)
        mForSaleNewConstruction?.setCheckedWithoutCallingListener(listingTypeFilter?.getListingType(ListingType.NEW_CONSTRUCTION) ?: false)
        mForSaleForeclosures?.setCheckedWithoutCallingListener(listingTypeFilter?.getListingType(ListingType.FORECLOSURE) ?: false)
        mForSaleComingSoon?.setCheckedWithoutCallingListener(listingTypeFilter?.getListingType(ListingType.COMING_SOON) ?: false)
        mForSaleAuctions?.setCheckedWithoutCallingListener(listingTypeFilter?.getListingType(ListingType.AUCTION) ?: false)
        // Pending comes from the separate includePending flag, not from either filter object.
        mForSalePendingAndUnderContract?.setCheckedWithoutCallingListener(data.includePending)

        mForSaleAcceptingBackupOffers?.setCheckedWithoutCallingListener(data.newSaleStatusFilter?.getSaleStatus(SaleStatus.ABO) ?: false)

        // Only-rental state hides the manufactured/lots-land holder and the multi-family box; any
        // other state shows both again, so repeated calls can flip them back.
        if (data.newSaleStatusFilter?.isIncludeOnlyRental() == true) {
            mManufacturedLotsLandHolder?.visibility = View.GONE
            mMultiFamilyCheckbox?.visibility = View.GONE
        } else {
            mManufacturedLotsLandHolder?.visibility = View.VISIBLE
            mMultiFamilyCheckbox?.visibility = View.VISIBLE
        }

        // When rentals are included, the separate apartments and condos row is swapped for the
        // combined row; buildHomeTypeFilter still reads the two separate boxes, which the combined
        // box's listener keeps in step.
        if (data.newSaleStatusFilter?.isIncludeRentals() == true) {
            mApartmentsCondoHolder?.visibility = View.GONE
            mCombinedApartmentsCondosHolder?.visibility = View.VISIBLE
        } else {
            mApartmentsCondoHolder?.visibility = View.VISIBLE
            mCombinedApartmentsCondosHolder?.visibility = View.GONE
        }

        // These read currentFilter, so with a null sale-status filter they show whatever a new
        // NewSaleStatusFilter reports rather than plain false.
        mPotentialForeclosed?.setCheckedWithoutCallingListener(currentFilter.getSaleStatus(SaleStatus.FORECLOSED))
        mPotentialMakeMeMove?.setCheckedWithoutCallingListener(currentFilter.getSaleStatus(SaleStatus.MAKE_ME_MOVE))
        mPotentialPreForeclosure?.setCheckedWithoutCallingListener(currentFilter.getSaleStatus(SaleStatus.PRE_FORECLOSURE))

        mRecentlySoldExpandableSwitch?.isChecked = currentFilter.getSaleStatus(SaleStatus.RECENTLY_SOLD)
        mForRentExpandableSwitch?.isChecked = currentFilter.getSaleStatus(SaleStatus.RENTAL)

        var maxPrice: Int? = data.priceRange?.max
        // a max of 0 is shown as the top of the price range
        if (maxPrice != null && maxPrice == 0) {
            maxPrice = PriceUtil.getForSalePriceFromPercent(1f)
        }
        // A null range or missing bound falls back to the ends of the for-sale scale,
        // getForSalePriceFromPercent at 1 for the max and 0 for the min.
        mPriceFilter.setMaxPrice(maxPrice ?: PriceUtil.getForSalePriceFromPercent(1f), false)
        mPriceFilter.setMinPrice(data.priceRange?.min ?: PriceUtil.getForSalePriceFromPercent(0f), false)
        // Sale prices show unless only rentals are included, and rent prices show whenever rentals
        // are included, so both can show at once.
        mPriceFilter.showSalePrice(!currentFilter.isIncludeOnlyRental())
        mPriceFilter.showRentPrice(currentFilter.isIncludeRentals())

        // 0 in the minIndex and maxIndex positions indicate "Any" beds
        // index + 1 to the min and max positions
        // -1 in minBeds or maxBeds indicates "Any"
        val minIndex = if (data.minBeds != -1) (data.minBeds + 1) else 0
        // For minBeds 2 and maxBeds -1 the indices are 3 and 0; since 3 > 0 the max moves to the
        // last element, selecting 2 through any. For -1 and -1 both indices are 0.
        var maxIndex = if (data.maxBeds != -1) (data.maxBeds + 1) else 0
        if (minIndex > maxIndex) {
           maxIndex = mBedsMultiSelect.numElements -1 // if the min is bigger than max, then the selected max should be "any". Any is the last element of the list
        }
        mBedsMultiSelect.setSelectedRange(minIndex, maxIndex)

        // A box is checked when the filter includes any of its mapped types, so the combined box
        // shows checked if either apartments or condos are included; a null home type filter
        // unchecks every box. Passing false keeps mOnHomeCheckedChangeListener from firing.
        for (homeTypeCheckbox in mHomeTypeCheckboxes) {
            val checked = data.homeTypeFilter?.isIncludeAny(homeTypeCheckbox.value.toTypedArray()) ?: false
            setHomeTypeCheckbox(homeTypeCheckbox.key, checked, false)
        }
    }

    // UX elements
    private val mLabel: TextView
    private val mResultCountText: TextView
    /**
     * The three sale-status switches may be missing from the layout, so every use goes through a
     * null check.
     */
    private val mForSaleExpandableSwitch: ExposedFilterExpandableSwitch?
    private val mForRentExpandableSwitch: ExposedFilterExpandableSwitch?
    private val mRecentlySoldExpandableSwitch: ExposedFilterExpandableSwitch?
    private val mPriceFilter: PriceFilter
    /**
     * Index 0 and the last index both stand for any; indices in between map to a bedroom count by
     * subtracting one.
     */
    private val mBedsMultiSelect: MultiSelectableListLayout

    /**
     * Kotlin runs property initializers and init blocks in textual order, so fields with
     * initializers that init or its calls use must stay declared above it. Weak references mean
     * registering does not keep a listener alive.
     */
    private var listeners = HashSet<WeakReference<ExposedFilterListener>>()

    /**
     * Their maximum heights are set in showAtLocation.
     */
    private var mListingTypeScrollView: MaxHeightScrollView? = null
    private var mHomeTypeScrollView: MaxHeightScrollView? = null
    private var mBedsHolder: View? = null

    // UX subviews
    private val mHomeTypeFilter: View

    // values
    private var mForSaleForeclosures: KingfisherCheckbox? = null
    /**
     * These boxes are created in setupForSaleCheckboxes, not found in the layout, so they stay
     * null until init reaches that call; make-me-move and accepting-backup-offers stay null for
     * good when their feature flags exclude them.
     */
    private var mForSaleAcceptingBackupOffers: KingfisherCheckbox? = null
    private var mForSalePendingAndUnderContract: KingfisherCheckbox? = null
    private var mForSaleByAgent: KingfisherCheckbox? = null
    private var mForSaleByOwner: KingfisherCheckbox? = null
    private var mForSaleNewConstruction: KingfisherCheckbox? = null
    private var mForSaleComingSoon: KingfisherCheckbox? = null
    private var mForSaleAuctions: KingfisherCheckbox? = null

    private var mPotentialForeclosed: KingfisherCheckbox? = null
    private var mPotentialPreForeclosure: KingfisherCheckbox? = null
    private var mPotentialMakeMeMove: KingfisherCheckbox? = null

    private val mHousesCheckbox: CheckBox
    private val mApartmentsCheckbox: CheckBox
    private val mCondosCheckbox: CheckBox
    private val mTownhomesCheckbox: CheckBox
    /**
     * These three may be missing from the layout and are mapped in mHomeTypeCheckboxes only when
     * present.
     */
    private val mManufacturedCheckbox: CheckBox?
    private val mLotsLandCheckbox: CheckBox?
    private val mMultiFamilyCheckbox: CheckBox?

    private val mCombinedApartmentsCondosCheckbox: CheckBox

    /**
     * Holders whose visibility is switched by rental state in init and setExposedFilters.
     */
    private val mManufacturedLotsLandHolder:    View?
    private val mApartmentsCondoHolder:         View?
    private val mCombinedApartmentsCondosHolder: View?

    private val mHomeTypeCheckboxes: MutableMap<CheckBox, Set<HomeType>>
    /**
     * Shared by every mapped home type box; setHomeTypeCheckbox detaches and reattaches it to
     * change a box without notifying.
     */
    private val mOnHomeCheckedChangeListener: CompoundButton.OnCheckedChangeListener

    private val mResetButton: Button?

    // needed to do manual pixel manipulation when popup window moves
    private var mShadowCover: View? = null
    private var mTopLabelHolder: View? = null

    /*
     * Initialization
     */
    init {
        // Views are looked up before any callback is wired, since the callbacks and the setFilter
        // call at the end rely on them.
        mLabel = view.findViewById(R.id.label)

        mResultCountText = view.findViewById(R.id.result_count)
        mForSaleExpandableSwitch = view.findViewById(R.id.for_sale_expandable_switcher)
        mForRentExpandableSwitch = view.findViewById(R.id.for_rent_expandable_switcher)
        mRecentlySoldExpandableSwitch = view.findViewById(R.id.recently_sold_expandable_switcher)
        mPriceFilter = view.findViewById(R.id.price_filter)
        mBedsMultiSelect = view.findViewById(R.id.kingfisher_home_filter_bed_list)

        mListingTypeScrollView = view.findViewById(R.id.listing_type_scroll_view)
        mHomeTypeScrollView = view.findViewById(R.id.home_type_scroll_view)
        mBedsHolder = view.findViewById(R.id.filter_beds)

        // Price moves go straight to listeners; the popup keeps no price state of its own.
        mPriceFilter.setOnPriceChangeListener(object : PriceFilter.OnPriceChangeListener {
            override fun onPriceChange(priceMin: Int, priceMax: Int) {
                notifyListenersForPriceChange(priceMin, priceMax)
            }

            override fun priceChangeEnd() {
                notifyListenersForPriceChangeEnd()
            }
        })

        mBedsMultiSelect.setListener(object : MultiSelectableListLayout.MultiSelectedItemChangedListener {
            // Changes flagged as not user-initiated are ignored, so only those flagged as
            // user-initiated reach listeners.
            override fun onSelectedItemRangeChanged(newStartIndex: Int, newEndIndex: Int, isUserInitiated: Boolean) {
                if (isUserInitiated) {
                    // Start index 3 gives minBeds 2; an end index of 0 or the last element gives
                    // maxBeds -1, and any other end index such as 4 gives 3.
                    val minBeds = if (newStartIndex == 0) -1 else newStartIndex - 1
                    val maxBeds = if (newEndIndex == 0 || newEndIndex == mBedsMultiSelect.numElements-1) -1 else newEndIndex - 1

                    // A minimum of 0 beds with no maximum is sent as -1, -1, the same as any:
                    // start index 1 with the last end index reaches listeners as -1 and -1.
                    notifyListenersForBedroomsChange(if (minBeds == 0 && maxBeds == -1) -1 else minBeds, maxBeds)
                }
            }
        })

        mHomeTypeFilter = view.findViewById(R.id.home_type_filter)

        // Each switch passes itself so the shared handler can tell which one changed.
        if (mForSaleExpandableSwitch != null) {
            mForSaleExpandableSwitch.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
                override fun onCheckedChanged(e: CompoundButton?, isChecked: Boolean) {
                    handleExpandableSwitchCheckChange(e, isChecked, mForSaleExpandableSwitch)
                }
            })
        }
        if (mForRentExpandableSwitch != null) {
            mForRentExpandableSwitch.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
                override fun onCheckedChanged(e: CompoundButton?, isChecked: Boolean) {
                    handleExpandableSwitchCheckChange(e, isChecked, mForRentExpandableSwitch)
                }
            })
        }
        if (mRecentlySoldExpandableSwitch != null) {
            mRecentlySoldExpandableSwitch.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
                override fun onCheckedChanged(e: CompoundButton?, isChecked: Boolean) {
                    handleExpandableSwitchCheckChange(e, isChecked, mRecentlySoldExpandableSwitch)
                }
            })
        }

        mHousesCheckbox = view.findViewById(R.id.home_type_home_checkbox)
        mApartmentsCheckbox = view.findViewById(R.id.home_type_apartments_checkbox)
        mCondosCheckbox = view.findViewById(R.id.home_type_condos_checkbox)
        mTownhomesCheckbox = view.findViewById(R.id.home_type_townhomes_checkbox)
        mManufacturedCheckbox = view.findViewById(R.id.home_type_manufactured_checkbox)
        mLotsLandCheckbox = view.findViewById(R.id.home_type_lotsland_checkbox)
        mMultiFamilyCheckbox = view.findViewById(R.id.home_type_multifamily_checkbox)

        mCombinedApartmentsCondosCheckbox = view.findViewById(R.id.home_type_combined_apartments_condos_checkbox)

        mManufacturedLotsLandHolder = view.findViewById(R.id.home_type_manufactured_lotsland_holder)
        mApartmentsCondoHolder = view.findViewById(R.id.home_type_apartments_condo_holder)
        mCombinedApartmentsCondosHolder = view.findViewById(R.id.home_type_combined_apartments_condos_holder)

        // At construction only the only-rental case changes visibility; otherwise the layout's own
        // visibility holds until setExposedFilters, reached through setFilter at the end of init,
        // sets all four views.
        val filter = exposedFilterData.newSaleStatusFilter
        if (filter?.isIncludeOnlyRental() == true) {
            mManufacturedLotsLandHolder?.visibility = View.GONE
            mMultiFamilyCheckbox?.visibility = View.GONE
            mApartmentsCondoHolder?.visibility = View.GONE
            mCombinedApartmentsCondosHolder?.visibility = View.VISIBLE
        }

        // Maps each box to the home types it controls; the combined box covers two types, and
        // optional boxes are added only when the layout has them.
        mHomeTypeCheckboxes = hashMapOf(Pair(mHousesCheckbox, setOf(HomeType.SINGLE_FAMILY)),
                Pair(mApartmentsCheckbox, setOf(HomeType.APARTMENT)),
                Pair(mCondosCheckbox, setOf(HomeType.CONDO_COOP)),
                Pair(mTownhomesCheckbox, setOf(HomeType.TOWNHOUSE)))
        mHomeTypeCheckboxes[mCombinedApartmentsCondosCheckbox] = setOf(HomeType.APARTMENT, HomeType.CONDO_COOP)

        if (mManufacturedCheckbox != null)
            mHomeTypeCheckboxes[mManufacturedCheckbox] = setOf(HomeType.MANUFACTURED)

        if (mLotsLandCheckbox != null)
            mHomeTypeCheckboxes[mLotsLandCheckbox] = setOf(HomeType.LOT_LAND)

        // Multi-family is mapped only when the feature is on; when it is off the box is hidden and
        // unchecked, and buildHomeTypeFilter skips that type too.
        if (mMultiFamilyCheckbox != null && FeatureUtil.isMultiFamilyEnabled()) {
            mHomeTypeCheckboxes[mMultiFamilyCheckbox] = setOf(HomeType.MULTI_FAMILY)
        } else if (!FeatureUtil.isMultiFamilyEnabled()) {
            mMultiFamilyCheckbox?.visibility = View.GONE
            mMultiFamilyCheckbox?.isChecked = false
        }

        mOnHomeCheckedChangeListener = object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
                // Only the multi-family and combined boxes send analytics events; every box
                // notifies listeners below.
                if (buttonView.id == R.id.home_type_multifamily_checkbox) {
                    ZillowBaseApplication.getInstance().analytics.trackFilterMultiFamilyClick(isChecked)
                }

                // The combined box sets both separate boxes without notifying, so one home type
                // notification goes out below instead of three.
                if (buttonView.id == R.id.home_type_combined_apartments_condos_checkbox) {
                    setHomeTypeCheckbox(mApartmentsCheckbox, isChecked, false)
                    setHomeTypeCheckbox(mCondosCheckbox, isChecked, false)

                    ZillowBaseApplication.getInstance().analytics.trackRentalsCombinedFilterAptsCondosClick(isChecked)
                }

                notifyListenersForHomeTypeChange()
            }
        }

        // Every mapped box, the combined one included, gets the shared listener and the regular
        // font from resources.
        for (checkbox in mHomeTypeCheckboxes) {
            checkbox?.key?.setOnCheckedChangeListener(mOnHomeCheckedChangeListener)
            // home type labels use the Open Sans font
            checkbox?.key?.typeface = ResourcesCompat.getFont(checkbox.key.context, R.font.opensans_regular)
        }

        view.findViewById<View>(R.id.close_button).setOnClickListener { dismiss() }

        mResetButton = view.findViewById(R.id.reset_button)
        // The lambda reads filterState when clicked, and each setFilterTo method updates it, so
        // reset targets the section currently shown.
        mResetButton?.setOnClickListener { resetFilter(filterState) }

        // Must run before setFilter below, since setExposedFilters sets the checkboxes created
        // here.
        setupForSaleCheckboxes()

        isOutsideTouchable = true
        isFocusable = false

        mShadowCover = view.findViewById(R.id.shadow_cover)
        mTopLabelHolder = view.findViewById(R.id.top_label_holder)

        // Fills every control from the constructor's data and shows the starting section.
        setFilter(filterState)

        // setup padding
        val resources = view.resources
        // One side padding, converted to whole pixels, goes on both sides of each switch title and
        // on the left of its expanded items.
        val expandableSwitchSidePadding = resources.getDimension(R.dimen.exposed_filter_expandable_switch_side_padding).toInt()

        mForSaleExpandableSwitch?.setTitlePadding(expandableSwitchSidePadding, 0, expandableSwitchSidePadding, 0)
        mForRentExpandableSwitch?.setTitlePadding(expandableSwitchSidePadding, 0, expandableSwitchSidePadding, 0)
        mRecentlySoldExpandableSwitch?.setTitlePadding(expandableSwitchSidePadding, 0, expandableSwitchSidePadding, 0)

        mForSaleExpandableSwitch?.setExpandedItemsPadding(expandableSwitchSidePadding, 0, 0, 0)
        mForRentExpandableSwitch?.setExpandedItemsPadding(expandableSwitchSidePadding, 0, 0, 0)
        mRecentlySoldExpandableSwitch?.setExpandedItemsPadding(expandableSwitchSidePadding, 0, 0, 0)
    }

    /**
     * Each setFilterTo method sets the title, shows the result count, records the section in
     * filterState and leaves only its own section view visible.
     */
    private fun setFilterToListings() {
        mLabel.text = mLabel.context.getString(R.string.exposed_filter_listing_type_title)
        mResultCountText.visibility = View.VISIBLE

        filterState = ExposedFilterState.LISTING_TYPE

        mPriceFilter.visibility = View.GONE
        mListingTypeScrollView?.visibility = View.VISIBLE
        mBedsHolder?.visibility = View.GONE
        mHomeTypeScrollView?.visibility = View.GONE
    }

    private fun setFilterToPrice() {
        mLabel.text = mLabel.context.getString(R.string.exposed_filter_price_title)
        mResultCountText.visibility = View.VISIBLE

        filterState = ExposedFilterState.PRICE

        mPriceFilter.visibility = View.VISIBLE
        mListingTypeScrollView?.visibility = View.GONE
        mBedsHolder?.visibility = View.GONE
        mHomeTypeScrollView?.visibility = View.GONE

        // Queues the refresh to run after the current UI-thread work, once the price view made
        // visible here has had a chance to lay out.
        mPriceFilter.post { mPriceFilter.refresh() }
    }

    private fun setFilterToHomeType() {
        mLabel.text = mLabel.context.getString(R.string.exposed_filter_home_type_title)
        mResultCountText.visibility = View.VISIBLE

        filterState = ExposedFilterState.HOME_TYPE

        mPriceFilter.visibility = View.GONE
        mListingTypeScrollView?.visibility = View.GONE
        mBedsHolder?.visibility = View.GONE
        mHomeTypeScrollView?.visibility = View.VISIBLE
    }

    private fun setFilterToBedrooms() {
        mLabel.text = mLabel.context.getString(R.string.exposed_filter_bedrooms_title)
        mResultCountText.visibility = View.VISIBLE

        filterState = ExposedFilterState.BEDROOMS

        mBedsHolder?.visibility = View.VISIBLE
        mListingTypeScrollView?.visibility = View.GONE
        mPriceFilter.visibility = View.GONE
        mHomeTypeScrollView?.visibility = View.GONE
    }


    /**
     * Update the result count to show the number of results for the filter applied
     * @param count
     */
    fun setResultCount(count: Int) {
        // Counts above 99999 use the short form from IntegerFormatter; smaller ones use the
        // default locale's grouping, so 12345 becomes 12,345 in US English. The raw count still
        // chooses the plural form.
        val countString = if (count > 99999) IntegerFormatter.getShortIntegerString(count) else NumberFormat.getIntegerInstance().format(count)   // NumberFormat for commas
        mResultCountText.setText(mResultCountText.context.resources.getQuantityString(R.plurals.exposed_filter_result_count, count, countString))
    }

    /**
     * Sizes the shadow cover and caps the scroll view heights, then shows the popup; use this
     * overload rather than the plain PopupWindow one so those layout values are set. For example,
     * maxChildHeight 1200 with a bar height of 168 and a top margin of 42 pixels leaves 990 for
     * each scroll view.
     */
    fun showAtLocation(parent: View, gravity: Int, popupCoverX: Int, y: Int, shadowCoverStartX: Int, shadowCoverWidth: Int, maxChildHeight: Int) {
        // The cast assumes the shadow cover sits in a RelativeLayout; a missing cover gives null
        // and the three layout steps do nothing.
        val lp = mShadowCover?.layoutParams as RelativeLayout.LayoutParams?

        lp?.marginStart = shadowCoverStartX
        lp?.width = shadowCoverWidth

        mShadowCover?.layoutParams = lp

        var totalVerticalMargins = 0
        for (dpValue in listOf(R.dimen.exposed_filter_bottom_bar_height, R.dimen.exposed_filter_label_top_margin))
            // Without an activity both margins count as 0 and the full height is used.
            totalVerticalMargins += activity?.resources?.getDimensionPixelSize(dpValue) ?: 0

        val maxChildHeight = maxChildHeight - totalVerticalMargins

        mListingTypeScrollView?.maxHeight = maxChildHeight
        mHomeTypeScrollView?.maxHeight = maxChildHeight

        showAtLocation(parent, gravity, popupCoverX, y)
    }

    /**
     * Acts only while the reporting control is in the pressed state, so programmatic isChecked
     * changes on unpressed switches do not rebuild or send filters.
     */
    private fun handleExpandableSwitchCheckChange(e: CompoundButton?, isChecked: Boolean, es: ExpandableSwitch?) {
        if (e != null && e.isPressed) {

            // With single-listing select on, turning one switch on turns the other two off; For
            // Sale also runs handleForSaleCheckChange(false) so the sale price display follows.
            if (isChecked && FeatureUtil.isSingleListingSelectEnabled()) {
                if(es?.id != mForSaleExpandableSwitch?.id && mForSaleExpandableSwitch?.isChecked == true) {
                    mForSaleExpandableSwitch?.isChecked = false
                    handleForSaleCheckChange(false)
                }
                if(es?.id != mForRentExpandableSwitch?.id && mForRentExpandableSwitch?.isChecked == true) {
                    mForRentExpandableSwitch?.isChecked = false
                }
                if(es?.id != mRecentlySoldExpandableSwitch?.id && mRecentlySoldExpandableSwitch?.isChecked == true) {
                    mRecentlySoldExpandableSwitch?.isChecked = false
                }
            }

            // Only For Sale changes checkbox state here; all three switches send an analytics
            // event.
            when (es?.id) {
                R.id.for_sale_expandable_switcher -> {
                    handleForSaleCheckChange(isChecked)

                    ZillowBaseApplication.getInstance().analytics
                            .trackExposedListingTypeFilterChanged(isChecked, getExposedFilterGACategory(SaleStatus.FOR_SALE))
                }
                R.id.for_rent_expandable_switcher -> {
                    ZillowBaseApplication.getInstance().analytics
                            .trackExposedListingTypeFilterChanged(isChecked, getExposedFilterGACategory(SaleStatus.RENTAL))
                }
                R.id.recently_sold_expandable_switcher -> {
                    ZillowBaseApplication.getInstance().analytics
                            .trackExposedListingTypeFilterChanged(isChecked, getExposedFilterGACategory(SaleStatus.RECENTLY_SOLD))
                }
            }

            // The rebuilt filters reflect every switch and checkbox as they stand after the
            // changes above.
            val (saleStatusFilter, listingTypeFilter, includePending) = buildListingTypeFilters()
            notifyListenersForListingFilter(saleStatusFilter, listingTypeFilter, includePending)
        }
    }

    /**
     * Maps a status to its analytics category label; any status not listed yields null.
     */
    private fun getExposedFilterGACategory(forStatus: SaleStatus): String? {
        when(forStatus){
            SaleStatus.FOR_SALE -> return "All for sale"
            SaleStatus.RECENTLY_SOLD -> return "Recently sold"
            SaleStatus.FORECLOSED, SaleStatus.PRE_FORECLOSURE, SaleStatus.MAKE_ME_MOVE -> return "Potential"
            SaleStatus.RENTAL -> return "All for rental"
            else -> {}
        }

        return null
    }

    /**
     * Handle for sale state changing, either programmatically or by a user click. Updates whether the sale price is shown,
     * and if the "For Sale" toggle is being enabled, resets the listing type checkboxes.
     *
     * @param isChecked The checked state of the For Sale toggle.
     */
    private fun handleForSaleCheckChange(isChecked: Boolean) {
        // Sale prices stay visible while recently sold is checked, even with For Sale off.
        mPriceFilter.showSalePrice(isChecked || mRecentlySoldExpandableSwitch?.isChecked ?: false)

        // Turning For Sale on restores the default set: all six listing types and the three
        // potential statuses on, pending off, and accepting backup offers off when that feature is
        // on.
        if (isChecked) {
            mForSaleByAgent?.setCheckedWithoutCallingListener(true)
            mForSaleByOwner?.setCheckedWithoutCallingListener(true)
            mForSaleNewConstruction?.setCheckedWithoutCallingListener(true)
            mForSaleForeclosures?.setCheckedWithoutCallingListener(true)
            mForSaleComingSoon?.setCheckedWithoutCallingListener(true)
            mForSaleAuctions?.setCheckedWithoutCallingListener(true)

            mForSalePendingAndUnderContract?.setCheckedWithoutCallingListener(false)

            mPotentialForeclosed?.setCheckedWithoutCallingListener(true)
            mPotentialPreForeclosure?.setCheckedWithoutCallingListener(true)
            mPotentialMakeMeMove?.setCheckedWithoutCallingListener(true)

            if (FeatureUtil.isAndroidContingentV2Enabled())
                mForSaleAcceptingBackupOffers?.setCheckedWithoutCallingListener(false)
        }
    }

    /**
     * Replaces the data that later setFilter calls apply and refreshes the controls at once,
     * without changing the visible section.
     */
    fun updateFilterData(filterData : ExposedFilterData) {
        exposedFilterData = filterData
        setExposedFilters(filterData)
    }

    /**
     * Only notifies listeners with defaults; the controls change once new data comes back through
     * updateFilterData or setFilter. For listing type, the only direct change is collapsing For
     * Sale.
     */
    private fun resetFilter(filterState: ExposedFilterState) {
        when (filterState) {
            ExposedFilterState.LISTING_TYPE -> {
                val defaultNewSaleStatusFilter = NewSaleStatusFilter()
                // setDefaultSaleStatusFilter is given the fresh instance, and that same instance
                // is sent to listeners.
                NewSaleStatusFilter.setDefaultSaleStatusFilter(defaultNewSaleStatusFilter)
                notifyListenersForListingFilter(defaultNewSaleStatusFilter, ListingTypeFilter(), false)
                mForSaleExpandableSwitch?.isExpanded = false
            }
            ExposedFilterState.PRICE -> {
                // A new IntegerRange supplies the default bounds, followed by the end
                // notification, as after a finished price change.
                val range = IntegerRange()
                notifyListenersForPriceChange(range.min, range.max)
                notifyListenersForPriceChangeEnd()
            }
            ExposedFilterState.HOME_TYPE -> notifyListenersForHomeTypeChange(HomeTypeFilter())
            ExposedFilterState.BEDROOMS -> notifyListenersForBedroomsChange(-1, -1)
        }
    }

    override fun dismiss() {
        // Collapsing first means the For Sale section starts closed the next time the popup is
        // shown.
        mForSaleExpandableSwitch?.isExpanded = false
        super.dismiss()
    }

    /*
     * Utilities
     */

    // Setup for sale listing type checkboxes
    private fun setupForSaleCheckboxes() {
        // Shared by every listing and potential checkbox. When the last of the nine boxes counted
        // by allForSaleUnchecked is cleared, the For Sale switch is turned off first, so
        // buildListingTypeFilters sees it off and reports none for sale.
        val checkListener = object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(e: CompoundButton?, isChecked: Boolean) {
                if (allForSaleUnchecked()) {
                    mForSaleExpandableSwitch?.isChecked = false
                }
                // Notify other components about the filter change.
                val filters = buildListingTypeFilters()

                if (e != null && e.isPressed) {
                    notifyListenersForListingFilter(filters.first, filters.second, filters.third)
                }
            }
        }

        // Each box is appended to the For Sale switch's expandable area right after it is created,
        // in the order of the calls below.
        mForSaleByAgent = createCheckboxWithLabel(activity?.getString(R.string.home_filter_listing_type_by_agent), checkListener)
        mForSaleExpandableSwitch?.addToExpandableView(mForSaleByAgent)

        mForSaleByOwner = createCheckboxWithLabel(activity?.getString(R.string.home_filter_listing_type_by_owner), checkListener)
        mForSaleExpandableSwitch?.addToExpandableView(mForSaleByOwner)

        mForSaleNewConstruction = createCheckboxWithLabel(activity?.getString(R.string.home_filter_listing_type_new_construction), checkListener)
        mForSaleExpandableSwitch?.addToExpandableView(mForSaleNewConstruction)

        mForSaleForeclosures = createCheckboxWithLabel(activity?.getString(R.string.home_filter_listing_type_foreclosures), checkListener)
        mForSaleForeclosures?.setMoreInfoIcon(activity?.let { AppCompatResources.getDrawable(it.baseContext, R.drawable.tint_setter_outline_info_black_18) })
        mForSaleForeclosures?.setMoreInfoIconListener(View.OnClickListener {
            context -> DialogUtil.displayInfoDialog(activity, R.string.home_filter_listing_type_foreclosures, R.string.home_filter_more_info_foreclosures)
        })
        mForSaleExpandableSwitch?.addToExpandableView(mForSaleForeclosures)

        mForSaleComingSoon = createCheckboxWithLabel(activity?.getString(R.string.home_filter_listing_type_coming_soon), checkListener)
        mForSaleComingSoon?.setMoreInfoIcon(activity?.let { AppCompatResources.getDrawable(it.baseContext, R.drawable.tint_setter_outline_info_black_18) })
        mForSaleComingSoon?.setMoreInfoIconListener(View.OnClickListener {
            v -> DialogUtil.displayInfoDialogWithLink(activity, R.string.home_filter_listing_type_coming_soon, R.string.home_filter_more_info_coming_soon)
        })
        mForSaleExpandableSwitch?.addToExpandableView(mForSaleComingSoon)

        mForSaleAuctions = createCheckboxWithLabel(activity?.getString(R.string.home_filter_listing_type_auctions), checkListener)
        mForSaleExpandableSwitch?.addToExpandableView(mForSaleAuctions)

        mPotentialForeclosed = createCheckboxWithLabel(activity?.getString(R.string.home_filter_listing_type_foreclosed), checkListener)
        mPotentialForeclosed?.setMoreInfoIcon(AndroidCompatibility.getDrawable(activity, R.drawable.tint_setter_outline_info_black_18))
        mPotentialForeclosed?.setMoreInfoIconListener(View.OnClickListener {
            view -> DialogUtil.displayInfoDialog(activity, R.string.home_filter_listing_type_foreclosed,R.string.home_filter_more_info_foreclosed)
        })
        mForSaleExpandableSwitch?.addToExpandableView(mPotentialForeclosed)

        mPotentialPreForeclosure = createCheckboxWithLabel(activity?.getString(R.string.home_filter_listing_type_pre_foreclosure), checkListener)
        mPotentialPreForeclosure?.setMoreInfoIcon(AndroidCompatibility.getDrawable(activity, R.drawable.tint_setter_outline_info_black_18))
        mPotentialPreForeclosure?.setMoreInfoIconListener(View.OnClickListener {
            context -> DialogUtil.displayInfoDialog(activity, R.string.home_filter_listing_type_pre_foreclosure,R.string.home_filter_more_info_pre_foreclosure)
        })
        mForSaleExpandableSwitch?.addToExpandableView(mPotentialPreForeclosure)

        // With that flag on, the make-me-move box is never created and stays null, so later uses
        // of it fall through their null checks.
        if (!FeatureUtil.isHideMMMEnabled()) {
            mPotentialMakeMeMove = createCheckboxWithLabel(activity?.getString(R.string.home_filter_listing_type_make_me_move), checkListener)
            mPotentialMakeMeMove?.setMoreInfoIcon(AndroidCompatibility.getDrawable(activity, R.drawable.tint_setter_outline_info_black_18))
            mPotentialMakeMeMove?.setMoreInfoIconListener(object: View.OnClickListener {
                override fun onClick(context: View?) {
                    DialogUtil.displayInfoDialog(activity,
                                                 R.string.home_filter_listing_type_make_me_move,
                                                 R.string.home_filter_more_info_make_me_move)
                }
            })
        }
        mForSaleExpandableSwitch?.addToExpandableView(mPotentialMakeMeMove)

        // android contingent v2
        if (FeatureUtil.isAndroidContingentV2Enabled()) {
            mForSaleAcceptingBackupOffers = createCheckboxWithLabel(activity?.getString(R.string.home_filter_listing_type_accepting_backup_offers), checkListener)
            mForSaleAcceptingBackupOffers?.setMoreInfoIcon(activity?.let { AppCompatResources.getDrawable(it.baseContext, R.drawable.tint_setter_outline_info_black_18) } )
            mForSaleAcceptingBackupOffers?.setMoreInfoIconListener(View.OnClickListener {
                context -> DialogUtil.displayInfoDialog(activity, R.string.contingentstatus_accepting_backups, R.string.home_status_accepting_backups_tooltip) })
            // When this box exists it carries the divider; otherwise the pending box gets it.
            mForSaleAcceptingBackupOffers?.setDividerVisibility(true)
            mForSaleExpandableSwitch?.addToExpandableView(mForSaleAcceptingBackupOffers)
        }

        // note: excluded by default
        mForSalePendingAndUnderContract = createCheckboxWithLabel(activity?.getString(R.string.home_filter_listing_type_pending_and_under_contract), checkListener)
        if (!FeatureUtil.isAndroidContingentV2Enabled()) mForSalePendingAndUnderContract?.setDividerVisibility(true)
        mForSalePendingAndUnderContract?.setMoreInfoIcon(activity?.let { AppCompatResources.getDrawable(it.baseContext, R.drawable.tint_setter_outline_info_black_18) })
        mForSalePendingAndUnderContract?.setMoreInfoIconListener(View.OnClickListener {
            context -> DialogUtil.displayInfoDialog(activity, R.string.home_filter_listing_type_pending_and_under_contract, R.string.home_filter_more_info_pending_and_under_contract)
        })
        mForSaleExpandableSwitch?.addToExpandableView(mForSalePendingAndUnderContract)

        // Leaves the section collapsed, whatever adding the boxes did to it.
        mForSaleExpandableSwitch?.isExpanded = false
    }

    private fun createCheckboxWithLabel(label: CharSequence?, listener: CompoundButton.OnCheckedChangeListener): KingfisherCheckbox {
        val box = KingfisherCheckbox(activity)
        // A null label becomes empty text.
        box.setLabelText(label?.toString() ?: "")
        box.setOnCheckedChangeListener(listener)
        return box
    }

    /**
     * Check if all For Sale checkboxes are unchecked.
     *
     * @return Whether all the For Sale checkboxes are unchecked or not.
     */
    private fun allForSaleUnchecked(): Boolean {
        // Counts only the six listing types and three potential statuses; pending and accepting
        // backup offers never affect the result, and missing boxes count as unchecked.
        return !(mForSaleByAgent?.isChecked ?: false)
                && !(mForSaleByOwner?.isChecked ?: false)
                && !(mForSaleNewConstruction?.isChecked ?: false)
                && !(mForSaleForeclosures?.isChecked ?: false)
                && !(mForSaleComingSoon?.isChecked ?: false)
                && !(mForSaleAuctions?.isChecked ?: false)
                && !(mPotentialForeclosed?.isChecked ?: false)
                && !(mPotentialPreForeclosure?.isChecked ?: false)
                && !(mPotentialMakeMeMove?.isChecked ?: false)
    }

    /**
     * Only mapped home type boxes are accepted; others are logged and ignored. With
     * triggerListener false the shared listener is detached around the change, so no notification
     * or analytics event fires.
     */
    private fun setHomeTypeCheckbox(box: CheckBox, isChecked: Boolean, triggerListener: Boolean) {
        if (!mHomeTypeCheckboxes.containsKey(box)) {
            ZLog.error("Invalid checkbox. Checkbox must be for a hometype")
            return
        }

        if (triggerListener) {
            box.isChecked = isChecked
        } else {
            box.setOnCheckedChangeListener(null)
            box.isChecked = isChecked
            box.setOnCheckedChangeListener(mOnHomeCheckedChangeListener)
        }
    }

    /*
     * Listeners
     */

    fun addListener(listener: ExposedFilterListener) {
        // Each call wraps the object in a new WeakReference, which compares by identity, so
        // registering the same listener twice delivers each event to it twice.
        listeners.add(WeakReference(listener))
    }

    /*
     * Private utilities
     */

    private  fun buildListingTypeFilters(): Triple<NewSaleStatusFilter, ListingTypeFilter, Boolean> {
        val newSaleStatusFilter = NewSaleStatusFilter()
        // FOR_SALE is treated as on when the switch is missing from the layout.
        newSaleStatusFilter.setSaleStatus(SaleStatus.FOR_SALE, mForSaleExpandableSwitch?.isChecked ?: true)

        val listingTypeFilter = ListingTypeFilter()

        // when For Sale is off, its listing type checkboxes are cleared as well
        if (!newSaleStatusFilter.getSaleStatus(SaleStatus.FOR_SALE)) {
            mForSaleByAgent?.setCheckedWithoutCallingListener(false)
            mForSaleByOwner?.setCheckedWithoutCallingListener(false)
            mForSaleNewConstruction?.setCheckedWithoutCallingListener(false)
            mForSaleForeclosures?.setCheckedWithoutCallingListener(false)
            mForSaleComingSoon?.setCheckedWithoutCallingListener(false)
            mForSaleAuctions?.setCheckedWithoutCallingListener(false)

            newSaleStatusFilter.setSaleStatusNone()
            listingTypeFilter.setListingTypeNone()
        } else {
            newSaleStatusFilter.setSaleStatus(SaleStatus.FORECLOSED, mPotentialForeclosed?.isChecked ?: false)
            newSaleStatusFilter.setSaleStatus(SaleStatus.PRE_FORECLOSURE, mPotentialPreForeclosure?.isChecked ?: true)
            newSaleStatusFilter.setSaleStatus(SaleStatus.MAKE_ME_MOVE, mPotentialMakeMeMove?.isChecked ?: true)
            listingTypeFilter.setListingType(ListingType.FSBA, mForSaleByAgent?.isChecked ?: true)
            listingTypeFilter.setListingType(ListingType.FSBO, mForSaleByOwner?.isChecked ?: true)
            listingTypeFilter.setListingType(ListingType.NEW_CONSTRUCTION, mForSaleNewConstruction?.isChecked ?: true)
            listingTypeFilter.setListingType(ListingType.FORECLOSURE, mForSaleForeclosures?.isChecked ?: true)
            listingTypeFilter.setListingType(ListingType.COMING_SOON, mForSaleComingSoon?.isChecked ?: true)
            listingTypeFilter.setListingType(ListingType.AUCTION, mForSaleAuctions?.isChecked ?: true)
        }

        // Applied after the none step, so these statuses survive when For Sale is off.
        newSaleStatusFilter.setSaleStatus(SaleStatus.RENTAL, mForRentExpandableSwitch?.isChecked ?: false)
        newSaleStatusFilter.setSaleStatus(SaleStatus.RECENTLY_SOLD, mRecentlySoldExpandableSwitch?.isChecked ?: false)
        newSaleStatusFilter.setSaleStatus(SaleStatus.SOLD, mRecentlySoldExpandableSwitch?.isChecked ?: false)    // Note: recently sold switch applied to both sold and recently_sold status

        if (FeatureUtil.isAndroidContingentV2Enabled())
            newSaleStatusFilter.setSaleStatus(SaleStatus.ABO, mForSaleAcceptingBackupOffers?.isChecked ?: false)

        // Pending is read from its box whether or not For Sale is on.
        val includePending = mForSalePendingAndUnderContract?.isChecked ?: false

        // Callers destructure this Triple as sale statuses, listing types, then includePending.
        return Triple(newSaleStatusFilter, listingTypeFilter, includePending)
    }

    private fun buildHomeTypeFilter(): HomeTypeFilter {
        val filter = HomeTypeFilter()

        for (checkbox in mHomeTypeCheckboxes) {
            // The combined box is skipped because its listener already copies its state into the
            // separate apartments and condos boxes, which are read here.
            if (checkbox.key == mCombinedApartmentsCondosCheckbox)
                continue

            for (hometype in checkbox.value) {
                if (hometype == HomeType.MULTI_FAMILY && !FeatureUtil.isMultiFamilyEnabled())
                    continue

                // Every mapped type is set from its box, so an unchecked box explicitly turns its
                // types off.
                filter.setHomeType(hometype, checkbox.key.isChecked)
            }
        }

        return filter
    }

    /*
     * Listener notifications
     */

    private fun notifyListenersForListingFilter(newSaleStatusFilter: NewSaleStatusFilter,
                                                listingTypeFilter: ListingTypeFilter,
                                                includePending: Boolean) {
        // A listener receives only the events of the interfaces it implements; collected
        // references return null and are passed over without being removed.
        for(listener in listeners) {
            val write = listener.get()
            if (write != null && write is ExposedFilterListingListener) {
                write.onListingFilterChanged(newSaleStatusFilter, listingTypeFilter, includePending)
            }
        }
    }

    private fun notifyListenersForPriceChange(minPrice: Int, maxPrice: Int) {
        for (listener in listeners) {
            val write = listener.get()
            if (write != null && write is ExposedFilterPriceListener) {
                write.onPriceChange(minPrice, maxPrice)
            }
        }
    }

    private fun notifyListenersForPriceChangeEnd() {
        for (listener in listeners) {
            val write = listener.get()
            if (write != null && write is ExposedFilterPriceListener) {
                write.onPriceChangeEnd()
            }
        }
    }

    /**
     * The default argument builds the filter from the current boxes at call time; resetFilter
     * passes an empty HomeTypeFilter instead.
     */
    private fun notifyListenersForHomeTypeChange(homeTypeFilter: HomeTypeFilter = buildHomeTypeFilter()) {
        for(listener in listeners) {
            val write = listener.get()
            if (write != null && write is ExposedFilterHomeTypeListener) {
                write.onHomeTypeFilterChanged(homeTypeFilter)
            }
        }
    }

    /**
     * resetFilter sends -1, -1 here for any; the bedroom list listener sends the mapped indices.
     */
    private fun notifyListenersForBedroomsChange(minBeds: Int, maxBeds: Int) {
        for(listener in listeners) {
            val write = listener.get()
            if (write != null && write is ExposedFilterBedroomsListener) {
                write.onBedroomsChanged(minBeds, maxBeds)
            }
        }
    }
}
