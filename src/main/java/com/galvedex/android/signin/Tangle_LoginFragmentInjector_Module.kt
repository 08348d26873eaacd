/*
 * The injector-map binding of Tangle_LoginFragmentInjector: the
 * scope's component hands LoginFragment's member injector to TangleGraph through this map entry.
 */
package com.galvedex.android.signin

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AndroidFragmentScope
import dagger.Binds
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import tangle.inject.internal.TangleInjector

@Module
@ContributesTo(AndroidFragmentScope::class)
public interface Tangle_LoginFragmentInjector_Module {
  @Binds
  @IntoMap
  @ClassKey(LoginFragment::class)
  public fun bindLoginFragment(injector: Tangle_LoginFragmentInjector): TangleInjector<*>
}
