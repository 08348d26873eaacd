/*
 * Holds the facts-and-features screen state. Only the two expansion labels lack defaults, so every
 * builder must supply them.
 */
package com.galvedex.android.hdp.factsandfeatures.ui

import com.galvedex.android.constellation.lib.compose.m3.showhide.ExpansionIconType

data class FactsAndFeaturesState(
    val showHeader: Boolean = true,
    val groups: List<FafGroupState>? = null,
    val expansionIconType: ExpansionIconType = ExpansionIconType.None,
    val contractionText: String,
    val expansionText: String
)
