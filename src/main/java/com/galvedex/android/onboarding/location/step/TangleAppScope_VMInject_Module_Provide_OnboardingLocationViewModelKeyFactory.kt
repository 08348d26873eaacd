/*
 * Wraps the app-scope key method in a Dagger Factory: get calls the static method, which calls the
 * module and throws with the given message if the result is null.
 */
package com.galvedex.android.onboarding.location.step

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import dagger.internal.Factory
import dagger.internal.Preconditions

@StabilityInferred(parameters = 1)
object TangleAppScope_VMInject_Module_Provide_OnboardingLocationViewModelKeyFactory :
    Factory<Class<out ViewModel>> {
    override fun get(): Class<out ViewModel> = provide_OnboardingLocationViewModelKey()

    /**
     * JvmStatic lets Java callers reach this without going through the object instance.
     */
    @JvmStatic
    fun provide_OnboardingLocationViewModelKey(): Class<out ViewModel> =
        Preconditions.checkNotNull(
            TangleAppScope_VMInject_Module.provide_OnboardingLocationViewModelKey(),
            "Cannot return null from a non-@Nullable @Provides method"
        )
}
