package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.ObjectType

/**
 * Information confirming whether a Buying Power credit was fetched and/or submitted.
 */
public class BuyingPowerCreditConfirmDetails internal constructor() {
  /**
   * Only the schema type name is kept here; the internal constructor prevents instances outside
   * the module.
   */
  public companion object {
    /**
     * The object type BuyingPowerCreditConfirmDetails.
     */
    public val type: ObjectType = ObjectType.Builder("BuyingPowerCreditConfirmDetails")
        .build()
  }
}
