/*
 * Turns either an explicit pill count or a search filter into the filters button state, which
 * holds a count and its plural label.
 */
package com.galvedex.android.searchbar.ui.state

import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.home.search.filter.util.getFilterChangeCount
import com.galvedex.android.resource.provider.QuantityStringProvider
import com.galvedex.android.searchbar.R
import javax.inject.Inject

class FiltersButtonStateBuilder @Inject constructor(
    private val quantityStringProvider: QuantityStringProvider,
) {
    fun build(filter: HomeSearchFilter?, pillCount: Int?): FiltersButtonState {
        // A non-null pillCount wins even when a filter is given, so (filter, 3) gives 3. With
        // neither, the count is 0.
        val filterCount: Int = when {
            pillCount != null -> pillCount
            filter != null -> filter.getFilterChangeCount()
            else -> 0
        }
        // filterCount is passed twice: once to choose the plural form and once as the format
        // argument placed in the text.
        val countStr = quantityStringProvider.getQuantityString(
            R.plurals.filterCounts,
            filterCount,
            filterCount,
        )
        return FiltersButtonState(
            filterCount,
            countStr,
        )
    }
}
