/*
 * Holds the descriptor for the IZHLPreApprovalSection interface type; an object type implements it
 * by naming this descriptor in its interfaces list.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.InterfaceType

public class IZHLPreApprovalSection {
  public companion object {
    public val type: InterfaceType = InterfaceType.Builder("IZHLPreApprovalSection").build()
  }
}
