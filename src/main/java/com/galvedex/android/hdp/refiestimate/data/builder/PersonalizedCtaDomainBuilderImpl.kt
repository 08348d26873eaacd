/*
 * Converts a personalized call-to-action from the affordability-estimate fragment into the domain
 * PersonalizedCta. It copies text, button type and icon from the standard button fragment, then
 * runs all four nav-action extensions on the same nav action. It has no dependencies and is bound
 * to PersonalizedCtaDomainBuilder in the app scope.
 */
package com.galvedex.android.hdp.refiestimate.data.builder

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.webservices.hdp.core.PersonalizedCta
import com.galvedex.android.webservices.queries.zggraph.fragment.AffordabilityEstimateFragment
import javax.inject.Inject

@ContributesBinding(AppScope::class)
@StabilityInferred(parameters = 1)
public class PersonalizedCtaDomainBuilderImpl @Inject constructor() : PersonalizedCtaDomainBuilder {
  /**
   * The parameter is non-null, so a missing CTA must be handled before this call. Each nav-action
   * field is null unless its variant is present.
   */
  override fun convertToDomain(personalizedCtaData: AffordabilityEstimateFragment.PersonalizedCta): PersonalizedCta {
    val navAction = personalizedCtaData.standardButtonFragment.navAction
    // typename comes from the outer CTA, not from the button fragment.
    return PersonalizedCta(
        typename = personalizedCtaData.__typename,
        text = personalizedCtaData.standardButtonFragment.text,
        buttonType = personalizedCtaData.standardButtonFragment.buttonType,
        buttonIcon = personalizedCtaData.standardButtonFragment.buttonIcon,
        buyingPowerNavAction = navAction.convertToBuyingPowerNavAction(),
        homeLoansTabNavAction = navAction.convertToHomeLoansTabNavAction(),
        callSchedulerNavAction = navAction.convertToCallSchedulerNavAction(),
        universalLeadFormNavAction = navAction.convertToUniversalLeadFormNavAction()
    )
  }
}
