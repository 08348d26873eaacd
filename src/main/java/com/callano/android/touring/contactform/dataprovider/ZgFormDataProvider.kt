/*
 * Chooses which form data provider builds lead submission payloads, and builds contact form
 * impression data. The chosen provider turns tour, contact and property data into a first lead
 * payload. It can then derive an optional second payload from that first one. createFrom checks
 * isContactAgent before anything else, so a contact-agent request ignores tourType and
 * isContactFormUnification.
 */
package com.callano.android.touring.contactform.dataprovider

import com.galvedex.android.touring.models.ContactFormLocation
import com.galvedex.android.touring.models.ZgFormContactFormSubmissionData
import com.galvedex.android.touring.models.ZgTourFormData
import com.galvedex.android.touring.models.ZgTourType
import com.galvedex.android.touring.models.form.ZgFormPropertyData
import com.galvedex.android.touring.models.leadsubmission.ZgFormLeadImpressionExperienceName
import com.galvedex.android.touring.models.leadsubmission.ZgFormLeadSubmissionData
import com.galvedex.android.touring.models.leadsubmission.ZgTourContactFormImpressionData
import com.callano.android.touring.TourUpgradeEligibilityUseCase

interface ZgFormDataProvider {

    companion object {
        fun createFrom(
            tourType: ZgTourType? = null,
            isContactAgent: Boolean = false,
            isContactFormUnification: Boolean = false,
            tourUpgradeEligibilityUseCase: TourUpgradeEligibilityUseCase,
        ): ZgFormDataProvider {

            return when {

                // This branch wins even when tourType is set, so a contact-agent form with
                // tourType INSTANT_BOOK still gets the contact-agent provider.
                isContactAgent -> ZgFormContactAgentFormDataProvider(
                    tourUpgradeEligibilityUseCase = tourUpgradeEligibilityUseCase
                )
                else -> when (tourType) {
                    // A null tourType is treated the same as STANDARD and INSTANT. Only this
                    // provider receives isContactFormUnification.
                    null, ZgTourType.STANDARD, ZgTourType.INSTANT -> ZgFormStandardContactFormDataProvider(isContactFormUnification)

                    ZgTourType.INSTANT_BOOK -> ZgFormInstantBookContactFormDataProvider()
                }
            }
        }

        fun getContactFormImpressionData(isTablet: Boolean, productType: String? = null, contactFormLocation: ContactFormLocation, impressionId: String? = null, contactFormVariant: String = "opaque", agentPosition: Int? = null): ZgTourContactFormImpressionData {
            // Only isTablet is interpreted here, to pick the tablet or phone experience name.
            // Every other argument is passed through unchanged, and the fourth constructor
            // argument is always null.
            return ZgTourContactFormImpressionData(
                experienceName = if (isTablet) {
                    ZgFormLeadImpressionExperienceName.EXPERIENCE_NAME_Z_RE_TABLET
                } else {
                    ZgFormLeadImpressionExperienceName.EXPERIENCE_NAME_Z_RE_PHONE
                },
                contactFormLocation = contactFormLocation,
                contactFormVariant = contactFormVariant,
                null,
                impressionId = impressionId,
                productType = productType,
                agentPosition = agentPosition
                )
        }
    }

    fun getLeadSubmissionData(tourFormData: ZgTourFormData,
                              contactFormSubmissionData: ZgFormContactFormSubmissionData,
                              propertyData: ZgFormPropertyData,
                              isTablet: Boolean = false,
                              tourTimes: List<String> = emptyList(),
                              isWantingVirtualTour: Boolean? = null,
                              impressionData: ZgTourContactFormImpressionData? = null,
                              tourType: ZgTourType? = null
    ): ZgFormLeadSubmissionData

    /**
     * The payload of the second lead, derived from firstLeadSubmissionData.
     */
    fun getSecondLeadSubmissionData(tourFormData: ZgTourFormData,
                                    contactFormSubmissionData:  ZgFormContactFormSubmissionData,
                                    firstLeadSubmissionData: ZgFormLeadSubmissionData
    ): ZgFormLeadSubmissionData
}
