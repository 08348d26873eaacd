package com.galvedex.android.maps.di

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope

/**
 * Entry point of the app graph for the map screens. The app component extends it.
 */
@ContributesTo(AppScope::class)
interface MapInjector
