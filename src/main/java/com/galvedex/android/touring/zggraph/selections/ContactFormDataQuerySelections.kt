/*
 * Holds the query's selections in three lists. The viewer and property lists each select
 * __typename and one named fragment, and __root attaches them to the viewer and property fields.
 * The argument definition and both nested lists are declared above __root, because object
 * properties initialize in textual order.
 */
package com.galvedex.android.touring.zggraph.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.galvedex.android.touring.zggraph.fragment.selections.ContactForm_propertySelections
import com.galvedex.android.touring.zggraph.fragment.selections.ContactForm_viewerSelections
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.Property
import com.galvedex.android.webservices.queries.zggraph.type.Viewer

/**
 * Selection tree of ContactFormDataQuery: the viewer with the ContactForm_viewer fragment, and the
 * property looked up by the zpid variable with the ContactForm_property fragment.
 */
object ContactFormDataQuerySelections {
  /**
   * Built here from the name zpid alone; the property field in __root is its only user.
   */
  private val __property_zpid: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("zpid").build()

  /**
   * __typename lets the client match the object against the Viewer condition before reading the
   * ContactForm_viewer fields. The property list below follows the same pattern.
   */
  private val __viewer: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder(
      "Viewer",
      listOf("Viewer")
    ).selections(ContactForm_viewerSelections.__root).build()
  )

  private val __property: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder(
      "Property",
      listOf("Property")
    ).selections(ContactForm_propertySelections.__root).build()
  )

  /**
   * Both fields are nullable. property's zpid argument is a variable, so its value comes from the
   * operation's zpid variable each time the query runs.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("viewer", Viewer.type).selections(__viewer).build(),
    CompiledField.Builder("property", Property.type).arguments(listOf(
        CompiledArgument.Builder(__property_zpid).value(CompiledVariable("zpid")).build()
    )).selections(__property).build()
  )
}
