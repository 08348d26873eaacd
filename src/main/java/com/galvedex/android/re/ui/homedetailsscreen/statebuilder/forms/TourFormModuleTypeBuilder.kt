/*
 * Decides whether a home details screen shows an inline tour form and, if so, which module renders
 * it. create first requires both usable tour eligibility data and a positive answer from
 * NativeTourFormEligibilityUseCase, returning null otherwise. It then builds a shared
 * TourFormEntryState and picks a tour type. getModule turns that type into an InstantBook or
 * Standard module through the matching state builder. Missing data is also reported through the
 * tour telemetry contract.
 */
package com.galvedex.android.re.ui.homedetailsscreen.statebuilder.forms

import com.galvedex.android.data.SaleStatus
import com.galvedex.android.hdp.contactform.domain.ContactFormDomain
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.re.ui.analytics.HdpWebFormParamsState
import com.galvedex.android.re.ui.compose.hdp.forms.TourFormEntryState
import com.galvedex.android.re.ui.compose.hdp.modules.InstantBookTourFormModule
import com.galvedex.android.re.ui.compose.hdp.modules.StandardTourFormModule
import com.galvedex.android.touring.analytics.TourAnalyticsPropertyData
import com.galvedex.android.touring.analytics.TourClickstreamTriggerLocation
import com.galvedex.android.touring.analytics.TourClickstreamTriggerObject
import com.galvedex.android.touring.models.TourContactFormRenderData
import com.galvedex.android.touring.models.form.TourFormPlacement
import com.galvedex.android.touring.models.form.ZgFormEligibilityData
import com.galvedex.android.touring.models.form.ZgFormPropertyTourType
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.MappableItemExtensions
import com.callano.android.touring.NativeTourFormEligibilityUseCase
import com.callano.android.touring.telemetry.ZgTourTelemetryContract
import javax.inject.Inject

/**
 * Builds the [HdpModuleType] for Tour Form rendering.
 * Composes either the InstantBook or Standard Tour Form module depending on the inline unified
 * tour form eligibility and the tour eligibility data.
 */
