/*
 * Gives HdpComposeViewModelSubComponent its concrete Dagger form. It installs the module Anvil
 * merged for AnvilHdpComposeViewModelScope and declares a Factory. By extending
 * HdpComposeActivitySubComponent.Parent, it becomes the component from which the activity-level
 * subcomponent hangs. That is why those files sit in the hdpcomposeviewmodelsubcomponent_4b8ad5f0
 * package beneath this one.
 */
package anvil.component.com.zillow.android.rentals.di.rentalsappcomponent

import anvil.module.com.zillow.android.rentals.di.rentalsappcomponent.MergedHdpComposeViewModelSubComponent_4b8ad5f0AnvilModule
import com.squareup.anvil.annotations.internal.InternalContributedSubcomponentMarker
import com.squareup.anvil.annotations.internal.InternalMergedTypeMarker
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.anvil.SingleInHdpComposeViewModel
import com.galvedex.android.hdpentry.impl.activity.HdpComposeActivitySubComponent
import com.galvedex.android.hdpentry.impl.viewmodel.HdpComposeViewModelSubComponent
import dagger.Subcomponent

@Subcomponent(modules = [MergedHdpComposeViewModelSubComponent_4b8ad5f0AnvilModule::class])
@SingleInHdpComposeViewModel
@InternalMergedTypeMarker(
    originClass = HdpComposeViewModelSubComponent_4b8ad5f0::class,
    scope = AnvilHdpComposeViewModelScope::class
)
@InternalContributedSubcomponentMarker(
    contributor = HdpComposeViewModelSubComponent.Parent::class,
    originClass = HdpComposeViewModelSubComponent::class,
    componentFactory = HdpComposeViewModelSubComponent.Factory::class
)
/**
 * Inheriting HdpComposeActivitySubComponent.Parent is what links the activity subcomponent to this
 * one. Dropping it would detach MergedHdpComposeActivitySubComponent_78b83f1c from its parent.
 */
public interface MergedHdpComposeViewModelSubComponent_4b8ad5f0 :
    HdpComposeViewModelSubComponent_4b8ad5f0,
    HdpComposeActivitySubComponent.Parent {
  /**
   * This Dagger factory must keep extending HdpComposeViewModelSubComponent.Factory, because that
   * factory is the one named in the marker above.
   */
  @Subcomponent.Factory
  public interface Factory : HdpComposeViewModelSubComponent.Factory
}
