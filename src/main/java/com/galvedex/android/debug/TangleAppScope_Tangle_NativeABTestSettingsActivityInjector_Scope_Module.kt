/*
 * Dagger module contributed to TangleAppScope. It adds a map entry keyed by
 * NativeABTestSettingsActivity's class whose value is AppScope's class, which matches the
 * activity's MemberInject scope.
 */
package com.galvedex.android.debug

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope

import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

import tangle.inject.internal.TangleAppScope

@Module
@ContributesTo(TangleAppScope::class)
object TangleAppScope_Tangle_NativeABTestSettingsActivityInjector_Scope_Module {
  @Provides
  @IntoMap
  @ClassKey(NativeABTestSettingsActivity::class)
  fun provideNativeABTestSettingsActivityScope(): Class<*> = AppScope::class.java
}
