/*
 * The injector-map binding of Tangle_SavedSearchListActivityInjector: the
 * scope's component hands SavedSearchListActivity's member injector to TangleGraph through this map entry.
 */
package com.galvedex.android.saved.search.screen.impl

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import dagger.Binds
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import tangle.inject.internal.TangleInjector

@Module
@ContributesTo(AppScope::class)
public interface Tangle_SavedSearchListActivityInjector_Module {
  @Binds
  @IntoMap
  @ClassKey(SavedSearchListActivity::class)
  public fun bindSavedSearchListActivity(injector: Tangle_SavedSearchListActivityInjector): TangleInjector<*>
}
