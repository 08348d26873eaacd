package com.galvedex.android.miso.questionnaire.domain.impl.usecase

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.miso.questionnaire.analytics.models.QuestionnaireAnalyticEvents
import com.galvedex.android.miso.questionnaire.breakdown.pub.QuestionnaireAnalyticsMapper
import com.galvedex.android.miso.questionnaire.data.remote.AddressQueryUnderstandingRemoteRepository
import com.galvedex.android.miso.questionnaire.data.remote.SchemaEligibilityRemoteRepository
import com.galvedex.android.miso.questionnaire.domain.impl.SupportedSchemaHelper
import com.galvedex.android.miso.questionnaire.domain.impl.schema.v1.SchemaV1
import com.galvedex.android.miso.questionnaire.domain.pub.PropertyEligibilityHelper
import com.galvedex.android.miso.questionnaire.domain.pub.usecase.EligibilityUseCase
import com.galvedex.android.util.Logger
import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * EligibilityUseCaseImpl
 *
 * Implementation of [EligibilityUseCase] for handling eligibility logic for dynamic questionnaires.
 *
 * @property dispatcherProvider Provides coroutine dispatchers for background work.
 * @property addressQueryUnderstandingRemoteRepository Used to map an address to a zpid/zipcode.
 * @property schemaEligibilityRemoteRepository Used to determine if a given zipcode has access to a schemaKey/version.
 * @property supportedSchemaHelper Used to determine if a received schemaKey/version is supported by the app.
 * @property propertyEligibilityHelper Used to determine the eligibility of a given zpid.
 * @property schemaV1 Provides questionnaire for schema V1.
 * @property analyticsMapper Used to log analytics events.
 * @property logger Logging utility for info and error messages.
 *
 * @see EligibilityUseCase
 */
