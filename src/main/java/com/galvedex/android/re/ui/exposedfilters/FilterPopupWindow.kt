/*
 * A PopupWindow that shows one of three exposed filter panels (listing type, price or home type)
 * and writes each user change straight into the shared search filter. Switch and checkbox changes
 * follow one path: take a deep copy from SearchFilterManager, edit it, store it back as the
 * filter, then hand it to HomeUpdateManager. Price drags store the copy on every move but reach
 * HomeUpdateManager only when the drag ends. setFilter picks the visible panel and logs the
 * opening, and showAtLocation refreshes the result count before display. The view passed in must
 * be the layout inflated by FilterPopupViewBuilder, since every widget is looked up by id in it.
 */
package com.galvedex.android.re.ui.exposedfilters

import android.content.Context
import android.support.v4.content.res.ResourcesCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.PopupWindow
import android.widget.Switch
import android.widget.TextView
import com.galvedex.android.data.HomeInfo
import com.galvedex.android.re.ui.R
import com.galvedex.android.re.ui.REUILibraryApplication
import com.galvedex.android.re.ui.homes.HomeUpdateManager
import com.galvedex.android.re.ui.homes.SearchFilterManager
import com.galvedex.android.re.ui.homesfilterscreen.PriceFilter
import com.galvedex.android.ui.formatters.IntegerFormatter
import com.galvedex.android.util.BlueToRedUtil
import com.galvedex.android.util.IntegerRange
import com.galvedex.android.util.MathUtil
import com.galvedex.android.util.PriceUtil
import java.text.NumberFormat

/**
 * Popup window to support exposed filters.
 */
class FilterPopupWindow(mView: View, private var mFilterState: ExposedFilterState, private var mResultCount: Int) : PopupWindow(mView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT), CompoundButton.OnCheckedChangeListener {
    private val mLabel: TextView = mView.findViewById<View>(R.id.label) as TextView
    private val mResultCountText: TextView = mView.findViewById<View>(R.id.result_count) as TextView
    private val mForSaleSwitch: Switch = mView.findViewById<View>(R.id.for_sale_switcher) as Switch
    private val mForRentSwitch: Switch = mView.findViewById<View>(R.id.for_rent_switcher) as Switch
    private val mSoldSwitch: Switch = mView.findViewById<View>(R.id.sold_switcher) as Switch
    private val mPotentialSwitch: Switch = mView.findViewById<View>(R.id.potential_switcher) as Switch
    private val mListingFilter: View = mView.findViewById<View>(R.id.listing_filter)

    /**
     * Assigned in init rather than at declaration, so the price listener and the starting range
     * can be set up right after the lookup.
     */
    private val mPriceFilter: PriceFilter

    private val mHomeTypeFilter: View
    private val mForSaleSwitchLabel: TextView
    private val mForSaleSwitchLabelActive: TextView
    private val mForRentSwitchLabel: TextView
    private val mForRentSwitchLabelActive: TextView
    private val mRecentlySoldSwitchLabel: TextView
    private val mRecentlySoldSwitchLabelActive: TextView
    private val mPotentialSwitchLabel: TextView
    private val mPotentialSwitchLabelActive: TextView
    private val mPotentialContainer: View
    private val mAdvancedButton: TextView
    private val mAdvancedListings: View

    private val mHousesCheckbox: CheckBox
    private val mApartmentsCheckbox: CheckBox
    private val mCondosCheckbox: CheckBox
    private val mTownhomesCheckbox: CheckBox
    private val mManufacturedCheckbox: CheckBox
    private val mLotsLandCheckbox: CheckBox

