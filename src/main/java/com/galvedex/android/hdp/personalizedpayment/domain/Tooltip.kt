/*
 * A tooltip of the personalized payment module: a title, its body copy and an optional link.
 */
package com.galvedex.android.hdp.personalizedpayment.domain

import java.io.Serializable

data class Tooltip(
    val title: String?,
    val bodyCopy: String?,
    val link: MortgageLink?,
) : Serializable
