/*
 * Lists five nullable user-identifier fields, mixing integer and string scalars, for a user-info
 * fragment with no nested objects.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString

@StabilityInferred(parameters = 0)
object UserInfoFragmentSelections {
  init {
    ReaperInternal.logMethodEntry(1871698599768760801)
  }
  
  /**
   * None of these fields uses notNull(), so any identifier may be missing. ssid and brokerId are
   * GraphQLInt and the other three are strings, so changing a field's scalar type means changing
   * its entry here.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "ssid",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "ouid",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "listingAccountUserId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "providerListingID",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "brokerId",
      type = GraphQLInt.type
    ).build()
  )
}
