/*
 * Declares the Apollo selection for attribution data. __root requests one object field,
 * attributionInfo, whose nested list asks for the nullable mlsId, mlsName and providerLogo
 * strings.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.webservices.queries.zggraph.type.AttributionInfo
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString

public object AttributionInfoSelections {
  init {
    ReaperInternal.logMethodEntry(-1119351664799258791L)
  }

  private val __attributionInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "mlsId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "mlsName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "providerLogo",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Declared after __attributionInfo because property initializers run in order and this list
   * embeds it; the init block above has already logged by then.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "attributionInfo",
      type = AttributionInfo.type
    ).selections(__attributionInfo).build()
  )
}
