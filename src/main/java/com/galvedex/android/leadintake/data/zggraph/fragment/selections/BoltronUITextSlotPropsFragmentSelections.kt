/*
 * Lists the text slot props fragment's scalar and enum fields as Apollo compiled selections; with
 * no nested objects, this one list covers the whole fragment and is what the slot item props
 * selections spread for text.
 */
package com.galvedex.android.leadintake.data.zggraph.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUIColor
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUISize
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUITextStyle
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString

/**
 * Selections for the text slot props fragment: { id text textStyle color markdown textSize }.
 */
@StabilityInferred(parameters = 0)
object BoltronUITextSlotPropsFragmentSelections {
  /**
   * Only id and text are marked non-null; textStyle, color, markdown and textSize carry no
   * notNull, so any of the four may come back null and code reading them has to allow for that.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder("id", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("text", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("textStyle", BoltronUITextStyle.type).build(),
      CompiledField.Builder("color", BoltronUIColor.type).build(),
      CompiledField.Builder("markdown", GraphQLBoolean.type).build(),
      CompiledField.Builder("textSize", BoltronUISize.type).build()
  )
}
