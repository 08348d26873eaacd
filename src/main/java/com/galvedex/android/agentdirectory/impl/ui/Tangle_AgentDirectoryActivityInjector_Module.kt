/*
 * The injector-map binding of Tangle_AgentDirectoryActivityInjector: the
 * scope's component hands AgentDirectoryActivity's member injector to TangleGraph through this map entry.
 */
package com.galvedex.android.agentdirectory.impl.ui

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import dagger.Binds
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import tangle.inject.internal.TangleInjector

@Module
@ContributesTo(AppScope::class)
public interface Tangle_AgentDirectoryActivityInjector_Module {
  @Binds
  @IntoMap
  @ClassKey(AgentDirectoryActivity::class)
  public fun bindAgentDirectoryActivity(injector: Tangle_AgentDirectoryActivityInjector): TangleInjector<*>
}
