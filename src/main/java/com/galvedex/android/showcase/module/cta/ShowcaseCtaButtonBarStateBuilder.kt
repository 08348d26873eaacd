package com.galvedex.android.showcase.module.cta

import com.galvedex.android.ctaprovider.CtaButton
import com.galvedex.android.hdp.framework.ui.state.cta.CtaButtonBarState
import com.galvedex.android.hdp.touring.tourform.TourFormEntryState
import com.galvedex.android.touring.models.ContactFormLocation

/**
 * Builds a showcase page's sticky call-to-action bar from the listing's CTA buttons: the contact
 * button (only with a professional to contact) and the request-tour button.
 */
interface ShowcaseCtaButtonBarStateBuilder {
    suspend fun create(
        ctaButtons: List<CtaButton>,
        showcaseCtaProfessionalInfo: ShowcaseCtaProfessionalInfo?,
        contactFormLocation: ContactFormLocation?,
        tourFormEntryState: TourFormEntryState?,
    ): CtaButtonBarState
}
