/*
 * Describes, as Apollo compiled selections, a content block's heading, body and style, so Apollo
 * can walk at runtime the same field tree that the fragment asks the server for. Heading and body
 * reuse TmpTextModuleFragmentSelections through a type-conditioned fragment, and style reuses
 * TourViewModuleStyleFragmentSelections. The private lists are declared above __root because
 * object initializers run top to bottom and __root reads them.
 */
package com.galvedex.android.illuminate.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModuleStyle
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModuleText

object TourViewContentFragmentSelections {
  /**
   * __typename is selected so Apollo can check the returned object's type against the fragment's
   * possible types before it applies the TmpTextModuleFragment fields.
   */
  private val __heading: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("TourViewModuleText",
        listOf("TourViewModuleText")).selections(TmpTextModuleFragmentSelections.__root).build()
  )

  private val __body: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("TourViewModuleText",
        listOf("TourViewModuleText")).selections(TmpTextModuleFragmentSelections.__root).build()
  )

  private val __style: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("TourViewModuleStyle",
        listOf("TourViewModuleStyle")).selections(TourViewModuleStyleFragmentSelections.__root).build()
  )

  /**
   * All three fields are nullable, because none is wrapped in notNull, so each may come back as
   * null and then has nothing below it to read.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("heading", TourViewModuleText.type).selections(__heading).build(),
    CompiledField.Builder("body", TourViewModuleText.type).selections(__body).build(),
    CompiledField.Builder("style", TourViewModuleStyle.type).selections(__style).build()
  )
}
