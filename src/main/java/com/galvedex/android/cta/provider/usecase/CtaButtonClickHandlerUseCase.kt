/*
 * Declares two overloads for handling CTA button clicks: one takes a button, its contact form
 * location and a callback typed to ZpidCtaButton, and one takes photo viewer props.
 */
package com.galvedex.android.cta.provider.usecase

import com.galvedex.android.ctaprovider.CtaButton
import com.galvedex.android.ctaprovider.PhotoViewerCtaProps
import com.galvedex.android.ctaprovider.ZpidCtaButton
import com.galvedex.android.touring.models.ContactFormLocation

interface CtaButtonClickHandlerUseCase {
    fun handleCtaButtonClicked(
        ctaButton: CtaButton,
        contactFormLocation: ContactFormLocation,
        onCtaButtonClicked: ((ZpidCtaButton) -> Unit),
    )

    /**
     * The props are nullable, so callers may pass null.
     */
    fun handleCtaButtonClicked(photoViewerCtaProps: PhotoViewerCtaProps?)
}
