/*
 * Gives the Blueprint subcomponent its concrete Dagger form. @Subcomponent installs the module
 * Anvil assembled for BlueprintAnvilScope, and the nested Factory is the creator named in the
 * contributed-subcomponent marker.
 */
package anvil.component.com.zillow.android.rentals.di.rentalsappcomponent

import anvil.module.com.zillow.android.rentals.di.rentalsappcomponent.MergedBlueprintComponent_41e7faa5AnvilModule
import com.squareup.anvil.annotations.internal.InternalContributedSubcomponentMarker
import com.squareup.anvil.annotations.internal.InternalMergedTypeMarker
import com.galvedex.android.floorplan.di.BlueprintAnvilScope
import com.galvedex.android.floorplan.di.BlueprintComponent
import dagger.Subcomponent

/**
 * InternalMergedTypeMarker points back to BlueprintComponent_41e7faa5 and its scope, so the merged
 * and unmerged types stay paired by the shared suffix.
 */
@Subcomponent(modules = [MergedBlueprintComponent_41e7faa5AnvilModule::class])
@InternalMergedTypeMarker(
    originClass = BlueprintComponent_41e7faa5::class,
    scope = BlueprintAnvilScope::class
)
@InternalContributedSubcomponentMarker(
    contributor = BlueprintComponent.Parent::class,
    originClass = BlueprintComponent::class,
    componentFactory = BlueprintComponent.Factory::class
)
public interface MergedBlueprintComponent_41e7faa5 :
    BlueprintComponent_41e7faa5 {
  /**
   * Because it extends BlueprintComponent.Factory, this Dagger factory can be used wherever that
   * factory type is expected.
   */
  @Subcomponent.Factory
  public interface Factory : BlueprintComponent.Factory
}
