package com.galvedex.android.save.homes.list.screen.navigation

import kotlinx.serialization.Serializable

/**
 * The compare selection screen; its homes travel through SavedHomesNavControllerImpl.pendingNavigation.
 */
@Serializable
object SavedHomesSelectionRoute
