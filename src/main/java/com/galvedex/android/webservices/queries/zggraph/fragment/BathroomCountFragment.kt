package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Executable

/**
 * fragment BathroomCountFragment on PropertyResult { factsAndFeatures { fullBathroomCount
 * halfBathroomCount quarterBathroomCount threeQuarterBathroomCount } }. Every count may be null.
 */
public data class BathroomCountFragment(
  public val factsAndFeatures: FactsAndFeatures?,
) : Executable.Data {
  public data class FactsAndFeatures(
    public val fullBathroomCount: Int?,
    public val halfBathroomCount: Int?,
    public val quarterBathroomCount: Int?,
    public val threeQuarterBathroomCount: Int?,
  )
}
