/*
 * The injector-map binding of Tangle_EconsentSignatureFragmentInjector: the
 * scope's component hands EconsentSignatureFragment's member injector to TangleGraph through this map entry.
 */
package com.galvedex.android.feature.econsent.econsent.esignature

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import dagger.Binds
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import tangle.inject.internal.TangleInjector

@Module
@ContributesTo(AppScope::class)
public interface Tangle_EconsentSignatureFragmentInjector_Module {
  @Binds
  @IntoMap
  @ClassKey(EconsentSignatureFragment::class)
  public fun bindEconsentSignatureFragment(injector: Tangle_EconsentSignatureFragmentInjector): TangleInjector<*>
}
