/*
 * One row of a payment breakdown or of the assumptions: its label, its share of the total, its
 * formatted value and whether it shows a tooltip.
 */
package com.galvedex.android.hdp.personalizedpayment.domain

import java.io.Serializable

data class MortgageLineItem(
    val copy: String?,
    val percentageOfTotal: Int?,
    val value: String?,
    val showTooltip: Boolean?,
) : Serializable
