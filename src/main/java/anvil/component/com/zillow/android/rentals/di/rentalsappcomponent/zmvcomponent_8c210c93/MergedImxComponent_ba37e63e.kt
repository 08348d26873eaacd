/*
 * Gives ImxComponent its concrete Dagger form under the Zmv subcomponent. It installs the module
 * Anvil merged for ImxAnvilScope and declares a Factory that extends ImxComponent.Factory.
 */
package anvil.component.com.zillow.android.rentals.di.rentalsappcomponent.zmvcomponent_8c210c93

import anvil.module.com.zillow.android.rentals.di.rentalsappcomponent.zmvcomponent_8c210c93.MergedImxComponent_ba37e63eAnvilModule
import com.squareup.anvil.annotations.internal.InternalContributedSubcomponentMarker
import com.squareup.anvil.annotations.internal.InternalMergedTypeMarker
import com.galvedex.android.di.ImxAnvilScope
import com.galvedex.android.di.ImxComponent
import dagger.Subcomponent

/**
 * The merged type marker ties this type back to ImxComponent_ba37e63e through the shared _ba37e63e
 * suffix.
 */
@Subcomponent(modules = [MergedImxComponent_ba37e63eAnvilModule::class])
@InternalMergedTypeMarker(
    originClass = ImxComponent_ba37e63e::class,
    scope = ImxAnvilScope::class
)
@InternalContributedSubcomponentMarker(
    contributor = ImxComponent.Parent::class,
    originClass = ImxComponent::class,
    componentFactory = ImxComponent.Factory::class
)
public interface MergedImxComponent_ba37e63e : ImxComponent_ba37e63e {
  @Subcomponent.Factory
  public interface Factory : ImxComponent.Factory
}
