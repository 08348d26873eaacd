/*
 * The credit range input's label and tooltip.
 */
package com.galvedex.android.hdp.personalizedpayment.domain

import java.io.Serializable

data class CreditSection(
    val labelCopy: String?,
    val tooltip: Tooltip?,
) : Serializable
