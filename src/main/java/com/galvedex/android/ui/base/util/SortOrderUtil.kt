package com.galvedex.android.ui.base.util

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.FragmentManager
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.dagger.Injector
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.data.ServerSortOrder
import com.galvedex.android.ui.base.di.SortOrderUtilInjector
import com.galvedex.android.ui.base.managers.search.SearchFilterManagerInterface
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.MappableItemContainerInterface
import com.galvedex.android.ui.base.resources.R
import com.galvedex.android.ui.controls.DialogFragmentUtil
import com.galvedex.android.ui.controls.DialogUtil
import com.galvedex.android.util.App
import com.galvedex.android.util.PreferenceUtil
import com.galvedex.android.util.ZGeoPoint
import com.galvedex.android.util.ZGeoRect
import com.galvedex.android.util.ZLog
import java.util.Arrays
import java.util.concurrent.CopyOnWriteArraySet
import javax.inject.Inject

/**
 * Utility class to get list labels for the [ServerSortOrder] objects. Also provides the
 * corresponding labels as an array.
 */
@StabilityInferred(parameters = 0)
class SortOrderUtil @Inject constructor(
    _zillowAnalyticsInterface: ZillowAnalyticsInterface,
    initialServerSortOrder: ServerSortOrder,
    searchFilterManager: SearchFilterManagerInterface
) {
    companion object {

        // Instance and injections
        private val instance: SortOrderUtil by lazy {
            // Built on first use. The constructor reads preferences and the current filter right
            // away, so the first caller pays that cost.
            Injector.injector(
                App.application,
                SortOrderUtilInjector::class.java
            ).sortOrderUtil()
        }

        /**
         * Helper method for getting the labels as a String array
         * @param context Context used to get string from resources
         */
        @JvmStatic
        fun getAllLabels(context: Context, enableForRentDefaultSort: Boolean): Array<String?> {
            return instance.getAllLabelsInstance(context, enableForRentDefaultSort)
        }

        /**
         * Helper method for getting the individual labels for each [ServerSortOrder]
         * @param sortOrder SortOrder object for which we need the label
         * @param context Context used to get string from resources
         * @return The label for the given [ServerSortOrder]
         */
        @JvmStatic
        fun getListLabel(sortOrder: ServerSortOrder?, context: Context): String? {
            return instance.getListLabelInstance(sortOrder, context)
        }

        /**
         * Updates the user set server sort order. See [ServerSortOrder] for descriptions of each sort.
         * Takes optional boolean flags for alert and isUserSelected.
         * @param serverSortOrder The new server sort order
         * @param alert Whether or not to notify the listeners that sortOrder changed
         * @param isUserSelected Whether or not the sort order was selected by the user
         */
        @JvmStatic
        @JvmOverloads
        fun setServerSortOrder(
            serverSortOrder: ServerSortOrder,
            alert: Boolean = true,
            isUserSelected: Boolean = true,
        ) {
            instance.setServerSortOrderInstance(serverSortOrder, alert, isUserSelected)
        }

        /**
         * @return The current server sort order.
         */
        val serverSortOrder: ServerSortOrder
            @JvmName("serverSortOrderValue") get() = instance.getServerSortOrderInstance()

        /**
         * The same order as [serverSortOrder], for callers that call the getter by name.
         */
        @JvmStatic
        fun getServerSortOrder(): ServerSortOrder {
            return instance.getServerSortOrderInstance()
        }

        @JvmStatic
        val sortOrderCustomDimension: String
            get() = instance.getSortOrderCustomDimensionFromInstance()

        @JvmStatic
        fun getSortOrderEventAction(serverSortOrder: ServerSortOrder): String {
            return instance.getSortOrderEventActionInstance(serverSortOrder)
        }

        /**
         * @return Whether or not the user has selected a sort order.
         */
        @JvmStatic
        fun hasUserChangedSort(): Boolean {
            return instance.hasUserChangedSortInstance()
        }

        /**
         * Adds a [SortOrderListener] to the list of listeners to be notified when the server sort order changes.
         */
        @JvmStatic
        fun addSortOrderListener(listener: SortOrderListener) {
            instance.addSortOrderListenerInstance(listener)
        }

        /**
         * Removes a [SortOrderListener] from the list of listeners to be notified when the server sort order changes.
         */
        @JvmStatic
        fun removeSortOrderListener(listener: SortOrderListener) {
            instance.removeSortOrderListenerInstance(listener)
        }

        /**
         * Shows the selectable server sort orders with the current one picked; a pick becomes the
         * user's server sort order.
         */
        @JvmStatic
        fun showServerSortDialog(fragmentManager: FragmentManager, context: Context) {
            val labels = getAllLabels(context, false).map { it.orEmpty() }.toTypedArray()
            showCustomSortDialog(
                fragmentManager,
                labels,
                getServerSortOrder().selectableArrayIndex
            ) { newIndex ->
                setServerSortOrder(ServerSortOrder.getSelectableSortOrderByIndex(newIndex))
            }
        }

        /**
         * Shows the custom sort dialog.
         */
        @JvmStatic
        fun showCustomSortDialog(
            fragmentManager: FragmentManager,
            options: Array<String>?,
            initialItem: Int,
            listener: DialogUtil.SingleSelectDialogListener?
        ) {
            instance.showCustomSortDialogInstance(
                fragmentManager,
                options,
                initialItem,
                listener
            )
        }

        @JvmStatic
        fun getMappableItemsSortedByDistanceToPoint(
            mappableItemContainer: MappableItemContainerInterface?,
            point: ZGeoPoint?
        ): Array<MappableItem>? {
            return instance.getMappableItemsSortedByDistanceToPointInstance(
                mappableItemContainer,
                point
            )
        }

        /**
         * Sets which sort orders are currently selectable based on the search filter.
         * Resets the server sort to Days on Zillow based on certain conditions.
         * @param filter the current [HomeSearchFilter]
         * @return true if there was a change, false if nothing was changed
         */
        @JvmStatic
        fun setSelectableSortValues(filter: HomeSearchFilter): Boolean {
            return instance.setSelectableSortValuesInstance(filter)
        }

        /**
         * Loads the persisted server sort order, if any, without alerting listeners.
         */
        @JvmStatic
        fun loadSortOrderFromDisk() {
            instance.loadSortOrderFromDiskInstance()
        }

        // Multiplier applied to distances in miles when comparing items.
        private const val MILES_MULTIPLIER = 10
    }

    // Instance fields and constructor
    private val zillowAnalyticsInterface: ZillowAnalyticsInterface

    private var serverSortOrder: ServerSortOrder

    private var userChangedSort: Boolean = false

    /**
     * Copy-on-write lets a listener add or remove listeners while being notified. Adding the same
     * listener twice keeps only one copy.
     */
    private val sortOrderListeners: MutableSet<SortOrderListener> = CopyOnWriteArraySet()

    init {
        zillowAnalyticsInterface = _zillowAnalyticsInterface
        serverSortOrder = initialServerSortOrder

        // Read before the two calls below, because both consult this flag when deciding whether to
        // persist a sort or to switch to a default.
        userChangedSort =
            PreferenceUtil.getBoolean(R.string.pref_key_has_user_selected_sort_order, false)

        // Runs before the stored order is loaded, so a sort order the user saved earlier replaces
        // any default set from the filter. Listeners are still empty here, so the alert reaches
        // nobody.
        setSelectableSortValuesInstance(searchFilterManager.filter)
        loadSortOrderFromDiskInstance()
    }

    fun getAllLabelsInstance(
        context: Context,
        enableForRentDefaultSort: Boolean
    ): Array<String?> {
        val sortOrders = ServerSortOrder.getSelectableSortOrders(enableForRentDefaultSort)
        // Labels come out in the same order as getSelectableSortOrders, so a picked index maps
        // back to that list. An entry is null if it has no label.
        return sortOrders.map { serverSortOrder ->
            getListLabelInstance(serverSortOrder, context)
        }.toTypedArray()
    }

    fun getMappableItemsSortedByDistanceToPointInstance(
        mappableItemContainer: MappableItemContainerInterface?,
        point: ZGeoPoint?
    ): Array<MappableItem>? {
        // A null container returns null rather than an empty array.
        if (mappableItemContainer == null) {
            return null
        }
        val comparator = point?.let { getDistanceToLocationMappableItemComparator(it) }
        // Elements that are not MappableItem are dropped, so the array can be shorter than the
        // container.
        val mappableItemsArray =
            mappableItemContainer.mapNotNull { it as? MappableItem }.toTypedArray()

        // A null point leaves the items unsorted, in container order.
        if (comparator != null) {
            Arrays.sort(mappableItemsArray, comparator)
        } else {
            ZLog.error("Tried to sort array with null comparator")
        }
        return mappableItemsArray
    }

    fun getAllSelectableSortOptionsInstance(
        enableForRentDefaultSort: Boolean
    ): List<ServerSortOrder> {
        return ServerSortOrder.getSelectableSortOrders(enableForRentDefaultSort).toList()
    }

    fun getListLabelInstance(sortOrder: ServerSortOrder?, context: Context): String? {
        return when (sortOrder) {
            ServerSortOrder.DAYS_ON_ZILLOW -> context.getString(R.string.homes_list_label_sort_by_days_on_zillow_asc)
            ServerSortOrder.RELEVANCE -> context.getString(R.string.homes_list_label_sort_by_relevance)
            ServerSortOrder.RECENTLY_CHANGED -> context.getString(R.string.homes_list_label_sort_by_recently_changed_asc)
            ServerSortOrder.PRICE_ASCENDING -> context.getString(R.string.homes_list_label_sort_by_price_asc)
            ServerSortOrder.PRICE_DESCENDING -> context.getString(R.string.homes_list_label_sort_by_price_desc)
            ServerSortOrder.BEDROOMS -> context.getString(R.string.homes_list_label_sort_by_beds_desc)
            ServerSortOrder.BATHROOMS -> context.getString(R.string.homes_list_label_sort_by_baths_desc)
            ServerSortOrder.LIVING_AREA -> context.getString(R.string.homes_list_label_sort_by_sqft_desc)
            ServerSortOrder.LOT_AREA -> context.getString(R.string.homes_list_label_sort_by_lot_size_desc)
            ServerSortOrder.YEAR_BUILT -> context.getString(R.string.homes_list_label_sort_by_year_desc)
            ServerSortOrder.SAVED_DATE -> context.getString(R.string.saved_date_title_case)
            ServerSortOrder.RENTAL_DEFAULT -> context.getString(R.string.homes_list_label_sort_by_default)
            else -> {
                // A null sortOrder also ends up here and returns null.
                ZLog.info("Unrecognized sort order: $sortOrder")
                null
            }
        }
    }

    fun setServerSortOrderInstance(
        serverSortOrder: ServerSortOrder,
        alert: Boolean,
        isUserSelected: Boolean
    ) {
        // Setting the same order again does nothing: nothing is written, no listeners are called
        // and nothing is tracked.
        if (this.serverSortOrder != serverSortOrder) {
            ZLog.info("Changing the server sort order to: ${serverSortOrder.name} with asc: ${serverSortOrder.isAscending}")
            this.serverSortOrder = serverSortOrder
            // The name is written only if the flag was already true when this call began. The flag
            // itself is set further down.
            if (hasUserChangedSortInstance()) {
                PreferenceUtil.setString(
                    R.string.pref_key_sort_order_string,
                    this.serverSortOrder.name
                )
            }
            // Listeners run after the new order is stored and persisted, so they read the new
            // value.
            if (alert) {
                for (listener in sortOrderListeners) {
                    listener.onServerSortOrderChanged()
                }
            }
            // Analytics and the user flag are touched only for user-driven changes. Loading from
            // disk and filter defaults skip both.
            if (isUserSelected) {
                zillowAnalyticsInterface.trackServerSortOrderChange(
                    getSortOrderEventActionInstance(serverSortOrder),
                    null
                )
                if (!hasUserChangedSortInstance()) {
                    setHasUserChangedSort(true)
                }
            }
        }
    }

    fun getServerSortOrderInstance(): ServerSortOrder {
        return serverSortOrder
    }

    /**
     * Loads the persisted server sort order into [serverSortOrder], if it exists.
     */
    private fun loadSortOrderFromDiskInstance() {
        // No saved preference leaves the order from the constructor or the filter in place.
        val storedString =
            PreferenceUtil.getString(R.string.pref_key_sort_order_string, null) ?: return
        val sortOrderFromStorage: ServerSortOrder
        try {
            // The stored string is an enum constant name, as written by
            // setServerSortOrderInstance. An unknown name throws, and the current order is kept.
            sortOrderFromStorage = ServerSortOrder.valueOf(storedString)
        } catch (e: IllegalArgumentException) {
            ZLog.warn("$storedString is not a valid server sort order. ${e.message}")
            return
        }
        // No alert and no analytics, and the user flag is left unchanged, because this restores a
        // saved choice rather than making a new one.
        setServerSortOrderInstance(sortOrderFromStorage, false, false)
    }

    fun getSortOrderCustomDimensionFromInstance(): String {
        // Any order not listed here reports the same value as RECENTLY_CHANGED, including
        // SAVED_DATE and RENTAL_DEFAULT.
        return when (serverSortOrder) {
            ServerSortOrder.PRICE_ASCENDING -> "pricea"
            ServerSortOrder.PRICE_DESCENDING -> "priced"
            ServerSortOrder.BEDROOMS -> "beds"
            ServerSortOrder.BATHROOMS -> "baths"
            ServerSortOrder.LIVING_AREA -> "size"
            ServerSortOrder.LOT_AREA -> "lot"
            ServerSortOrder.DAYS_ON_ZILLOW -> "days"
            ServerSortOrder.YEAR_BUILT -> "built"
            ServerSortOrder.RECENTLY_CHANGED -> "mostrecentchange"
            ServerSortOrder.RELEVANCE -> "globalrelevanceex"
            else -> "mostrecentchange"
        }
    }

    /**
     * RECENTLY_CHANGED and any unlisted order both fall through to "Recently Changed".
     */
    fun getSortOrderEventActionInstance(sortOrder: ServerSortOrder): String {
        return when (sortOrder) {
            ServerSortOrder.PRICE_DESCENDING -> "Price:High"
            ServerSortOrder.PRICE_ASCENDING -> "Price:Low"
            ServerSortOrder.RELEVANCE -> "Relevance"
            ServerSortOrder.BEDROOMS -> "Beds"
            ServerSortOrder.BATHROOMS -> "Baths"
            ServerSortOrder.LIVING_AREA -> "Square Feet"
            ServerSortOrder.LOT_AREA -> "Lot Size"
            ServerSortOrder.DAYS_ON_ZILLOW -> "Days on Z"
            ServerSortOrder.YEAR_BUILT -> "Year Built"
            ServerSortOrder.SAVED_DATE -> "Saved Date"
            ServerSortOrder.RENTAL_DEFAULT -> "Default"
            else -> "Recently Changed"
        }
    }

    /**
     * The preference is written before the field is updated, so the choice survives a restart.
     */
    private fun setHasUserChangedSort(hasChangedSort: Boolean) {
        PreferenceUtil.setBoolean(R.string.pref_key_has_user_selected_sort_order, hasChangedSort)
        userChangedSort = hasChangedSort
    }

    fun hasUserChangedSortInstance(): Boolean {
        return userChangedSort
    }

    fun addSortOrderListenerInstance(listener: SortOrderListener) {
        sortOrderListeners.add(listener)
    }

    fun removeSortOrderListenerInstance(listener: SortOrderListener) {
        sortOrderListeners.remove(listener)
    }

    fun showCustomSortDialogInstance(
        fragmentManager: FragmentManager,
        options: Array<String>?,
        initialItem: Int,
        listener: DialogUtil.SingleSelectDialogListener?
    ) {
        val dialogOptions = DialogFragmentUtil.SingleSelectDialogOptions()
            .setTitleId(R.string.server_sort_dialog_title)
            .setStringOptions(options)
            .setInitialItem(initialItem)
            .setListener(listener)
        val dialog =
            DialogFragmentUtil.createDialog(dialogOptions, true)
        // Every sort dialog is shown under the fixed "dialog" tag.
        dialog.show(fragmentManager, "dialog")
        // The open is tracked only after show() has been called on the dialog.
        zillowAnalyticsInterface.trackSortOrderOpened()
    }

    interface ComparatorWithValue<T> : Comparator<T> {
        fun getCompareValue(obj: T): Int
    }

    @StabilityInferred(parameters = 1)
    abstract class CompareMappableItems : ComparatorWithValue<MappableItem> {
        private val ascending: Boolean

        /**
         * Constructor for comparators that compare MappableItems.
         * @param ascending whether or not to compare in increasing order
         */
        constructor(ascending: Boolean = true) {
            this.ascending = ascending
        }

        override fun compare(mappableItem1: MappableItem, mappableItem2: MappableItem): Int {
            val compareValue1 = getCompareValue(mappableItem1)
            val compareValue2 = getCompareValue(mappableItem2)

            // A negative result places the first item earlier. Descending order just swaps the
            // operands.
            return if (ascending) {
                compareValue1 - compareValue2
            } else {
                compareValue2 - compareValue1
            }
        }
    }

    @StabilityInferred(parameters = 0)
    class CompareMappableItemsByDistance constructor(private val lastLocation: ZGeoPoint) :
        CompareMappableItems(true) {
        override fun getCompareValue(obj: MappableItem): Int {
            // Distance in tenths of a mile, truncated. For example, 1.25 miles × 10 = 12.5, which
            // becomes 12.
            return (MILES_MULTIPLIER * ZGeoRect.distanceInMiles(obj.location, lastLocation)).toInt()
        }

        /**
         * Overrides the base comparison and orders by distanceFrom directly, nearest first.
         */
        override fun compare(mappableItem1: MappableItem, mappableItem2: MappableItem): Int {
            return mappableItem1.location.distanceFrom(lastLocation) -
                    mappableItem2.location.distanceFrom(
                        lastLocation
                    )
        }
    }

    private fun getDistanceToLocationMappableItemComparator(location: ZGeoPoint): CompareMappableItems {
        return CompareMappableItemsByDistance(location)
    }

    /**
     * Interface for listening to updates to the [ServerSortOrder].
     */
    interface SortOrderListener {
        fun onServerSortOrderChanged()
    }

    /**
     * Sets which sort orders are currently selectable based on the search filter.
     * Resets the server sort to Days on Zillow based on certain conditions.
     * @param filter the current [HomeSearchFilter]
     * @return true if there was a change, false if nothing was changed
     */
    fun setSelectableSortValuesInstance(filter: HomeSearchFilter): Boolean {
        val isForSale = filter.isIncludeForSale || filter.isIncludeAnyPreMarket
        // Relevance is selectable only for a purely for-sale or pre-market search. Any rentals or
        // recently sold homes in the filter turn it off.
        if (!filter.isIncludeRentals && !filter.isIncludeRecentlySold && isForSale) {
            val relevance = ServerSortOrder.RELEVANCE
            var changed = false
            // isSelectable is a mutable property on a shared enum constant, so the change is
            // visible to every caller in the process.
            if (!relevance.isSelectable) {
                relevance.setIsSelectable(true)
                changed = true
            }
            // Relevance becomes the sort only while the user has never picked one. A user's choice
            // is never overridden here.
            if (!hasUserChangedSortInstance()) {
                setServerSortOrderInstance(relevance, true, false)
            }
            // Only reports whether selectability changed. A change of sort order alone returns
            // false.
            return changed
        } else {
            val relevance = ServerSortOrder.RELEVANCE
            // Acts only on the switch from selectable to not selectable. If relevance was already
            // off, nothing happens and false is returned.
            if (relevance.isSelectable) {
                relevance.setIsSelectable(false)

                // reset to Days on Zillow if we're using relevance or the user hasn't changed from a default
                if (serverSortOrder == relevance || !hasUserChangedSortInstance()) {
                    // Falls back to Days on Zillow when relevance was in use, or when the user has
                    // never chosen a sort.
                    setServerSortOrderInstance(ServerSortOrder.DAYS_ON_ZILLOW, true, false)
                }
                return true
            }
        }
        return false
    }
}
