/*
 * A call to action of the personalized payment module, by its button copy.
 */
package com.galvedex.android.hdp.personalizedpayment.domain

import java.io.Serializable

data class CTASection(
    val copy: String?,
) : Serializable
