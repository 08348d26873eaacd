/*
 * Drives the share step's reports view model against a fake repository that records each ZIP code
 * it is asked for and answers with one fixed response. The helper builds the view model, starts a
 * load for one ZIP code and blocks until the state flow emits Loaded. The tests then read the
 * report links, score and record counts off that state.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.application.shareapplication

import android.app.Application
import com.galvedex.android.rachelapplication.lib.RachelApplicationLibrary
import com.galvedex.android.rachelapplication.lib.data.model.response.ScreeningReportsResponse
import com.galvedex.android.rachelapplication.lib.data.model.result.Result
import com.galvedex.android.rachelapplication.lib.data.repository.RentalApplicationRepository
import com.galvedex.android.rachelapplication.lib.data.repository.ScreeningReportsRepository
import com.galvedex.android.rachelapplication.lib.domain.usecase.ScreeningReportsDetailsUseCase
import com.galvedex.android.rachelapplication.lib.domain.usecase.SharedApplicationUseCase
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The share step's reports, loaded by the property's ZIP code, link each report the user has to
 * its shared view for that ZIP code; a report the user lacks has no link. Robolectric gives
 * viewModelScope its main dispatcher.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ShareApplicationReportsViewModelTest {

    /**
     * Delegates the whole repository interface to a throwing proxy, so only the ZIP code lookup
     * works and any other repository call fails the test.
     */
    private class Repository(private val response: ScreeningReportsResponse) : ScreeningReportsRepository by unused() {
        val zipCodes = mutableListOf<String>()

        override suspend fun getScreeningReportsDetailsByZipCode(zipCode: String): Result<ScreeningReportsResponse> {
            zipCodes += zipCode
            return Result.Success(response)
        }
    }

    /**
     * Returns the fake as well, so a test can check which ZIP codes the view model requested.
     */
    private fun loaded(response: ScreeningReportsResponse): Pair<Repository, ShareApplicationReportsState.Loaded> {
        val repository = Repository(response)
        val viewModel = ShareApplicationReportsViewModel(
            ScreeningReportsDetailsUseCase(repository),
            SharedApplicationUseCase(unused<RentalApplicationRepository>()),
        )
        viewModel.getScreeningReportsDetails("98101") { true }
        // Waits at most five seconds for the first Loaded state, so a load that never gets there
        // ends in a timeout instead of hanging.
        val state = runBlocking { withTimeout(5_000) { viewModel.uiState.first { it is ShareApplicationReportsState.Loaded } } }
        return repository to state as ShareApplicationReportsState.Loaded
    }

    @Test
    fun eachReportHeldLinksToItsSharedViewForTheZipCode() {
        // The expected links begin with this global host, so it is set before the load builds
        // them.
        RachelApplicationLibrary.hostUrl = "https://www.example.test"
        val (repository, both) = loaded(
            ScreeningReportsResponse(
                creditReport = ScreeningReportsResponse.CreditReport("712", "AVAILABLE"),
                backgroundReport = ScreeningReportsResponse.BackgroundReport(
                    reportStatus = "AVAILABLE",
                    evictionReport = ScreeningReportsResponse.RecordReport("AVAILABLE", listOf("a")),
                    criminalReport = ScreeningReportsResponse.RecordReport("AVAILABLE", emptyList()),
                ),
                expirationInstantMs = null,
            ),
        )
        assertEquals(listOf("98101"), repository.zipCodes)
        assertEquals(
            "https://www.example.test/renter-hub/applications/zip/98101/creditreport?nativeRachelExperience=true",
            both.creditReport.url,
        )
        assertEquals("712", both.creditReport.score)
        assertEquals(
            "https://www.example.test/renter-hub/applications/zip/98101/backgroundcheck?nativeRachelExperience=true",
            both.backgroundReport.url,
        )
        // Record counts are the list sizes as strings: one eviction entry gives "1", and an empty
        // criminal list gives "0".
        assertEquals(listOf("1", "0"), listOf(both.backgroundReport.evictionRecord, both.backgroundReport.criminalRecord))

        val creditOnly = loaded(
            ScreeningReportsResponse(ScreeningReportsResponse.CreditReport("650", "AVAILABLE"), null, null),
        ).second
        // The credit link depends only on the ZIP code, so both loads give the same one.
        assertEquals(both.creditReport.url, creditOnly.creditReport.url)
        // With no background report in the response, its link is null.
        assertNull(creditOnly.backgroundReport.url)
    }
}

/**
 * Builds an interface instance through a JDK dynamic proxy whose handler throws
 * UnsupportedOperationException carrying the called method's name.
 */
private inline fun <reified T> unused(): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
        throw UnsupportedOperationException(method.name)
    } as T
