/*
 * Describes, as a tree of Apollo CompiledField values, which fields are selected under a single
 * climate field: a zpid plus five hazard blocks for fire, flood, air, wind and heat. Each hazard
 * block selects only its primary risk. Each primary risk selects a source (name, url), a risk
 * score (value, min, max, label) and riskGrowth, plus fields that belong to that hazard alone.
 * Leaf lists are built first and handed to their parent builders through selections(), so the
 * properties form a chain that ends in the public __root. Every other list exists only to be
 * nested.
 */
package com.galvedex.android.hdp.climatedata.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.Climate
import com.galvedex.android.webservices.queries.zggraph.type.ClimateRisk
import com.galvedex.android.webservices.queries.zggraph.type.ClimateRiskDays
import com.galvedex.android.webservices.queries.zggraph.type.ClimateRiskProbability
import com.galvedex.android.webservices.queries.zggraph.type.ClimateRiskScore
import com.galvedex.android.webservices.queries.zggraph.type.ClimateRiskSource
import com.galvedex.android.webservices.queries.zggraph.type.ClimateSources
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLFloat
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString

/**
 * Properties of an object are initialized from top to bottom, and a property initializer can only
 * use properties already set above it. So each list must stay declared after the lists it nests,
 * and __root must stay last.
 */
object ClimateDataFragmentSelections {
  /**
   * Source selection for the fire risk: two nullable strings, name and url. The same two fields
   * recur once for each hazard path (__source1 to __source4), so that each parent nests its own
   * list.
   */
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

  /**
   * Score selection for the fire risk: three nullable Int fields and a nullable String label. The
   * same four fields repeat for every other hazard.
   */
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

  /**
   * One entry of the fire probability series: a relativeYear Int paired with a probability Float.
   */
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

