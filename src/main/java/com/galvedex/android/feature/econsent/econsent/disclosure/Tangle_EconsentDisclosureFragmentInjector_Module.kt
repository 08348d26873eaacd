/*
 * The injector-map binding of Tangle_EconsentDisclosureFragmentInjector: the
 * scope's component hands EconsentDisclosureFragment's member injector to TangleGraph through this map entry.
 */
package com.galvedex.android.feature.econsent.econsent.disclosure

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import dagger.Binds
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import tangle.inject.internal.TangleInjector

@Module
@ContributesTo(AppScope::class)
public interface Tangle_EconsentDisclosureFragmentInjector_Module {
  @Binds
  @IntoMap
  @ClassKey(EconsentDisclosureFragment::class)
  public fun bindEconsentDisclosureFragment(injector: Tangle_EconsentDisclosureFragmentInjector): TangleInjector<*>
}
