/*
 * Provides the same ViewModel class key as a Dagger Factory. get delegates to the static provider,
 * which calls the module method and fails on a null result through Preconditions.checkNotNull with
 * the given message.
 */
package com.galvedex.android.onboarding.bedrooms.step

import androidx.lifecycle.ViewModel
import dagger.internal.Factory
import dagger.internal.Preconditions

public object TangleAppScope_VMInject_Module_Provide_OnboardingBedroomsViewModelKeyFactory :
    Factory<Class<out ViewModel>> {
  override fun `get`(): Class<out ViewModel> = provide_OnboardingBedroomsViewModelKey()

  @JvmStatic
  public fun provide_OnboardingBedroomsViewModelKey(): Class<out ViewModel> =
      Preconditions.checkNotNull(
          TangleAppScope_VMInject_Module.provide_OnboardingBedroomsViewModelKey(),
          "Cannot return null from a non-@Nullable @Provides method"
      )
}
