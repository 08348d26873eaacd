/*
 * Selects only the nullable title of an accepted-invite error; this list applies when
 * inviteeAcceptedConfirmation reports __typename InviteViewInviteeAcceptedError.
 */
package com.galvedex.android.invitation.gql.fragment.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.*
import kotlin.collections.List

public object InviteViewInviteeAcceptedErrorFragmentSelections {
  /**
   * Both invite selection objects spread this list, so a field added here reaches both trees.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build()
  )
}
