package com.galvedex.android.showcase.module.cta

import com.galvedex.android.ctaprovider.CtaButton
import com.galvedex.android.showcase.domain.ProfessionalCtaDomain

/**
 * Builds the contact buttons' professional info from the page's CTA buttons and the professional's
 * CTA data; null when there is no professional data.
 */
interface ShowcaseCtaProfessionalInfoBuilder {
    fun create(
        ctaButtons: List<CtaButton>,
        professionalCtaDomain: ProfessionalCtaDomain?,
    ): ShowcaseCtaProfessionalInfo?
}
