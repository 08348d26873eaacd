package com.galvedex.android.hdp.touring.contactform.usecase

import com.galvedex.android.ctaprovider.CtaButton
import com.galvedex.android.ui.base.mappable.MappableItem

/**
 * Opens the contact or tour form for a CTA button clicked on a search-results property card.
 */
interface SRPContactFormNativeLauncherUseCase {
    suspend fun launch(mappableItem: MappableItem, ctaButton: CtaButton, launchLocation: LaunchLocation)

    /** Where on the search results the card was clicked. */
    enum class LaunchLocation {
        SRP_MAP,
        SRP_LIST,
    }
}
