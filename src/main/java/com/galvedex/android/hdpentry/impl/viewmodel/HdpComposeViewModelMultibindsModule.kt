package com.galvedex.android.hdpentry.impl.viewmodel

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.framework.ui.HdpNavigationCommand
import com.galvedex.android.hdpentry.HdpVariantPlugin
import com.galvedex.android.rentals.analytics.RentalDetailPageViewTracker
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.MappableItemID
import dagger.Module
import dagger.multibindings.Multibinds

/**
 * Declares the listing page's multibound collections, so the view model and the navigation handler
 * of this component get them even while no variant plugin, view tracker or navigation command is
 * bound into them.
 */
@Module
@ContributesTo(AnvilHdpComposeViewModelScope::class)
interface HdpComposeViewModelMultibindsModule {
    @Multibinds
    fun hdpVariantPluginsWithIds(): Set<HdpVariantPlugin<MappableItemID>>

    @Multibinds
    fun hdpVariantPluginsWithItems(): Set<HdpVariantPlugin<MappableItem>>

    @Multibinds
    fun rentalDetailPageViewTrackers(): Set<RentalDetailPageViewTracker>

    @Multibinds
    fun hdpNavigationCommands(): Set<HdpNavigationCommand>
}