  /**
   * Primary fire risk. The probability field is typed ClimateRiskProbability.notNull().list(), so
   * the list itself may be null but none of its items may be. riskGrowth and the two insurance
   * fields are nullable strings. Here riskGrowth comes before probability, while the flood and
   * wind risks list probability first.
   */
  private val __primary: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "source",
      type = ClimateRiskSource.type
    ).selections(__source).build(),
    CompiledField.Builder(
      name = "riskScore",
      type = ClimateRiskScore.type
    ).selections(__riskScore).build(),
    CompiledField.Builder(
      name = "riskGrowth",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "probability",
      type = ClimateRiskProbability.type.notNull().list()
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

  /**
   * Fire wrapper: the hazard's ClimateSources object selects only its primary entry, typed
   * ClimateRisk, whose fields come from __primary.
   */
  private val __fireSources: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "primary",
      type = ClimateRisk.type
    ).selections(__primary).build()
  )

  /**
   * Source selection for the flood risk, with the same name and url fields as __source.
   */
  private val __source1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Score selection for the flood risk, with the same four fields as __riskScore.
   */
  private val __riskScore1: List<CompiledSelection> = listOf(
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

  /**
   * Probability series entry for the flood risk, shaped like __probability.
   */
  private val __probability1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "relativeYear",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "probability",
      type = GraphQLFloat.type
    ).build()
  )

  /**
   * Primary flood risk. It is the only hazard that also selects femaZone and the property-level
   * counts historicCountPropertyAll and historicCountProperty10Year. It also keeps
   * historicCountAll and historicCount10Year, which the fire and wind risks select as well.
   */
  private val __primary1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "source",
      type = ClimateRiskSource.type
    ).selections(__source1).build(),
    CompiledField.Builder(
      name = "riskScore",
      type = ClimateRiskScore.type
    ).selections(__riskScore1).build(),
    CompiledField.Builder(
      name = "probability",
      type = ClimateRiskProbability.type.notNull().list()
    ).selections(__probability1).build(),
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

  /**
   * Flood wrapper, selecting primary with __primary1.
   */
  private val __floodSources: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "primary",
      type = ClimateRisk.type
    ).selections(__primary1).build()
  )

  /**
   * Source selection for the air risk.
   */
  private val __source2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Score selection for the air risk.
   */
  private val __riskScore2: List<CompiledSelection> = listOf(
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

  /**
   * Air entries count days per relative year, as a dayCount Int, instead of carrying a probability
   * Float. __hotDays has the same shape.
   */
  private val __badAirDays: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "relativeYear",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "dayCount",
      type = GraphQLInt.type
    ).build()
  )

  /**
   * Primary air risk. It selects no probability, history or insurance fields. badAirDays is a
   * nullable list of non-null ClimateRiskDays entries.
   */
  private val __primary2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "source",
      type = ClimateRiskSource.type
    ).selections(__source2).build(),
    CompiledField.Builder(
      name = "riskScore",
      type = ClimateRiskScore.type
    ).selections(__riskScore2).build(),
    CompiledField.Builder(
      name = "riskGrowth",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "badAirDays",
      type = ClimateRiskDays.type.notNull().list()
    ).selections(__badAirDays).build()
  )

  /**
   * Air wrapper, selecting primary with __primary2.
   */
  private val __airSources: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "primary",
      type = ClimateRisk.type
    ).selections(__primary2).build()
  )

  /**
   * Source selection for the wind risk.
   */
  private val __source3: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Score selection for the wind risk.
   */
  private val __riskScore3: List<CompiledSelection> = listOf(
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

  /**
   * Probability series entry for the wind risk, shaped like __probability.
   */
  private val __probability2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "relativeYear",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "probability",
      type = GraphQLFloat.type
    ).build()
  )

  /**
   * Primary wind risk. It selects the same fields as the fire risk, but puts probability before
   * riskGrowth.
   */
  private val __primary3: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "source",
      type = ClimateRiskSource.type
    ).selections(__source3).build(),
    CompiledField.Builder(
      name = "riskScore",
      type = ClimateRiskScore.type
    ).selections(__riskScore3).build(),
    CompiledField.Builder(
      name = "probability",
      type = ClimateRiskProbability.type.notNull().list()
    ).selections(__probability2).build(),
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

  /**
   * Wind wrapper, selecting primary with __primary3.
   */
  private val __windSources: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "primary",
      type = ClimateRisk.type
    ).selections(__primary3).build()
  )

  /**
   * Source selection for the heat risk.
   */
  private val __source4: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Score selection for the heat risk.
   */
  private val __riskScore4: List<CompiledSelection> = listOf(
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

  /**
   * Heat day entries, with relativeYear and dayCount, shaped like __badAirDays.
   */
  private val __hotDays: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "relativeYear",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "dayCount",
      type = GraphQLInt.type
    ).build()
  )

  /**
   * Primary heat risk. It adds percentile98Temp as a nullable Float and a hotDays list of non-null
   * entries. Like the air risk, it selects no probability, history or insurance fields.
   */
  private val __primary4: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "source",
      type = ClimateRiskSource.type
    ).selections(__source4).build(),
    CompiledField.Builder(
      name = "riskScore",
      type = ClimateRiskScore.type
    ).selections(__riskScore4).build(),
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
      type = ClimateRiskDays.type.notNull().list()
    ).selections(__hotDays).build()
  )

  /**
   * Heat wrapper, selecting primary with __primary4.
   */
  private val __heatSources: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "primary",
      type = ClimateRisk.type
    ).selections(__primary4).build()
  )

  /**
   * Fields of the climate object: zpid as an Int and the five hazard wrappers, all typed
   * ClimateSources. Every hazard is therefore read as sources, then primary, then risk fields. To
   * add a hazard, declare its leaf lists, its primary list and its wrapper above this list, then
   * add one entry here.
   */
  private val __climate: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "zpid",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "fireSources",
      type = ClimateSources.type
    ).selections(__fireSources).build(),
    CompiledField.Builder(
      name = "floodSources",
      type = ClimateSources.type
    ).selections(__floodSources).build(),
    CompiledField.Builder(
      name = "airSources",
      type = ClimateSources.type
    ).selections(__airSources).build(),
    CompiledField.Builder(
      name = "windSources",
      type = ClimateSources.type
    ).selections(__windSources).build(),
    CompiledField.Builder(
      name = "heatSources",
      type = ClimateSources.type
    ).selections(__heatSources).build()
  )

  /**
   * The only public list: a single climate field, typed Climate, whose nested selections are the
   * whole tree built above.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "climate",
      type = Climate.type
    ).selections(__climate).build()
  )
}
