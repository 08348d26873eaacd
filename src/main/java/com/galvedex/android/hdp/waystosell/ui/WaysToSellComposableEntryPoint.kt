package com.galvedex.android.hdp.waystosell.ui

import com.galvedex.android.anvil.AppScope
import com.squareup.anvil.annotations.ContributesTo

/**
 * Entry point of the ways-to-sell composables into the app's graph. No caller reads a member from it.
 */
@ContributesTo(AppScope::class)
interface WaysToSellComposableEntryPoint
