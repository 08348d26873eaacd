package com.galvedex.android.onboarding.di.component

import com.galvedex.android.anvil.AppScope
import com.galvedex.android.onboarding.di.scope.OnboardingAnvilScope
import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo

/**
 * DI component for one onboarding flow, a child of the app component; contributions to
 * [OnboardingAnvilScope] are merged into it.
 */
@ContributesSubcomponent(
    parentScope = AppScope::class,
    scope = OnboardingAnvilScope::class
)
interface OnboardingComponent {

    @ContributesSubcomponent.Factory
    interface Factory {
        fun create(): OnboardingComponent
    }

    @ContributesTo(AppScope::class)
    interface Parent {
        fun onboardingComponent(): Factory
    }
}
