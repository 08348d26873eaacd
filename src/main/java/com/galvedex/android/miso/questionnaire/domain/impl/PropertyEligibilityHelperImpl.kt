/*
 * Decides which eligibility result the questionnaire flow gets for a property id and zip code. The
 * property's product-suite exposure is fetched first, and an error, an existing offer or a
 * non-upsell suite ends the check there. Only an upsell suite with no offer goes on to a schema
 * lookup by zip code. There, an unsupported schema gives a fallback link with the zpid rewritten,
 * and a supported one gives the full eligible result with its questions. Analytics events are sent
 * along the way, except on the offer path and on a failed schema lookup.
 */
package com.galvedex.android.miso.questionnaire.domain.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.miso.questionnaire.analytics.models.QuestionnaireAnalyticEvents
import com.galvedex.android.miso.questionnaire.breakdown.pub.Question
import com.galvedex.android.miso.questionnaire.breakdown.pub.QuestionnaireAnalyticsMapper
import com.galvedex.android.miso.questionnaire.data.remote.PropertyEligibilityRemoteRepository
import com.galvedex.android.miso.questionnaire.data.remote.SchemaEligibilityRemoteRepository
import com.galvedex.android.miso.questionnaire.domain.impl.helpers.SupportedPropertyHelper
import com.galvedex.android.miso.questionnaire.domain.impl.schema.v1.SchemaV1
import com.galvedex.android.miso.questionnaire.domain.pub.PropertyEligibilityHelper
import com.galvedex.android.miso.questionnaire.domain.pub.usecase.EligibilityUseCase
import com.galvedex.android.miso.web.questionnaire.helpers.UriHelper
import com.galvedex.android.upsell.provider.pub.data.UpsellCode
import com.galvedex.android.webservices.queries.zggraph.fragment.ProductSuiteExposureFragment
import javax.inject.Inject

/**
 * Anvil's ContributesBinding binds this class as the PropertyEligibilityHelper in AppScope, so
 * callers inject the interface.
 */
