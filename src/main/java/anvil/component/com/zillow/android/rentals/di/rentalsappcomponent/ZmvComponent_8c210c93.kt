/*
 * Declares the unmerged ZmvComponent subcomponent, whose ZmvAnvilScope contributions Anvil merges
 * into MergedZmvComponent_8c210c93.
 */
package anvil.component.com.zillow.android.rentals.di.rentalsappcomponent

import com.squareup.anvil.annotations.MergeSubcomponent
import com.squareup.anvil.annotations.internal.InternalContributedSubcomponentMarker
import com.galvedex.android.zmv.di.ZmvAnvilScope
import com.galvedex.android.zmv.di.ZmvComponent

/**
 * The marker records OnboardingComponent's sibling pattern here: ZmvComponent.Parent as
 * contributor and ZmvComponent.Factory as creator.
 */
@MergeSubcomponent(scope = ZmvAnvilScope::class)
@InternalContributedSubcomponentMarker(
    contributor = ZmvComponent.Parent::class,
    originClass = ZmvComponent::class,
    componentFactory = ZmvComponent.Factory::class
)
public interface ZmvComponent_8c210c93 : ZmvComponent
