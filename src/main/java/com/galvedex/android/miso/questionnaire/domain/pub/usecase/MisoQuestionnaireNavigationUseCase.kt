package com.galvedex.android.miso.questionnaire.domain.pub.usecase

import com.galvedex.android.upsell.provider.pub.data.UpsellType

/**
 * Handles navigation to launch the MISO Questionnaire.
 */
public interface MisoQuestionnaireNavigationUseCase {
    /**
     * Suspends, so callers must invoke it from a coroutine.
     */
    public suspend fun navigate(upsellType: UpsellType, trackingToken: String?)
}
