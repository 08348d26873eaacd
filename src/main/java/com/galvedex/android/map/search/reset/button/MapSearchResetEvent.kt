package com.galvedex.android.map.search.reset.button

/**
 * What a tap on the map's search reset button asks for.
 */
sealed class MapSearchResetEvent {
    /** Search the area the map now shows. */
    data object SearchHereButtonClicked : MapSearchResetEvent()

    /** Move the map back to the searched region. */
    data object RecenterButtonClicked : MapSearchResetEvent()
}
