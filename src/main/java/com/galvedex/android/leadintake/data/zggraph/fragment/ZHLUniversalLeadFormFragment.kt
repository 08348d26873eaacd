package com.galvedex.android.leadintake.data.zggraph.fragment

import com.apollographql.apollo.api.Executable
import com.galvedex.android.webservices.queries.zggraph.type.ZHLUniversalLeadFormStageId

/**
 * defaultFormData and jsonSchema are typed Any?, so no structure is enforced on them here.
 * typedUISchema may be absent.
 */
public data class ZHLUniversalLeadFormFragment(
  public val defaultFormData: Any?,
  public val formId: ZHLUniversalLeadFormStageId,
  public val jsonSchema: Any?,
  public val requiresAuthBeforeSubmit: Boolean,
  public val typedUISchema: TypedUISchema?,
) : Executable.Data {
  public data class TypedUISchema(
    public val __typename: String,
    public val zHLUniversalLeadFormUISchemaFragment: ZHLUniversalLeadFormUISchemaFragment,
  )
}
