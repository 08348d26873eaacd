package anvil.component.com.zillow.android.rentals.di.rentalsappcomponent

import com.squareup.anvil.annotations.internal.InternalContributedSubcomponentMarker
import com.squareup.anvil.annotations.internal.InternalMergedTypeMarker
import com.galvedex.android.di.ImxComponent
import com.galvedex.android.zmv.di.ZmvAnvilScope
import com.galvedex.android.zmv.di.ZmvComponent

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
 * Also implements ImxComponent.Parent, so ImxComponent hangs below this component. Its merged
 * types live in the nested zmvcomponent_8c210c93 package.
 */
public interface MergedZmvComponent_8c210c93 : ZmvComponent_8c210c93,
    ImxComponent.Parent {
  public interface Factory : ZmvComponent.Factory
}
