/*
 * Declares the unmerged activity-level subcomponent for AnvilHdpComposeActivityScope. It sits in a
 * package nested under the view-model subcomponent because
 * MergedHdpComposeViewModelSubComponent_4b8ad5f0 is its parent.
 */
package anvil.component.com.zillow.android.rentals.di.rentalsappcomponent.hdpcomposeviewmodelsubcomponent_4b8ad5f0

import com.squareup.anvil.annotations.MergeSubcomponent
import com.squareup.anvil.annotations.internal.InternalContributedSubcomponentMarker
import com.galvedex.android.hdp.anvil.AnvilHdpComposeActivityScope
import com.galvedex.android.hdpentry.impl.activity.HdpComposeActivitySubComponent

/**
 * Contributions to AnvilHdpComposeActivityScope land in
 * MergedHdpComposeActivitySubComponent_78b83f1c, the Dagger form of this interface.
 */
@MergeSubcomponent(scope = AnvilHdpComposeActivityScope::class)
@InternalContributedSubcomponentMarker(
    contributor = HdpComposeActivitySubComponent.Parent::class,
    originClass = HdpComposeActivitySubComponent::class,
    componentFactory = HdpComposeActivitySubComponent.Factory::class
)
public interface HdpComposeActivitySubComponent_78b83f1c :
    HdpComposeActivitySubComponent
