package com.galvedex.android.save.homes.list.screen.navigation

import kotlinx.serialization.Serializable

/**
 * Start destination of the saved homes nav graph: the saved homes list.
 */
@Serializable
object SavedHomesListRoute
