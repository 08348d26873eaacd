/*
 * Describes the NcListingAvailability object type and two of its fields, each of which takes an
 * argument named zpid.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

public class NcListingAvailability {
  public companion object {
    public val __lotToPlansAvailability_zpid: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("zpid").build()

    /**
     * This builds the same "zpid" string as the definition above, but it is a separate object tied
     * to planForSpec and visible only inside this companion.
     */
    private val __planForSpec_zpid: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("zpid").build()

    public val type: ObjectType = ObjectType.Builder("NcListingAvailability").build()
  }
}
