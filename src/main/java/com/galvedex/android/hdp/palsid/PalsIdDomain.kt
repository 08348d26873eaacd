package com.galvedex.android.hdp.palsid

import com.galvedex.android.hdp.framework.domain.DomainPart

/**
 * The listing's PALS id (the listing service's id for it), as a part of the property domain; analytics reports it with
 * the property.
 */
data class PalsIdDomain(
    val palsId: String?,
) : DomainPart
