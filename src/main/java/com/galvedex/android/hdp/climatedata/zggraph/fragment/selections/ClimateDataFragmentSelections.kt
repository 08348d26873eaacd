package com.galvedex.android.hdp.climatedata.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLFloat
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLID
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.OdpClimate
import com.galvedex.android.webservices.queries.zggraph.type.OdpClimateRisk
import com.galvedex.android.webservices.queries.zggraph.type.OdpClimateRiskDays
import com.galvedex.android.webservices.queries.zggraph.type.OdpClimateRiskProbability
import com.galvedex.android.webservices.queries.zggraph.type.OdpClimateRiskScore
import com.galvedex.android.webservices.queries.zggraph.type.OdpClimateRiskSources
import com.galvedex.android.webservices.queries.zggraph.type.OdpClimateSource

public object ClimateDataFragmentSelections {
  private val __source: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type
    ).build()
  )
  private val __riskScore: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "min",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "max",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "label",
      type = GraphQLString.type
    ).build()
  )
  private val __probability: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "relativeYear",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "probability",
      type = GraphQLFloat.type
    ).build()
  )
  private val __days: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "relativeYear",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "dayCount",
      type = GraphQLInt.type
    ).build()
  )
  private val __firePrimary: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "source",
      type = OdpClimateSource.type
    ).selections(__source).build(),
    CompiledField.Builder(
      name = "riskScore",
      type = OdpClimateRiskScore.type
    ).selections(__riskScore).build(),
    CompiledField.Builder(
      name = "riskGrowth",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "probability",
      type = OdpClimateRiskProbability.type.notNull().list()
    ).selections(__probability).build(),
    CompiledField.Builder(
      name = "historicCountAll",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "historicCount10Year",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "insuranceRecommendation",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "insuranceSeparatePolicy",
      type = GraphQLString.type
    ).build()
  )
  private val __floodPrimary: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "source",
      type = OdpClimateSource.type
    ).selections(__source).build(),
    CompiledField.Builder(
      name = "riskScore",
      type = OdpClimateRiskScore.type
    ).selections(__riskScore).build(),
    CompiledField.Builder(
      name = "probability",
      type = OdpClimateRiskProbability.type.notNull().list()
    ).selections(__probability).build(),
    CompiledField.Builder(
      name = "riskGrowth",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "femaZone",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "historicCountPropertyAll",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "historicCountProperty10Year",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "historicCountAll",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "historicCount10Year",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "insuranceRecommendation",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "insuranceSeparatePolicy",
      type = GraphQLString.type
    ).build()
  )
  private val __airPrimary: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "source",
      type = OdpClimateSource.type
    ).selections(__source).build(),
    CompiledField.Builder(
      name = "riskScore",
      type = OdpClimateRiskScore.type
    ).selections(__riskScore).build(),
    CompiledField.Builder(
      name = "riskGrowth",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "badAirDays",
      type = OdpClimateRiskDays.type.notNull().list()
    ).selections(__days).build()
  )
  private val __windPrimary: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "source",
      type = OdpClimateSource.type
    ).selections(__source).build(),
    CompiledField.Builder(
      name = "riskScore",
      type = OdpClimateRiskScore.type
    ).selections(__riskScore).build(),
    CompiledField.Builder(
      name = "probability",
      type = OdpClimateRiskProbability.type.notNull().list()
    ).selections(__probability).build(),
    CompiledField.Builder(
      name = "riskGrowth",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "historicCountAll",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "historicCount10Year",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "insuranceRecommendation",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "insuranceSeparatePolicy",
      type = GraphQLString.type
    ).build()
  )
  private val __heatPrimary: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "source",
      type = OdpClimateSource.type
    ).selections(__source).build(),
    CompiledField.Builder(
      name = "riskScore",
      type = OdpClimateRiskScore.type
    ).selections(__riskScore).build(),
    CompiledField.Builder(
      name = "riskGrowth",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "percentile98Temp",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "hotDays",
      type = OdpClimateRiskDays.type.notNull().list()
    ).selections(__days).build()
  )
  private val __fireSources: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "primary",
      type = OdpClimateRisk.type
    ).selections(__firePrimary).build()
  )
  private val __floodSources: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "primary",
      type = OdpClimateRisk.type
    ).selections(__floodPrimary).build()
  )
  private val __airSources: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "primary",
      type = OdpClimateRisk.type
    ).selections(__airPrimary).build()
  )
  private val __windSources: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "primary",
      type = OdpClimateRisk.type
    ).selections(__windPrimary).build()
  )
  private val __heatSources: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "primary",
      type = OdpClimateRisk.type
    ).selections(__heatPrimary).build()
  )
  private val __climate: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "zpid",
      type = GraphQLID.type
    ).build(),
    CompiledField.Builder(
      name = "fireSources",
      type = OdpClimateRiskSources.type
    ).selections(__fireSources).build(),
    CompiledField.Builder(
      name = "floodSources",
      type = OdpClimateRiskSources.type
    ).selections(__floodSources).build(),
    CompiledField.Builder(
      name = "airSources",
      type = OdpClimateRiskSources.type
    ).selections(__airSources).build(),
    CompiledField.Builder(
      name = "windSources",
      type = OdpClimateRiskSources.type
    ).selections(__windSources).build(),
    CompiledField.Builder(
      name = "heatSources",
      type = OdpClimateRiskSources.type
    ).selections(__heatSources).build()
  )
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "climate",
      type = OdpClimate.type
    ).selections(__climate).build()
  )
}
