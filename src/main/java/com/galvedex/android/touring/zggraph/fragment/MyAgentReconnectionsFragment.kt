/*
 * Fragment model carrying only __typename, which is non-null, so every instance has a type name.
 */
package com.galvedex.android.touring.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Executable

@StabilityInferred(parameters = 1)
public data class MyAgentReconnectionsFragment(
  public val __typename: String,
) : Executable.Data
