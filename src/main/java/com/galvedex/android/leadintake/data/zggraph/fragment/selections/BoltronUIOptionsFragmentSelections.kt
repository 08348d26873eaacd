/*
 * Lists the fields fetched for the options fragment as Apollo compiled selections. The nullable
 * loading object gets its fields by reusing the loading widget options fragment's selections
 * through a type-conditioned inline fragment. The private loading list sits above __root because
 * object properties initialize in declaration order.
 */
package com.galvedex.android.leadintake.data.zggraph.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUILoadingWidgetOptions
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUIOptionsType
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString

@StabilityInferred(parameters = 0)
object BoltronUIOptionsFragmentSelections {
  /**
   * This selects __typename, and BoltronUILoadingWidgetOptionsFragmentSelections.__root is applied
   * only when that typename matches BoltronUILoadingWidgetOptions.
   */
  private val loading: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder("BoltronUILoadingWidgetOptions", listOf("BoltronUILoadingWidgetOptions")).selections(BoltronUILoadingWidgetOptionsFragmentSelections.__root).build()
  )

  /**
   * Both id and type are required, but loading is a nullable object, so an options value may carry
   * no loading settings at all.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder("id", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("type", BoltronUIOptionsType.type.notNull()).build(),
      CompiledField.Builder("loading", BoltronUILoadingWidgetOptions.type).selections(loading).build()
  )
}
