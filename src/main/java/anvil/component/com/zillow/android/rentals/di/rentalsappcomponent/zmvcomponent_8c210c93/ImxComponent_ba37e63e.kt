/*
 * Declares the unmerged Imx subcomponent, nested under ZmvComponent. Anvil merges ImxAnvilScope
 * contributions into MergedImxComponent_ba37e63e.
 */
package anvil.component.com.zillow.android.rentals.di.rentalsappcomponent.zmvcomponent_8c210c93

import com.squareup.anvil.annotations.MergeSubcomponent
import com.squareup.anvil.annotations.internal.InternalContributedSubcomponentMarker
import com.galvedex.android.di.ImxAnvilScope
import com.galvedex.android.di.ImxComponent

/**
 * ImxComponent.Parent, named as contributor, is implemented by MergedZmvComponent_8c210c93.
 */
@MergeSubcomponent(scope = ImxAnvilScope::class)
@InternalContributedSubcomponentMarker(
    contributor = ImxComponent.Parent::class,
    originClass = ImxComponent::class,
    componentFactory = ImxComponent.Factory::class
)
public interface ImxComponent_ba37e63e : ImxComponent
