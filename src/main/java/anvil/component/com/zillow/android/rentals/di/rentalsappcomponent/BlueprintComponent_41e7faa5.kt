/*
 * Declares the unmerged Blueprint subcomponent. Anvil collects every module and interface
 * contributed to BlueprintAnvilScope into MergedBlueprintComponent_41e7faa5, which is the form
 * Dagger builds.
 */
package anvil.component.com.zillow.android.rentals.di.rentalsappcomponent

import com.squareup.anvil.annotations.MergeSubcomponent
import com.squareup.anvil.annotations.internal.InternalContributedSubcomponentMarker
import com.galvedex.android.floorplan.di.BlueprintAnvilScope
import com.galvedex.android.floorplan.di.BlueprintComponent

/**
 * The marker records BlueprintComponent.Parent as the contributor and BlueprintComponent.Factory
 * as the way to create this subcomponent.
 */
@MergeSubcomponent(scope = BlueprintAnvilScope::class)
@InternalContributedSubcomponentMarker(
    contributor = BlueprintComponent.Parent::class,
    originClass = BlueprintComponent::class,
    componentFactory = BlueprintComponent.Factory::class
)
public interface BlueprintComponent_41e7faa5 : BlueprintComponent
