/*
 * Contributes a class-keyed Dagger map entry to the Tangle app scope that pairs AvatarToolbar with
 * AppScope.
 */
package com.galvedex.android.ui.base

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import tangle.inject.internal.TangleAppScope

@Module
@ContributesTo(scope = TangleAppScope::class)
@StabilityInferred(parameters = 1)
object TangleAppScope_Tangle_AvatarToolbarInjector_Scope_Module {
  @ClassKey(AvatarToolbar::class)
  @IntoMap
  @Provides
  fun provideAvatarToolbarScope(): Class<*> {
    // The map value is AppScope's Class object, not an instance of it.
    return AppScope::class.java
  }
}
