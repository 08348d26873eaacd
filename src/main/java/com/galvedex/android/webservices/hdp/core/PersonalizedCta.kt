package com.galvedex.android.webservices.hdp.core

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonClass
import com.galvedex.android.webservices.queries.zggraph.type.ZHLButtonStyle
import com.galvedex.android.webservices.queries.zggraph.type.ZHLRatesSource

/**
 * Personalized CTA section that can take users to appropriate conversion paths.
 */
@StabilityInferred(1)
@JsonClass(generateAdapter = true) public data class PersonalizedCta(
    val typename: String,
    /**
     * Text of the CTA button
     */
    public val text: String,
    public val buttonType: ZHLButtonStyle,
    public val buttonIcon: ZHLRatesSource?,
    public val buyingPowerNavAction: BuyingPowerNavAction?,
    public val homeLoansTabNavAction: HomeLoansTabNavAction?,
    public val callSchedulerNavAction: CallSchedulerNavAction?,
    public val universalLeadFormNavAction: UniversalLeadFormNavAction?,
)
