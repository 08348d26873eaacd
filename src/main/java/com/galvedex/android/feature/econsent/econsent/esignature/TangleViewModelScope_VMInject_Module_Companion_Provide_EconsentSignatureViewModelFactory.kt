/*
 * Builds a new EconsentSignatureViewModel on each get. create stores the zuid provider, and get
 * hands it to the static provide method, which defers to the module's companion and throws with
 * the given message if that returns null.
 */
package com.galvedex.android.feature.econsent.econsent.esignature

import androidx.compose.runtime.internal.StabilityInferred
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

@StabilityInferred(parameters = 0)
public class
    TangleViewModelScope_VMInject_Module_Companion_Provide_EconsentSignatureViewModelFactory(
  private val zuid: Provider<String>,
) : Factory<EconsentSignatureViewModel> {
  public override fun `get`(): EconsentSignatureViewModel =
      provide_EconsentSignatureViewModel(zuid)

  public companion object {
    @JvmStatic
    public fun create(zuid: Provider<String>):
        TangleViewModelScope_VMInject_Module_Companion_Provide_EconsentSignatureViewModelFactory =
        TangleViewModelScope_VMInject_Module_Companion_Provide_EconsentSignatureViewModelFactory(zuid)

    // Passes the provider rather than its value, so the String is read inside the module's method.
    @JvmStatic
    public fun provide_EconsentSignatureViewModel(zuid: Provider<String>):
        EconsentSignatureViewModel =
        Preconditions.checkNotNull(TangleViewModelScope_VMInject_Module.Companion.provide_EconsentSignatureViewModel(zuid),
            "Cannot return null from a non-@Nullable @Provides method")
  }
}
