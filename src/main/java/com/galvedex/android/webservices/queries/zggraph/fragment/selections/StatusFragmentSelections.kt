/*
 * Builds the selection tree that Apollo uses to read and store the three nested objects behind
 * StatusFragment. Every entry is a plain CompiledField with no type condition, so no __typename is
 * requested anywhere in this tree, and each nested object is read the same way whatever its
 * runtime type.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.galvedex.android.webservices.queries.zggraph.type.AttributionInfo
import com.galvedex.android.webservices.queries.zggraph.type.FormattedChip
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.ListingMetadata1
import com.galvedex.android.webservices.queries.zggraph.type.ResponsiveString

/**
 * Selection tree of StatusFragment: formattedChip.status.fullValue,
 * listingMetadata.mustHighlightMlsStatus and attributionInfo.trueStatus. The nested lists come
 * first, since object properties initialise in text order.
 */
public object StatusFragmentSelections {
  /**
   * fullValue is nullable, so a missing value is stored as null rather than failing the read.
   */
  private val __status: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "fullValue",
      type = GraphQLString.type
    ).build()
  )

  /**
   * status is a nullable ResponsiveString. When the server returns null for it, __status is never
   * walked.
   */
  private val __formattedChip: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "status",
      type = ResponsiveString.type
    ).selections(__status).build()
  )

  /**
   * mustHighlightMlsStatus is a nullable Boolean, so three states can reach callers: true, false
   * and null.
   */
  private val __listingMetadata: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "mustHighlightMlsStatus",
      type = GraphQLBoolean.type
    ).build()
  )

  /**
   * trueStatus is a nullable String with no nested selections.
   */
  private val __attributionInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "trueStatus",
      type = GraphQLString.type
    ).build()
  )

  /**
   * All three top-level objects are nullable, so the fragment still reads successfully when any of
   * formattedChip, listingMetadata or attributionInfo is absent. Only the nested lists declared
   * above are walked for each one.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "formattedChip",
      type = FormattedChip.type
    ).selections(__formattedChip).build(),
    CompiledField.Builder(
      name = "listingMetadata",
      type = ListingMetadata1.type
    ).selections(__listingMetadata).build(),
    CompiledField.Builder(
      name = "attributionInfo",
      type = AttributionInfo.type
    ).selections(__attributionInfo).build()
  )
}
