package com.galvedex.android.re.ui

import android.content.Context
import com.galvedex.android.data.HomeSearchFilter

/**
 * Saved search operations shared outside the REUI pages.
 */
interface SaveSearchUtilInterface {
    /**
     * The name a saved search of [searchFilter] is given: where the search is (its school,
     * regions or the place nearest its bounds).
     */
    fun getLocationDescription(
        context: Context,
        searchFilter: HomeSearchFilter,
    ): String
}
