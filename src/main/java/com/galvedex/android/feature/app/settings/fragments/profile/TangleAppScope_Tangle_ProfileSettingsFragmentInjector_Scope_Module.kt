/*
 * Dagger module contributed to TangleAppScope. It adds a map entry
 * keyed by ProfileSettingsFragment's class whose value is InternalApplicationScope's class, the scope it is member-injected in.
 */
package com.galvedex.android.feature.app.settings.fragments.profile

import com.squareup.anvil.annotations.ContributesTo

import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

import tangle.inject.internal.TangleAppScope

@Module
@ContributesTo(TangleAppScope::class)
object TangleAppScope_Tangle_ProfileSettingsFragmentInjector_Scope_Module {
  @Provides
  @IntoMap
  @ClassKey(ProfileSettingsFragment::class)
  fun provideProfileSettingsFragmentScope(): Class<*> = InternalApplicationScope::class.java
}
