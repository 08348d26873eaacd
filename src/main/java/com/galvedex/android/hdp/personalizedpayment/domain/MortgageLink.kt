/*
 * A link of the personalized payment module: the text shown and the address it opens.
 */
package com.galvedex.android.hdp.personalizedpayment.domain

import java.io.Serializable

data class MortgageLink(
    val copy: String?,
    val link: String?,
) : Serializable
