package com.galvedex.android.schools.map

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope

/**
 * Entry point of the app graph for the school cards of the map. The app component extends it.
 */
@ContributesTo(AppScope::class)
interface SchoolCardInjector
