/*
 * Loads a term by screening type from a fake term set holding one link term and one text term,
 * then checks the view model's state. A failing auth check ends in the Network error without
 * fetching. The link term becomes Content built from its fields, and the text term ends in the
 * General error.
 */
package com.galvedex.android.rachelapplication.lib.ui.viewmodel

import com.galvedex.android.rachelapplication.lib.data.model.response.GetTermSetData
import com.galvedex.android.rachelapplication.lib.data.model.response.TermContent
import com.galvedex.android.rachelapplication.lib.data.model.response.TermSet
import com.galvedex.android.rachelapplication.lib.data.model.response.TermSetId
import com.galvedex.android.rachelapplication.lib.data.model.response.TermSetStatus
import com.galvedex.android.rachelapplication.lib.data.model.response.TermV2
import com.galvedex.android.rachelapplication.lib.data.model.result.Result
import com.galvedex.android.rachelapplication.lib.data.model.uistate.TermAgreementItem
import com.galvedex.android.rachelapplication.lib.data.model.uistate.TermsAgreementViewModelState
import com.galvedex.android.rachelapplication.lib.data.model.uistate.TermsAgreementViewModelStateError
import com.galvedex.android.rachelapplication.lib.data.repository.VerificationRepository
import com.galvedex.android.rachelapplication.lib.utils.DispatcherProvider
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class TermsAgreementLoadTest {

    /**
     * Counts fetches so a test can tell whether the repository was reached; any other repository
     * call throws.
     */
    private class FakeTerms : VerificationRepository by unused() {
        var fetched = 0

        override suspend fun getTermSet(screeningType: String): Result<GetTermSetData> {
            fetched++
            return Result.Success(
                GetTermSetData(
                    TermSet(
                        TermSetStatus.Current,
                        listOf(
                            TermV2(null, 2, 2, "EXPERIAN_TAC", TermContent.LinkContent("https://terms.test/experian", "Experian terms")),
                            TermV2(null, null, 1, "CIC_CONFIRMATION_RENTER", TermContent.TextContent("I confirm")),
                        ),
                        TermSetId.Unknown,
                    ),
                ),
            )
        }
    }

    @Test
    fun failedAuthCheckFetchesNoTerms() = runBlocking {
        val repository = FakeTerms()
        // The dispatcher provider is a throwing proxy, so any call to it throws.
        val model = TermsAgreementViewModel(unused<DispatcherProvider>(), repository)

        model.loadTermAgreement({ false }, "EXPERIAN_TAC")

        // The failed auth check is reported as a Network error, and the fetch count stays 0.
        assertEquals(TermsAgreementViewModelState.Error(TermsAgreementViewModelStateError.Network), model.uiState.value)
        assertEquals(0, repository.fetched)
    }

    @Test
    fun onlyALinkTermOpens() = runBlocking {
        val model = TermsAgreementViewModel(unused<DispatcherProvider>(), FakeTerms())

        model.loadTermAgreement({ true }, "EXPERIAN_TAC")
        assertEquals(
            TermsAgreementViewModelState.Content(
                TermAgreementItem("EXPERIAN_TAC", "Experian terms", null, "https://terms.test/experian", true, 2),
            ),
            model.uiState.value,
        )

        // On the same view model, loading the text term's type replaces the Content with the
        // General error.
        model.loadTermAgreement({ true }, "CIC_CONFIRMATION_RENTER")
        assertEquals(TermsAgreementViewModelState.Error(TermsAgreementViewModelStateError.General), model.uiState.value)
    }
}

private inline fun <reified T> unused(): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
        throw UnsupportedOperationException(method.name)
    } as T
