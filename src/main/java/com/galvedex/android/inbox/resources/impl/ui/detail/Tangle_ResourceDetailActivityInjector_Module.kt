/*
 * The injector-map binding of Tangle_ResourceDetailActivityInjector: the
 * scope's component hands ResourceDetailActivity's member injector to TangleGraph through this map entry.
 */
package com.galvedex.android.inbox.resources.impl.ui.detail

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import dagger.Binds
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import tangle.inject.internal.TangleInjector

@Module
@ContributesTo(AppScope::class)
public interface Tangle_ResourceDetailActivityInjector_Module {
  @Binds
  @IntoMap
  @ClassKey(ResourceDetailActivity::class)
  public fun bindResourceDetailActivity(injector: Tangle_ResourceDetailActivityInjector): TangleInjector<*>
}
