package com.galvedex.android.owner.dashboard.core.view

import com.galvedex.android.anvil.AppScope
import com.squareup.anvil.annotations.ContributesTo

/**
 * Entry point of the owner dashboard's market insights composables into the app's graph. No caller reads a member from it.
 */
@ContributesTo(AppScope::class)
interface MarketInsightsComposableEntryPoint
