/*
 * Immutable state of the levels filter, holding one single-story flag that is unchecked by
 * default.
 */
package com.galvedex.android.home.search.filter.forsale.ui.checkbox.state

data class LevelsFilterState(
    val isSingleStoryChecked: Boolean = false,
)