    init {
        mPriceFilter = mView.findViewById<View>(R.id.price_filter) as PriceFilter
        mPriceFilter.setOnPriceChangeListener(ExposedFilterPriceChangeListener())
        val searchFilterManager = SearchFilterManager.getInstance()
        // This deep copy is only read to seed the price slider and the home-type checkboxes; edits
        // made later always start from a fresh copy.
        val searchFilter = searchFilterManager.filterDeepCopy
        val priceRange = searchFilter.getPriceRange()
        var maxPrice = priceRange.getMax()
        //if max price is 0 default to the top of the for-sale price range
        if (maxPrice == 0) {
            maxPrice = PriceUtil.getForSalePriceFromPercent(1f)
        }

        mPriceFilter.setMaxPrice(maxPrice)
        mPriceFilter.setMinPrice(priceRange.getMin())
        // The two flags are independent, so both the sale and the rent price can show at once, for
        // example when rentals are included alongside sale listings.
        mPriceFilter.showSalePrice(!searchFilter.isIncludeOnlyRental())
        mPriceFilter.showRentPrice(searchFilter.isIncludeRentals())

        mHomeTypeFilter = mView.findViewById<View>(R.id.home_type_filter)
        // The listeners are attached before setChecked runs further down, so seeding the switches
        // goes through onCheckedChanged and sets the active and inactive labels. The label fields
        // must be assigned before that point, or the listener would read them uninitialized. A
        // switch whose state doesn't change gets no callback and keeps the layout's default
        // labels.
        mForSaleSwitch.setOnCheckedChangeListener(this)
        mForRentSwitch.setOnCheckedChangeListener(this)
        mSoldSwitch.setOnCheckedChangeListener(this)
        mPotentialSwitch.setOnCheckedChangeListener(this)
        mForSaleSwitchLabel = mView.findViewById<View>(R.id.for_sale_switcher_label) as TextView
        mForSaleSwitchLabelActive = mView.findViewById<View>(R.id.for_sale_switcher_label_active) as TextView
        mForRentSwitchLabel = mView.findViewById<View>(R.id.for_rent_switcher_label) as TextView
        mForRentSwitchLabelActive = mView.findViewById<View>(R.id.for_rent_switcher_label_active) as TextView
        mRecentlySoldSwitchLabel = mView.findViewById<View>(R.id.recently_sold_switcher_label) as TextView
        mRecentlySoldSwitchLabelActive = mView.findViewById<View>(R.id.recently_sold_switcher_label_active) as TextView
        mPotentialSwitchLabel = mView.findViewById<View>(R.id.potential_switcher_label) as TextView
        mPotentialSwitchLabelActive = mView.findViewById<View>(R.id.potential_switcher_label_active) as TextView
        mPotentialContainer = mView.findViewById<View>(R.id.potential_listings_container)
        // When BlueToRedUtil reports blue listings off, the whole potential-listings row is
        // hidden, while its switch is still seeded below.
        if (BlueToRedUtil.isBlueListingsOff()) {
            mPotentialContainer.setVisibility(View.GONE)
        }
        mAdvancedButton = mView.findViewById<View>(R.id.exposed_filter_advanced_button) as TextView
        mAdvancedListings = mView.findViewById<View>(R.id.advanced_listings)

        // The switches are seeded from the live filter, not from the deep copy used for prices and
        // home types.
        val filter = searchFilterManager.filter
        mForSaleSwitch.setChecked(filter.isIncludeForSale())
        mForRentSwitch.setChecked(filter.isIncludeRentals())
        mSoldSwitch.setChecked(filter.isIncludeRecentlySold())
        mPotentialSwitch.setChecked(filter.isIncludeAnyPreMarket())

        mHousesCheckbox = mView.findViewById<View>(R.id.home_type_home_checkbox) as CheckBox
        mApartmentsCheckbox = mView.findViewById<View>(R.id.home_type_apartments_checkbox) as CheckBox
        mCondosCheckbox = mView.findViewById<View>(R.id.home_type_condos_checkbox) as CheckBox
        mTownhomesCheckbox = mView.findViewById<View>(R.id.home_type_townhomes_checkbox) as CheckBox
        mManufacturedCheckbox = mView.findViewById<View>(R.id.home_type_manufactured_checkbox) as CheckBox
        mLotsLandCheckbox = mView.findViewById<View>(R.id.home_type_lotsland_checkbox) as CheckBox

        // Set checkbox states and create state listeners
        val checkboxes = hashMapOf(
            mHousesCheckbox to setOf(HomeInfo.HomeType.SINGLE_FAMILY),
            mApartmentsCheckbox to setOf(HomeInfo.HomeType.APARTMENT),
            mCondosCheckbox to setOf(HomeInfo.HomeType.CONDO_COOP),
            mTownhomesCheckbox to setOf(HomeInfo.HomeType.TOWNHOUSE),
            mManufacturedCheckbox to setOf(HomeInfo.HomeType.MANUFACTURED),
            mLotsLandCheckbox to setOf(HomeInfo.HomeType.LOT_LAND))

        // Each checkbox maps to a set of home types; isInclude takes them as varargs. isChecked is
        // set before the listener is attached, so seeding a checkbox does not write the filter
        // back.
        checkboxes.entries.forEach {entry ->
            entry.key.isChecked = searchFilter.homeTypeFilter.isInclude(*entry.value.toTypedArray())
            entry.key.setOnCheckedChangeListener { _, isChecked ->
                // Don't update filter state from searchFilter because this is a deep copy
                val filterDeepCopy = searchFilterManager.filterDeepCopy
                // Every home type in the entry's set is switched together, so a checkbox could
                // cover several types without other changes.
                entry.value.forEach { filterDeepCopy.homeTypeFilter.setHomeType(it, isChecked) }
                SearchFilterManager.getInstance().filter = filterDeepCopy
                HomeUpdateManager.getInstance().setHomeSearchFilter(filterDeepCopy)
            }
            // The font is applied in code to each checkbox.
            entry.key.typeface = ResourcesCompat.getFont(entry.key.context, R.font.gotham_book)
        }

        // Runs setFilter, so constructing the popup also records an analytics "opened" event for
        // the first panel.
        setFilter(mFilterState)
        val closeButton = mView.findViewById<View>(R.id.close_button)
        closeButton.setOnClickListener { dismiss() }
        // Outside touches are reported to the popup. Because it is not focusable, it doesn't take
        // input focus from the screen underneath.
        isOutsideTouchable = true
        isFocusable = false
    }

