/*
 * Gives HdpComposeActivitySubComponent its concrete Dagger form, one level below the view-model
 * subcomponent. It installs the module Anvil merged for AnvilHdpComposeActivityScope, and its
 * Factory matches HdpComposeActivitySubComponent.Factory. The parent reaches it through
 * HdpComposeActivitySubComponent.Parent, which the view-model subcomponent implements.
 */
package anvil.component.com.zillow.android.rentals.di.rentalsappcomponent.hdpcomposeviewmodelsubcomponent_4b8ad5f0

import anvil.module.com.zillow.android.rentals.di.rentalsappcomponent.hdpcomposeviewmodelsubcomponent_4b8ad5f0.MergedHdpComposeActivitySubComponent_78b83f1cAnvilModule
import com.squareup.anvil.annotations.internal.InternalContributedSubcomponentMarker
import com.squareup.anvil.annotations.internal.InternalMergedTypeMarker
import com.galvedex.android.hdp.anvil.AnvilHdpComposeActivityScope
import com.galvedex.android.hdpentry.impl.activity.HdpComposeActivitySubComponent
import dagger.Subcomponent

/**
 * The module's package mirrors this one's nesting under hdpcomposeviewmodelsubcomponent_4b8ad5f0,
 * so moving either out of step breaks the import.
 */
@Subcomponent(modules = [MergedHdpComposeActivitySubComponent_78b83f1cAnvilModule::class])
@InternalMergedTypeMarker(
    originClass = HdpComposeActivitySubComponent_78b83f1c::class,
    scope = AnvilHdpComposeActivityScope::class
)
@InternalContributedSubcomponentMarker(
    contributor = HdpComposeActivitySubComponent.Parent::class,
    originClass = HdpComposeActivitySubComponent::class,
    componentFactory = HdpComposeActivitySubComponent.Factory::class
)
/**
 * Inheriting HdpComposeActivitySubComponent_78b83f1c pulls in every interface Anvil merged for the
 * activity scope.
 */
public interface MergedHdpComposeActivitySubComponent_78b83f1c :
    HdpComposeActivitySubComponent_78b83f1c {
  /**
   * Dagger implements this factory, and it is usable wherever
   * HdpComposeActivitySubComponent.Factory is expected.
   */
  @Subcomponent.Factory
  public interface Factory : HdpComposeActivitySubComponent.Factory
}
