/*
 * Holds a progress label parsed from a GraphQL response: its progress state and its title.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Executable
import com.galvedex.android.webservices.queries.zggraph.type.ProgressStateEnum

data class StageHighlightedProgressLabelFragment(
  val state: ProgressStateEnum,
  val title: String,
) : Executable.Data
