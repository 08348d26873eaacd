/*
 * Wraps a buybox type as its raw string, or null when it is absent.
 */
package com.galvedex.android.re.ui.homedetailsscreen.domain.offmarket

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class MisoBuyboxType(
    val buyboxType: String? = null
)
