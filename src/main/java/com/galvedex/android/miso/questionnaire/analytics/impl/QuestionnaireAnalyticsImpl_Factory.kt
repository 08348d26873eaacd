/*
 * Creates QuestionnaireAnalyticsImpl for Dagger by combining an analytics interface and a
 * Telemetry instance, both supplied through providers. get() resolves both providers on every call
 * and delegates to newInstance. newInstance can also be called directly when the dependencies are
 * already at hand.
 */
package com.galvedex.android.miso.questionnaire.analytics.impl

import com.zg.android.monitoring.Telemetry
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.util.Logger
import dagger.internal.Factory
import javax.inject.Provider

class QuestionnaireAnalyticsImpl_Factory(
    private val analyticsInterface: Provider<ZillowAnalyticsInterface>,
    private val telemetry: Provider<Telemetry>,
    private val logger: Provider<Logger>,
) : Factory<QuestionnaireAnalyticsImpl> {
    override fun get(): QuestionnaireAnalyticsImpl =
        newInstance(
            analyticsInterface.get(),
            telemetry.get(),
            logger.get(),
        )

    public companion object {
        // create only wraps the providers, and nothing is resolved until get() is called on the
        // returned factory.
        @JvmStatic
        public fun create(analyticsInterface: Provider<ZillowAnalyticsInterface>, telemetry:
                Provider<Telemetry>, logger: Provider<Logger>): QuestionnaireAnalyticsImpl_Factory =
            QuestionnaireAnalyticsImpl_Factory(
                analyticsInterface,
                telemetry,
                logger,
        )

        @JvmStatic
        public fun newInstance(analyticsInterface: ZillowAnalyticsInterface, telemetry: Telemetry,
                logger: Logger): QuestionnaireAnalyticsImpl =
            QuestionnaireAnalyticsImpl(
                analyticsInterface,
                telemetry,
                logger,
        )
    }
}
