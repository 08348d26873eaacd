package com.galvedex.android.hdp.locallegalprotections.ui

import com.galvedex.android.hdp.locallegalprotections.domain.LocalLegalProtectionsDomain

/**
 * Builds the legal protections section; null when it isn't shown for the listing.
 */
interface LocalLegalProtectionsStateBuilder {
    fun build(domain: LocalLegalProtectionsDomain): LocalLegalProtectionsState?
}
