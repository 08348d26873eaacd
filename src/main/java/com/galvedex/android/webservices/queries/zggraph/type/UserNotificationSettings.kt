/*
 * Holds the object descriptor for UserNotificationSettings plus three argument definitions that
 * compiled selections pass when they request enrollment settings.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

/**
 * The user's notification settings; enrollmentNotificationSettings pages one category's enrollments.
 */
public class UserNotificationSettings {
  public companion object {
    /**
     * Names the categoryType argument, which selects the category being paged.
     */
    public val __enrollmentNotificationSettings_categoryType: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("categoryType").build()

    /**
     * The after and first arguments follow the cursor-paging convention, where first sets how many
     * items to return and after gives the cursor to continue from.
     */
    public val __enrollmentNotificationSettings_after: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("after").build()

    public val __enrollmentNotificationSettings_first: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("first").build()

    /**
     * Each val is built once when the companion initializes, and none depends on another.
     */
    public val type: ObjectType = ObjectType.Builder(name = "UserNotificationSettings").build()
  }
}
