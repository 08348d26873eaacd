/*
 * Implements the rental contact-form repository on top of a Retrofit service, turning each
 * NetworkResponse into a domain result and logging a telemetry event for every outcome. Loading
 * user data maps the response body into user and property data, or returns null on any failure.
 * Submitting a form is a two-step chain: contact info is validated first, and the form is posted
 * only when both email and phone come back valid. Server error types are then mapped to form
 * fields with messages. Form telemetry carries the submit id and a form type looked up from the
 * contact level.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.data.impl.network

import com.squareup.anvil.annotations.ContributesBinding
import com.zg.android.monitoring.Telemetry
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.rentalhdp.contactform.nativecompose.data.RentalContactFormRepository
import com.galvedex.android.rentalhdp.contactform.nativecompose.data.SubmitFormErrorType
import com.galvedex.android.rentalhdp.contactform.nativecompose.data.SubmitRentalContactFormResult
import com.galvedex.android.rentalhdp.contactform.nativecompose.data.impl.R
import com.galvedex.android.rentalhdp.contactform.nativecompose.data.impl.model.GetUserDataRequest
import com.galvedex.android.rentalhdp.contactform.nativecompose.data.impl.model.GetUserDataResponse
import com.galvedex.android.rentalhdp.contactform.nativecompose.data.impl.model.SubmitFormResponse
import com.galvedex.android.rentalhdp.contactform.nativecompose.data.impl.model.SubmitFormResponseError
import com.galvedex.android.rentalhdp.contactform.nativecompose.data.impl.model.ValidateUserInfoResponse
import com.galvedex.android.rentalhdp.contactform.nativecompose.data.model.CancelInstantTourRequest
import com.galvedex.android.rentalhdp.contactform.nativecompose.data.model.CancelInstantTourResponse
import com.galvedex.android.rentalhdp.contactform.nativecompose.data.model.IrDisclaimer
import com.galvedex.android.rentalhdp.contactform.nativecompose.data.model.LowIncomeRequirements
import com.galvedex.android.rentalhdp.contactform.nativecompose.data.model.PropertyData
import com.galvedex.android.rentalhdp.contactform.nativecompose.data.model.RcfsData
import com.galvedex.android.rentalhdp.contactform.nativecompose.data.model.SubmitAccountInfo
import com.galvedex.android.rentalhdp.contactform.nativecompose.data.model.SubmitFormRequest
import com.galvedex.android.rentalhdp.contactform.nativecompose.data.model.UserData
import com.galvedex.android.resource.provider.StringProvider
import com.callano.networking.models.NetworkResponse
import javax.inject.Inject

/**
 * Anvil's ContributesBinding binds this class as the RentalContactFormRepository implementation in
 * AppScope, so callers inject the interface and never construct it directly.
 */