@ContributesBinding(AppScope::class)
class PropertyEligibilityHelperImpl @Inject constructor(
    private val propertyEligibilityRemoteRepository: PropertyEligibilityRemoteRepository,
    private val schemaEligibilityRemoteRepository: SchemaEligibilityRemoteRepository,
    private val supportedSchemaHelper: SupportedSchemaHelper,
    private val supportedPropertyHelper: SupportedPropertyHelper,
    private val schemaV1: SchemaV1,
    private val analyticsMapper: QuestionnaireAnalyticsMapper,
    private val uriHelper: UriHelper
) : PropertyEligibilityHelper {

    /**
     * zpid is sent to the repository as a string, while zipCode and action are only carried
     * through for the later schema step.
     */
    override suspend fun checkPropertyEligibilityWithZpid(
        zpid: Int,
        zipCode: Int,
        action: EligibilityUseCase.Action.CheckPropertyEligibility
    ): EligibilityUseCase.Result {
        return when (val eligibilityResult = propertyEligibilityRemoteRepository.get(zpid = zpid.toString())) {
            is PropertyEligibilityRemoteRepository.Result.Error -> {
                // A failed property lookup sends the same not-eligible event as a truly ineligible
                // property, but returns Error rather than Ineligible.
                analyticsMapper.handleAnalyticsEvent(QuestionnaireAnalyticEvents.PropertyNotEligible)
                EligibilityUseCase.Result.Error
            }
            is PropertyEligibilityRemoteRepository.Result.Success -> handleSuccessPropertyEligibility(
                eligibilityResult,
                zpid,
                zipCode,
                action
            )
        }
    }

    private suspend fun handleSuccessPropertyEligibility(
        eligibilityResult: PropertyEligibilityRemoteRepository.Result.Success,
        zpid: Int,
        zipCode: Int,
        action: EligibilityUseCase.Action.CheckPropertyEligibility
    ): EligibilityUseCase.Result {
        // Every step after productSuiteExposure may be null, so this is null whenever the response
        // has no suite, and offerExists below is then false.
        val productSuiteExposure = eligibilityResult.propertyInfo
            .productSuitExposureDataFragment
            .productSuiteExposure
            ?.productSuiteExposureFragment
            ?.productSuite

        // Field that indicates, a client has offer available on the property
        val offerExists = productSuiteExposure
            ?.exposureDetails
            ?.onMisoExposureDetails
            ?.offerExists == true

        // True when the suite code equals the code of any UpsellCode entry. For example, a suite
        // whose code matches no entry gives false and, without an offer, ends as Ineligible.
        val isUpsell = UpsellCode.entries.any { productSuiteExposure?.code == it.code }

        // Branch order matters: an existing offer wins even for an upsell suite, so the schema
        // lookup runs only when there is no offer and isUpsell is true.
        return when {
            offerExists -> {
                // The client is sent to the offer's entry link instead of the questionnaire, and
                // no analytics event is sent.
                EligibilityUseCase.Result.OfferExists(
                    fallbackUrl = productSuiteExposure?.exposureDetails?.onMisoExposureDetails?.entryLink.toString()
                )
            }
            !offerExists && !isUpsell -> {
                analyticsMapper.handleAnalyticsEvent(QuestionnaireAnalyticEvents.PropertyNotEligible)

                EligibilityUseCase.Result.Ineligible(
                    zpid = zpid
                )
            }
            else -> {
                return checkPropertyEligibilityWithZipCode(
                    zipCode,
                    zpid,
                    action,
                    productSuiteExposure
                )
            }
        }
    }

    /**
     * The schema lookup depends only on zipCode, while zpid, action and productSuiteExposure are
     * carried into whichever result is built.
     */
    private suspend fun checkPropertyEligibilityWithZipCode(
        zipCode: Int,
        zpid: Int?,
        action: EligibilityUseCase.Action.CheckPropertyEligibility,
        productSuiteExposure: ProductSuiteExposureFragment.ProductSuite?
    ): EligibilityUseCase.Result {
        // A failed schema fetch yields Error with no analytics event, unlike a failed property
        // fetch.
        return when (val eligibilityResult = schemaEligibilityRemoteRepository.get(zipCode = zipCode)) {
            is SchemaEligibilityRemoteRepository.Result.Error -> {
                // Technical Error
                EligibilityUseCase.Result.Error
            }

            is SchemaEligibilityRemoteRepository.Result.Success -> {
                val questionnaireSchema = eligibilityResult.questionnaireSchema
                // Support is judged from the key and version pair the server reports for the zip
                // code, and both may be null, as the orEmpty calls below show.
                val isSchemaSupported = supportedSchemaHelper.isSchemaSupported(
                    schemaKey = questionnaireSchema.schemaKey,
                    schemaVersion = questionnaireSchema.schemaVersion
                )

                if (!isSchemaSupported) {
                    // property does not match with supported schema rules
                    analyticsMapper.handleAnalyticsEvent(QuestionnaireAnalyticEvents.PropertyNotEligible)

                    // try to create deeplink + zpid for spud if it is only schema issue
                    val spudDeepLink = uriHelper.parse(action.fallbackUrl).let {
                        // When fallbackUrl cannot be parsed into a Uri, it is returned unchanged
                        // instead of having its zpid replaced.
                        if (it == null) {
                            action.fallbackUrl
                        } else {
                            // For a parsed link, the zpid query parameter is replaced with this
                            // property's zpid, so the fallback opens on the same property.
                            supportedPropertyHelper.replaceZpidQueryParameter(it, zpid.toString()).toString()
                        }
                    }

                    // The explicit return leaves the enclosing when with this result, so the
                    // supported-schema branch below never runs for it.
                    return EligibilityUseCase.Result.SchemaNotSupported(
                        fallbackUrl = spudDeepLink
                    )
                } else {
                    // at this point we can make sure we will create breakdown screen
                    analyticsMapper.handleAnalyticsEvent(QuestionnaireAnalyticEvents.PropertyEligible)

                    // only schema version 1 is used here
                    val schemaV1 = schemaV1.get()

                    // fallbackUrl passes the raw fallbackUrl here, while the unsupported-schema
                    // branch rewrites its zpid. The local schemaV1 shadows the property, so
                    // this.schemaV1 is the injected source. Its pages are flattened and only
                    // Question items are kept.
                    return EligibilityUseCase.Result.PropertyEligible(
                        zpid = zpid.toString(),
                        schemaKey = questionnaireSchema.schemaKey.orEmpty(),
                        schemaVersion = questionnaireSchema.schemaVersion.orEmpty(),
                        page = schemaV1,
                        fallbackUrl = action.fallbackUrl,
                        productSuite = productSuiteExposure?.code.orEmpty(),
                        productComponents = productSuiteExposure?.productComponents.orEmpty(),
                        buyboxType = productSuiteExposure?.exposureDetails?.onMisoExposureDetails?.buyboxType?.rawValue.orEmpty(),
                        schemaQuestions = this.schemaV1
                            .getAllPages()
                            .flatMap { it.items }
                            .filterIsInstance<Question>()
                    )
                }
            }
        }
    }
}
