//
// Written in the form the Apollo GraphQL 4.3.3 compiler generates, from the fragment document that
// the questionnaire's GetQuestionnaireSchemaKeyAndVersionQuery carries (the fields are those its repository reads).
//
package com.galvedex.android.miso.questionnaire.gql.fragment

import com.apollographql.apollo.api.Fragment

public data class SchemaSupportFragment(
  public val schemaKey: String?,
  public val schemaVersion: String?,
) : Fragment.Data {
}
