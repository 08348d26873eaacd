/*
 * Publishes the ContactAgentFormAnvilScope class object into a Dagger map in TangleAppScope, keyed
 * by that same class.
 */
package com.callano.android.touring.form.contactagent

import com.squareup.anvil.annotations.ContributesTo
import com.callano.android.touring.form.contactagent.di.ContactAgentFormAnvilScope
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import tangle.inject.internal.TangleAppScope

@Module
@ContributesTo(TangleAppScope::class)
object TangleAppScope_Tangle_ZgFormContactAgentActivityInjector_Scope_Module {
  /**
   * The map key and the value are the same class, so a lookup by ContactAgentFormAnvilScope
   * returns its own Class object.
   */
  @Provides
  @IntoMap
  @ClassKey(ContactAgentFormAnvilScope::class)
  public fun provideZgFormContactAgentActivityScope(): Class<*> = ContactAgentFormAnvilScope::class.java
}
