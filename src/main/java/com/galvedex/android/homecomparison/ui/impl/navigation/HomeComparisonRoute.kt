package com.galvedex.android.homecomparison.ui.impl.navigation

import kotlinx.serialization.Serializable

/**
 * The comparison table of the homes the activity was started with.
 */
@Serializable
data object HomeComparisonRoute
