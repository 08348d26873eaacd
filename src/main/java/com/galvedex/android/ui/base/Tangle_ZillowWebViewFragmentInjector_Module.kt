/*
 * The injector-map binding of Tangle_ZillowWebViewFragmentInjector: the
 * scope's component hands ZillowWebViewFragment's member injector to TangleGraph through this map entry.
 */
package com.galvedex.android.ui.base

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import dagger.Binds
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import tangle.inject.internal.TangleInjector

@Module
@ContributesTo(AppScope::class)
public interface Tangle_ZillowWebViewFragmentInjector_Module {
  @Binds
  @IntoMap
  @ClassKey(ZillowWebViewFragment::class)
  public fun bindZillowWebViewFragment(injector: Tangle_ZillowWebViewFragmentInjector): TangleInjector<*>
}
