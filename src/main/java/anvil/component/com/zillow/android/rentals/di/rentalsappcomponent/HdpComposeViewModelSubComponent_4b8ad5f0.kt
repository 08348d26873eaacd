/*
 * Declares the unmerged HdpComposeViewModelSubComponent. Anvil merges contributions to
 * AnvilHdpComposeViewModelScope into MergedHdpComposeViewModelSubComponent_4b8ad5f0, and that
 * merged type also parents the activity-level subcomponent.
 */
package anvil.component.com.zillow.android.rentals.di.rentalsappcomponent

import com.squareup.anvil.annotations.MergeSubcomponent
import com.squareup.anvil.annotations.internal.InternalContributedSubcomponentMarker
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdpentry.impl.viewmodel.HdpComposeViewModelSubComponent

/**
 * The shared suffix _4b8ad5f0 ties this interface to its merged counterpart and to the nested
 * package that holds the activity subcomponent.
 */
@MergeSubcomponent(scope = AnvilHdpComposeViewModelScope::class)
@InternalContributedSubcomponentMarker(
    contributor = HdpComposeViewModelSubComponent.Parent::class,
    originClass = HdpComposeViewModelSubComponent::class,
    componentFactory = HdpComposeViewModelSubComponent.Factory::class
)
public interface HdpComposeViewModelSubComponent_4b8ad5f0 : HdpComposeViewModelSubComponent
