/*
 * Lists the fields the invite fragment selects, as compiled field and inline-fragment trees that
 * Apollo uses to write the fragment's data into its normalized cache and read it back. The shape
 * matches InviteFlowFragmentSelections, except that inviteeLanding here takes no argument, so no
 * entry-point variable is needed and the cached field carries no argument in its key. Selection
 * lists are built bottom-up as private values and attached to their parents with selections().
 * __root is the single public entry, and the three views hand their typed branches to the view
 * selection objects' __root lists.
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

public object InviteFragmentSelections {
  /**
   * Read once per item of the validation errors list; code and message are nullable strings.
   */
  private val __errors: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "code",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "message",
      type = GraphQLString.type
    ).build()
  )
  /**
   * acceptable is a nullable Boolean, so code reading it must handle null separately from false.
   * errors is a nullable list of nullable InviteValidationError items.
   */
  private val __validation: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "acceptable",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "errors",
      type = ObjectType.Builder(name = "InviteValidationError").build().list()
    ).selections(__errors).build()
  )
  /**
   * The concrete type reported in __typename picks which inline fragment contributes fields. Each
   * possibleTypes list holds only its own type condition, so no other concrete type matches either
   * branch.
   */
  private val __inviteeAcceptedConfirmation: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "InviteViewInviteeAcceptedConfirmation",
      possibleTypes = listOf("InviteViewInviteeAcceptedConfirmation")
    ).selections(InviteViewInviteeAcceptedConfirmationFragmentSelections.__root).build(),
    CompiledFragment.Builder(
      typeCondition = "InviteViewInviteeAcceptedError",
      possibleTypes = listOf("InviteViewInviteeAcceptedError")
    ).selections(InviteViewInviteeAcceptedErrorFragmentSelections.__root).build()
  )
  /**
   * InviteViewInviteeLanding pulls in the landing fields, and InviteViewInviteeLandingError pulls
   * in the error fields, which include an imageURL that depends on isDarkMode.
   */
  private val __inviteeLanding: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "InviteViewInviteeLanding",
      possibleTypes = listOf("InviteViewInviteeLanding")
    ).selections(InviteViewLandingFragmentSelections.__root).build(),
    CompiledFragment.Builder(
      typeCondition = "InviteViewInviteeLandingError",
      possibleTypes = listOf("InviteViewInviteeLandingError")
    ).selections(InviteViewErrorFragmentSelections.__root).build()
  )
  /**
   * typeCondition and possibleTypes strings are compared with __typename exactly, so renaming a
   * schema type means updating both strings of the matching fragment.
   */
  private val __myAgentReconciliation: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "InviteViewMyAgentReconciliation",
      possibleTypes = listOf("InviteViewMyAgentReconciliation")
    ).selections(InviteViewMyAgentReconciliationFragmentSelections.__root).build(),
    CompiledFragment.Builder(
      typeCondition = "InviteViewMyAgentMyAgentReconciliationError",
      possibleTypes = listOf("InviteViewMyAgentMyAgentReconciliationError")
    ).selections(InviteViewMyAgentReconciliationErrorFragmentSelections.__root).build()
  )
  /**
   * inviteeLanding is selected here with no arguments. All three result types are built from their
   * names only, with no notNull, so any view may be absent.
   */
  private val __views: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "inviteeAcceptedConfirmation",
      type = ObjectType.Builder(name = "InviteViewInviteeAcceptedConfirmationResult").build()
    ).selections(__inviteeAcceptedConfirmation).build(),
    CompiledField.Builder(
      name = "inviteeLanding",
      type = ObjectType.Builder(name = "InviteViewInviteeLandingResult").build()
    ).selections(__inviteeLanding).build(),
    CompiledField.Builder(
      name = "myAgentReconciliation",
      type = ObjectType.Builder(name = "InviteViewMyAgentReconciliationResult").build()
    ).selections(__myAgentReconciliation).build()
  )
  /**
   * Declared last because it reads __validation and __views, which must already be initialized
   * when this object is first loaded.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "token",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = InviteStatus.type
    ).build(),
    CompiledField.Builder(
      name = "validation",
      type = ObjectType.Builder(name = "InviteValidation").build()
    ).selections(__validation).build(),
    CompiledField.Builder(
      name = "expiration",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "persona",
      type = InvitePersona.type
    ).build(),
    CompiledField.Builder(
      name = "experience",
      type = InviteExperience.type
    ).build(),
    CompiledField.Builder(
      name = "views",
      type = InviteViews.type
    ).selections(__views).build()
  )
}
