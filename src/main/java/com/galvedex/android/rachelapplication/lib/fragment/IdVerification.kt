/*
 * Holds an identity check's expiration, status and type, each nullable, with expiration kept
 * untyped.
 */
package com.galvedex.android.rachelapplication.lib.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Executable

@StabilityInferred(parameters = 0)
data class IdVerification(
  val expiration: Any?,
  val status: String?,
  val type: String?
) : Executable.Data
