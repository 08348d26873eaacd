/*
 * The injector-map binding of Tangle_ReentryUpsellFragmentInjector: the
 * scope's component hands ReentryUpsellFragment's member injector to TangleGraph through this map entry.
 */
package com.galvedex.android.miso.impl.reentry

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import dagger.Binds
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import tangle.inject.internal.TangleInjector

@Module
@ContributesTo(AppScope::class)
public interface Tangle_ReentryUpsellFragmentInjector_Module {
  @Binds
  @IntoMap
  @ClassKey(ReentryUpsellFragment::class)
  public fun bindReentryUpsellFragment(injector: Tangle_ReentryUpsellFragmentInjector): TangleInjector<*>
}
