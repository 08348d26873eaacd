/*
 * Submits a building waitlist contact form through the Retrofit service and turns the network
 * outcome into a SubmitWaitlistContactFormResult. Control runs from submitWaitlistContactForm into
 * submitWaitlistFormRetrofit, which calls the service. The returned NetworkResponse is then sorted
 * into success or failure, and one telemetry event is logged for that outcome. The class holds no
 * mutable state, and Anvil binds it as the BuildingContactFormRepository for AppScope.
 */
package com.galvedex.android.bdp.contactform.nativecompose.data.impl.network

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.anvil.annotations.ContributesBinding
import com.zg.android.monitoring.Telemetry
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.bdp.contactform.nativecompose.data.BuildingContactFormRepository
import com.galvedex.android.bdp.contactform.nativecompose.data.SubmitWaitlistContactFormRequest
import com.galvedex.android.bdp.contactform.nativecompose.data.SubmitWaitlistContactFormResult
import com.galvedex.android.bdp.contactform.nativecompose.data.impl.model.WaitlistSubmitResponse
import com.galvedex.android.rentalhdp.contactform.nativecompose.data.model.SubmitAccountInfo
import com.callano.networking.models.NetworkResponse
import javax.inject.Inject

@ContributesBinding(AppScope::class)
@StabilityInferred(parameters = 0)
class BuildingContactFormRepositoryImpl @Inject constructor(
    private val retrofitService: BuildingContactFormRetrofitService,
    private val telemetry: Telemetry,
) : BuildingContactFormRepository {
    /**
     * There are four outcomes. Network and unknown errors, API errors, and content whose body
     * carries an error all return Failure; only content without an error returns Success. Each
     * path logs exactly one event tagged with request.rentalSubmitId.
     */
    override suspend fun submitWaitlistContactForm(
        request: SubmitWaitlistContactFormRequest,
    ): SubmitWaitlistContactFormResult {
        val networkResponse = submitWaitlistFormRetrofit(request)
        return when (networkResponse) {
            is NetworkResponse.NetworkError,
            is NetworkResponse.UnknownError,
                -> {
                // errorType records only the subclass name, such as NetworkError or UnknownError,
                // so the two cases stay distinguishable in telemetry while sharing one result.
                telemetry.logEvent(
                    Telemetry.Event(
                        "submitWaitlistContactForm.requestFailure",
                        mapOf(
                            "errorType" to networkResponse::class.simpleName,
                            "rentalSubmitId" to request.rentalSubmitId,
                        )
                    )
                )
                SubmitWaitlistContactFormResult.Failure
            }
            is NetworkResponse.ApiError -> {
                telemetry.logEvent(
                    Telemetry.Event(
                        "submitWaitlistContactForm.requestFailure",
                        mapOf(
                            "statusCode" to networkResponse.code,
                            "errorMessage" to networkResponse.body,
                            "rentalSubmitId" to request.rentalSubmitId,
                        )
                    )
                )
                SubmitWaitlistContactFormResult.Failure
            }
            is NetworkResponse.Content -> {
                // A successful HTTP response is not enough. A body such as {"error": {...}} still
                // yields Failure, and the error object is logged as the message.
                if (networkResponse.body.error != null) {
                    telemetry.logEvent(
                        Telemetry.Event(
                            "submitWaitlistContactForm.requestFailure",
                            mapOf(
                                "errorMessage" to networkResponse.body.error,
                                "rentalSubmitId" to request.rentalSubmitId,
                            )
                        )
                    )
                    SubmitWaitlistContactFormResult.Failure
                } else {
                    telemetry.logEvent(
                        Telemetry.Event(
                            "submitWaitlistContactForm.requestSuccess",
                            mapOf("rentalSubmitId" to request.rentalSubmitId)
                        )
                    )
                    // The account object is optional. When it is missing, the result keeps
                    // request.email, and freepassToken and rToken are null. When it is present but
                    // has no email, the email still falls back to the request.
                    val accountInfo = networkResponse.body.newZillowAccount
                    SubmitWaitlistContactFormResult.Success(
                        expiration = networkResponse.body.expiration,
                        accountInfo = SubmitAccountInfo(
                            email = accountInfo?.email
                                ?: request.email,
                            freepassToken = accountInfo?.authToken,
                            rToken = accountInfo?.rtoken,
                        )
                    )
                }
            }
        }
    }

    /**
     * with(request) lets each request field be passed by name. Each field becomes a query
     * parameter on the GET call, alongside the fixed flags in the service's path.
     */
    private suspend fun submitWaitlistFormRetrofit(
        request: SubmitWaitlistContactFormRequest,
    ): NetworkResponse<WaitlistSubmitResponse> {
        with(request) {
            return retrofitService.submitWaitlistForm(
                zpid = zpid,
                name = name,
                email = email,
                phone = phone,
                expiration = expiration,
                rentalSubmitId = rentalSubmitId,
            )
        }
    }
}
