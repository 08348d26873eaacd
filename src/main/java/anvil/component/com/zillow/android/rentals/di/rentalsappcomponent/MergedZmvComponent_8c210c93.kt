/*
 * Gives ZmvComponent its concrete Dagger form with the module Anvil merged for ZmvAnvilScope. It
 * also extends ImxComponent.Parent, making it the parent of the Imx subcomponent whose files sit
 * in the zmvcomponent_8c210c93 package.
 */
package anvil.component.com.zillow.android.rentals.di.rentalsappcomponent

import anvil.module.com.zillow.android.rentals.di.rentalsappcomponent.MergedZmvComponent_8c210c93AnvilModule
import com.squareup.anvil.annotations.internal.InternalContributedSubcomponentMarker
import com.squareup.anvil.annotations.internal.InternalMergedTypeMarker
import com.galvedex.android.di.ImxComponent
import com.galvedex.android.zmv.di.ZmvAnvilScope
import com.galvedex.android.zmv.di.ZmvComponent
import dagger.Subcomponent

@Subcomponent(modules = [MergedZmvComponent_8c210c93AnvilModule::class])
@InternalMergedTypeMarker(
    originClass = ZmvComponent_8c210c93::class,
    scope = ZmvAnvilScope::class
)
@InternalContributedSubcomponentMarker(
    contributor = ZmvComponent.Parent::class,
    originClass = ZmvComponent::class,
    componentFactory = ZmvComponent.Factory::class
)
/**
 * The extra supertype ImxComponent.Parent is how the Imx subcomponent gets attached to this one.
 */
public interface MergedZmvComponent_8c210c93 : ZmvComponent_8c210c93,
    ImxComponent.Parent {
  /**
   * This factory extends ZmvComponent.Factory, matching the componentFactory recorded in the
   * marker.
   */
  @Subcomponent.Factory
  public interface Factory : ZmvComponent.Factory
}
