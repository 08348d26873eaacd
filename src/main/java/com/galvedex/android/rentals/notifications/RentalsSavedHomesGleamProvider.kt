package com.galvedex.android.rentals.notifications

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.appshell.gleam.SavedHomesGleamProvider
import javax.inject.Inject

/**
 * The rentals saved homes tab shows its count only, with no gleam text.
 */
@ContributesBinding(AppScope::class)
class RentalsSavedHomesGleamProvider @Inject constructor() : SavedHomesGleamProvider {
    override fun provideGleamText(): String = ""
}
