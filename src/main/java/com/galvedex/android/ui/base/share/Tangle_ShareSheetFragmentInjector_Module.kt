/*
 * The injector-map binding of Tangle_ShareSheetFragmentInjector: the
 * scope's component hands ShareSheetFragment's member injector to TangleGraph through this map entry.
 */
package com.galvedex.android.ui.base.share

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import dagger.Binds
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import tangle.inject.internal.TangleInjector

@Module
@ContributesTo(AppScope::class)
public interface Tangle_ShareSheetFragmentInjector_Module {
  @Binds
  @IntoMap
  @ClassKey(ShareSheetFragment::class)
  public fun bindShareSheetFragment(injector: Tangle_ShareSheetFragmentInjector): TangleInjector<*>
}
