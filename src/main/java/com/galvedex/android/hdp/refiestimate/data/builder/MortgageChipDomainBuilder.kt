/*
 * Maps the nullable mortgage chip fragment from the affordability estimate query onto the
 * MortgageChipData domain model, copying plain fields unchanged. The nested experiment and
 * call-to-action objects are each mapped only when present. Any personalized CTA is handed to the
 * injected PersonalizedCtaDomainBuilder.
 */
package com.galvedex.android.hdp.refiestimate.data.builder

import com.galvedex.android.webservices.hdp.core.MortgageCTA
import com.galvedex.android.webservices.hdp.core.MortgageChipData
import com.galvedex.android.webservices.hdp.core.MortgageExperiment
import com.galvedex.android.webservices.queries.zggraph.fragment.AffordabilityEstimateFragment
import javax.inject.Inject

public class MortgageChipDomainBuilder public @Inject constructor(
    private val personalizedCtaDomainBuilder: PersonalizedCtaDomainBuilder
) {
  public fun convertToDomain(
      data: AffordabilityEstimateFragment.MortgageChipData?
  ): MortgageChipData? = data?.run {
      MortgageChipData(
          chipCopyText = chipCopyText,
          showCTA = showCTA,
          chipExperiment = chipExperiment?.run {
              MortgageExperiment(
                  isActiveExperiment = isActiveExperiment,
                  trialName = trialName,
                  treatmentName = treatmentName)
              },
          mortgageCTA = mortgageCTA?.run {
              MortgageCTA(
                  routingURL = routingURL,
                  ctaCopyText = ctaCopyText,
                  personalizedRoutingURL = personalizedRoutingURL,
                  personalizedCtaCopyText = personalizedCtaCopyText,
                  personalizedCta = personalizedCta?.run {
                     // Here this is the fragment's personalizedCta, while the builder comes from
                     // the enclosing class.
                     personalizedCtaDomainBuilder.convertToDomain(this)
                  },
              )
          }
      )
  }
}
