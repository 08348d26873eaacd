package com.galvedex.android.owner.dashboard.latest.activity.view

import com.galvedex.android.anvil.AppScope
import com.squareup.anvil.annotations.ContributesTo

/**
 * Entry point of the owner dashboard's latest activity composables into the app's graph. No caller reads a member from it.
 */
@ContributesTo(AppScope::class)
interface LatestActivityComposableEntryPoint
