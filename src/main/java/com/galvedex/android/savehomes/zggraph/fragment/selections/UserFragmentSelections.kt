/*
 * Declares the user fields a query selects: five nullable name strings, plus a nullable
 * coreProfileData object from which only profilePhotoUrl is read.
 */
package com.galvedex.android.savehomes.zggraph.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.galvedex.android.webservices.queries.zggraph.type.CoreProfileData
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString

@StabilityInferred(parameters = 0)
object UserFragmentSelections {
  /**
   * Declared before __root because object properties initialize in order. The nested selection for
   * coreProfileData must exist when __root is built.
   */
  private val __coreProfileData: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "profilePhotoUrl",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * No field here is marked notNull, so each may come back null, including coreProfileData as a
   * whole.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "firstName",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "lastName",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "displayName",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "screenName",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "coreProfileData",
      type = CoreProfileData.type
    )
    .selections(__coreProfileData)
    .build()
  )
}
