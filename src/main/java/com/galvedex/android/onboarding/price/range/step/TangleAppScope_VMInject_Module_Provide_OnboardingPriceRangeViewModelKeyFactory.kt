/*
 * Dagger factory for that set entry. get delegates to the static provider, which calls the module
 * function and fails with the given message if it ever returns null.
 */
package com.galvedex.android.onboarding.price.range.step

import androidx.lifecycle.ViewModel
import dagger.internal.Factory
import dagger.internal.Preconditions

object TangleAppScope_VMInject_Module_Provide_OnboardingPriceRangeViewModelKeyFactory :
    Factory<Class<out ViewModel>> {
    override fun `get`(): Class<out ViewModel> = provide_OnboardingPriceRangeViewModelKey()

    @JvmStatic
    fun provide_OnboardingPriceRangeViewModelKey(): Class<out ViewModel> =
            Preconditions.checkNotNull(TangleAppScope_VMInject_Module.provide_OnboardingPriceRangeViewModelKey(), "Cannot return null from a non-@Nullable @Provides method")
}
