/*
 * Holds up to three pieces of unit text, the middle one a list, and every field defaults to null
 * rather than to an empty value.
 */
package com.galvedex.android.rentalhdp.datachip.ui

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.hdp.framework.ui.datachip.state.TextWithSuffix

@StabilityInferred(parameters = 0)
data class RentalUnitInfoState(
    val text1: TextWithSuffix? = null,
    val text2: List<TextWithSuffix>? = null,
    val text3: TextWithSuffix? = null
)
