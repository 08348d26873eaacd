/*
 * Carries a nullable display string and nullable CtaType, Java-serializable under a fixed version
 * id.
 */
package com.galvedex.android.data

import java.io.Serializable

data class CtaRecommendation(
    val displayString: String?,
    val ctaType: CtaType?,
) : Serializable {
    companion object {
        private const val serialVersionUID: Long = -2878261973
    }
}
