/*
 * Adds the EconsentSignatureViewModel class to a Dagger set of ViewModel classes in TangleAppScope
 * components, through Anvil's ContributesTo.
 */
package com.galvedex.android.feature.econsent.econsent.esignature

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import tangle.inject.internal.TangleAppScope

@Module
@StabilityInferred(parameters = 1)
@ContributesTo(
  scope = TangleAppScope::class,
)
public object TangleAppScope_VMInject_Module {
  /**
   * The returned class itself is the set element; no ViewModel is created here.
   */
  @Provides
  @IntoSet
  public fun provide_EconsentSignatureViewModelKey(): Class<out ViewModel> =
      EconsentSignatureViewModel::class.java
}
