/*
 * Wraps the ViewModel class contribution in a Dagger Factory. get calls the static method, which
 * reads the class from TangleAppScope_VMInject_Module and throws with the given message if that
 * result is null.
 */
package com.galvedex.android.feature.econsent.econsent.esignature

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import dagger.internal.Factory
import dagger.internal.Preconditions

@StabilityInferred(parameters = 1)
public object TangleAppScope_VMInject_Module_Provide_EconsentSignatureViewModelKeyFactory :
    Factory<Class<out ViewModel>> {
  public override fun `get`(): Class<out ViewModel> = provide_EconsentSignatureViewModelKey()

  @JvmStatic
  public fun provide_EconsentSignatureViewModelKey(): Class<out ViewModel> =
      Preconditions.checkNotNull(TangleAppScope_VMInject_Module.provide_EconsentSignatureViewModelKey(),
          "Cannot return null from a non-@Nullable @Provides method")
}