@ContributesBinding(AppScope::class)
class RentalContactFormRepositoryImpl @Inject constructor(
    private val retrofitService: RentalsApiRetrofitService,
    private val telemetry: Telemetry,
    private val stringProvider: StringProvider,
) : RentalContactFormRepository {
    /**
     * Returns the mapped RcfsData on a Content response and null for every failure kind, so
     * callers cannot tell an API error from a network error; only the telemetry event
     * distinguishes them.
     */
    override suspend fun getUserData(
        zpid: Int,
        palsId: String?,
        homeType: String?,
        isInstantTourEnabled: Boolean,
        isCachedInstantTourAvailability: Boolean,
    ): RcfsData? {
        // zpid is sent as a string and a null homeType as an empty string, while palsId stays
        // nullable. For example, zpid 123 with homeType null is sent as "123" and "".
        val request = GetUserDataRequest(
            zpid.toString(),
            palsId,
            homeType.orEmpty(),
            isInstantTourEnabled,
            isCachedInstantTourAvailability,
        )
        return when (val response = retrofitService.getUserData(request)) {

            is NetworkResponse.Content -> {
                telemetry.logEvent(Telemetry.Event("rcfGetUserData.requestSuccess"))

                createRcfsData(response.body, zpid, palsId)
            }

            is NetworkResponse.ApiError -> {
                // An ApiError carries an HTTP code and body, so both are logged; the other failure
                // kinds log only their class name.
                telemetry.logEvent(
                    Telemetry.Event(
                        eventName = "rcfGetUserData.requestFailed",
                        customData = mapOf(
                            "statusCode" to response.code,
                            "errorMessage" to response.body,
                        ),
                    ),
                )
                null
            }

            is NetworkResponse.NetworkError, is NetworkResponse.UnknownError -> {
                telemetry.logEvent(
                    Telemetry.Event(
                        eventName = "rcfGetUserData.requestFailed",
                        customData = mapOf(
                            "errorType" to response::class.simpleName,
                        ),
                    ),
                )
                null
            }
        }
    }

    /**
     * Sends the request fields as query parameters, with palsId passed separately and a JSON
     * Accept header. Every outcome becomes a CancelInstantTourResponse whose success flag and
     * message resource agree, and all failures share the cfd_fail_cancel message.
     */
    override suspend fun cancelInstantTour(request: CancelInstantTourRequest): CancelInstantTourResponse {
        val response = retrofitService.cancelInstantTourRequest(
            queryParams = request.toQueryMap(),
            palsId = request.palsId,
            headers = mapOf("Accept" to "application/json"),
        )

        return when (response) {
            is NetworkResponse.NetworkError,
            is NetworkResponse.ApiError,
            is NetworkResponse.UnknownError,
            -> {
                telemetry.logEvent(
                    Telemetry.Event(
                        eventName = "cancelInstantTour.requestFailed",
                        customData =
                        if (response is NetworkResponse.ApiError) {
                            mapOf(
                                "statusCode" to response.code,
                                "errorMessage" to response.body,
                            )
                        } else {
                            mapOf("errorType" to response::class.simpleName)
                        },
                    ),
                )
                CancelInstantTourResponse(success = false, messageResId = R.string.cfd_fail_cancel)
            }

            is NetworkResponse.Content -> {
                // A Content response can still report an error in its body, and that case is
                // treated as a failed cancellation.
                val error = response.body.error

                if (error == null) {
                    telemetry.logEvent(
                        Telemetry.Event(eventName = "cancelInstantTour.requestSuccess"),
                    )
                } else {
                    telemetry.logEvent(
                        Telemetry.Event(
                            eventName = "cancelInstantTour.requestFailed",
                            customData = mapOf(
                                "errorMessage" to response.body.error?.message,
                                "statusCode" to response.body.error?.code,
                            ),
                        ),
                    )
                }
                // success and messageResId come from the same null check on the body error. A
                // non-null error gives success false with cfd_fail_cancel.
                CancelInstantTourResponse(
                    success = response.body.error == null,
                    messageResId = if (response.body.error == null) R.string.cfd_success_cancel else R.string.cfd_fail_cancel,
                )
            }
        }
    }

    /**
     * The map is typed Map<String, String>, so every field except the converted zpid must already
     * be a non-null String.
     */
    private fun CancelInstantTourRequest.toQueryMap(): Map<String, String> =
        mapOf(
            "zpid" to this.zpid.toString(),
            "name" to this.name,
            "email" to this.email,
            "phone" to this.phone,
            "instantTourRequestTime" to this.instantTourRequestTime,
            "instantTourId" to this.instantTourId,
        )

    /**
     * The form is posted only after validateContactInfo succeeds and reports both email and phone
     * as valid. Transport and API failures return Failure() with no field or message, while
     * validation failures name the field through mapValidationError.
     */
    override suspend fun submitContactForm(request: SubmitFormRequest): SubmitRentalContactFormResult {
        val response =
            retrofitService.validateContactInfo(
                providerListingId = request.providerListingId,
                email = request.email,
                phone = request.phone,
            )

        return when (response) {
            is NetworkResponse.NetworkError,
            is NetworkResponse.ApiError,
            is NetworkResponse.UnknownError,
            -> {
                telemetry.logEvent(
                    Telemetry.Event(
                        eventName = "rcfValidateContactInfo.requestFailed",
                        customData =
                        if (response is NetworkResponse.ApiError) {
                            mapOf(
                                "statusCode" to response.code,
                                "errorMessage" to response.body,
                                "rentalSubmitId" to request.rentalSubmitId,
                                "formType" to contactLvlMap[request.contactLvl],
                            )
                        } else {
                            mapOf(
                                "errorType" to response::class.simpleName,
                                "rentalSubmitId" to request.rentalSubmitId,
                                "formType" to contactLvlMap[request.contactLvl],
                            )
                        },
                    ),
                )
                SubmitRentalContactFormResult.Failure()
            }

            is NetworkResponse.Content -> {
                // Both flags must be exactly true, so a missing result counts as invalid. For
                // example, if email.valid is true and phone is null, this branch is skipped, and
                // mapValidationError then returns null to null, giving Failure(null, null).
                if (response.body.email?.valid == true && response.body.phone?.valid == true) {
                    telemetry.logEvent(
                        Telemetry.Event(
                            eventName = "rcfValidateContactInfo.requestSuccess",
                            customData = mapOf(
                                "rentalSubmitId" to request.rentalSubmitId,
                                "formType" to contactLvlMap[request.contactLvl],
                            ),
                        ),
                    )
                    submitForm(request)
                } else {
                    telemetry.logEvent(
                        Telemetry.Event(
                            eventName = "rcfValidateContactInfo.requestFailed",
                            customData = mapOf(
                                "errorMessage" to "phone: ${response.body.phone?.reason}, email: ${response.body.email?.reason}",
                                "rentalSubmitId" to request.rentalSubmitId,
                                "formType" to contactLvlMap[request.contactLvl],
                            ),
                        ),
                    )
                    // The user-facing message comes from string resources rather than the server's
                    // reason text.
                    val (type, errorMessage) = mapValidationError(response.body)
                    SubmitRentalContactFormResult.Failure(type, errorMessage)
                }
            }
        }
    }

    /**
     * Performs the second step of submission. A Content body without an error is a success, while
     * a body error or a transport failure becomes Failure, mapped through mapSubmitError when the
     * server names an error type.
     */
    private suspend fun submitForm(request: SubmitFormRequest): SubmitRentalContactFormResult =
        when (val response = submitFormRetrofit(request)) {
            is NetworkResponse.NetworkError,
            is NetworkResponse.ApiError,
            is NetworkResponse.UnknownError,
            -> {
                telemetry.logEvent(
                    Telemetry.Event(
                        eventName = "rcfSubmitForm.requestFailed",
                        customData =
                        if (response is NetworkResponse.ApiError) {
                            mapOf(
                                "statusCode" to response.code,
                                "errorMessage" to response.body,
                                "rentalSubmitId" to request.rentalSubmitId,
                                "formType" to contactLvlMap[request.contactLvl],
                            )
                        } else {
                            mapOf(
                                "errorType" to response::class.simpleName,
                                "rentalSubmitId" to request.rentalSubmitId,
                                "formType" to contactLvlMap[request.contactLvl],
                            )
                        },
                    ),
                )
                SubmitRentalContactFormResult.Failure()
            }

            is NetworkResponse.Content -> {
                if (response.body.error == null) {
                    telemetry.logEvent(
                        Telemetry.Event(
                            eventName = "rcfSubmitForm.requestSuccess",
                            customData = mapOf(
                                "rentalSubmitId" to request.rentalSubmitId,
                                "formType" to contactLvlMap[request.contactLvl],
                            ),
                        ),
                    )
                    // The account email falls back to the submitted email when no new account is
                    // returned, in which case the auth token and rtoken are null. zpid is echoed
                    // from the request and the queue id is taken from the response.
                    SubmitRentalContactFormResult.Success(
                        SubmitAccountInfo(response.body.newZillowAccount?.email ?: request.email, response.body.newZillowAccount?.authToken, response.body.newZillowAccount?.rtoken),
                        request.zpid,
                        response.body.rentalsQueueId,
                    )
                } else {
                    telemetry.logEvent(
                        Telemetry.Event(
                            eventName = "rcfSubmitForm.requestFailed",
                            customData = mapOf(
                                "errorMessage" to response.body.error,
                                "rentalSubmitId" to request.rentalSubmitId,
                                "formType" to contactLvlMap[request.contactLvl],
                            ),
                        ),
                    )
                    // The logged errorMessage is the whole error object, while only its type and
                    // message reach the result.
                    val (type, errorMessage) = mapSubmitError(response.body.error)

                    SubmitRentalContactFormResult.Failure(type, errorMessage)
                }
            }
        }

    /**
     * Unpacks the request into the service's named parameters, so any new field on
     * SubmitFormRequest must be added here to be sent.
     */
    private suspend fun submitFormRetrofit(request: SubmitFormRequest): NetworkResponse<SubmitFormResponse> {
        return retrofitService.submitForm(
            zpid = request.zpid,
            palsId = request.palsId,
            name = request.name,
            phone = request.phone,
            email = request.email,
            message = request.message,
            rentalSubmitId = request.rentalSubmitId,
            contactLvl = request.contactLvl,
            isAskAQuestion = request.isAskAQuestion,
            isRequestToApply = request.isRequestToApply,
            isRequestToTour = request.isRequestToTour,
        )
    }

    /**
     * Every nested section of the body may be absent. Missing user info yields a UserData with all
     * fields null, and missing property info yields no disclaimer, an empty income list and
     * isIncomeRestricted false.
     */
    private fun createRcfsData(
        body: GetUserDataResponse,
        zpid: Int,
        palsId: String?,
    ): RcfsData {
        val userData = UserData(
            email = body.userInfo?.email,
            name = body.userInfo?.name,
            phoneNumber = body.userInfo?.phoneNumber,
        )

        val incomeRestrictedDisclaimer = body.propertyInfo?.incomeRestrictedDisclaimer
        // A disclaimer is built only when its type is present; customText may still be null inside
        // it.
        val disclaimer = if (body.propertyInfo == null || incomeRestrictedDisclaimer == null || incomeRestrictedDisclaimer.type == null) {
            null
        } else {
            IrDisclaimer(
                customText = incomeRestrictedDisclaimer.customText,
                disclaimerType = incomeRestrictedDisclaimer.type,
            )
        }

        val maxLowIncomeList = body.propertyInfo?.maxLowIncomeList
        // buildList yields an empty list, never null, when property info or its income list is
        // absent; the early return only leaves the builder block.
        val maxLowIncomeLevels = buildList {
            if (body.propertyInfo == null || maxLowIncomeList == null) {
                return@buildList
            }

            // Entries missing a key or an income are skipped
            maxLowIncomeList.forEach {
                // Null entries are skipped as well, and the remaining entries keep the server's
                // order. key becomes peopleInHousehold and income becomes maxIncome.
                val income =
                    if (it?.key == null || it.income == null) {
                        null
                    } else {
                        LowIncomeRequirements(
                            maxIncome = it.income,
                            peopleInHousehold = it.key,
                        )
                    }

                if (income != null) {
                    add(income)
                }
            }
        }

        // The zpid and palsId come from the caller's arguments rather than from the response body.
        val propertyData = PropertyData(
            maxLowIncomeList = maxLowIncomeLevels,
            incomeRestrictedDisclaimer = disclaimer,
            isIncomeRestricted = body.propertyInfo?.isIncomeRestricted ?: false,
            providerListingId = body.propertyInfo?.providerListingId,
            zpid = zpid,
            buildingName = body.propertyInfo?.buildingName,
            palsId = palsId,
        )

        return RcfsData(
            userData = userData,
            propertyData = propertyData,
        )
    }

    /**
     * Phone is checked before email, so when both are invalid only PHONE is reported. Only an
     * explicit false counts as invalid; absent results fall through to null to null.
     */
    private fun mapValidationError(error: ValidateUserInfoResponse): Pair<SubmitFormErrorType?, String?> =
        when {
            error.phone?.valid == false -> SubmitFormErrorType.PHONE to stringProvider.getString(R.string.cfd_phone_validation_error)

            error.email?.valid == false -> SubmitFormErrorType.EMAIL to stringProvider.getString(R.string.cfd_email_validation_error)

            else -> null to null
        }

    /**
     * The server type is matched case-insensitively: "BadPhoneNumber" lowercases to
     * "badphonenumber" and maps to PHONE. An unknown type keeps the server message without a
     * field, and a null error gives null to null.
     */
    private fun mapSubmitError(error: SubmitFormResponseError?): Pair<SubmitFormErrorType?, String?> {
        return when (error?.type?.lowercase()) {
            "namerequired" -> SubmitFormErrorType.NAME to error.message
            "badphonenumber" -> SubmitFormErrorType.PHONE to error.message
            "bademailaddress" -> SubmitFormErrorType.EMAIL to error.message
            "badmessagetext" -> SubmitFormErrorType.MESSAGE to error.message
            else -> null to error?.message
        }
    }

    /**
     * Lookups for any other contact level return null, so formType is logged as null. For example,
     * contactLvl 3 logs "bdp", while contactLvl 1 logs null.
     */
    private companion object {
        // Contact level to the form type reported in telemetry
        private val contactLvlMap = mapOf(
            0 to "hdp",
            3 to "bdp",
        )
    }
}
