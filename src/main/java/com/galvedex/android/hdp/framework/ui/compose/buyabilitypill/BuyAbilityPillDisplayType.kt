package com.galvedex.android.hdp.framework.ui.compose.buyabilitypill

/**
 * Whether the buyability label is drawn as a pill or as plain text.
 */
enum class BuyAbilityPillDisplayType {
    PILL,
    TEXT,
}
