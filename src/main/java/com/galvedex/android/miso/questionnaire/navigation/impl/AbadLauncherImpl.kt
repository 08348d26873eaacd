/*
 * Shows the ABAD consent viewer for the current user only when the econsent feature reports it
 * unseen, and logs a display analytics event first. launchAbad switches to the IO dispatcher,
 * reads the user's zuid and fetches the document text with its read status. It then builds and
 * starts the viewer intent from that same page data.
 */
package com.galvedex.android.miso.questionnaire.navigation.impl

import android.content.Context
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.feature.econsent.Econsent
import com.galvedex.android.feature.econsent.abad.data.AbadProductId
import com.galvedex.android.miso.questionnaire.analytics.models.QuestionnaireAnalyticData
import com.galvedex.android.miso.questionnaire.analytics.models.QuestionnaireAnalyticEvents
import com.galvedex.android.miso.questionnaire.breakdown.pub.PageType
import com.galvedex.android.miso.questionnaire.breakdown.pub.QuestionnaireAnalyticsMapper
import com.galvedex.android.miso.questionnaire.navigation.AbadLauncher
import com.galvedex.android.webservices.ZuidProvider
import javax.inject.Inject
import kotlinx.coroutines.withContext

@ContributesBinding(scope = AppScope::class)
class AbadLauncherImpl @Inject constructor(
    private val dispatcherProvider: CoroutineDispatcherProvider,
    private val econsent: Econsent,
    private val zuidProvider: ZuidProvider,
    private val analyticsMapper: QuestionnaireAnalyticsMapper
) : AbadLauncher {

    /**
     * Launches the ABAD (consent document), assuming the active user has not already seen it,
     * and logs the display event.
     */
    override suspend fun launchAbad(context: Context) = withContext(dispatcherProvider.io) {
        // The zuid is read once, so the status lookup and the viewer intent both use the same user
        // id.
        val zuid = zuidProvider.zuid
        val pageData = econsent.getAbadDocumentTextAndHasReadStatus(context, AbadProductId.Z, zuid)
        // If the document is already seen, nothing is logged or launched and the call just
        // returns.
        if (!pageData.hasSeenAbad) {
            analyticsMapper.handleAnalyticsEvent(
                event = QuestionnaireAnalyticEvents.AbadDisplay,
                eventData = QuestionnaireAnalyticData.QuestionnaireAnalyticEventData(
                    eventTypeVersionId = PageType.Abad.eventTypeVersionId
                )
            )
            // The already fetched pageData is passed in rather than fetched again, with the same
            // product id and zuid as the lookup.
            val intent = econsent.getAbadViewerActivityIntent(context, pageData, AbadProductId.Z, zuid)
            context.startActivity(intent)
        }
    }
}
