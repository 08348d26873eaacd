/*
 * Gathers an applicant's personal details and current residence into an IDVInfo, saves edits to
 * them back as a GraphQL AnswersInput, and runs identity verification for a rental application.
 * submitIDVInfo first asks the verification repository for the user's identification status.
 * Depending on that status, it either runs a full check, which reloads IDVInfo through getIDVInfo
 * and adds the account email, or a re-check that uses only SSN and date of birth. A status that is
 * already final maps straight to a state without any further call. Every repository outcome is
 * turned into an IDVInfoUseCaseState. After a successful re-check, screening reports are requested
 * only when the user holds a valid, unexpired payment plan.
 */
package com.galvedex.android.rachelapplication.lib.ui.common.usecase

import com.apollographql.apollo.api.Optional
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.rachelapplication.lib.data.model.response.ApplicationPaymentStatus
import com.galvedex.android.rachelapplication.lib.data.model.response.CreateReportsRequest
import com.galvedex.android.rachelapplication.lib.data.model.response.IdentityCheck
import com.galvedex.android.rachelapplication.lib.data.model.response.ResponseTypes
import com.galvedex.android.rachelapplication.lib.data.model.response.VerificationInfo
import com.galvedex.android.rachelapplication.lib.data.model.result.IDVIdentifiedStatus
import com.galvedex.android.rachelapplication.lib.data.model.result.Result
import com.galvedex.android.rachelapplication.lib.data.model.uistate.SecurityQuestion
import com.galvedex.android.rachelapplication.lib.data.model.uistate.SecurityQuestionOption
import com.galvedex.android.rachelapplication.lib.data.repository.AllApplicationsRepository
import com.galvedex.android.rachelapplication.lib.data.repository.PersonalInfoRepository
import com.galvedex.android.rachelapplication.lib.data.repository.ResidenceHistoryRepository
import com.galvedex.android.rachelapplication.lib.data.repository.ScreeningReportsRepository
import com.galvedex.android.rachelapplication.lib.data.repository.VerificationRepository
import com.galvedex.android.rachelapplication.lib.ui.common.getLocalTime
import com.galvedex.android.rachelapplication.lib.utils.toGraphDateString
import com.galvedex.android.rachelapplication.lib.utils.toGraphResidenceType
import com.galvedex.android.rachelapplication.lib.utils.listener.ApplicationFeatureFlagProvider
import com.galvedex.android.webservices.queries.zggraph.type.AnswersInput
import com.galvedex.android.webservices.queries.zggraph.type.ManagerContactInfoInput
import com.galvedex.android.webservices.queries.zggraph.type.RentalApplicationAddressInput
import com.galvedex.android.webservices.queries.zggraph.type.ResidenceInput
import com.galvedex.android.webservices.queries.zggraph.type.ResidenceType
import java.util.Calendar
import javax.inject.Inject
import unnamed.*

