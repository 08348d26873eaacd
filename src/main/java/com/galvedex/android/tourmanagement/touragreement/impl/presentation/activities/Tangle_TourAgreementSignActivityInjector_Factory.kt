/*
 * Provides the Dagger factory for TourAgreementSignActivityInjector. Callers reach one shared
 * factory through create or INSTANCE, and each get call builds a new injector through newInstance.
 */
package com.galvedex.android.tourmanagement.touragreement.impl.presentation.activities

import dagger.internal.Factory

/**
 *  Generated factory for [Tangle_TourAgreementSignActivityInjector]
 */
class Tangle_TourAgreementSignActivityInjector_Factory private constructor(
) : Factory<Tangle_TourAgreementSignActivityInjector> {
  override fun `get`(): Tangle_TourAgreementSignActivityInjector = newInstance(
      )

  public companion object {
    // A plain static field, so Java callers read it without a getter.
    @JvmField
    public val INSTANCE: Tangle_TourAgreementSignActivityInjector_Factory = Tangle_TourAgreementSignActivityInjector_Factory()

    @JvmStatic
    public fun create(): Tangle_TourAgreementSignActivityInjector_Factory = INSTANCE

    @JvmStatic
    public fun newInstance(): Tangle_TourAgreementSignActivityInjector =
        Tangle_TourAgreementSignActivityInjector(
      )
  }
}
