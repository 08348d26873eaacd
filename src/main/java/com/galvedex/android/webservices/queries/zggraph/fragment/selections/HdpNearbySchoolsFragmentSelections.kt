/*
 * Selects school data for a property: a list of assigned schools with name, rating, grades,
 * distance and link, the school names and district from resoFacts, and mlsName from
 * attributionInfo. The three child lists are built first and then nested into __root.
 * HdpNeighborhoodFragmentSelections spreads this __root under a Property type condition. All
 * fields are nullable.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.galvedex.android.webservices.queries.zggraph.type.AttributionInfo
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLFloat
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.RESOFacts
import com.galvedex.android.webservices.queries.zggraph.type.School

@StabilityInferred(parameters = 0)
public object HdpNearbySchoolsFragmentSelections {
  private val __assignedSchools: List<CompiledSelection>

  private val __resoFacts: List<CompiledSelection>

  private val __attributionInfo: List<CompiledSelection>

  public val __root: List<CompiledSelection>

  init {
    // Applied to each element of the assignedSchools list. rating is an Int and distance a Float,
    // so a distance such as 1.3 keeps its fraction.
    __assignedSchools = listOf(
      CompiledField.Builder(
        name = "name",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "rating",
        type = GraphQLInt.type
      ).build(),
      CompiledField.Builder(
        name = "grades",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "distance",
        type = GraphQLFloat.type
      ).build(),
      CompiledField.Builder(
        name = "link",
        type = GraphQLString.type
      ).build()
    )
    // These four strings name schools and a district as plain text, separate from the structured
    // assignedSchools entries.
    __resoFacts = listOf(
      CompiledField.Builder(
        name = "elementarySchool",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "middleOrJuniorSchool",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "highSchool",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "elementarySchoolDistrict",
        type = GraphQLString.type
      ).build()
    )
    // Only mlsName is requested here, while the mini card's attributionInfo requests eight fields.
    // Both lists describe the same AttributionInfo type.
    __attributionInfo = listOf(
      CompiledField.Builder(
        name = "mlsName",
        type = GraphQLString.type
      ).build()
    )
    __root = listOf(
      CompiledField.Builder(
        name = "assignedSchools",
        type = School.type.list()
      ).selections(__assignedSchools).build(),
      CompiledField.Builder(
        name = "resoFacts",
        type = RESOFacts.type
      ).selections(__resoFacts).build(),
      CompiledField.Builder(
        name = "attributionInfo",
        type = AttributionInfo.type
      ).selections(__attributionInfo).build()
    )
  }
}
