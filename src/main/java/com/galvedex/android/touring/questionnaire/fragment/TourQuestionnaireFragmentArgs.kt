/*
 * Turns the bundle built for the questionnaire destination back into typed arguments. fromBundle
 * sets the class loader first, reads the two required parcelables and throws if either is absent,
 * then fills in the optional fields.
 */
package com.galvedex.android.touring.questionnaire.fragment

import android.os.Bundle
import androidx.navigation.NavArgs
import com.galvedex.android.touring.models.LegacyTourFeatureFlags
import com.galvedex.android.touring.models.leadsubmission.ZgFormLeadSubmissionData

/**
 * The arguments of tour_questionnaire_navigation's questionnaire destination, read from the
 * bundle createQuestionnaireActivityArgs builds. The feature flags and the lead are required.
 */
public data class TourQuestionnaireFragmentArgs(
  public val featureFlags: LegacyTourFeatureFlags,
  public val leadSubmissionData: ZgFormLeadSubmissionData,
  public val tourType: String? = null,
  public val analyticsTourType: String? = null,
  public val selectedDate: String? = null,
  public val isContactAgentFlow: Boolean = false,
) : NavArgs {
  public companion object {
    @JvmStatic
    @Suppress("DEPRECATION")
    public fun fromBundle(bundle: Bundle): TourQuestionnaireFragmentArgs {
      // Set before any read, so the bundle can unparcel the app's own Parcelable classes and not
      // only framework types.
      bundle.classLoader = TourQuestionnaireFragmentArgs::class.java.classLoader
      // A missing or null entry stops construction with IllegalArgumentException, so args never
      // exist without flags or lead data.
      val featureFlags = bundle.getParcelable<LegacyTourFeatureFlags>("featureFlags")
        ?: throw IllegalArgumentException("Required argument \"featureFlags\" is missing and does not have an android:defaultValue")
      val leadSubmissionData = bundle.getParcelable<ZgFormLeadSubmissionData>("leadSubmissionData")
        ?: throw IllegalArgumentException("Required argument \"leadSubmissionData\" is missing and does not have an android:defaultValue")
      // A missing string comes back null and a missing flag false, which are the same as the
      // constructor defaults.
      return TourQuestionnaireFragmentArgs(
        featureFlags = featureFlags,
        leadSubmissionData = leadSubmissionData,
        tourType = bundle.getString("tourType"),
        analyticsTourType = bundle.getString("analyticsTourType"),
        selectedDate = bundle.getString("selectedDate"),
        isContactAgentFlow = bundle.getBoolean("isContactAgentFlow", false),
      )
    }
  }
}
