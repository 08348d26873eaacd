/*
 * Gives OnboardingComponent its concrete Dagger form. The module list holds what Anvil merged from
 * contributions to OnboardingAnvilScope, and the Factory extends OnboardingComponent.Factory so
 * Dagger's implementation fits that type.
 */
package anvil.component.com.zillow.android.rentals.di.rentalsappcomponent

import anvil.module.com.zillow.android.rentals.di.rentalsappcomponent.MergedOnboardingComponent_a5b45e98AnvilModule
import com.squareup.anvil.annotations.internal.InternalContributedSubcomponentMarker
import com.squareup.anvil.annotations.internal.InternalMergedTypeMarker
import com.galvedex.android.onboarding.di.component.OnboardingComponent
import com.galvedex.android.onboarding.di.scope.OnboardingAnvilScope
import dagger.Subcomponent

/**
 * The merged module's name carries the same _a5b45e98 suffix as the interface named in
 * InternalMergedTypeMarker, which keeps the three types matched.
 */
@Subcomponent(modules = [MergedOnboardingComponent_a5b45e98AnvilModule::class])
@InternalMergedTypeMarker(
    originClass = OnboardingComponent_a5b45e98::class,
    scope = OnboardingAnvilScope::class
)
@InternalContributedSubcomponentMarker(
    contributor = OnboardingComponent.Parent::class,
    originClass = OnboardingComponent::class,
    componentFactory = OnboardingComponent.Factory::class
)
public interface MergedOnboardingComponent_a5b45e98 :
    OnboardingComponent_a5b45e98 {
  @Subcomponent.Factory
  public interface Factory : OnboardingComponent.Factory
}
