/*
 * The injector-map binding of Tangle_HomeLoansTabFragmentInjector: the
 * scope's component hands HomeLoansTabFragment's member injector to TangleGraph through this map entry.
 */
package com.galvedex.android.feature.zhl.impl

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import dagger.Binds
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import tangle.inject.internal.TangleInjector

@Module
@ContributesTo(AppScope::class)
public interface Tangle_HomeLoansTabFragmentInjector_Module {
  @Binds
  @IntoMap
  @ClassKey(HomeLoansTabFragment::class)
  public fun bindHomeLoansTabFragment(injector: Tangle_HomeLoansTabFragmentInjector): TangleInjector<*>
}
