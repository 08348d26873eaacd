/*
 * Builds the impression record sent with a showcase contact-form lead. Only the id and the
 * location vary per call; the experience name and the seller-agent variant are fixed.
 */
package com.galvedex.android.showcase.module.contactform.impl.submission

import com.galvedex.android.touring.models.ContactFormLocation
import com.galvedex.android.touring.models.ContactFormVariant
import com.galvedex.android.touring.models.leadsubmission.ZgFormLeadImpressionExperienceName
import com.galvedex.android.touring.models.leadsubmission.ZgTourContactFormImpressionData
import javax.inject.Inject

/**
 * The impression the showcase contact form reports: the seller-agent form, where it was opened.
 */
class ImpressionDataUseCase @Inject constructor() {

    /**
     * impressionId may be null and is passed through unchanged. The variant is stored as the
     * enum's value, not the enum itself.
     */
    fun getImpressionData(
        impressionId: String?,
        contactFormLocation: ContactFormLocation,
    ): ZgTourContactFormImpressionData =
        ZgTourContactFormImpressionData(
            experienceName = ZgFormLeadImpressionExperienceName.EXPERIENCE_NAME_Z_RE_PHONE,
            contactFormLocation = contactFormLocation,
            contactFormVariant = ContactFormVariant.SELLER_AGENT.value,
            impressionId = impressionId,
        )
}
