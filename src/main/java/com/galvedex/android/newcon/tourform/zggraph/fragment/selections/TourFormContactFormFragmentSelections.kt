/*
 * Declares, as Apollo compiled selections, the fields a contact-form fragment reads from the
 * graph: a required list of input text fields, each with a required name, an optional value,
 * default submit value and validation pattern, and a required flag. __root nests __inputFields
 * under inputFields, so __inputFields must be declared first to be initialized before __root reads
 * it.
 */
package com.galvedex.android.newcon.tourform.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.ContactFormInputTextField
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString

public object TourFormContactFormFragmentSelections {
  private val __inputFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "inputName",
        type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
        name = "value",
        type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
        name = "defaultSubmitValue",
        type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
        name = "validationRegex",
        type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
        name = "isRequired",
        type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * The type reads as a non-null list of non-null items, so neither the list nor any of its
   * entries may be null in a response.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "inputFields",
        type = ContactFormInputTextField.type.notNull().list().notNull()
    ).selections(__inputFields).build()
  )
}
