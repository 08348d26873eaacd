/*
 * Describes the variable-free RawScheduledToursQuery GraphQL query for the Apollo client. It pairs
 * the query text with the generated response adapter and selection tree, which read
 * rawScheduledTours and rawConversations into Data. With no fields to compare, every instance is
 * interchangeable.
 */
package com.galvedex.android.illuminate.zggraph

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.illuminate.zggraph.adapter.RawScheduledToursQuery_ResponseAdapter
import com.galvedex.android.illuminate.zggraph.selections.RawScheduledToursQuerySelections

public class RawScheduledToursQuery : Query<RawScheduledToursQuery.Data> {
  /**
   * There are no variables, so any two instances are equal and share one hash code. A subclass
   * instance is not equal, because the classes are compared exactly.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == RawScheduledToursQuery::class

  override fun hashCode(): Int = RawScheduledToursQuery::class.hashCode()

  override fun id(): String = "91c5c27ae9ccbfeebf6c9ad413f23613030b32b72de593b9b9d46608d7bc7a25"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "RawScheduledToursQuery"

  override fun adapter(): Adapter<Data> = RawScheduledToursQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvedex.android.webservices.queries.zggraph.type.Query.type
  ).selections(RawScheduledToursQuerySelections.__root).build()

  /**
   * Writes nothing because the document declares no variables.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
  }

  /**
   * Both lists and their elements are nullable, so callers must handle a missing list as well as
   * null entries.
   */
  public data class Data(
    public val rawScheduledTours: List<RawScheduledTour?>?,
    public val rawConversations: List<RawConversation?>?,
  ) : Query.Data

  public data class RawScheduledTour(
    public val tourId: String?,
  )

  public data class RawConversation(
    public val eventDates: EventDates?,
  )

  /**
   * lastTourRequestedMs is kept as a String, not parsed into a number.
   */
  public data class EventDates(
    public val lastTourRequestedMs: String?,
  )

  public companion object {
    public val OPERATION_DOCUMENT: String =
        "query RawScheduledToursQuery { rawScheduledTours { tourId } rawConversations { eventDates { lastTourRequestedMs } } }"
  }
}
