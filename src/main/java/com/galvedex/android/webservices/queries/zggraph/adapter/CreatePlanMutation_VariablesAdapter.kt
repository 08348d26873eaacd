/*
 * Writes the plan-creation mutation's only variable, goal, into the variables object opened by the
 * caller, using the generated HubMoveGoal type adapter.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.webservices.queries.zggraph.CreatePlanMutation
import com.galvedex.android.webservices.queries.zggraph.type.adapter.HubMoveGoal_ResponseAdapter

object CreatePlanMutation_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: CreatePlanMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: kotlin.Boolean
  ) {
    writer.name("goal")
    // The goal key is always written.
    HubMoveGoal_ResponseAdapter.toJson(writer, customScalarAdapters, value.goal)
  }

  init {
    ReaperInternal.logMethodEntry(-2489726397414332439)
  }
}
