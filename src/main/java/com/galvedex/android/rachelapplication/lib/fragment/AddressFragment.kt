/*
 * Holds a postal address as read from a response, with every part nullable and the zip kept as an
 * untyped value.
 */
package com.galvedex.android.rachelapplication.lib.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Executable

@StabilityInferred(parameters = 0)
data class AddressFragment(
  val street: String?,
  val city: String?,
  val state: String?,
  val zip: Any?,
  val unit: String?
) : Executable.Data
