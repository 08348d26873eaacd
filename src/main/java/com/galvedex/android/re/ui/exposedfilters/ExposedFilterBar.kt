package com.galvedex.android.re.ui.exposedfilters

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.ui.base.R
import com.galvedex.android.ui.base.extensions.getActivity
import com.galvedex.android.ui.base.filter.FilterPopupWindow
import com.galvedex.android.ui.base.managers.search.SearchFilterManagerInterface

/**
 * The bar of exposed filters above the homes map and list, declared in their layouts. It shows one
 * button for each section of the filter popup (listing type, price, home type, bedrooms); a tap
 * builds the popup on that section with the bar's current filter data and result count, and asks
 * the [exposedFilterListener] to show it below the bar. The popup's changes go to the listeners
 * added through [addExposedFilterListener]. Added as a search filter manager listener, the bar
 * follows the filter in use.
 */
class ExposedFilterBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr), SearchFilterManagerInterface.SearchFilterManagerListener {

    /**
     * The host screen: it shows the popup a filter button asks for (only while it is visible) and
     * hears when the popup is dismissed.
     */
    interface ExposedFilterBarListener {
        /**
         * @param parent the bar, the popup's anchor.
         * @param y the screen y of the bar's bottom edge, where the popup starts.
         * @param spacerForWhiteBar the x of the tapped button, where the popup's white bar starts.
         * @param widthForWhiteBar the width of the tapped button.
         * @param maxHeight the most height the popup's sections may take.
         */
        fun openFilter(parent: View?, y: Int, spacerForWhiteBar: Int, widthForWhiteBar: Int, maxHeight: Int, popupWindow: FilterPopupWindow)

        fun onFilterDismissed()
    }

    var exposedFilterListener: ExposedFilterBarListener? = null

    private val exposedFilterListeners = ArrayList<FilterPopupWindow.ExposedFilterListener>()
    private var filterData = FilterPopupWindow.ExposedFilterData()
    private var resultCount = 0

    /** Two thirds of the screen height until the host sets its own cap. */
    private var maxPopupWindowHeight = 2 * resources.displayMetrics.heightPixels / 3
    private var popupWindow: FilterPopupWindow? = null

    init {
        orientation = HORIZONTAL
        addFilterButton(R.string.exposed_filter_listing_type_title, FilterPopupWindow.ExposedFilterState.LISTING_TYPE)
        addFilterButton(R.string.exposed_filter_price_title, FilterPopupWindow.ExposedFilterState.PRICE)
        addFilterButton(R.string.exposed_filter_home_type_title, FilterPopupWindow.ExposedFilterState.HOME_TYPE)
        addFilterButton(R.string.exposed_filter_bedrooms_title, FilterPopupWindow.ExposedFilterState.BEDROOMS)
    }

    /**
     * Listeners are handed to each popup the bar opens; the popup holds them weakly, so the caller
     * keeps its listener alive.
     */
    fun addExposedFilterListener(listener: FilterPopupWindow.ExposedFilterListener) {
        exposedFilterListeners.add(listener)
    }

    /**
     * The filter data the next popup opens with; an open popup refreshes in place.
     */
    fun updateFilterData(data: FilterPopupWindow.ExposedFilterData) {
        filterData = data
        popupWindow?.updateFilterData(data)
    }

    fun setResultCount(count: Int) {
        resultCount = count
        popupWindow?.setResultCount(count)
    }

    fun setMaxPopupWindowHeight(maxHeight: Int) {
        maxPopupWindowHeight = maxHeight
    }

    fun dismissPopupWindow() {
        popupWindow?.dismiss()
        popupWindow = null
    }

    /**
     * The exposed part of the new filter, as the filter view model gives it.
     */
    override fun onFilterChanged(filter: HomeSearchFilter) {
        updateFilterData(
            FilterPopupWindow.ExposedFilterData(
                newSaleStatusFilter = filter.saleStatusFilter,
                listingTypeFilter = filter.listingTypeFilter,
                priceRange = filter.priceRange,
                homeTypeFilter = filter.homeTypeFilter,
                minBeds = filter.minBeds,
                maxBeds = filter.maxBeds,
                includePending = filter.showPending,
            )
        )
    }

    private fun addFilterButton(titleRes: Int, filterState: FilterPopupWindow.ExposedFilterState) {
        val button = TextView(context)
        button.setText(titleRes)
        button.gravity = Gravity.CENTER
        button.setOnClickListener { openPopupWindow(it, filterState) }
        addView(button, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
    }

    private fun openPopupWindow(button: View, filterState: FilterPopupWindow.ExposedFilterState) {
        dismissPopupWindow()
        val window = FilterPopupWindow(
            FilterPopupWindow.FilterPopupViewBuilder.newBuilder().build(context),
            0,
            context.getActivity(),
            filterState,
            filterData
        )
        exposedFilterListeners.forEach { window.addListener(it) }
        window.setResultCount(resultCount)
        window.setOnDismissListener {
            if (popupWindow === window) {
                popupWindow = null
            }
            exposedFilterListener?.onFilterDismissed()
        }
        popupWindow = window

        val location = IntArray(2)
        getLocationOnScreen(location)
        exposedFilterListener?.openFilter(this, location[1] + height, button.left, button.width, maxPopupWindowHeight, window)
    }
}
