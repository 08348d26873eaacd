/*
 * Dagger factory that returns the ViewModel class key from TangleAppScope_VMInject_Module's
 * provider method.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.viewmodel

import androidx.lifecycle.ViewModel
import dagger.internal.Factory
import dagger.internal.Preconditions

object TangleAppScope_VMInject_Module_Provide_SrpContactFormViewModelKeyFactory : Factory<Class<out ViewModel>> {
  override fun `get`(): Class<out ViewModel> = provide_SrpContactFormViewModelKey()

  /**
   * checkNotNull throws with the given message if that provider method ever returns null.
   */
  @JvmStatic
  fun provide_SrpContactFormViewModelKey(): Class<out ViewModel> =
      Preconditions.checkNotNull(
          TangleAppScope_VMInject_Module.provide_SrpContactFormViewModelKey(),
          "Cannot return null from a non-@Nullable @Provides method"
      )
}
