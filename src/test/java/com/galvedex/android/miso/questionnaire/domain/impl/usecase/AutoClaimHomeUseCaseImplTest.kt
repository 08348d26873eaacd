/*
 * Runs the auto-claim use case against a stub claimed-homes service whose behaviour each call
 * supplies, recording the analytics events and errors the use case reports. A success result gives
 * one success event, and an error result gives one error event. An exception thrown by the service
 * gives no event but one error carrying that exception. The claim helper builds a fresh recorder
 * each time, so the outcomes of separate calls never mix.
 */
package com.galvedex.android.miso.questionnaire.domain.impl.usecase

import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.feature.claimhome.pub.model.ClaimedHomeSourceType
import com.galvedex.android.feature.claimhome.pub.model.ClaimedHomeType
import com.galvedex.android.feature.claimhome.pub.model.ClaimedHomesResponse
import com.galvedex.android.feature.claimhome.pub.service.ClaimedHomesService
import com.galvedex.android.miso.questionnaire.analytics.models.QuestionnaireAnalyticData
import com.galvedex.android.miso.questionnaire.analytics.models.QuestionnaireAnalyticEvents
import com.galvedex.android.miso.questionnaire.breakdown.pub.QuestionnaireAnalyticsMapper
import com.galvedex.android.miso.questionnaire.domain.pub.usecase.AutoClaimHomeUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class AutoClaimHomeUseCaseImplTest {

    /**
     * Unconfined dispatchers make the use case's work run inside runBlocking on the test thread.
     */
    private class Dispatchers_ : CoroutineDispatcherProvider {
        override val main: CoroutineDispatcher = Dispatchers.Unconfined
        override val io: CoroutineDispatcher = Dispatchers.Unconfined
        override val default: CoroutineDispatcher = Dispatchers.Unconfined
    }

    /**
     * From each event it keeps only the event type, and from each error only the exception.
     * Everything else the use case reports is ignored.
     */
    private class RecordingMapper : QuestionnaireAnalyticsMapper {
        val events = mutableListOf<QuestionnaireAnalyticEvents>()
        val errors = mutableListOf<Throwable?>()
        override fun handleAnalyticsEvent(
            event: QuestionnaireAnalyticEvents,
            eventData: QuestionnaireAnalyticData.QuestionnaireAnalyticEventData,
        ) { events += event }
        override fun handleTooltipPhoneNumberEvent() = Unit
        override fun handleAnalyticsError(errorData: QuestionnaireAnalyticData.QuestionnaireAnalyticErrorData) {
            errors += errorData.exception
        }
        override fun handleAnalyticsHighValueFlow() = Unit
    }

    /**
     * The answer lambda is the service's whole behaviour: it can check the arguments it receives,
     * return a result or throw. Because it runs synchronously inside runBlocking, an assertion
     * that fails inside it fails the test.
     */
    private fun claim(answer: (String, ClaimedHomeType, ClaimedHomeSourceType) -> ClaimedHomesService.ServiceResult): RecordingMapper {
        val mapper = RecordingMapper()
        val service = object : ClaimedHomesService {
            override suspend fun addClaimedHome(
                zpid: String,
                claimType: ClaimedHomeType,
                claimSourceType: ClaimedHomeSourceType,
            ) = answer(zpid, claimType, claimSourceType)
        }
        runBlocking {
            // The zpid is passed as the number 42 and reaches the service as the string "42".
            AutoClaimHomeUseCaseImpl(Dispatchers_(), service, mapper).autoClaim(AutoClaimHomeUseCase.ClaimHome(zpid = 42))
        }
        return mapper
    }

    @Test
    fun `a confirmed questionnaire claim reports success, an error result or a failure is reported as such`() {
        // A successful claim must be made as CONFIRMED with the questionnaire source type.
        val ok = claim { zpid, type, source ->
            assertEquals("42", zpid)
            assertEquals(ClaimedHomeType.CONFIRMED, type)
            assertEquals(ClaimedHomeSourceType.ZO_QUESTIONNAIRE, source)
            ClaimedHomesService.ServiceResult.Success(ClaimedHomesResponse(emptyList()))
        }
        assertEquals(listOf(QuestionnaireAnalyticEvents.AutoClaimSuccess), ok.events)

        val refused = claim { _, _, _ -> ClaimedHomesService.ServiceResult.Error() }
        assertEquals(listOf(QuestionnaireAnalyticEvents.AutoClaimError), refused.events)

        val failure = IllegalStateException("offline")
        // autoClaim returns normally here even though the service throws, which shows the use case
        // catches the exception itself.
        val thrown = claim { _, _, _ -> throw failure }
        assertTrue(thrown.events.isEmpty())
        // The very same exception instance is reported, not a wrapper around it.
        assertEquals(listOf<Throwable?>(failure), thrown.errors)
    }
}
