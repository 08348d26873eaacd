/*
 * Holds the schema descriptor for the HousingConnector object type, with no argument definitions
 * and no declared interfaces.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.ObjectType

public class HousingConnector {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("HousingConnector").build()
  }
}
