/*
 * Holds one fee as read through a GraphQL fragment: its type, label, optional disclaimers and
 * partner note, a price amount, a counter range and an optional list of priced options. Each
 * option holds an Amount1, which has the same fields as Amount but is a separate class.
 */
package com.galvedex.android.rentalhdp.costsummarycard.data.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Executable
import com.galvedex.android.webservices.queries.zggraph.type.FeeType

@StabilityInferred(parameters = 0)
public data class FeeFragment(
  public val type: FeeType,
  public val displayName: String,
  public val zillowDisclaimers: List<String>?,
  public val partnerDisclaimer: String?,
  public val amount: Amount,
  public val counter: Counter,
  public val options: List<Option>?,
) : Executable.Data {

  /**
   * Any of the three values may be absent, so a fee can arrive with neither text nor numeric
   * bounds.
   */
  @StabilityInferred(parameters = 1)
  public data class Amount(
    public val displayText: String?,
    public val min: Double?,
    public val max: Double?,
  )

  /**
   * min is always present, while max may be null.
   */
  @StabilityInferred(parameters = 1)
  public data class Counter(
    public val min: Int,
    public val max: Int?,
  )

  @StabilityInferred(parameters = 1)
  public data class Amount1(
    public val displayText: String?,
    public val min: Double?,
    public val max: Double?,
  )

  @StabilityInferred(parameters = 1)
  public data class Option(
    public val displayName: String,
    public val amount: Amount1,
  )
}
