/*
 * The injector-map binding of Tangle_ZSSDialogFragmentInjector: the
 * scope's component hands ZSSDialogFragment's member injector to TangleGraph through this map entry.
 */
package com.galvedex.android.zim.share.sheet.impl.presentation

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import dagger.Binds
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import tangle.inject.internal.TangleInjector

@Module
@ContributesTo(AppScope::class)
public interface Tangle_ZSSDialogFragmentInjector_Module {
  @Binds
  @IntoMap
  @ClassKey(ZSSDialogFragment::class)
  public fun bindZSSDialogFragment(injector: Tangle_ZSSDialogFragmentInjector): TangleInjector<*>
}
