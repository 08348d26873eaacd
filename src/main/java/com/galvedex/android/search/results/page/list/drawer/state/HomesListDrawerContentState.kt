/*
 * Models the single kind of content the homes list drawer shows, with each case fixing whether the
 * drawer must be forced to collapse. Only HomesList carries data: the list state plus NLS and
 * school details.
 */
package com.galvedex.android.search.results.page.list.drawer.state

import com.galvedex.android.propertylist.ui.list.state.HomesListState

/**
 * Content state of the homes list drawer.
 */
sealed class HomesListDrawerContentState(val forceDrawerCollapse: Boolean = false) {
    data object Hidden : HomesListDrawerContentState(forceDrawerCollapse = false)

    data object Loading : HomesListDrawerContentState(forceDrawerCollapse = false)

    data object GibberishNLS : HomesListDrawerContentState(forceDrawerCollapse = false)

    data object NoResults : HomesListDrawerContentState(forceDrawerCollapse = false)

    /**
     * NoOpenHouses, Error and ZoomedOut are the only cases that force the drawer to collapse;
     * every other case leaves it free.
     */
    data object NoOpenHouses : HomesListDrawerContentState(forceDrawerCollapse = true)

    data object Error : HomesListDrawerContentState(forceDrawerCollapse = true)

    data object ZoomedOut : HomesListDrawerContentState(forceDrawerCollapse = true)

    data class HomesList(
        val homesListState: HomesListState,
        val isPartialNLSResponse: Boolean,
        val schoolName: String?,
        val schoolHasAttendanceZone: Boolean,
    ) : HomesListDrawerContentState(forceDrawerCollapse = false)
}
