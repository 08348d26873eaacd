/*
 * The injector-map binding of Tangle_ContactFormActivityInjector: the
 * scope's component hands ContactFormActivity's member injector to TangleGraph through this map entry.
 */
package com.galvedex.android.touring.contactform.impl.ui

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import dagger.Binds
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import tangle.inject.internal.TangleInjector

@Module
@ContributesTo(AppScope::class)
public interface Tangle_ContactFormActivityInjector_Module {
  @Binds
  @IntoMap
  @ClassKey(ContactFormActivity::class)
  public fun bindContactFormActivity(injector: Tangle_ContactFormActivityInjector): TangleInjector<*>
}
