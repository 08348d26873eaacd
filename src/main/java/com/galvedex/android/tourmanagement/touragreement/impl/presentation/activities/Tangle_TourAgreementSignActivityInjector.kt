/*
 * Supplies the injector Tangle uses for TourAgreementSignActivity; its inject method sets nothing
 * on the activity.
 */
package com.galvedex.android.tourmanagement.touragreement.impl.presentation.activities

import javax.inject.Inject
import tangle.inject.internal.TangleInjector

/**
 *  Generated injector for [TourAgreementSignActivity]
 */
class Tangle_TourAgreementSignActivityInjector @Inject constructor() : TangleInjector<TourAgreementSignActivity> {
    override fun inject(target: TourAgreementSignActivity) {
    }
}
