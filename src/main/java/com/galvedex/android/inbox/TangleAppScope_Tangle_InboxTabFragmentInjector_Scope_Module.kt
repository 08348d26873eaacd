/*
 * Dagger module contributed to TangleAppScope. It adds a map entry
 * keyed by InboxTabFragment's class whose value is InboxTabScope's class, the scope it is member-injected in.
 */
package com.galvedex.android.inbox

import com.squareup.anvil.annotations.ContributesTo

import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

import tangle.inject.internal.TangleAppScope

@Module
@ContributesTo(TangleAppScope::class)
object TangleAppScope_Tangle_InboxTabFragmentInjector_Scope_Module {
  @Provides
  @IntoMap
  @ClassKey(InboxTabFragment::class)
  fun provideInboxTabFragmentScope(): Class<*> = InboxTabScope::class.java
}
