package com.galvedex.android.map.search.reset.button

import androidx.annotation.StringRes

/**
 * The two forms of the map's search reset button, each with its label and the event its tap sends.
 */
enum class MapSearchResetButtonType(@StringRes val labelId: Int, val onClickEvent: MapSearchResetEvent) {
    SEARCH_HERE(R.string.homes_map_search_here, MapSearchResetEvent.SearchHereButtonClicked),
    RECENTER(R.string.homes_map_recenter, MapSearchResetEvent.RecenterButtonClicked),
}
