/*
 * Builds the professional info for the showcase CTA bar and returns null when no professional
 * domain data is given. The message title comes from the first message contact button in the list.
 * The names and image come directly from the domain object.
 */
package com.galvedex.android.showcase.module.cta.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.ctaprovider.CtaButton
import com.galvedex.android.showcase.domain.ProfessionalCtaDomain
import com.galvedex.android.showcase.module.cta.ShowcaseCtaProfessionalInfo
import com.galvedex.android.showcase.module.cta.ShowcaseCtaProfessionalInfoBuilder
import javax.inject.Inject

@ContributesBinding(scope = AppScope::class)
class ShowcaseCtaProfessionalInfoBuilderImpl @Inject constructor() : ShowcaseCtaProfessionalInfoBuilder {
    override fun create(
        ctaButtons: List<CtaButton>,
        professionalCtaDomain: ProfessionalCtaDomain?,
    ): ShowcaseCtaProfessionalInfo? {
        if (professionalCtaDomain == null) {
            return null
        }

        val messageContactButton = ctaButtons
            .filterIsInstance<CtaButton.MessageContactButton>()
            .firstOrNull()
        // orEmpty turns both a missing button and a null title into an empty string, so the info
        // object is still built in either case.
        val messageButtonTitle = messageContactButton?.title.orEmpty()

        val professionalCtaInfo = ShowcaseCtaProfessionalInfo(
            messageButtonTitle = messageButtonTitle,
            firstOrLastName = professionalCtaDomain.firstOrLastName,
            firstAndLastName = professionalCtaDomain.firstAndLastName,
            imageUrl = professionalCtaDomain.imageUrl,
        )

        return professionalCtaInfo
    }
}
