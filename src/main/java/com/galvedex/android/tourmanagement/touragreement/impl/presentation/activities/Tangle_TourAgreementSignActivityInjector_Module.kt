/*
 * The injector-map binding of Tangle_TourAgreementSignActivityInjector: the
 * scope's component hands TourAgreementSignActivity's member injector to TangleGraph through this map entry.
 */
package com.galvedex.android.tourmanagement.touragreement.impl.presentation.activities

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import dagger.Binds
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import tangle.inject.internal.TangleInjector

@Module
@ContributesTo(AppScope::class)
public interface Tangle_TourAgreementSignActivityInjector_Module {
  @Binds
  @IntoMap
  @ClassKey(TourAgreementSignActivity::class)
  public fun bindTourAgreementSignActivity(injector: Tangle_TourAgreementSignActivityInjector): TangleInjector<*>
}
