/*
 * Defines a GraphQL query that, for one zpid, fetches a property's Android-app submit-flow form
 * fields and a community's broker id. The Query methods supply a fixed id, the document text and
 * the name. A separate variables adapter writes zpid, and the response adapter reads results into
 * the nested Data, Property, SubmitFlow and NcCommunity classes. rootField links the selections to
 * the root Query type.
 */
package com.galvedex.android.newcon.tourform.zggraph

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.newcon.tourform.zggraph.adapter.TourFormContactFormQuery_ResponseAdapter
import com.galvedex.android.newcon.tourform.zggraph.adapter.TourFormContactFormQuery_VariablesAdapter
import com.galvedex.android.newcon.tourform.zggraph.fragment.TourFormContactFormFragment
import com.galvedex.android.newcon.tourform.zggraph.selections.TourFormContactFormQuerySelections

data class TourFormContactFormQuery(
  val zpid: String,
) : Query<TourFormContactFormQuery.Data> {
  init {
    ReaperInternal.logMethodEntry(-4971697916035796708L)
  }

  /**
   * The same id is returned for every instance whatever the zpid; only the serialized variables
   * differ between requests.
   */
  override fun id(): String = "a7faeea423bf94403750ca3862cf3680f62dd575bc7908c8e4102a2e2daedd22"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "TourFormContactFormQuery"

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Delegates to the variables adapter, which writes zpid, passing withDefaultValues through
    // unchanged.
    TourFormContactFormQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * Wraps the Data adapter as an object adapter with buffering turned off.
   */
  override fun adapter(): Adapter<Data> = TourFormContactFormQuery_ResponseAdapter.Data.obj(false)

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvedex.android.webservices.queries.zggraph.type.Query.type
  ).selections(TourFormContactFormQuerySelections.__root)
  .build()

  data class Data(
    val property: Property?,
    val ncCommunity: NcCommunity?,
  ) : Query.Data {
    init {
      ReaperInternal.logMethodEntry(-9182373398485984613L)
    }
  }

  data class Property(
    val submitFlow: List<SubmitFlow?>?,
  ) {
    init {
      ReaperInternal.logMethodEntry(-7779182574606857816L)
    }
  }

  data class SubmitFlow(
    val __typename: String,
    val tourFormContactFormFragment: TourFormContactFormFragment?,
  ) {
    init {
      ReaperInternal.logMethodEntry(-3225487745461350520L)
    }
  }

  data class NcCommunity(
    val brokerId: Int?,
  ) {
    init {
      ReaperInternal.logMethodEntry(3064146731544845466L)
    }
  }

  companion object {
    /**
     * A getter builds the string on each access; ${'$'} inserts a literal dollar sign for the
     * GraphQL variable, and the one zpid feeds both property and ncCommunity.
     */
    val OPERATION_DOCUMENT: String
      get() = "query TourFormContactFormQuery(${'$'}zpid: ID!) { property(zpid: ${'$'}zpid) { submitFlow(platform: ANDROID_APP) { __typename ...TourFormContactFormFragment } } ncCommunity(zpid: ${'$'}zpid) { brokerId } }  fragment TourFormContactFormFragment on PropertyLeadSubmitForm { inputFields { inputName value defaultSubmitValue validationRegex isRequired } }"
    init {
      ReaperInternal.logMethodEntry(-4971697916035796708L)
      ReaperInternal.logMethodEntry(-4520537169240952679L)
    }
  }
}
