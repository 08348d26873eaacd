/*
 * Checks the function that fetches screening reports for a listing alias and turns them into a
 * summary result. The fake repository records each alias it is asked for and returns one fixed
 * result, so a test can see both whether a fetch happened and what the summary made of it. A
 * failing auth check yields null with no fetch. A success maps the credit score, statuses and
 * record counts, and an API error maps to the Error summary.
 */
package com.galvedex.android.rachelapplication.lib.ui.viewmodel

import com.galvedex.android.rachelapplication.lib.data.model.enums.ErrorCode
import com.galvedex.android.rachelapplication.lib.data.model.response.BackgroundReportStatus
import com.galvedex.android.rachelapplication.lib.data.model.response.CreditReportStatus
import com.galvedex.android.rachelapplication.lib.data.model.response.ErrorResponse
import com.galvedex.android.rachelapplication.lib.data.model.response.ScreeningReportsResponse
import com.galvedex.android.rachelapplication.lib.data.model.result.Result
import com.galvedex.android.rachelapplication.lib.data.model.result.ScreeningSummaryResult
import com.galvedex.android.rachelapplication.lib.data.repository.ScreeningReportsRepository
import com.galvedex.android.rachelapplication.lib.domain.usecase.ScreeningReportsDetailsUseCase
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ScreeningReportsCoroutineTest {

    /**
     * Only the alias lookup is overridden, and every other repository method reaches the throwing
     * proxy.
     */
    private class FakeRepository(
        private val result: Result<ScreeningReportsResponse>,
    ) : ScreeningReportsRepository by unused() {
        val requested = mutableListOf<String>()

        override suspend fun getScreeningReportsDetails(listingAlias: String): Result<ScreeningReportsResponse> {
            requested += listingAlias
            return result
        }
    }

    @Test
    fun failedAuthCheckFetchesNothing() = runBlocking {
        val repository = FakeRepository(Result.NetworkError)
        // The auth lambda returns false, so the result is null and no alias is recorded.
        assertNull(getScreeningReportsCoroutine({ false }, ScreeningReportsDetailsUseCase(repository), "alias"))
        assertEquals(emptyList<String>(), repository.requested)
    }

    @Test
    fun reportsMapToSummary() = runBlocking {
        val response = ScreeningReportsResponse(
            creditReport = ScreeningReportsResponse.CreditReport("712", "AVAILABLE"),
            backgroundReport = ScreeningReportsResponse.BackgroundReport(
                reportStatus = "available",
                evictionReport = ScreeningReportsResponse.RecordReport("AVAILABLE", listOf("a", "b")),
                criminalReport = null,
            ),
            expirationInstantMs = null,
        )
        val repository = FakeRepository(Result.Success(response))

        // Passing null for the auth check still performs the fetch.
        val summary = getScreeningReportsCoroutine(null, ScreeningReportsDetailsUseCase(repository), "alias")
            as ScreeningSummaryResult.Success

        assertEquals(listOf("alias"), repository.requested)
        assertEquals("712", summary.creditScore)
        assertEquals(CreditReportStatus.AVAILABLE, summary.status.creditReportStatus)
        // Status names match case-sensitively, so "available" is not AVAILABLE.
        assertEquals(BackgroundReportStatus.UNKNOWN, summary.status.backgroundReportStatus)
        // Two eviction entries give a count of 2.
        assertEquals(2, summary.evictionRecordCount)
        // A missing criminal report leaves its count null rather than 0.
        assertNull(summary.criminalRecordCount)
        // A null expiration time comes out as 0.
        assertEquals(0L, summary.reportExpirationTime)

        // With the auth check passing, an ApiError from the repository turns into the Error
        // summary.
        assertEquals(
            ScreeningSummaryResult.Error,
            getScreeningReportsCoroutine(
                { true },
                ScreeningReportsDetailsUseCase(FakeRepository(Result.ApiError(ErrorResponse(null, ErrorCode.GENERIC)))),
                "alias",
            ),
        )
    }
}

/**
 * Proxy whose handler throws UnsupportedOperationException naming the called method.
 */
private inline fun <reified T> unused(): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
        throw UnsupportedOperationException(method.name)
    } as T
