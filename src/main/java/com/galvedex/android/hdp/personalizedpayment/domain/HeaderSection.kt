/*
 * The header of the personalized payment screen: title, address, body text and title tooltip.
 */
package com.galvedex.android.hdp.personalizedpayment.domain

import java.io.Serializable

data class HeaderSection(
    val title: String?,
    val address: String?,
    val bodyText: String?,
    val tooltip: Tooltip?,
) : Serializable
