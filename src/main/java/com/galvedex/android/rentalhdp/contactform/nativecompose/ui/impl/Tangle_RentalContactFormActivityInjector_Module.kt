/*
 * The injector-map binding of Tangle_RentalContactFormActivityInjector: the
 * scope's component hands RentalContactFormActivity's member injector to TangleGraph through this map entry.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import dagger.Binds
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import tangle.inject.internal.TangleInjector

@Module
@ContributesTo(AppScope::class)
public interface Tangle_RentalContactFormActivityInjector_Module {
  @Binds
  @IntoMap
  @ClassKey(RentalContactFormActivity::class)
  public fun bindRentalContactFormActivity(injector: Tangle_RentalContactFormActivityInjector): TangleInjector<*>
}
