/*
 * Holds the signed-in user's VOW status for a restricted listing's page, and optional sticky text, defaulting to a
 * fixed label unless overridden.
 */
package com.galvedex.android.hdp.vowupsell.domain.vow

import com.galvedex.android.hdp.framework.domain.DomainPart
import com.galvedex.android.vow.VowStatus

data class VowDomain(
    val vowStatus: VowStatus,
    val sticky: String? = "Show updates"
) : DomainPart
