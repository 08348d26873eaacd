/*
 * Joins the non-blank name parts with one space, returning null rather than an empty string when
 * both are missing.
 */
package com.galvedex.android.listing.agent.shopping.presentation.impl.utils

internal fun buildFullName(
  firstName: String?,
  lastName: String?
): String? {
  return listOfNotNull(
      firstName?.takeIf { it.isNotBlank() },
      lastName?.takeIf { it.isNotBlank() }
  ).joinToString(" ")
      .takeIf { it.isNotEmpty() }
}