    /**
     * The when covers every ExposedFilterState value. Each call, including repeated calls with the
     * same state, records an analytics event.
     */
    fun setFilter(exposedFilterState: ExposedFilterState) {
        when (exposedFilterState) {
            ExposedFilterState.LISTING_TYPE -> setFilterToListings()
            ExposedFilterState.PRICE -> setFilterToPrice()
            ExposedFilterState.HOME_TYPE -> setFilterToHomeType()
        }
        val reuiApplication = REUILibraryApplication.getInstance()
        reuiApplication.reuiAnalytics.trackExposedFilterOpened(exposedFilterState)
    }

    /**
     * The Advanced click handler is reinstalled on every call, because the other two panels clear
     * it through setAdvancedVisible(false). The advanced section's visibility and the button text
     * are not reset here, so an expanded section stays expanded when the user comes back to this
     * panel.
     */
    fun setFilterToListings() {
        mLabel.text = mLabel.context.getString(R.string.exposed_filter_listing_type_title)
        mResultCountText.visibility = View.VISIBLE
        mFilterState = ExposedFilterState.LISTING_TYPE
        mListingFilter.visibility = View.VISIBLE
        mPriceFilter.visibility = View.GONE
        mHomeTypeFilter.visibility = View.GONE
        setAdvancedVisible(true)
        setAdvancedClickListener(View.OnClickListener {
            // The handler toggles the section: from GONE it logs the open and shows the section,
            // and any other visibility collapses it again.
            if (mAdvancedListings.visibility == View.GONE) {
                val reuiApplication = REUILibraryApplication.getInstance()
                reuiApplication.reuiAnalytics.trackExposedAdvancedListingTypeOpened()
                mAdvancedListings.visibility = View.VISIBLE
                mAdvancedButton.setText(R.string.exposed_filter_basic)
            } else {
                mAdvancedListings.visibility = View.GONE
                mAdvancedButton.setText(R.string.exposed_filter_advanced)
            }
        })
    }

    /**
     * Hides the listing and home-type panels and removes the Advanced button together with its
     * click handler.
     */
    fun setFilterToPrice() {
        mLabel.text = mLabel.context.getString(R.string.exposed_filter_price_title)
        mResultCountText.visibility = View.VISIBLE
        mFilterState = ExposedFilterState.PRICE
        mListingFilter.visibility = View.GONE
        mPriceFilter.visibility = View.VISIBLE
        mHomeTypeFilter.visibility = View.GONE
        setAdvancedVisible(false)
    }

    /**
     * Same layout switch as setFilterToPrice, but shows only the home-type checkboxes.
     */
    fun setFilterToHomeType() {
        mLabel.text = mLabel.context.getString(R.string.exposed_filter_home_type_title)
        mResultCountText.visibility = View.VISIBLE
        mFilterState = ExposedFilterState.HOME_TYPE
        mListingFilter.visibility = View.GONE
        mPriceFilter.visibility = View.GONE
        mHomeTypeFilter.visibility = View.VISIBLE
        setAdvancedVisible(false)
    }

