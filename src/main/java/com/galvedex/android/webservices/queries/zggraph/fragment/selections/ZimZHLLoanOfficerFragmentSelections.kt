/*
 * Describes the loan-officer fragment's selection set: a flat list of contact, licensing and
 * identity fields, plus two nested objects, a dedicated-relationship list and a structured name.
 * All fields are nullable. The nested lists are declared above __root so they are initialized
 * before __root refers to them, since object properties initialize in declaration order.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLID
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.ZHLDedicatedRelationship
import com.galvedex.android.webservices.queries.zggraph.type.ZHLName

@StabilityInferred(parameters = 0)
object ZimZHLLoanOfficerFragmentSelections {
  init {
    ReaperInternal.logMethodEntry(-9204904024256122429)
  }
  
  /**
   * Each dedicatedRelationship entry carries an agentLeadZuid string and an nmlsID integer, both
   * nullable. The field itself is a nullable list of such objects, so entries may be null too.
   */
  private val __dedicatedRelationship: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "agentLeadZuid",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "nmlsID",
      type = GraphQLInt.type
    ).build()
  )

  /**
   * Parts of a structured name, each nullable, so any of first, middle, last or suffix may be
   * missing on its own.
   */
  private val __name: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "first",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "middle",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "last",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "suffix",
      type = GraphQLString.type
    ).build()
  )

  /**
   * The name field is aliased to nameInfo, so its value appears under the key nameInfo rather than
   * name in the result, and renaming the alias changes that key. nmlsID appears both here and
   * inside dedicatedRelationship; these are separate fields on separate objects. licensedStates is
   * a nullable list of nullable strings.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "zuid",
      type = GraphQLID.type
    ).build(),
    CompiledField.Builder(
      name = "fullName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "email",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "officePhone",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "nmlsID",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "branchNMLSID",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "dedicatedRelationship",
      type = ZHLDedicatedRelationship.type.list()
    ).selections(__dedicatedRelationship).build(),
    CompiledField.Builder(
      name = "isFavorite",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "employeeID",
      type = GraphQLID.type
    ).build(),
    CompiledField.Builder(
      name = "name", type = ZHLName.type
    ).alias("nameInfo").selections(__name).build(),
    CompiledField.Builder(
      name = "zgEmail",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "zhlEmail",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "profilePictureURL",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "licensedStates",
      type = GraphQLString.type.list()
    ).build()
  )
}
