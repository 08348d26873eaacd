/*
 * Adds a multibound map entry to the TangleAppScope graph that links the MessagingActivity class
 * key to the AppScope class.
 */
package com.galvedex.android.messaging.impl

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import tangle.inject.internal.TangleAppScope

/**
 * Maps [MessagingActivity] to the scope its members are injected from, [AppScope].
 */
@Module
@ContributesTo(scope = TangleAppScope::class)
public object TangleAppScope_Tangle_MessagingActivityInjector_Scope_Module {
  @Provides
  @IntoMap
  @ClassKey(value = MessagingActivity::class)
  public fun provideMessagingActivityScope(): Class<*> = AppScope::class.java
}
