/*
 * Models a listed-by block as a nullable list of sections. Each section holds a nullable list of
 * non-null elements, and an element may carry an action with a URL and a contact-form variant.
 * Unlike most neighbouring fragments, this one marks many leaves non-null, so check where the
 * nullable boundaries fall before changing a type.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.ForSaleContactFormVariant
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.ListedByAction
import com.galvedex.android.webservices.queries.zggraph.type.ListedByElement
import com.galvedex.android.webservices.queries.zggraph.type.ListedBySection
import com.galvedex.android.webservices.queries.zggraph.type.ListedBySectionTextStyle

@StabilityInferred(parameters = 0)
public object ListedByFragmentSelections {
  /**
   * Both url and variant are non-null, but the enclosing action field is nullable. An element may
   * therefore have no action at all, while any action that is present has both values.
   */
  private val __action: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "variant",
      type = ForSaleContactFormVariant.type.notNull()
    ).build()
  )

  /**
   * id and text are required on every element; action is the only optional part and the only one
   * with a subselection.
   */
  private val __elements: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "action",
      type = ListedByAction.type
    ).selections(__action).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "text",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * textStyle is a leaf with no subselection. elements needs __elements because its items are
   * objects.
   */
  private val __listedBy: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "elements",
      type = ListedByElement.type.notNull().list()
    ).selections(__elements).build(),
    CompiledField.Builder(
      name = "textStyle",
      type = ListedBySectionTextStyle.type
    ).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "listedBy",
      type = ListedBySection.type.list()
    ).selections(__listedBy).build()
  )
}
