/*
 * Holds a personalized-payment GraphQL result as immutable data classes. The top-level fragment
 * may carry an affordability estimate, which in turn may carry monthly cost figures, calculator
 * data with a mortgage call-to-action, and personalized payment data, each wrapping a further
 * fragment. Each class calls ReaperInternal once when its class loads and again for every instance
 * built, passing the same identifier both times.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Executable
import com.emergetools.reaper.ReaperInternal

/**
 * As Executable.Data, this is a result model for Apollo. The address fragment is always present,
 * while the affordability estimate may be null.
 */
data class PersonalizedPaymentFragment(
  val __typename: String,
  val affordabilityEstimate: AffordabilityEstimate?,
  val addressFragment: AddressFragment,
) : Executable.Data {
  // Logs instantiation of this class
  init {
    ReaperInternal.logMethodEntry(8635015772079849006L)
  }

  companion object {
    // Logs loading of this class
    init {
      ReaperInternal.logMethodEntry(8635015772079849006L)
    }
  }

  data class AffordabilityEstimate(
    val __typename: String,
    val monthly: Monthly?,
    val monthlyCostCalculatorData: MonthlyCostCalculatorData?,
    val personalizedPaymentData: PersonalizedPaymentData?,
    val affordabilityEstimateFragment: AffordabilityEstimateFragment,
  ) {
    /**
     * Uses the same identifier as the companion block below, so instance events and class-load
     * events for this class share one key.
     */
    init {
      ReaperInternal.logMethodEntry(-8841216545119004587L)
    }

    companion object {
      init {
        ReaperInternal.logMethodEntry(-8841216545119004587L)
      }
    }
  }

  /**
   * Every cost component is nullable, so a missing figure stays null rather than zero, and any sum
   * of them must handle nulls.
   */
  data class Monthly(
    val hoaFees: Double?,
    val homeownersInsurance: Double?,
    val principalAndInterest: Double?,
    val privateMortgageInterest: Double?,
    val propertyTax: Double?,
  ) {
    init {
      ReaperInternal.logMethodEntry(3450517349945730043L)
    }

    companion object {
      init {
        ReaperInternal.logMethodEntry(3450517349945730043L)
      }
    }
  }

  data class MonthlyCostCalculatorData(
    val mortgageCTA: MortgageCTA?,
  ) {
    init {
      ReaperInternal.logMethodEntry(-3642502413058558780L)
    }

    companion object {
      init {
        ReaperInternal.logMethodEntry(-3642502413058558780L)
      }
    }
  }

  data class PersonalizedPaymentData(
    val __typename: String,
    val mortgagePersonalizedPaymentDataFragment: MortgagePersonalizedPaymentDataFragment,
  ) {
    init {
      ReaperInternal.logMethodEntry(-4699071013552881005L)
    }

    companion object {
      init {
        ReaperInternal.logMethodEntry(-4699071013552881005L)
      }
    }
  }

  /**
   * Holds a call-to-action fragment, reached only through the calculator data, which may itself be
   * null.
   */
  data class MortgageCTA(
    val __typename: String,
    val mortgageCTAFragment: MortgageCTAFragment,
  ) {
    init {
      ReaperInternal.logMethodEntry(-3272126349529643689L)
    }

    companion object {
      init {
        ReaperInternal.logMethodEntry(-3272126349529643689L)
      }
    }
  }
}
