/*
 * Dagger module contributed to TangleAppScope. It adds a map entry
 * keyed by ContactFormActivity's class whose value is AppScope's class, the scope it is member-injected in.
 */
package com.galvedex.android.touring.contactform.impl.ui

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope

import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

import tangle.inject.internal.TangleAppScope

@Module
@ContributesTo(TangleAppScope::class)
object TangleAppScope_Tangle_ContactFormActivityInjector_Scope_Module {
  @Provides
  @IntoMap
  @ClassKey(ContactFormActivity::class)
  fun provideContactFormActivityScope(): Class<*> = AppScope::class.java
}
