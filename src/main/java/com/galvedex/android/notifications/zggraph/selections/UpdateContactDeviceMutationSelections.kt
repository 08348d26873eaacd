/*
 * Describes the fields the update-contact-device mutation selects. The one top-level field takes
 * an argument bound to the variable contactDeviceUpdateInput. Under it are a non-null __typename,
 * a ContactDeviceUpdateResult fragment that selects a nullable Boolean success, and a UserError
 * fragment that reuses UserErrorFragmentSelections.__root. These are the same shapes the response
 * adapter reads.
 */
package com.galvedex.android.notifications.zggraph.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.notNull
import com.galvedex.android.savedsearch.gql.fragment.selections.UserErrorFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.Mutation
import kotlin.collections.List

public object UpdateContactDeviceMutationSelections {
  /**
   * Must stay above __updateContactDevice, which reads it. Object properties initialize in
   * declaration order, and a list read before it is set would be null.
   */
  private val __onContactDeviceUpdateResult: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "success",
      type = GraphQLBoolean.type
    ).build()
  )

  private val __updateContactDevice: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ContactDeviceUpdateResult",
      possibleTypes = listOf("ContactDeviceUpdateResult")
    ).selections(__onContactDeviceUpdateResult).build(),
    CompiledFragment.Builder(
      typeCondition = "UserError",
      possibleTypes = listOf("UserError")
    ).selections(UserErrorFragmentSelections.__root).build()
  )

  /**
   * The declared type ContactDeviceUpdateResultOrError names no branch, so the response's
   * __typename decides which fragment applies.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "updateContactDevice",
      type = ObjectType.Builder(name = "ContactDeviceUpdateResultOrError").build()
    ).arguments(listOf(
      CompiledArgument.Builder(Mutation.__updateContactDevice_contactDeviceUpdateInput).value(CompiledVariable("contactDeviceUpdateInput")).build()
    )).selections(__updateContactDevice).build()
  )
}
