package com.galvedex.android.ui.base.mappable

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope

/**
 * The app graph's entry for the map marker type choice. [getMapMarkerType] needs nothing from the
 * graph, so this declares no members.
 */
@ContributesTo(AppScope::class)
interface GetMapMarkerTypeInjector