class TourFormModuleTypeBuilder @Inject constructor(
  private val standardTourStateBuilder: StandardTourFormModuleStateBuilder,
  private val instantBookStateBuilder: InstantBookTourFormModuleStateBuilder,
  private val tourFormEntryStateBuilder: TourFormEntryStateBuilderImpl,
  private val nativeTourFormEligibilityUseCase: NativeTourFormEligibilityUseCase,
  private val tourTelemetry: ZgTourTelemetryContract,
) {

  /**
   * Returns null when the form should not appear; both checks run before any state is built.
   */
  suspend fun create(
    mappableItem: MappableItem,
    contactFormDomain: ContactFormDomain,
    tourContactFormRenderData: TourContactFormRenderData,
    tourEligibilityData: ZgFormEligibilityData?,
    saleStatus: SaleStatus,
    triggerLocation: TourClickstreamTriggerLocation,
    triggerObject: TourClickstreamTriggerObject,
    analyticsPropertyData: TourAnalyticsPropertyData,
    placement: TourFormPlacement,
    isVisualRefreshEnabled: Boolean,
  ): HdpModuleType? {
    // Data counts as usable only when a tour type exists and is not UNKNOWN; a null eligibility
    // object or a null type both fail.
    val dataAvailable = tourEligibilityData?.propertyTourType != null &&
      tourEligibilityData.propertyTourType != ZgFormPropertyTourType.UNKNOWN
    // This logs before the eligibility check, so missing data is reported even for properties that
    // would be ineligible anyway.
    if (!dataAvailable) {
      logDataUnavailable()
    }
    // Eligibility depends on the render data, sale status and whether the item is paid new
    // construction, and is asked for even when the data check has already failed.
    val eligible = nativeTourFormEligibilityUseCase.isEligible(
      contactFormRenderData = tourContactFormRenderData,
      saleStatus = saleStatus,
      isNewConstruction = MappableItemExtensions.isPaidNewConstruction(mappableItem),
    )

    if (!dataAvailable || !eligible) {
      return null
    }

    // This flag is read only after both checks pass, and it can override the tour type that the
    // data asked for.
    val isInlineUnifiedTourFormTest = nativeTourFormEligibilityUseCase.isInlineUnifiedTourFormEligible()

    // The entry state is built once and passed to whichever module is chosen, so both module types
    // get the same clickstream location, clickstream object and tour type name.
    val hdpTourEntryState = tourFormEntryStateBuilder.create(
      zpid = contactFormDomain.propertyInfoDomain.zpid,
      saleStatus = saleStatus,
      tourContactFormRenderData = tourContactFormRenderData,
      cornerIconString = null,
      analyticsParams = HdpWebFormParamsState(
        "clickstreamLocation" to triggerLocation.value,
        "clickstreamObject" to triggerObject.value,
      ),
      experimentVariant = tourEligibilityData?.propertyTourType?.toString() ?: ZgFormPropertyTourType.UNKNOWN.toString(),
    )

    // With the inline unified flag set, a property whose data says STANDARD or INSTANT still gets
    // the INSTANT_BOOK module; without it, the data's own type decides.
    val moduleType = if (isInlineUnifiedTourFormTest && dataAvailable) {
      ZgFormPropertyTourType.INSTANT_BOOK
    } else {
      tourEligibilityData?.propertyTourType
    }

    return getModule(
      moduleType = moduleType,
      contactFormDomain = contactFormDomain,
      tourContactFormRenderData = tourContactFormRenderData,
      tourEligibilityData = tourEligibilityData,
      tourFormEntryState = hdpTourEntryState,
      analyticsPropertyData = analyticsPropertyData,
      placement = placement,
      isVisualRefreshEnabled = isVisualRefreshEnabled,
    )
  }

  /**
   * Maps a tour type to a module, handing each state builder the same entry state, analytics data,
   * placement and visual refresh setting.
   */
  private fun getModule(
    moduleType: ZgFormPropertyTourType?,
    contactFormDomain: ContactFormDomain,
    tourContactFormRenderData: TourContactFormRenderData,
    tourEligibilityData: ZgFormEligibilityData?,
    tourFormEntryState: TourFormEntryState,
    analyticsPropertyData: TourAnalyticsPropertyData,
    placement: TourFormPlacement,
    isVisualRefreshEnabled: Boolean,
  ): HdpModuleType? {
    return when (moduleType) {
      ZgFormPropertyTourType.INSTANT_BOOK -> {
        InstantBookTourFormModule(
          instantBookState = instantBookStateBuilder.create(
            contactFormDomain = contactFormDomain,
            tourContactFormRenderData = tourContactFormRenderData,
            tourEligibilityData = tourEligibilityData,
            hdpTourEntryState = tourFormEntryState,
            tourAnalyticsPropertyData = analyticsPropertyData,
            placement = placement,
            isVisualRefreshEnabled = isVisualRefreshEnabled,
          ),
        )
      }
      // STANDARD and INSTANT share the standard module, whose state builder takes contact data
      // converted with the eligibility data instead of the domain object itself.
      ZgFormPropertyTourType.STANDARD,
      ZgFormPropertyTourType.INSTANT,
      -> {
        StandardTourFormModule(
          state = standardTourStateBuilder.create(
            zgFormContactFormData = contactFormDomain.toZgFormContactFormData(tourEligibilityData),
            tourContactFormRenderData = tourContactFormRenderData,
            tourEligibilityData = tourEligibilityData,
            hdpTourEntryState = tourFormEntryState,
            tourAnalyticsPropertyData = analyticsPropertyData,
            placement = placement,
            isVisualRefreshEnabled = isVisualRefreshEnabled,
          ),
        )
      }
      else -> null
    }
  }

  /**
   * Sends a fixed event name with no property details attached.
   */
  private fun logDataUnavailable() {
    tourTelemetry.logEvent("inlineTourFormDataUnavailable")
  }

}
