/*
 * Runs the withdraw use case over a fake repository whose lookup and withdraw results are fixed
 * per test. Each case checks the returned result together with the ids sent to withdraw. A
 * successful lookup leads to a withdraw whose flag or error picks the result, while a failed
 * lookup returns early with nothing withdrawn.
 */
package com.galvedex.android.rachelapplication.lib.domain.usecase

import com.galvedex.android.rachelapplication.lib.data.model.enums.ErrorCode
import com.galvedex.android.rachelapplication.lib.data.model.response.ErrorResponse
import com.galvedex.android.rachelapplication.lib.data.model.response.RentalApplicationData
import com.galvedex.android.rachelapplication.lib.data.model.response.RentalApplicationResponse
import com.galvedex.android.rachelapplication.lib.data.model.response.WithdrawApplicationData
import com.galvedex.android.rachelapplication.lib.data.model.response.WithdrawApplicationMutationResponse
import com.galvedex.android.rachelapplication.lib.data.model.result.Result
import com.galvedex.android.rachelapplication.lib.data.model.result.WithdrawApplicationResult
import com.galvedex.android.rachelapplication.lib.data.repository.RentalApplicationRepository
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class WithdrawApplicationUseCaseTest {

    /**
     * Members not overridden are delegated to a proxy that throws, so a use case that calls any
     * other repository method fails the test.
     */
    private class FakeRepository(
        private val lookup: Result<RentalApplicationResponse>,
        private val withdraw: Result<WithdrawApplicationMutationResponse>,
    ) : RentalApplicationRepository by unused() {
        val withdrawn = mutableListOf<String>()

        /**
         * Returns the fixed lookup result whatever alias and id are passed.
         */
        override suspend fun getRentalApplication(listingAlias: String, applicationId: String?) = lookup

        override suspend fun withdrawApplication(applicationId: String): Result<WithdrawApplicationMutationResponse> {
            withdrawn += applicationId
            return withdraw
        }
    }

    /**
     * A successful lookup whose four data fields are all null; with it the use case goes on to
     * withdraw.
     */
    private val notShared = Result.Success(RentalApplicationResponse(RentalApplicationData(null, null, null, null)))

    private fun withdrawn(flag: Boolean?) =
        Result.Success(WithdrawApplicationMutationResponse(WithdrawApplicationData(flag)))

    @Test
    fun withdrawFlagDecidesSuccessAndErrors() = runBlocking {
        val repository = FakeRepository(notShared, withdrawn(true))
        assertEquals(WithdrawApplicationResult.SUCCESS, WithdrawApplicationUseCase(repository).withdrawApplication("app-1"))
        assertEquals(listOf("app-1"), repository.withdrawn)

        // A null flag is not success, so the result is ERROR.
        assertEquals(
            WithdrawApplicationResult.ERROR,
            WithdrawApplicationUseCase(FakeRepository(notShared, withdrawn(null))).withdrawApplication("app-1"),
        )
        // An API error from withdraw also maps to ERROR, not to a network error.
        assertEquals(
            WithdrawApplicationResult.ERROR,
            WithdrawApplicationUseCase(FakeRepository(notShared, Result.ApiError(ErrorResponse("no", ErrorCode.GENERIC))))
                .withdrawApplication("app-1"),
        )
    }

    @Test
    fun failedLookupWithdrawsNothing() = runBlocking {
        // The lookup fails with a network error while withdraw would succeed, so withdrawn shows
        // whether withdraw was reached.
        val repository = FakeRepository(Result.NetworkError, withdrawn(true))
        assertEquals(WithdrawApplicationResult.NETWORK_ERROR, WithdrawApplicationUseCase(repository).withdrawApplication("app-1"))
        assertEquals(emptyList<String>(), repository.withdrawn)
    }
}

/**
 * Builds a proxy for interface T whose every method throws UnsupportedOperationException named
 * after the method.
 */
private inline fun <reified T> unused(): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
        throw UnsupportedOperationException(method.name)
    } as T
