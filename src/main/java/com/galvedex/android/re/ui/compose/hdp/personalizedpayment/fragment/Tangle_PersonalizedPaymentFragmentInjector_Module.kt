/*
 * The injector-map binding of Tangle_PersonalizedPaymentFragmentInjector: the
 * scope's component hands PersonalizedPaymentFragment's member injector to TangleGraph through this map entry.
 */
package com.galvedex.android.re.ui.compose.hdp.personalizedpayment.fragment

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import dagger.Binds
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import tangle.inject.internal.TangleInjector

@Module
@ContributesTo(AppScope::class)
public interface Tangle_PersonalizedPaymentFragmentInjector_Module {
  @Binds
  @IntoMap
  @ClassKey(PersonalizedPaymentFragment::class)
  public fun bindPersonalizedPaymentFragment(injector: Tangle_PersonalizedPaymentFragmentInjector): TangleInjector<*>
}
