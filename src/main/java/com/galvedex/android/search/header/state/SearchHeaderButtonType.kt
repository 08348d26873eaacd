package com.galvedex.android.search.header.state

/**
 * The buttons of the search header over the map.
 */
sealed interface SearchHeaderButtonType

/**
 * The round icon buttons of the search header.
 */
sealed interface SearchHeaderIconButtonType : SearchHeaderButtonType

/** Starts drawing a search area on the map. */
data object DrawButton : SearchHeaderIconButtonType

/** Searches around the user's current location. */
data object LocationButton : SearchHeaderIconButtonType

/** Opens the commute locations. */
data object MultiCommuteButton : SearchHeaderIconButtonType

/** Opens the map options (street or satellite, climate layers). */
data object MapLayersToggle : SearchHeaderIconButtonType

/** Saves the current search. */
data object SaveSearchButton : SearchHeaderButtonType
