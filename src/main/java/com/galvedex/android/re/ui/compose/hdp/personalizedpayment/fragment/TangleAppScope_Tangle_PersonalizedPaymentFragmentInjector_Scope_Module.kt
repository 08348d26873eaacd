/*
 * Contributes a Dagger class-keyed binding to TangleAppScope, keyed by PersonalizedPaymentFragment
 * and holding the AppScope class.
 */
package com.galvedex.android.re.ui.compose.hdp.personalizedpayment.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import tangle.inject.internal.TangleAppScope

@ContributesTo(
  scope = TangleAppScope::class,
)
@StabilityInferred(parameters = 1)
@Module
public object TangleAppScope_Tangle_PersonalizedPaymentFragmentInjector_Scope_Module {
  /**
   * The key is the fragment class and the value is always AppScope's Java class, with no inputs or
   * state.
   */
  @ClassKey(PersonalizedPaymentFragment::class)
  @IntoMap
  @Provides
  public fun providePersonalizedPaymentFragmentScope(): Class<*> = AppScope::class.java
}
