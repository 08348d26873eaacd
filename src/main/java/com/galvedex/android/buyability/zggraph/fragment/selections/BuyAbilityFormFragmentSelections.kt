/*
 * Selects a buy-ability form: its required formId, the JSON fields defaultFormData and jsonSchema,
 * a typed UI schema tree, and a required navigationTitle. The schema tree is read through
 * __typedUISchema, which adds __typename and the shared UI schema fragment. That list must be
 * declared ahead of __root because the object initializes its properties in order.
 */
package com.galvedex.android.buyability.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.BuyAbilityEnrollmentFormId
import com.galvedex.android.webservices.queries.zggraph.type.BuyAbilityFormUISchema
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.JSON

public object BuyAbilityFormFragmentSelections {
  private val `__typedUISchema`: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "BuyAbilityFormUISchema",
      possibleTypes = listOf("BuyAbilityFormUISchema")
    ).selections(BuyAbilityFormUISchemaFragmentSelections.__root).build()
  )

  /**
   * formId uses the BuyAbilityEnrollmentFormId custom scalar and must be non-null, while
   * defaultFormData, jsonSchema and typedUISchema may each be null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "formId",
      type = BuyAbilityEnrollmentFormId.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "defaultFormData",
      type = JSON.type
    ).build(),
    CompiledField.Builder(
      name = "jsonSchema",
      type = JSON.type
    ).build(),
    CompiledField.Builder(
      name = "typedUISchema",
      type = BuyAbilityFormUISchema.type
    ).selections(__typedUISchema).build(),
    CompiledField.Builder(
      name = "navigationTitle",
      type = GraphQLString.type.notNull()
    ).build()
  )
}
