package com.galvedex.android.buyability.zggraph.fragment

import com.apollographql.apollo.api.Fragment
import com.galvedex.android.webservices.queries.zggraph.type.BuyAbilityEnrollmentFormId

/**
 * A form to show: which form, its JSON schema and default data, its typed UI schema and title.
 */
data class BuyAbilityFormFragment(
  val formId: BuyAbilityEnrollmentFormId,
  val defaultFormData: Any?,
  val jsonSchema: Any?,
  val typedUISchema: TypedUISchema?,
  val navigationTitle: String,
) : Fragment.Data {

  data class TypedUISchema(
    val __typename: String,
    val buyAbilityFormUISchemaFragment: BuyAbilityFormUISchemaFragment,
  )
}