    /**
     * Counts above 99999 use IntegerFormatter's short form. Smaller counts use the locale's
     * grouping, so 12345 becomes "12,345" in a US locale. The plural form is picked from the raw
     * count, not from the formatted string.
     */
    fun setResultCount(resultCount: Int) {
        val formattedResultCount = if (resultCount > 99999) {
            IntegerFormatter.getShortIntegerString(resultCount)
        } else {
            val integerFormatter = NumberFormat.getIntegerInstance()
            integerFormatter.format(resultCount.toLong())
        }
        mResultCountText.text = mResultCountText.context.resources.getQuantityString(R.plurals.exposed_filter_result_count, resultCount, formattedResultCount)
        mResultCount = resultCount
    }

    /**
     * Hiding also detaches the click listener, so a hidden button holds no stale handler from the
     * listing panel.
     */
    private fun setAdvancedVisible(isVisisble: Boolean) {
        if (isVisisble) {
            mAdvancedButton.visibility = View.VISIBLE
        } else {
            mAdvancedButton.setOnClickListener(null)
            mAdvancedButton.visibility = View.GONE
        }
    }

    private fun setAdvancedClickListener(advancedClickListener: View.OnClickListener) {
        mAdvancedButton.setOnClickListener(advancedClickListener)
    }

    /**
     * The count shown is taken from HomeUpdateManager at the moment the popup is shown, before it
     * becomes visible.
     */
    override fun showAtLocation(parent: View, gravity: Int, x: Int, y: Int) {
        val homeUpdateManager = HomeUpdateManager.getInstance()
        setResultCount(homeUpdateManager.totalHomesAvailableOnServerCount)
        super.showAtLocation(parent, gravity, x, y)
    }

    /**
     * Turns on or off a listing type on this filter and notifies the right parties of the update.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // A fresh deep copy is taken for every switch event, so edits never touch the stored
        // filter until the assignment at the end.
        val savedHomeSearchFilterCopy = SearchFilterManager.getInstance().filterDeepCopy
        // A null buttonView gives a null id, which matches no branch; the unchanged copy is still
        // written back.
        val id = buttonView?.id

        when (id) {
            R.id.for_sale_switcher -> {
                // isPressed separates touch changes from setChecked calls made in init. Only touch
                // changes edit the copy and log analytics, while both kinds swap the labels.
                if (buttonView!!.isPressed)  {
                    // For-sale is toggled through the filter's own setter, while rent, sold and
                    // potential go through saleStatusFilter.
                    savedHomeSearchFilterCopy.setForSaleEnabled(isChecked)
                    val reuiApplication = REUILibraryApplication.getInstance()
                    reuiApplication.reuiAnalytics.trackExposedListingTypeFilterChanged(isChecked, HomeInfo.SaleStatus.FOR_SALE)
                }
                // Toggle between the active and inactive labels
                val activeVisibility = if (isChecked) View.VISIBLE else View.GONE
                val inactiveVisibility = if (!isChecked) View.VISIBLE else View.GONE
                mForSaleSwitchLabelActive.visibility = activeVisibility
                mForSaleSwitchLabel.visibility = inactiveVisibility
            }
            R.id.for_rent_switcher -> {
                if (buttonView!!.isPressed) {
                    savedHomeSearchFilterCopy.saleStatusFilter.setSaleStatus(HomeInfo.SaleStatus.RENTAL, isChecked)
                    val reuiApplication = REUILibraryApplication.getInstance()
                    reuiApplication.reuiAnalytics.trackExposedListingTypeFilterChanged(isChecked, HomeInfo.SaleStatus.RENTAL)
                }
                // Toggle between the active and inactive labels
                val activeVisibility = if (isChecked) View.VISIBLE else View.GONE
                val inactiveVisibility = if (!isChecked) View.VISIBLE else View.GONE
                mForRentSwitchLabelActive.visibility = activeVisibility
                mForRentSwitchLabel.visibility = inactiveVisibility
            }
            R.id.sold_switcher -> {
                if (buttonView!!.isPressed) {
                    savedHomeSearchFilterCopy.saleStatusFilter.setSaleStatus(HomeInfo.SaleStatus.RECENTLY_SOLD, isChecked)
                    val reuiApplication = REUILibraryApplication.getInstance()
                    reuiApplication.reuiAnalytics.trackExposedListingTypeFilterChanged(isChecked, HomeInfo.SaleStatus.RECENTLY_SOLD)
                }
                // Toggle between the active and inactive labels
                val activeVisibility = if (isChecked) View.VISIBLE else View.GONE
                val inactiveVisibility = if (!isChecked) View.VISIBLE else View.GONE
                mRecentlySoldSwitchLabelActive.visibility = activeVisibility
                mRecentlySoldSwitchLabel.visibility = inactiveVisibility
            }
            R.id.potential_switcher -> {
                if (buttonView!!.isPressed) {
                    // The potential switch doesn't map to a single status: on turns on every
                    // pre-market sale type and off clears them all. Analytics reports it as
                    // MAKE_ME_MOVE.
                    if (isChecked)
                        savedHomeSearchFilterCopy.saleStatusFilter.turnOnAllPreMarketSalesType()
                    else
                        savedHomeSearchFilterCopy.saleStatusFilter.clearPreMarketSalesType()

                    val reuiApplication = REUILibraryApplication.getInstance()
                    reuiApplication.reuiAnalytics.trackExposedListingTypeFilterChanged(isChecked, HomeInfo.SaleStatus.MAKE_ME_MOVE)
                }
                // Toggle between the active and inactive labels
                val activeVisibility = if (isChecked) View.VISIBLE else View.GONE
                val inactiveVisibility = if (!isChecked) View.VISIBLE else View.GONE
                mPotentialSwitchLabelActive.visibility = activeVisibility
                mPotentialSwitchLabel.visibility = inactiveVisibility
            }

        }
        // This runs for every event, including programmatic ones, so seeding the switches in init
        // also stores the copy and calls setHomeSearchFilter.
        SearchFilterManager.getInstance().filter = savedHomeSearchFilterCopy
        HomeUpdateManager.getInstance().setHomeSearchFilter(savedHomeSearchFilterCopy)
    }

    /**
     * An enum representing all possible exposed filter values.
     */
    enum class ExposedFilterState {
        LISTING_TYPE,
        PRICE,
        HOME_TYPE,
    }

