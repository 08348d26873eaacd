/*
 * Dagger factory for the class-key binding: get() delegates to the static method, which calls the
 * module function and throws with a message if that returns null.
 */
package com.galvedex.android.onboarding.listing.type.step

import androidx.lifecycle.ViewModel
import dagger.internal.Factory
import dagger.internal.Preconditions

public object TangleAppScope_VMInject_Module_Provide_OnboardingListingTypeViewModelKeyFactory :
  Factory<Class<out ViewModel>> {
  override fun `get`(): Class<out ViewModel> = provide_OnboardingListingTypeViewModelKey()

  @JvmStatic
  public fun provide_OnboardingListingTypeViewModelKey(): Class<out ViewModel> =
      Preconditions.checkNotNull(TangleAppScope_VMInject_Module.provide_OnboardingListingTypeViewModelKey(),
      "Cannot return null from a non-@Nullable @Provides method")
}
