/*
 * Dagger module contributed to TangleAppScope. It adds a map entry
 * keyed by LoginFragment's class whose value is AndroidFragmentScope's class, the scope it is member-injected in.
 */
package com.galvedex.android.signin

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AndroidFragmentScope

import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

import tangle.inject.internal.TangleAppScope

@Module
@ContributesTo(TangleAppScope::class)
object TangleAppScope_Tangle_LoginFragmentInjector_Scope_Module {
  @Provides
  @IntoMap
  @ClassKey(LoginFragment::class)
  fun provideLoginFragmentScope(): Class<*> = AndroidFragmentScope::class.java
}