@ContributesBinding(scope = AppScope::class)
class DefaultIDVInfoUseCase @Inject constructor(
    private val personalInfoRepository: PersonalInfoRepository,
    private val residenceRepository: ResidenceHistoryRepository,
    private val allApplicationsRepository: AllApplicationsRepository,
    private val screeningRepository: ScreeningReportsRepository,
    private val featureFlagProvider: ApplicationFeatureFlagProvider?,
    private val verificationRepository: VerificationRepository,
) : IDVInfoUseCase {

    // Builds IDVInfo only when both the personal-info and residence-history requests succeed. If
    // either fails, a network failure in either one wins over an API failure. For example,
    // personal ApiError plus residence NetworkError returns NetworkError, while personal Success
    // plus residence ApiError returns ApiError(null).
    override suspend fun getIDVInfo(
        listingAlias: String,
        applicationId: String,
    ): Result<IDVInfo> {
        // Both requests run one after the other and are awaited before either result is checked,
        // so the residence request is made even when the personal one has already failed.
        val personalResponse = personalInfoRepository.getApplicationPersonalInfo(listingAlias, applicationId)
        val residenceResponse = residenceRepository.getApplicationResidenceHistory(listingAlias, applicationId)
        if (personalResponse is Result.Success && residenceResponse is Result.Success) {
            val personalAnswers = personalResponse.data.data?.rentalApplication?.answers
            val residenceAnswers = residenceResponse.data.data?.rentalApplication?.answers
            val firstName = personalAnswers?.firstName
            val middleName = personalAnswers?.middleName
            val lastName = personalAnswers?.lastName
            // The phone number read from the application passes through removeUSCountryCode before
            // it is shown. saveIDVInfo applies formatToUSPhoneNumber on the way back.
            val formattedPhone = personalAnswers?.phone?.removeUSCountryCode()
            // The US flag is true when either response reports true, and a null counts as not in
            // the US. For example, personal null and residence true gives isInTheUS true, so
            // isNonUSIPAddress is false. It is true only when neither response says true.
            val isInTheUS = (personalResponse.data.data?.isIpAddressInTheUs == true || residenceResponse.data.data?.isIpAddressInTheUs == true)
            val idvInfo = IDVInfo(
                isNonUSIPAddress = !isInTheUS,
                firstName = firstName,
                middleName = middleName,
                lastName = lastName,
                phoneNumber = formattedPhone,
                currentResident = residenceAnswers?.currentResidence,
            )
            return Result.Success(idvInfo)
        } else {
            if (personalResponse is Result.NetworkError || residenceResponse is Result.NetworkError) {
                return Result.NetworkError
            }
            return Result.ApiError(null)
        }
    }

    override suspend fun saveIDVInfo(applicationId: String, idvInfo: IDVInfo): Result<Unit> {
        // An empty phone string becomes null, so the phone field below is sent as absent rather
        // than as an empty value. A whitespace-only string is not empty and is kept.
        val correctedPhoneNumber = idvInfo.phoneNumber?.takeIf { it.isNotEmpty() } ?: null
        val correctedMiddleName = idvInfo.middleName?.takeIf { it.isNotBlank() } ?: ""
        // The address is sent only when city, street, zip code and state are all non-blank. If any
        // one is blank, for example zipCode "  ", address is null and ResidenceInput.address
        // becomes absent, so no partial address is written.
        val address = idvInfo.takeIf { it.city.isNotBlank() && it.street.isNotBlank() && it.zipCode.isNotBlank() && it.state.isNotBlank() }?.let {
            RentalApplicationAddressInput(
                city = Optional.presentIfNotNull(idvInfo.city),
                state = Optional.presentIfNotNull(idvInfo.state),
                street = Optional.presentIfNotNull(idvInfo.street),
                zip = Optional.presentIfNotNull(idvInfo.zipCode),
            )
        }

        // The residence block is always present because ResidenceInput itself is never null. Its
        // type falls back to rent when there is no current residence or no type. First and last
        // names use presentIfNotNullOrBlank, so blank values are omitted. The middle name uses
        // presentIfNotNull, so a blank middle name is still sent.
        val personalInfoInput = AnswersInput(
            residence = Optional.presentIfNotNull(
                ResidenceInput(
                    address = Optional.presentIfNotNull(address),
                    description = Optional.presentIfNotNull(idvInfo.currentResident?.description),
                    manager = Optional.presentIfNotNull(
                        idvInfo.currentResident?.manager?.let { manager ->
                            ManagerContactInfoInput(
                                email = Optional.presentIfNotNull(manager.email),
                                name = Optional.presentIfNotNull(manager.name),
                                phone = Optional.presentIfNotNull(manager.phone),
                            )
                        },
                    ),
                    monthlyPayment = Optional.presentIfNotNull(idvInfo.currentResident?.monthlyPayment),
                    startDate = Optional.presentIfNotNull(idvInfo.currentResident?.startDate?.toGraphDateString()),
                    type = idvInfo.currentResident?.type?.toGraphResidenceType() ?: ResidenceType.rent,
                ),
            ),
            firstName = Optional.presentIfNotNullOrBlank(idvInfo.firstName),
            middleName = Optional.presentIfNotNull(idvInfo.middleName),
            lastName = Optional.presentIfNotNullOrBlank(idvInfo.lastName),
            phone = Optional.presentIfNotNull(correctedPhoneNumber?.formatToUSPhoneNumber()),
        )
        // The repository's result is returned unchanged, so the caller sees its success or error
        // directly.
        return personalInfoRepository.saveAnswerPersonalInfo(applicationId, personalInfoInput)
    }

    // Maps the current identification status plus the supplied SSN and date of birth to a UI
    // state. A blank SSN is normalised to null first, so later checks treat "  " the same as no
    // SSN.
    override suspend fun submitIDVInfo(listingAlias: String, applicationId: String, ssn: String?, dob: Long?, needsSSN: Boolean): IDVInfoUseCaseState {
        val socialSecurityNumber = ssn?.takeIf { it.isNotBlank() }
        // A failed status lookup ends the flow right away. NetworkError becomes NetworkError and
        // ApiError becomes GeneralError, and no verification is attempted.
        val verificationStatusResult = verificationRepository.isIdentified()
        val verificationStatus = when (verificationStatusResult) {
            is Result.Success -> verificationStatusResult.data.status
            is Result.NetworkError -> return IDVInfoUseCaseState.NetworkError
            is Result.ApiError -> return IDVInfoUseCaseState.GeneralError
        }
        // UserNotFound, PreviouslyIdentified and NotIdentified all take the full verification
        // path. Any status not listed falls to GeneralError.
        when (verificationStatus) {
            IDVIdentifiedStatus.UserNotFound -> return verifyAuthentication(listingAlias, applicationId, socialSecurityNumber, dob)
            IDVIdentifiedStatus.PreviouslyIdentified -> return verifyAuthentication(listingAlias, applicationId, socialSecurityNumber, dob)
            IDVIdentifiedStatus.NotIdentified -> return verifyAuthentication(listingAlias, applicationId, socialSecurityNumber, dob)
            IDVIdentifiedStatus.CurrentlyIdentified -> {
                // An already identified user succeeds without another call unless an SSN is both
                // required and supplied. For example, needsSSN true with ssn "   " still returns
                // IDVSuccess, because the blank SSN was turned into null above.
                if (!needsSSN || socialSecurityNumber.isNullOrBlank()) {
                    return IDVInfoUseCaseState.IDVSuccess
                }
                // Here a missing date of birth yields GeneralError. The ReAuthenticating branch
                // below returns ErrorValidatingInfo for the same gap.
                val dobFormatted = dob?.getLocalTime() ?: return IDVInfoUseCaseState.GeneralError
                return reVerifyAuthentication(socialSecurityNumber, dobFormatted, needsSSN)
            }
            IDVIdentifiedStatus.ReAuthenticating -> {
                val dobFormatted = dob?.getLocalTime()
                // Re-authentication needs both an SSN and a date of birth. Missing either one is
                // reported as a validation error without contacting the server.
                if (socialSecurityNumber.isNullOrBlank() || dobFormatted == null) return IDVInfoUseCaseState.ErrorValidatingInfo
                return reVerifyAuthentication(socialSecurityNumber, dobFormatted, needsSSN)
            }
            // The locked-out, frozen-credit and thin-file statuses are terminal and map one-to-one
            // to states with no further request.
            IDVIdentifiedStatus.UserNotFoundLockedOut -> return IDVInfoUseCaseState.UserNotFoundLockedOut
            IDVIdentifiedStatus.LockedOut -> return IDVInfoUseCaseState.UserLocked
            IDVIdentifiedStatus.FrozenCreditFile -> return IDVInfoUseCaseState.FrozenCreditReport
            IDVIdentifiedStatus.ThinFile -> return IDVInfoUseCaseState.LimitedOrNoCreditHistory
            else -> return IDVInfoUseCaseState.GeneralError
        }
    }

    // Runs a full identity check using the applicant's saved name, phone and address, the account
    // email, the SSN and the date of birth.
    private suspend fun verifyAuthentication(
        listingAlias: String,
        applicationId: String,
        socialSecurityNumber: String?,
        dob: Long?,
    ): IDVInfoUseCaseState {
        // The user lookup runs before the IDVInfo result is checked. A failed user lookup only
        // leaves the email null, whereas a failed IDVInfo lookup aborts with NetworkError or
        // GeneralError.
        val idvInfoResult = getIDVInfo(listingAlias, applicationId)
        val user = allApplicationsRepository.getUser()
        val accountEmail: String? = when (user) {
            is Result.Success -> user.data.response?.email
            else -> null
        }
        val idvInfo: IDVInfo = when (idvInfoResult) {
            is Result.Success -> idvInfoResult.data
            is Result.NetworkError -> return IDVInfoUseCaseState.NetworkError
            is Result.ApiError -> return IDVInfoUseCaseState.GeneralError
        }

        // The phone is converted with formatE164ToDisplayPhoneNumber. The date of birth is
        // converted with getLocalTime only when present and is otherwise sent as null, as is a
        // null SSN.
        val identityCheckResult =
            verificationRepository.performIdVerification(
                VerificationInfo(
                    firstName = idvInfo.firstName,
                    middleName = idvInfo.middleName,
                    lastName = idvInfo.lastName,
                    phoneNumber = idvInfo.phoneNumber?.formatE164ToDisplayPhoneNumber(),
                    ssn = socialSecurityNumber,
                    street = idvInfo.street,
                    city = idvInfo.city,
                    state = idvInfo.state,
                    zip = idvInfo.zipCode,
                    email = accountEmail,
                    dob = dob?.getLocalTime(),
                ),
            )
        when (identityCheckResult) {
            is Result.Success -> {
                when (identityCheckResult.data) {
                    is IdentityCheck.Error -> {
                        // Only four error response types have their own state. Every other
                        // response type collapses to GeneralError.
                        return when ((identityCheckResult.data as IdentityCheck.Error).responseType) {
                            ResponseTypes.UserNotFound -> IDVInfoUseCaseState.UserNotFound
                            ResponseTypes.UserLockedOut -> IDVInfoUseCaseState.UserLocked
                            ResponseTypes.FrozenCreditReport -> IDVInfoUseCaseState.FrozenCreditReport
                            ResponseTypes.UserNotFoundLockedOut -> IDVInfoUseCaseState.UserNotFoundLockedOut
                            else -> IDVInfoUseCaseState.GeneralError
                        }
                    }
                    is IdentityCheck.NeedsMoreAnswers -> {
                        // Questions and their choices are numbered from zero in list order. For
                        // example, the second question with three choices gets questionNumber 1
                        // and option indexes 0, 1 and 2. On this full-check path needsSSN is
                        // always false.
                        val securityQuestionSet = (identityCheckResult.data as IdentityCheck.NeedsMoreAnswers).questionSet
                        return IDVInfoUseCaseState.NeedsMoreAnswers(
                            questions = securityQuestionSet.mapIndexed { index, it ->
                                SecurityQuestion(
                                    questionNumber = index,
                                    question = it.questionText,
                                    questionOptions = it.questionChoices.mapIndexed { optionIndex, choice ->
                                        SecurityQuestionOption(
                                            optionValue = choice,
                                            index = optionIndex,
                                        )
                                    },
                                )
                            },
                            needsSSN = false,
                        )
                    }
                    IdentityCheck.Success -> return IDVInfoUseCaseState.IDVSuccess
                }
            }
            is Result.NetworkError -> return IDVInfoUseCaseState.NetworkError
            is Result.ApiError -> return IDVInfoUseCaseState.GeneralError
        }
    }

    // Re-checks an already known user with only SSN and date of birth. Unlike
    // verifyAuthentication, it sends no name, address, phone or email.
    private suspend fun reVerifyAuthentication(
        socialSecurityNumber: String,
        dateOfBirth: String,
        needsSSN: Boolean,
    ): IDVInfoUseCaseState {
        val identityCheckResult =
            verificationRepository.performIdVerificationReVerify(
                ssn = socialSecurityNumber,
                dateOfBirth = dateOfBirth,
            )
        // An API failure on this path maps to ErrorValidatingInfo rather than GeneralError, while
        // a network failure still maps to NetworkError.
        when (identityCheckResult) {
            is Result.Success -> {
                when (identityCheckResult.data) {
                    is IdentityCheck.Error -> {
                        return when ((identityCheckResult.data as IdentityCheck.Error).responseType) {
                            ResponseTypes.UserNotFound -> IDVInfoUseCaseState.UserNotFound
                            ResponseTypes.UserLockedOut -> IDVInfoUseCaseState.UserLocked
                            ResponseTypes.FrozenCreditReport -> IDVInfoUseCaseState.FrozenCreditReport
                            ResponseTypes.UserNotFoundLockedOut -> IDVInfoUseCaseState.UserNotFoundLockedOut
                            else -> IDVInfoUseCaseState.GeneralError
                        }
                    }
                    is IdentityCheck.NeedsMoreAnswers -> {
                        val securityQuestionSet = (identityCheckResult.data as IdentityCheck.NeedsMoreAnswers).questionSet
                        // Re-auth questions are marked isForReAuth, and the caller's needsSSN flag
                        // is passed through instead of being forced to false.
                        return IDVInfoUseCaseState.NeedsMoreAnswers(
                            questions = securityQuestionSet.mapIndexed { index, it ->
                                SecurityQuestion(
                                    index, it.questionText,
                                    it.questionChoices.mapIndexed { optionIndex, choice ->
                                        SecurityQuestionOption(optionValue = choice, index = optionIndex)
                                    },
                                    isForReAuth = true,
                                )
                            },
                            needsSSN = needsSSN,
                        )
                    } IdentityCheck.Success -> {
                        // Determine if the user has a previously purchased plan
                        val userApplicationsResponse = allApplicationsRepository.getUserStatuses()
                        // The expiration is read only from a successful status response. Either
                        // failure leaves it null.
                        val expirationDate = when (userApplicationsResponse) {
                            is Result.Success -> userApplicationsResponse.data.applicationPaymentInfo?.expiration
                            is Result.NetworkError -> null
                            is Result.ApiError -> null
                        }
                        // The plan counts as not valid if the status request failed, the payment
                        // status is not VALID, or the expiration is earlier than the current epoch
                        // milliseconds. A VALID plan with a null expiration is treated as valid.
                        // For example, VALID with an expiration of now minus 1000 ms returns here
                        // without requesting reports.
                        if (
                            userApplicationsResponse !is Result.Success ||
                            userApplicationsResponse.data.applicationPaymentInfo?.status != ApplicationPaymentStatus.VALID ||
                            (expirationDate != null && expirationDate < Calendar.getInstance().timeInMillis)
                        ) {
                            // The user does not have a valid plan
                            return IDVInfoUseCaseState.IDVReAuthSuccess
                        } else {
                            // With a valid plan, screening reports are requested using the user's
                            // token and a fixed client string. If getUser fails, no request is
                            // made. The report request's own result is not inspected, so every
                            // outcome here still returns IDVReAuthSuccess.
                            val user = allApplicationsRepository.getUser()
                            if (user is Result.Success) {
                                // The token comes from an optional response and may be null when
                                // it is passed into the request.
                                val token = user.data.response?.userToken
                                screeningRepository.createScreeningReports(
                                    CreateReportsRequest(
                                        token,
                                        "rachelAppAndroid",
                                    ),
                                )
                            }
                            return IDVInfoUseCaseState.IDVReAuthSuccess
                        }
                    }
                }
            }
            is Result.NetworkError -> return IDVInfoUseCaseState.NetworkError
            is Result.ApiError -> return IDVInfoUseCaseState.ErrorValidatingInfo
        }
    }
}
