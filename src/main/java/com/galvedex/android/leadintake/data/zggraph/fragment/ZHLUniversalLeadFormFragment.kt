package com.galvedex.android.leadintake.data.zggraph.fragment

import com.apollographql.apollo.api.Executable
import com.galvedex.android.webservices.queries.zggraph.type.ZHLUniversalLeadFormStageId

/**
 * defaultFormData, jsonSchema and uiSchema are typed Any?, so no structure is enforced on them
 * here. typedUISchema and the navigation analytics and clickstream events may be absent.
 */
public data class ZHLUniversalLeadFormFragment(
  public val defaultFormData: Any?,
  public val formId: ZHLUniversalLeadFormStageId,
  public val jsonSchema: Any?,
  public val requiresAuthBeforeSubmit: Boolean,
  public val typedUISchema: TypedUISchema?,
  public val uiSchema: Any?,
  public val navigationAnalyticsEvents: NavigationAnalyticsEvents?,
  public val navigationClickstream: NavigationClickstream?,
) : Executable.Data {
  public data class TypedUISchema(
    public val __typename: String,
    public val zHLUniversalLeadFormUISchemaFragment: ZHLUniversalLeadFormUISchemaFragment,
  )

  public data class NavigationAnalyticsEvents(
    public val __typename: String,
    public val navigationAnalyticsEventsFragment: NavigationAnalyticsEventsFragment,
  )

  public data class NavigationClickstream(
    public val __typename: String,
    public val navigationClickStreamFragment: NavigationClickStreamFragment,
  )
}
