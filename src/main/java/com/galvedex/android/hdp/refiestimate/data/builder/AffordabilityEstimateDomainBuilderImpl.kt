/*
 * Converts the affordability-estimate query fragment into the domain AffordabilityEstimate, and
 * Anvil binds it in the app scope so callers depend on AffordabilityEstimateDomainBuilder.
 * Mortgage chip data goes to the injected MortgageChipDomainBuilder. The other fields are copied,
 * narrowed or trimmed here.
 */
package com.galvedex.android.hdp.refiestimate.data.builder

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.webservices.hdp.core.AffordabilityEstimate
import com.galvedex.android.webservices.hdp.core.AffordabilityEstimateInputs
import com.galvedex.android.webservices.hdp.core.LoanDetails
import com.galvedex.android.webservices.queries.zggraph.fragment.AffordabilityEstimateFragment
import javax.inject.Inject

@ContributesBinding(AppScope::class)
@StabilityInferred(parameters = 0)

public class AffordabilityEstimateDomainBuilderImpl @Inject() constructor(
  private val mortgageChipDomainBuilder: MortgageChipDomainBuilder
) : AffordabilityEstimateDomainBuilder {
  public override fun convertToDomain(data: AffordabilityEstimateFragment?):
      AffordabilityEstimate? {
    // A null fragment returns null right away and never calls the chip builder.
    return data?.let {
      // totalMonthlyCost is narrowed with toFloat, and a null cost stays null.
      AffordabilityEstimate(
          showMortgageChip = it.showMortgageChip,
          mortgageChipData =
              mortgageChipDomainBuilder.convertToDomain(it.mortgageChipData),
          totalMonthlyCost = it.totalMonthlyCost?.toFloat(),
          usedInputs = it.usedInputs?.let {
            // Only loan.rateSource is kept from the used inputs. A null loan gives a LoanDetails
            // with a null rateSource, while null usedInputs gives null inputs.
            AffordabilityEstimateInputs(
                loan = LoanDetails(rateSource = it.loan?.rateSource
                    )
                )
          }
          )
    }
  }
}
