package com.galvedex.android.hdp.vowupsell.domain.vow

import com.galvedex.android.vow.VowStatus

/** Makes the page's [VowDomain] from the user's VOW status. */
interface VowDomainBuilder {
    fun convertToDomain(vowStatus: VowStatus): VowDomain
}
