//
// Apollo GraphQL 4.3.3 model of the fragment document that
// the questionnaire's GetQuestionnaireSchemaKeyAndVersionQuery carries.
//
package com.galvedex.android.miso.questionnaire.gql.fragment

import com.apollographql.apollo.api.Fragment

public data class SchemaSupportFragment(
  public val schemaKey: String?,
  public val schemaVersion: String?,
) : Fragment.Data {
}
