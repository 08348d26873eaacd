/*
 * Turns a BuyAbilityHub domain object into the BuyAbilityHubState that the UI renders. build takes
 * each text field from the unenrolled block or from the top-level hub. toPillState converts the
 * affordability details into pill state by mapping the domain enums onto the UI enums. The class
 * holds no fields, so one instance can serve any number of calls.
 */
package com.galvedex.android.hdp.affordability.ui.impl.statebuilder

import javax.inject.Inject
import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.hdp.affordability.domain.BuyAbilityAffordabilityDetails
import com.galvedex.android.hdp.affordability.domain.BuyAbilityAffordabilityStatus
import com.galvedex.android.hdp.affordability.domain.BuyAbilityHub
import com.galvedex.android.hdp.affordability.domain.DisplayType
import com.galvedex.android.hdp.affordability.ui.BuyAbilityHubState
import com.galvedex.android.hdp.framework.ui.compose.buyabilitypill.BuyAbilityPillDisplayType
import com.galvedex.android.hdp.framework.ui.compose.buyabilitypill.BuyAbilityPillState
import com.galvedex.android.hdp.framework.ui.compose.buyabilitypill.BuyAbilityPillType

@StabilityInferred(
    parameters = 1
)
public class BuyAbilityHubStateBuilder @Inject constructor() {
  /**
   * A null hub gives a state with every field null. Each text field prefers the unenrolled value
   * and falls back to the top-level one when that value, or the whole unenrolled block, is null.
   * The label and priceDelta have no unenrolled variant.
   */
  public fun build(hubDomain: BuyAbilityHub?): BuyAbilityHubState = BuyAbilityHubState(
      title = hubDomain?.unenrolled?.title ?: hubDomain?.title,
      header = hubDomain?.unenrolled?.header ?: hubDomain?.header,
      zhlAttributionText = hubDomain?.unenrolled?.zhlAttributionText ?: hubDomain?.zhlAttributionText,
      body = hubDomain?.unenrolled?.bodyText ?: hubDomain?.bodyText,
      label = hubDomain?.hubLabel,
      legalText = hubDomain?.unenrolled?.legalText ?: hubDomain?.legalText,
      ctaButton = hubDomain?.unenrolled?.ctaButton?.ctaCopyText ?: hubDomain?.ctaButton?.ctaCopyText,
      priceDelta = hubDomain?.priceDelta,
      buyAbilityPillState = hubDomain?.affordabilityDetails?.toPillState(),
  )

  /**
   * Runs only when affordabilityDetails is non-null; otherwise build leaves buyAbilityPillState
   * null. The label is copied unchanged.
   */
  private fun BuyAbilityAffordabilityDetails.toPillState(): BuyAbilityPillState = BuyAbilityPillState(
    label = label,
    type = when (status) {
          BuyAbilityAffordabilityStatus.UNDER_TARGET -> BuyAbilityPillType.UNDER_TARGET
          BuyAbilityAffordabilityStatus.UNDER_MAX -> BuyAbilityPillType.UNDER_MAX

          // A missing status gets the same style as NOT_AFFORDABLE, so details whose status is
          // null give BuyAbilityPillType.NOT_AFFORDABLE.
          BuyAbilityAffordabilityStatus.NOT_AFFORDABLE, null -> BuyAbilityPillType.NOT_AFFORDABLE
        },
    displayType = when (displayType) {
          DisplayType.PILL -> BuyAbilityPillDisplayType.PILL
          // Only an explicit PILL gives the pill display; both TEXT and a null displayType give
          // TEXT.
          DisplayType.TEXT, null -> BuyAbilityPillDisplayType.TEXT
        },
  )
}
