/*
 * Holds an address's parts and builds a one-line display string from some of them once, when the
 * object is created.
 */
package com.galvedex.android.hdp.framework.domain.datachip

import java.io.Serializable

/**
 * Represents the parts of an address, with [fullAddress] built from them.
 */
data class AddressInfo(
    val streetAddress1: String? = null,
    val streetAddress2: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val city: String? = null,
    val state: String? = null,
    val zipCode: String? = null
) : Serializable {
  companion object {
      private const val serialVersionUID = 79031124697263590L
  }

  /**
   * Joins only street line one, city and state, then adds the zip after a space, so ("1 Main St",
   * null, "NY", "10001") gives "1 Main St, NY 10001". With all three null it gives " 10001".
   */
  val fullAddress = listOfNotNull(streetAddress1, city, state)
      .joinToString(separator = ", ", postfix = if (zipCode != null) " $zipCode" else "")
}
