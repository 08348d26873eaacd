package com.galvedex.android.ui.base.mappable.building

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope

/**
 * The app graph's entry for building map items. A [BuildingMapItem] takes its helpers through the
 * marker, launcher and UI injectors, so this one declares none of its own.
 */
@ContributesTo(AppScope::class)
interface BuildingMapItemInjector
