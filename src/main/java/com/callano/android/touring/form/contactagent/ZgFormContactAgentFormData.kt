/*
 * Holds the inputs for the contact-agent tour form and can be carried between Android components
 * as a Parcelable. Contact fields, analytics data and agent info default to null, and the variant
 * defaults to OPAQUE, so callers need only supply IDs, render data, flags, impression data and
 * placement. toTourFormData maps a subset into the shared ZgTourFormData; name, phone, variant,
 * property type and agent info stay here.
 */
package com.callano.android.touring.form.contactagent

import android.os.Parcelable
import com.galvedex.android.touring.models.ContactFormVariant
import com.galvedex.android.touring.models.LegacyTourFeatureFlags
import com.galvedex.android.touring.models.TourContactFormRenderData
import com.galvedex.android.touring.models.ZgTourFormData
import com.galvedex.android.touring.models.form.TourFormPlacement
import com.galvedex.android.touring.models.leadsubmission.ZgFormAgentInfo
import com.galvedex.android.touring.models.leadsubmission.ZgTourContactFormImpressionData
import com.galvedex.android.touring.webview.TourWebViewData
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes every constructor property, including the private sid and ssid, which leave the
 * class only through toTourFormData.
 */
@Parcelize
data class ZgFormContactAgentFormData(
  val zpid: Int,
  val zuid: String?,
  private val sid: String?,
  private val ssid: String?,
  val loginMemento: String?,
  val tourContactFormRenderData: TourContactFormRenderData,

  val featureFlags: LegacyTourFeatureFlags,
  val impressionData: ZgTourContactFormImpressionData,
  val placement: TourFormPlacement,
  val variant: ContactFormVariant = ContactFormVariant.OPAQUE,
  val name: String? = null,
  val email: String? = null,
  val phone: String? = null,
  val propertyTypeForAnalytics: String? = null,
  val referralUrl: String? = null,
  val agentInfo: ZgFormAgentInfo? = null
) : Parcelable {

  /**
   * True only for LIGHTBOX; every other placement counts as not full screen.
   */
  val isFullScreen: Boolean
    get() = placement == TourFormPlacement.LIGHTBOX

  /**
   * Positional arguments pass ssid before sid, and the form location is taken from impressionData
   * rather than from a field of its own.
   */
  fun toTourFormData(): ZgTourFormData = ZgTourFormData(
    zpid, zuid, loginMemento, ssid, sid, email, backupWebViewData = TourWebViewData(""),
    tourContactFormRenderData = tourContactFormRenderData,
    featureFlags = featureFlags,
    contactFormLocation = impressionData.contactFormLocation,
    referralUrl = referralUrl
  )
}
