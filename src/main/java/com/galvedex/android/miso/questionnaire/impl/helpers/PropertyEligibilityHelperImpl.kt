/*
 * Decides whether a property may start the questionnaire, using two remote checks in sequence. It
 * first looks up the property by zpid. An error, an existing offer, or a product suite code
 * outside UpsellCode ends the check there. Otherwise it fetches the questionnaire schema for the
 * zip code and asks SupportedSchemaHelper about its key and version. An unsupported schema yields
 * a fallback URL carrying this zpid, and a supported one yields a PropertyEligible result filled
 * from SchemaV1 and the product suite, with eligibility analytics logged along the way.
 */
package com.galvedex.android.miso.questionnaire.impl.helpers

import android.net.Uri
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.miso.questionnaire.analytics.models.QuestionnaireAnalyticEvents
import com.galvedex.android.miso.questionnaire.data.repository.PropertyEligibilityRemoteRepository
import com.galvedex.android.miso.questionnaire.data.repository.SchemaEligibilityRemoteRepository
import com.galvedex.android.miso.questionnaire.impl.analytics.QuestionnaireAnalyticsMapper
import com.galvedex.android.miso.questionnaire.impl.schema.v1.SchemaV1
import com.galvedex.android.miso.questionnaire.impl.usecase.EligibilityUseCase
import com.galvedex.android.miso.questionnaire.impl.views.Question
import com.galvedex.android.upsell.provider.pub.data.UpsellCode
import com.galvedex.android.webservices.queries.zggraph.fragment.ProductSuiteExposureFragment
import javax.inject.Inject

/**
 * Anvil binds this class as the PropertyEligibilityHelper in AppScope, so callers receive it by
 * injection.
 */
@ContributesBinding(scope = AppScope::class)
public class PropertyEligibilityHelperImpl @Inject constructor(
  private val propertyEligibilityRemoteRepository: PropertyEligibilityRemoteRepository,
  private val schemaEligibilityRemoteRepository: SchemaEligibilityRemoteRepository,
  private val supportedSchemaHelper: SupportedSchemaHelper,
  private val supportedPropertyHelper: SupportedPropertyHelper,
  private val schemaV1: SchemaV1,
  private val analyticsMapper: QuestionnaireAnalyticsMapper,
) : PropertyEligibilityHelper {
  /**
   * The zpid goes to the repository as a string. A repository error logs PropertyNotEligible and
   * returns Error without reaching the zip code check.
   */
  override suspend fun checkPropertyEligibilityWithZpid(
    zpid: Int,
    zipCode: Int,
    action: EligibilityUseCase.Action.CheckPropertyEligibility,
  ): EligibilityUseCase.Result {
    val eligibilityResponse = propertyEligibilityRemoteRepository.get(zpid.toString())
    return when (eligibilityResponse) {
      is PropertyEligibilityRemoteRepository.Result.Error -> {
        analyticsMapper.handleAnalyticsEvent(QuestionnaireAnalyticEvents.PropertyNotEligible)
        EligibilityUseCase.Result.Error
      }
      is PropertyEligibilityRemoteRepository.Result.Success -> {
        handleSuccessPropertyEligibility(eligibilityResponse, zpid, zipCode, action)
      }
    }
  }

  private suspend fun handleSuccessPropertyEligibility(
    eligibilityResult: PropertyEligibilityRemoteRepository.Result.Success,
    zpid: Int,
    zipCode: Int,
    action: EligibilityUseCase.Action.CheckPropertyEligibility,
  ): EligibilityUseCase.Result {
    // The suite sits behind several nullable fragments, and any missing link leaves it null.
    val productSuiteExposure = eligibilityResult.propertyInfo.productSuitExposureDataFragment.productSuiteExposure?.productSuiteExposureFragment?.productSuite
    // Only an explicit true counts, so a null flag or suite means no offer.
    val offerExists = productSuiteExposure?.exposureDetails?.onMisoExposureDetails?.offerExists == true
    // Eligible means the suite code equals the code of some UpsellCode entry.
    val eligible = UpsellCode.entries.any { it.code == productSuiteExposure?.code }
    // Order matters: an existing offer wins even for an ineligible code, sending the user to the
    // offer's entry link instead.
    return when {
      offerExists -> {
        EligibilityUseCase.Result.OfferExists(productSuiteExposure?.exposureDetails?.onMisoExposureDetails?.entryLink.toString())
      }
      !eligible -> {
        analyticsMapper.handleAnalyticsEvent(QuestionnaireAnalyticEvents.PropertyNotEligible)
        EligibilityUseCase.Result.Ineligible(zpid)
      }
      else -> {
        // The suite is passed on so that its code, components and buybox type reach the
        // PropertyEligible result.
        checkPropertyEligibilityWithZipCode(zipCode, zpid, action, productSuiteExposure)
      }
    }
  }

  private suspend fun checkPropertyEligibilityWithZipCode(
    zipCode: Int,
    zpid: Int?,
    action: EligibilityUseCase.Action.CheckPropertyEligibility,
    productSuiteExposure: ProductSuiteExposureFragment.ProductSuite?,
  ): EligibilityUseCase.Result {
    // A schema fetch error returns Error without logging any analytics event, unlike the
    // property-level error.
    val eligibilityResponse = schemaEligibilityRemoteRepository.get(zipCode)
    return when (eligibilityResponse) {
      is SchemaEligibilityRemoteRepository.Result.Error -> {
        EligibilityUseCase.Result.Error
      }
      is SchemaEligibilityRemoteRepository.Result.Success -> {
        when (
          supportedSchemaHelper.isSchemaSupported(
            eligibilityResponse.questionnaireSchema.schemaKey,
            eligibilityResponse.questionnaireSchema.schemaVersion,
          )
        ) {
          false -> {
            analyticsMapper.handleAnalyticsEvent(QuestionnaireAnalyticEvents.PropertyNotEligible)
            // The action's fallback URL keeps its other query parameters, and only an existing
            // zpid parameter takes this property's zpid.
            val fallbackUrl = supportedPropertyHelper.replaceZpidQueryParameter(
              Uri.parse(action.fallbackUrl),
              zpid.toString(),
            )

            return EligibilityUseCase.Result.SchemaNotSupported(
              fallbackUrl.toString(),
            )
          }
          true -> {
            analyticsMapper.handleAnalyticsEvent(QuestionnaireAnalyticEvents.PropertyEligible)
            // The empty-string fallbacks for key and version never apply here, because
            // isSchemaSupported returns true only when both are non-empty. The question list
            // gathers the items of every SchemaV1 page in page order and keeps only the Question
            // items.
            return EligibilityUseCase.Result.PropertyEligible(
              zpid.toString(),
              eligibilityResponse.questionnaireSchema.schemaKey ?: "",
              eligibilityResponse.questionnaireSchema.schemaVersion ?: "",
              schemaV1.get(),
              action.fallbackUrl,
              productSuiteExposure?.code ?: "",
              productSuiteExposure?.productComponents ?: emptyList(),
              productSuiteExposure?.exposureDetails?.onMisoExposureDetails?.buyboxType?.rawValue ?: "",
              schemaV1.getAllPages().flatMap { page -> page.items }.filterIsInstance<Question>(),
            )
          }
        }
      }
    }
  }
}
