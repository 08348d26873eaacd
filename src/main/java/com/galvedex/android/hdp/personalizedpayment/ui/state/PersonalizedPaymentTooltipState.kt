package com.galvedex.android.hdp.personalizedpayment.ui.state

import com.galvedex.android.hdp.personalizedpayment.ui.PersonalizedPaymentTooltipBottomSheetProvider

/**
 * Model for the tooltips on PersonalizedPaymentModule
 *
 * [title] Title to be rendered in tooltip
 * [bodyCopy] Body text of the tooltip
 * [link] Optional link in the tooltip
 * [provider] Optional provider for the bottom sheet action
 */
data class PersonalizedPaymentTooltipState(
    val title: String?,
    val bodyCopy: String?,
    val link: InlineTooltipLink?,
    val provider: PersonalizedPaymentTooltipBottomSheetProvider?,
)
