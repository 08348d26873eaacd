package com.galvedex.android.owner.dashboard.listing.rental.view

import com.galvedex.android.anvil.AppScope
import com.squareup.anvil.annotations.ContributesTo

/**
 * Entry point of the owner dashboard's list-your-rental composables into the app's graph. No caller reads a member from it.
 */
@ContributesTo(AppScope::class)
interface ListRentalComposableEntryPoint
