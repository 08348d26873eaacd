/*
 * The injector-map binding of Tangle_GenericInviteLandingActivityInjector: the
 * scope's component hands GenericInviteLandingActivity's member injector to TangleGraph through this map entry.
 */
package com.galvedex.android.invitation.impl.ui.landing

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import dagger.Binds
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import tangle.inject.internal.TangleInjector

@Module
@ContributesTo(AppScope::class)
public interface Tangle_GenericInviteLandingActivityInjector_Module {
  @Binds
  @IntoMap
  @ClassKey(GenericInviteLandingActivity::class)
  public fun bindGenericInviteLandingActivity(injector: Tangle_GenericInviteLandingActivityInjector): TangleInjector<*>
}