    /**
     * Updates the HomeSearchFilter with the new price range.
     */
    class ExposedFilterPriceChangeListener : PriceFilter.OnPriceChangeListener {
        /**
         * Called while the price changes. Each call starts from a new deep copy of the stored
         * filter, replaces both the price range and the monthly range, and stores the result
         * without notifying HomeUpdateManager.
         */
        override fun onPriceChange(minPrice: Int, maxPrice: Int) {
            val filterManager = SearchFilterManager.getInstance()
            val searchFilter = filterManager.filterDeepCopy
            searchFilter.priceRange = IntegerRange(minPrice, maxPrice)
            // round normalized monthly price
            val reuiApplication = REUILibraryApplication.getInstance()
            // The monthly bounds are computed separately for max and min from
            // getCanonicalMonthlyPNI, then rounded to a step of 100 before being stored.
            val adjustedMax = MathUtil.roundToNearest(reuiApplication.getCanonicalMonthlyPNI(maxPrice).toDouble(), 100.0).toInt()
            val adjustedMin = MathUtil.roundToNearest(reuiApplication.getCanonicalMonthlyPNI(minPrice).toDouble(), 100.0).toInt()
            searchFilter.setMonthlyPriceRange(IntegerRange(adjustedMin, adjustedMax))
            SearchFilterManager.getInstance().filter = searchFilter
        }

        /**
         * Pushes whatever onPriceChange last stored to HomeUpdateManager once per gesture, then
         * logs the price change with a null argument.
         */
        override fun priceChangeEnd() {
            HomeUpdateManager.getInstance().setHomeSearchFilter(SearchFilterManager.getInstance().filter)
            val reuiApplication = REUILibraryApplication.getInstance()
            reuiApplication.reuiAnalytics.trackFilterPriceChange(null)
        }
    }

    /**
     * The constructor is private, so instances come only from newBuilder.
     */
    class FilterPopupViewBuilder private constructor() {
        fun build(context: Context): View {
            // Inflated with no parent, so the root's layout params are not resolved against a
            // container; the popup's size comes from the MATCH_PARENT and WRAP_CONTENT passed to
            // the PopupWindow constructor.
            return LayoutInflater.from(context).inflate(R.layout.filter_popup, null)
        }

        companion object {
            fun newBuilder(): FilterPopupViewBuilder {
                return FilterPopupViewBuilder()
            }
        }
    }
}
