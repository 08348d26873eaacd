package com.galvedex.android.propertylist.ui.list.items

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.propertycard.PropertyCard

/**
 * What the homes list's property cards take from the app's graph.
 */
@ContributesTo(AppScope::class)
interface PropertyCardInjector {
    val propertyCard: PropertyCard
}
