/*
 * The injector-map binding of Tangle_AvatarToolbarInjector: the
 * scope's component hands AvatarToolbar's member injector to TangleGraph through this map entry.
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
public interface Tangle_AvatarToolbarInjector_Module {
  @Binds
  @IntoMap
  @ClassKey(AvatarToolbar::class)
  public fun bindAvatarToolbar(injector: Tangle_AvatarToolbarInjector): TangleInjector<*>
}
