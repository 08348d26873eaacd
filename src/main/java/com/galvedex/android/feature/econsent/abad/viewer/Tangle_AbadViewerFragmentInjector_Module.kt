/*
 * The injector-map binding of Tangle_AbadViewerFragmentInjector: the
 * scope's component hands AbadViewerFragment's member injector to TangleGraph through this map entry.
 */
package com.galvedex.android.feature.econsent.abad.viewer

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import dagger.Binds
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import tangle.inject.internal.TangleInjector

@Module
@ContributesTo(AppScope::class)
public interface Tangle_AbadViewerFragmentInjector_Module {
  @Binds
  @IntoMap
  @ClassKey(AbadViewerFragment::class)
  public fun bindAbadViewerFragment(injector: Tangle_AbadViewerFragmentInjector): TangleInjector<*>
}
