/*
 * Holds optional sticky text, defaulting to a fixed label unless overridden.
 */
package com.galvedex.android.hdp.vowupsell.domain.vow

import com.galvedex.android.hdp.framework.domain.DomainPart

data class VowDomain(
    val sticky: String? = "Show updates"
) : DomainPart
