/*
 * The injector-map binding of Tangle_InboxTabFragmentInjector: the
 * scope's component hands InboxTabFragment's member injector to TangleGraph through this map entry.
 */
package com.galvedex.android.inbox

import com.squareup.anvil.annotations.ContributesTo
import dagger.Binds
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import tangle.inject.internal.TangleInjector

@Module
@ContributesTo(InboxTabScope::class)
internal interface Tangle_InboxTabFragmentInjector_Module {
  @Binds
  @IntoMap
  @ClassKey(InboxTabFragment::class)
  public fun bindInboxTabFragment(injector: Tangle_InboxTabFragmentInjector): TangleInjector<*>
}
