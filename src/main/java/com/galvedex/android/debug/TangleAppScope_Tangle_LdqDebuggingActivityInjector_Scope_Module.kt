/*
 * Dagger module contributed to Tangle's app scope that puts AppScope into a class-keyed map under
 * LdqDebuggingActivity, naming the scope for that activity.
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
object TangleAppScope_Tangle_LdqDebuggingActivityInjector_Scope_Module {
  @Provides
  @IntoMap
  @ClassKey(LdqDebuggingActivity::class)
  fun provideLdqDebuggingActivityScope(): Class<*> = AppScope::class.java
}
