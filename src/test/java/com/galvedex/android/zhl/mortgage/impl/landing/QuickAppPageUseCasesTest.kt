/*
 * Checks that GetFaqPageDataUseCase yields Success only when the page query returns the FAQ
 * variant of the page, and that a different variant becomes QuickAppError with one logged
 * throwable. Both collaborators are JDK dynamic proxies. The telemetry proxy captures logThrowable
 * arguments into logged. The service proxy answers every call with FAQ query data parsed from
 * JSON, where __typename picks the variant.
 */
package com.galvedex.android.zhl.mortgage.impl.landing

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.jsonReader
import com.galvedex.android.finance.mortgage.zggraph.ZHLQuickAppPageFAQQuery
import com.galvedex.android.webservices.queries.zggraph.type.ZHLQuickAppPageInput
import com.galvedex.android.zhl.mortgage.domain.MortgageScreenState
import com.galvedex.android.zhl.mortgage.impl.landing.faq.domain.GetFaqPageDataUseCase
import com.galvedex.android.zhl.mortgage.impl.network.QuickAppZgService
import com.zg.android.monitoring.Telemetry
import kotlinx.coroutines.runBlocking
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.lang.reflect.Proxy

class QuickAppPageUseCasesTest {
    private val logged = mutableListOf<Telemetry.Throwable>()
    /**
     * Only logThrowable is recorded; every other Telemetry call is answered with null, which suits
     * methods that return nothing.
     */
    private val telemetry = Proxy.newProxyInstance(Telemetry::class.java.classLoader, arrayOf(Telemetry::class.java)) { _, method, args ->
        if (method.name == "logThrowable") logged += args[0] as Telemetry.Throwable
        null
    } as Telemetry

    /** A quick-app service whose FAQ page query answers with the page [typename]. */
    private fun service(typename: String) = Proxy.newProxyInstance(QuickAppZgService::class.java.classLoader, arrayOf(QuickAppZgService::class.java)) { _, _, _ ->
        ZHLQuickAppPageFAQQuery(ZHLQuickAppPageInput("loan", "FAQ")).adapter().fromJson(
            Buffer().writeUtf8("""{"zhlQuickAppPage":{"__typename":"$typename"}}""").jsonReader(),
            CustomScalarAdapters.Empty,
        )
    } as QuickAppZgService

    @Test
    fun `the FAQ page loads only when the service answers with the FAQ page, and a failure is logged for the device and loan`() = runBlocking {
        assertTrue(GetFaqPageDataUseCase(telemetry, "device", service("ZHLQuickAppPageFAQ"))("loan") is MortgageScreenState.Success)
        assertTrue(logged.isEmpty())

        assertTrue(GetFaqPageDataUseCase(telemetry, "device", service("ZHLQuickAppPageL1"))("loan") is MortgageScreenState.QuickAppError)
        // single() also proves exactly one failure was logged. Its custom data carries the error
        // key, plus the device id and loan id that were passed to the use case.
        with(logged.single().customData) {
            assertEquals("quick_app_gql_faq_fetch_failure", get("error"))
            assertEquals("device", get("deviceId"))
            assertEquals("loan", get("loanId"))
        }
    }
}
