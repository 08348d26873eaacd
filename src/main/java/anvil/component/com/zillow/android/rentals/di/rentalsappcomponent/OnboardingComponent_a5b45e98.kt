/*
 * Declares the unmerged OnboardingComponent subcomponent. Anvil folds every module and interface
 * contributed to OnboardingAnvilScope into MergedOnboardingComponent_a5b45e98.
 */
package anvil.component.com.zillow.android.rentals.di.rentalsappcomponent

import com.squareup.anvil.annotations.MergeSubcomponent
import com.squareup.anvil.annotations.internal.InternalContributedSubcomponentMarker
import com.galvedex.android.onboarding.di.component.OnboardingComponent
import com.galvedex.android.onboarding.di.scope.OnboardingAnvilScope

/**
 * The contributor is OnboardingComponent.Parent, so the parent component reaches this subcomponent
 * through that interface.
 */
@MergeSubcomponent(scope = OnboardingAnvilScope::class)
@InternalContributedSubcomponentMarker(
    contributor = OnboardingComponent.Parent::class,
    originClass = OnboardingComponent::class,
    componentFactory = OnboardingComponent.Factory::class
)
public interface OnboardingComponent_a5b45e98 : OnboardingComponent
