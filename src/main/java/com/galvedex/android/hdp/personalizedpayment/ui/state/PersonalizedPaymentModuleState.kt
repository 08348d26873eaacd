package com.galvedex.android.hdp.personalizedpayment.ui.state

import com.galvedex.android.hdp.personalizedpayment.ui.PersonalizedPaymentTooltipBottomSheetProvider

/**
 * Represents the UI state of the PersonalizedPaymentModule
 */
data class PersonalizedPaymentModuleState(
    val headerState: HeaderState? = null,
    val heroState: HeroState? = null,
    val creditState: CreditState? = null,
    val creditStateRanges: CreditStateRanges? = null,
    val downPaymentState: DownPaymentState? = null,
    val privacyPolicyState: PolicyState? = null,
    val outputSectionState: OutputSectionState? = null,
    val ctaState: CTAState? = null,
    val saveState: SaveButtonState? = null,
    val getPrequalLink: String? = null,
    val personalizedPaymentTooltipBottomSheetProvider: PersonalizedPaymentTooltipBottomSheetProvider? = null,
)
