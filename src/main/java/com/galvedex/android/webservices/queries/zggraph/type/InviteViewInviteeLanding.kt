/*
 * Describes the InviteViewInviteeLanding object type and the single argument definition, darkMode,
 * used by its imageURL field.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

public class InviteViewInviteeLanding {
  public companion object {
    /**
     * The property name pairs the field imageURL with the argument darkMode, but the definition
     * itself stores only the string darkMode.
     */
    public val __imageURL_darkMode: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("darkMode").build()

    public val type: ObjectType = ObjectType.Builder("InviteViewInviteeLanding").build()
  }
}
