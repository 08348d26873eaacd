/*
 * The injector-map binding of Tangle_UpdatesTabComposeFragmentInjector: the
 * scope's component hands UpdatesTabComposeFragment's member injector to TangleGraph through this map entry.
 */
package com.galvedex.android.re.ui.updates

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import dagger.Binds
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import tangle.inject.internal.TangleInjector

@Module
@ContributesTo(AppScope::class)
public interface Tangle_UpdatesTabComposeFragmentInjector_Module {
  @Binds
  @IntoMap
  @ClassKey(UpdatesTabComposeFragment::class)
  public fun bindUpdatesTabComposeFragment(injector: Tangle_UpdatesTabComposeFragmentInjector): TangleInjector<*>
}
