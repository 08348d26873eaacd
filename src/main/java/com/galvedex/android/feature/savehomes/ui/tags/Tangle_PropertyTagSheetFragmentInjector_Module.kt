/*
 * The injector-map binding of Tangle_PropertyTagSheetFragmentInjector: the
 * scope's component hands PropertyTagSheetFragment's member injector to TangleGraph through this map entry.
 */
package com.galvedex.android.feature.savehomes.ui.tags

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import dagger.Binds
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import tangle.inject.internal.TangleInjector

@Module
@ContributesTo(AppScope::class)
public interface Tangle_PropertyTagSheetFragmentInjector_Module {
  @Binds
  @IntoMap
  @ClassKey(PropertyTagSheetFragment::class)
  public fun bindPropertyTagSheetFragment(injector: Tangle_PropertyTagSheetFragmentInjector): TangleInjector<*>
}
