/*
 * The injector-map binding of Tangle_RentalMessagesFragmentV2Injector: the
 * scope's component hands RentalMessagesFragmentV2's member injector to TangleGraph through this map entry.
 */
package com.galvedex.android.rentals.messaging.inbox.screens

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import dagger.Binds
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import tangle.inject.internal.TangleInjector

@Module
@ContributesTo(AppScope::class)
public interface Tangle_RentalMessagesFragmentV2Injector_Module {
  @Binds
  @IntoMap
  @ClassKey(RentalMessagesFragmentV2::class)
  public fun bindRentalMessagesFragmentV2(injector: Tangle_RentalMessagesFragmentV2Injector): TangleInjector<*>
}
