/*
 * Lists the fields fetched for the heading widget props fragment as Apollo compiled selections. It
 * differs from the heading slot set by adding level and by aliasing textStyle.
 */
package com.galvedex.android.leadintake.data.zggraph.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUIColor
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUITitleStyle
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString

@StabilityInferred(parameters = 0)
object BoltronUIHeadingWidgetPropsFragmentSelections {
  /**
   * Under the alias, textStyle comes back keyed as headingTextStyle, so readers must use that key.
   * The level field is a nullable Int and color a nullable enum.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder("id", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("text", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("textStyle", BoltronUITitleStyle.type).alias("headingTextStyle").build(),
      CompiledField.Builder("color", BoltronUIColor.type).build(),
      CompiledField.Builder("level", GraphQLInt.type).build()
  )
}
