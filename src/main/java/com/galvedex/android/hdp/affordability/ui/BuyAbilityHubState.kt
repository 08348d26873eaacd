package com.galvedex.android.hdp.affordability.ui

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.hdp.framework.ui.compose.buyabilitypill.BuyAbilityPillState

/**
 * State class to store the state of Buy Ability Hub UI elements
 *
 * @param title Buy Ability Hub title text
 * @param header Buy Ability Hub header text
 * @param zhlAttributionText Buy Ability Hub ZHL attribution text
 * @param label Buy Ability Hub label text
 * @param buyAbilityPillState State of the Buy Ability Pill
 */
@StabilityInferred(parameters = 0)
data class BuyAbilityHubState(
    val title: String?,
    val header: String?,
    val zhlAttributionText: String?,
    val label: String?,
    val body: String?,
    val legalText: String?,
    val ctaButton: String?,
    val priceDelta: String?,
    val buyAbilityPillState: BuyAbilityPillState?,
)
