/*
 * Lists the fields fetched for the loading widget options fragment as Apollo compiled selections.
 * BoltronUIOptionsFragmentSelections nests them inside its loading field.
 */
package com.galvedex.android.leadintake.data.zggraph.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUITextStyle
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUITitleStyle
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString

@StabilityInferred(parameters = 0)
object BoltronUILoadingWidgetOptionsFragmentSelections {
  /**
   * The id, loadingMessage, delayMs and maxCount fields are non-null, with the last two being
   * Ints. The titleStyle and textStyle enums are nullable and may be absent.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder("id", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("titleStyle", BoltronUITitleStyle.type).build(),
      CompiledField.Builder("textStyle", BoltronUITextStyle.type).build(),
      CompiledField.Builder("loadingMessage", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("delayMs", GraphQLInt.type.notNull()).build(),
      CompiledField.Builder("maxCount", GraphQLInt.type.notNull()).build()
  )
}
