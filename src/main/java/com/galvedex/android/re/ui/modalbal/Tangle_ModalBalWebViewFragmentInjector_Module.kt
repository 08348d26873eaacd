/*
 * The injector-map binding of Tangle_ModalBalWebViewFragmentInjector: the
 * scope's component hands ModalBalWebViewFragment's member injector to TangleGraph through this map entry.
 */
package com.galvedex.android.re.ui.modalbal

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import dagger.Binds
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import tangle.inject.internal.TangleInjector

@Module
@ContributesTo(AppScope::class)
public interface Tangle_ModalBalWebViewFragmentInjector_Module {
  @Binds
  @IntoMap
  @ClassKey(ModalBalWebViewFragment::class)
  public fun bindModalBalWebViewFragment(injector: Tangle_ModalBalWebViewFragmentInjector): TangleInjector<*>
}
