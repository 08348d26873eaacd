/*
 * Wraps a single nullable boolean answer read from a response.
 */
package com.galvedex.android.rachelapplication.lib.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Executable

@StabilityInferred(parameters = 0)
data class BooleanAnswer(
  val value: Boolean?
) : Executable.Data
