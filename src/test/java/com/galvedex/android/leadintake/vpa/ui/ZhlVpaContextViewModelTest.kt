/*
 * Tests the VPA context view model by building it over a stub repository that returns a fixed
 * Result. It then fires an initial load and drains the Robolectric main looper, so the load
 * finishes before the assertions read viewState. A recording tracker collects every impression
 * batch the view model reports, and the analytics dependency is a dynamic proxy that answers every
 * call with null. The tests check that a loaded form stage clears loading and error, exposes its
 * CTA URL and reports only its impression and view events. They also check that an empty or failed
 * result shows the error page and reports nothing.
 */
package com.galvedex.android.leadintake.vpa.ui

import android.os.Looper
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.leadintake.domain.model.AnalyticsEvent
import com.galvedex.android.leadintake.domain.model.NavigationAnalyticsEvents
import com.galvedex.android.leadintake.model.ZhlPathToVPAVariant
import com.galvedex.android.leadintake.vpa.analytics.VpaClickstreamAnalyticsUseCase
import com.galvedex.android.leadintake.vpa.analytics.VpaContextAnalyticsTracker
import com.galvedex.android.leadintake.vpa.domain.ZhlVpaContextRepository
import com.galvedex.android.leadintake.vpa.domain.ZhlVpaContextResult
import com.galvedex.android.leadintake.vpa.domain.query.ZhlVpaContextQueryData
import com.galvedex.android.leadintake.vpa.domain.state.ZhlVpaContextEvent
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ZhlVpaContextViewModelTest {

    /**
     * Each trackUiSchemaImpression call appends its whole list as one entry, so
     * impressions.single() asserts that exactly one batch was reported.
     */
    private val impressions = mutableListOf<List<AnalyticsEvent>>()

    private val tracker = object : VpaContextAnalyticsTracker {
        override fun trackUiSchemaImpression(events: List<AnalyticsEvent>) {
            impressions += events
        }
        override fun trackFieldInteraction(event: AnalyticsEvent, interactionType: String) = Unit
        override fun trackCloseEvent(navigationAnalytics: NavigationAnalyticsEvents?) = Unit
        override fun trackNextEvent(navigationAnalytics: NavigationAnalyticsEvents?) = Unit
    }

    /**
     * A JDK dynamic proxy for the analytics interface that returns null from every method, so the
     * clickstream use case can be built without a real analytics implementation.
     */
    private val analytics = Proxy.newProxyInstance(
        ZillowAnalyticsInterface::class.java.classLoader, arrayOf(ZillowAnalyticsInterface::class.java),
    ) { _, _, _ -> null } as ZillowAnalyticsInterface

    /**
     * Builds a view model whose repository returns result for any query. It sends InitialLoad with
     * id 42 and the CTA_STICKY variant, then idles the main looper so that work posted to the main
     * thread has run before the caller reads viewState.
     */
    private fun loaded(result: Result<ZhlVpaContextResult>) = ZhlVpaContextViewModel(
        object : ZhlVpaContextRepository {
            override suspend fun fetch(queryData: ZhlVpaContextQueryData) = result
        },
        tracker,
        VpaClickstreamAnalyticsUseCase(analytics),
    ).apply {
        onEvent(ZhlVpaContextEvent.InitialLoad(42, ZhlPathToVPAVariant.CTA_STICKY))
        // Without this idle, the load started by onEvent may still be queued, and viewState would
        // still hold its starting values.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aLoadedStageTracksOnlyItsImpressionAndViewEvents() {
        // Gives three events with one type each. The test expects the lowercase "impression" and
        // the uppercase "VIEW" to be kept, and "INTERACTION" to be dropped.
        val stage = ZhlVpaContextResult.FormStage(
            coordinator = null,
            navigationAnalytics = null,
            uiSchemaAnalyticsEvents = listOf(
                AnalyticsEvent(eventId = "shown", eventType = "impression"),
                AnalyticsEvent(eventId = "tapped", eventType = "INTERACTION"),
                AnalyticsEvent(eventId = "seen", eventType = "VIEW"),
            ),
            ctaDestinationUrl = "https://example.test/next",
            formStringId = null,
            loanId = null,
            taskId = null,
        )

        with(loaded(Result.success(stage)).viewState.value) {
            assertFalse(loading)
            assertFalse(error)
            assertEquals("https://example.test/next", ctaDestinationUrl)
        }
        // Only eventIds are compared, in their original order: "shown" and "seen" survive the
        // filter, and "tapped" does not.
        assertEquals(listOf("shown", "seen"), impressions.single().map { it.eventId })
    }

    @Test
    fun anEmptyResultOrAFailureShowsTheErrorPage() {
        // Both the Empty success and the failure go through one loop, and impressions is shared
        // across the iterations. The empty check after the loop therefore proves that neither case
        // reported anything.
        for (result in listOf(Result.success(ZhlVpaContextResult.Empty), Result.failure(IllegalStateException()))) {
            with(loaded(result).viewState.value) {
                assertTrue(error)
                assertFalse(loading)
            }
        }
        assertTrue(impressions.isEmpty())
    }
}
