package com.galvedex.android.hdp.touring.contactform.usecase

import com.galvedex.android.touring.models.ContactFormVariant
import com.galvedex.android.ui.base.mappable.home.HomeMapItem

/**
 * Determines whether the native Contact Agent form should be shown to the user based on the
 * provided [contactFormVariant] and [homeMapItem]
 *
 * Returns true if the native Contact Agent form should be shown; false otherwise
 */
interface ContactFormEligibilityUseCase {
    /**
     * homeMapItem is nullable, so eligibility must be decided even when no home map item exists.
     */
    suspend fun shouldShowNativeContactForm(
        contactFormVariant: ContactFormVariant,
        homeMapItem: HomeMapItem?
    ): Boolean
}