@ContributesBinding(AppScope::class)
class EligibilityUseCaseImpl @Inject constructor(
    private val dispatcherProvider: CoroutineDispatcherProvider,
    private val addressQueryUnderstandingRemoteRepository: AddressQueryUnderstandingRemoteRepository,
    private val schemaEligibilityRemoteRepository: SchemaEligibilityRemoteRepository,
    private val supportedSchemaHelper: SupportedSchemaHelper,
    private val propertyEligibilityHelper: PropertyEligibilityHelper,
    private val schemaV1: SchemaV1,
    private val analyticsMapper: QuestionnaireAnalyticsMapper,
    private val logger: Logger
) : EligibilityUseCase {

    /**
     * This is a cold flow, so every collection repeats the network lookups. Each collection emits
     * exactly one Loading value, then one outcome.
     */
    override fun get(action: EligibilityUseCase.Action): Flow<EligibilityUseCase.Result> = flow {
        when (action) {
            is EligibilityUseCase.Action.CheckSchemaEligibility -> {
                // Loading is emitted before the network call, so the UI can show progress while
                // the lookup suspends.
                emit(EligibilityUseCase.Result.LoadingSchemaEligibility)
                emit(
                    getSchemaEligibilityResult(
                        zipCode = action.zipCode,
                        fallbackUrl = action.fallbackUrl
                    )
                )
            }

            is EligibilityUseCase.Action.CheckPropertyEligibility -> {
                emit(EligibilityUseCase.Result.LoadingPropertyEligibility)
                emit(getPropertyEligibilityResult(action))
            }
        }
    }.catch {
        // Only exceptions thrown inside the flow body are caught here, not ones thrown by the
        // collector. A Loading result may already have been emitted, so collectors can see Loading
        // followed by Error. Because this sits before flowOn, both the body and this handler run
        // on the IO dispatcher.
        emit(EligibilityUseCase.Result.Error)
    }.flowOn(dispatcherProvider.io)

    /**
     * Checks if the given zip code is eligible for dynamic questions by looking up the schema key and version
     * for the zip code and then checking if the application supports the given key and version.
     *
     * - If the network call for looking up the schema key/version fails, moves on to dynamic questions with
     * an empty schema version
     * - If the schema key and version are not supported, falls back to the specified fallback URL.
     *
     * @see [SchemaEligibilityRemoteRepository]
     * @see [SupportedSchemaHelper]
     *
     * @param zipCode The zip code to check for dynamic question eligibility.
     * @param fallbackUrl The fallback URL to return if dynamic questions are not supported for the given zip code.
     * @return An [EligibilityUseCase.Result] indicating whether the zip code is eligible for dynamic questions
     * or not supported.
     */
    private suspend fun getSchemaEligibilityResult(
        zipCode: Int,
        fallbackUrl: String
    ) = when (val result = schemaEligibilityRemoteRepository.get(zipCode)) {
        is SchemaEligibilityRemoteRepository.Result.Error -> {
            analyticsMapper.handleAnalyticsEvent(QuestionnaireAnalyticEvents.SchemaNotEligible)
            // Only the exception's string form is logged; no stack trace is passed to the logger.
            logger.error("Check schema eligibility received an error: ${result.exception}")
            // A failed schema lookup does not block the user. It still proceeds with the V1
            // questionnaire and an empty schema version, but analytics records SchemaNotEligible.
            // A null version on the success path also becomes "", so consumers cannot tell these
            // two cases apart by the version alone.
            EligibilityUseCase.Result.SchemaEligible(
                schemaVersion = "",
                page = schemaV1.get()
            )
        }

        is SchemaEligibilityRemoteRepository.Result.Success -> {
            val schema = result.questionnaireSchema
            if (supportedSchemaHelper.isSchemaSupported(schema.schemaKey, schema.schemaVersion)
            ) {
                logger.info("Eligible schema version: ${schema.schemaKey}-${schema.schemaVersion}")
                analyticsMapper.handleAnalyticsEvent(
                    QuestionnaireAnalyticEvents.SchemaEligible
                )
                // The version is passed on, but the questionnaire content always comes from
                // schemaV1, whatever schemaKey was matched.
                EligibilityUseCase.Result.SchemaEligible(
                    schemaVersion = schema.schemaVersion.orEmpty(),
                    page = schemaV1.get()
                )
            } else {
                analyticsMapper.handleAnalyticsEvent(
                    QuestionnaireAnalyticEvents.SchemaNotEligible
                )
                // No questionnaire is loaded in this case. The caller is expected to use
                // fallbackUrl instead.
                EligibilityUseCase.Result.SchemaNotSupported(fallbackUrl)
            }
        }
    }

    /**
     * Checks if the property associated with the given address is eligible for any questionnaires.
     * If an address query understanding is successful, the function checks the property's eligibility
     * through the [PropertyEligibilityHelper]. In case of failure, an appropriate error is returned.
     *
     * @see [AddressQueryUnderstandingRemoteRepository]
     * @see [PropertyEligibilityHelper]
     * @param action The action containing the address for the eligibility check.
     * @return An [EligibilityUseCase.Result] indicating whether the property is eligible for a questionnaire, ineligible, or an error occurred.
     */
    private suspend fun getPropertyEligibilityResult(
        action: EligibilityUseCase.Action.CheckPropertyEligibility
    ) = when (
        val addressQueryUnderstandingResult =
            addressQueryUnderstandingRemoteRepository.get(action.address)
    ) {
        is AddressQueryUnderstandingRemoteRepository.Result.Success -> {
            // On the success path no analytics event is sent here. The result comes entirely from
            // the helper.
            checkPropertyEligibility(
                zpid = addressQueryUnderstandingResult.zpid,
                zipCode = addressQueryUnderstandingResult.zipCode,
                action = action
            )
        }

        is AddressQueryUnderstandingRemoteRepository.Result.Error -> {
            // Error and NetworkError are kept distinct so callers can react differently. Both
            // still record PropertyNotEligible in analytics.
            analyticsMapper.handleAnalyticsEvent(QuestionnaireAnalyticEvents.PropertyNotEligible)
            EligibilityUseCase.Result.Error
        }

        // NetworkError is matched without "is", so it is a single object rather than a class.
        AddressQueryUnderstandingRemoteRepository.Result.NetworkError -> {
            analyticsMapper.handleAnalyticsEvent(QuestionnaireAnalyticEvents.PropertyNotEligible)
            EligibilityUseCase.Result.NetworkError
        }
    }

    /**
     * Checks if a property, specified by a ZPID and zip code, is eligible for any questionnaires.
     * This function delegates to the [PropertyEligibilityHelper] to determine eligibility.
     *
     * @see [EligibilityUseCase.Result]
     * @see [PropertyEligibilityHelper]
     * @param zpid The ZPID (Zillow Property ID) of the property to check.
     * @param zipCode The zip code of the property.
     * @param action The action for the eligibility check.
     * @return An [EligibilityUseCase.Result] indicating the property's eligibility status.
     */
    private suspend fun checkPropertyEligibility(
        zpid: Int,
        zipCode: Int,
        action: EligibilityUseCase.Action.CheckPropertyEligibility
    ) = propertyEligibilityHelper.checkPropertyEligibilityWithZpid(zpid, zipCode, action)
}
