/*
 * Describes, as Apollo compiled selections, the agent-info query. It has one root field,
 * paAgentByEncryptedZuid, which is called with the query variable zuid and read through the
 * agent-info fragment.
 */
package com.galvedex.android.imx.gql.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.galvedex.android.imx.gql.fragment.selections.ImxAgentInfoFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.PAAgent
import com.galvedex.android.webservices.queries.zggraph.type.Query

public object ImxAgentInfoQuerySelections {
  /**
   * __typename is requested alongside the fragment so the returned object's type can be matched
   * against the PAAgent type condition. The fragment's own fields come from
   * ImxAgentInfoFragmentSelections.__root.
   */
  private val __paAgentByEncryptedZuid: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "PAAgent",
      possibleTypes = listOf("PAAgent")
    ).selections(ImxAgentInfoFragmentSelections.__root)
    .build()
  )

  /**
   * Binds the schema's encryptedZuid argument to the variable named zuid, so the query needs a
   * zuid value. The result is nullable.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "paAgentByEncryptedZuid",
      type = PAAgent.type
    ).arguments(listOf(
      CompiledArgument.Builder(Query.__paAgentByEncryptedZuid_encryptedZuid).value(CompiledVariable("zuid")).build()
    ))
    .selections(__paAgentByEncryptedZuid)
    .build()
  )
}
