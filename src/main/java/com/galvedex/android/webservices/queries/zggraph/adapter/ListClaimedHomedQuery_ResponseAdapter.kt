/*
 * Converts the ListClaimedHomedQuery response between JSON and its Kotlin model tree. Data reads
 * the viewer object, Viewer reads two lists of claimed homes, and ConfirmedClaimedHome or
 * VerifiedClaimedHome reads each list element; those two share the same two-field shape but build
 * distinct model types. Every reader collects fields into local nulls and loops on selectName
 * until it returns an index outside its name list, then builds the model. No field here is
 * required, so a missing key simply stays null. The writers emit every field in a fixed order and
 * write null where the model holds null.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.galvedex.android.webservices.queries.zggraph.ListClaimedHomedQuery
import com.galvedex.android.webservices.queries.zggraph.type.adapter.PropertyClaimType_ResponseAdapter

public object ListClaimedHomedQuery_ResponseAdapter {
  public object Data : Adapter<ListClaimedHomedQuery.Data> {
    /**
     * selectName returns indexes into this list, so the when branches below must stay in the same
     * order as these names.
     */
    private val RESPONSE_NAMES: List<String> = listOf("viewer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListClaimedHomedQuery.Data {
      var _viewer: ListClaimedHomedQuery.Viewer? = null

      // Keys may arrive in any order. Each matched key fills its slot, and any result other than a
      // listed index ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() handles the surrounding braces, and nullable() turns a JSON null into a null
          // viewer instead of calling Viewer.fromJson.
          0 -> _viewer = ListClaimedHomedQuery_ResponseAdapter.Viewer.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ListClaimedHomedQuery.Data(
        viewer = _viewer
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListClaimedHomedQuery.Data) {
      writer.name("viewer")
      ListClaimedHomedQuery_ResponseAdapter.Viewer.obj().nullable().toJson(writer, customScalarAdapters, value.viewer)
    }
  }

  public object Viewer : Adapter<ListClaimedHomedQuery.Viewer> {
    private val RESPONSE_NAMES: List<String> = listOf("confirmedClaimedHomes", "verifiedClaimedHomes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListClaimedHomedQuery.Viewer {
      var _confirmedClaimedHomes: List<ListClaimedHomedQuery.ConfirmedClaimedHome>? = null
      var _verifiedClaimedHomes: List<ListClaimedHomedQuery.VerifiedClaimedHome>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The list may be null but its elements may not, because there is no nullable() between
          // obj() and list(). Example:
          // {"verifiedClaimedHomes":[{"propertyId":5}],"confirmedClaimedHomes":null} selects index
          // 1 first, then index 0, which yields null, then breaks. The result is Viewer(null,
          // [VerifiedClaimedHome(5, null)]).
          0 -> _confirmedClaimedHomes = ListClaimedHomedQuery_ResponseAdapter.ConfirmedClaimedHome.obj().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> _verifiedClaimedHomes = ListClaimedHomedQuery_ResponseAdapter.VerifiedClaimedHome.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ListClaimedHomedQuery.Viewer(
        confirmedClaimedHomes = _confirmedClaimedHomes,
        verifiedClaimedHomes = _verifiedClaimedHomes
      )
    }

    /**
     * Writes both keys even when their lists are null, so a round trip turns an absent key into an
     * explicit null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListClaimedHomedQuery.Viewer) {
      writer.name("confirmedClaimedHomes")
      ListClaimedHomedQuery_ResponseAdapter.ConfirmedClaimedHome.obj().list().nullable().toJson(writer, customScalarAdapters, value.confirmedClaimedHomes)
      writer.name("verifiedClaimedHomes")
      ListClaimedHomedQuery_ResponseAdapter.VerifiedClaimedHome.obj().list().nullable().toJson(writer, customScalarAdapters, value.verifiedClaimedHomes)
    }
  }

  public object ConfirmedClaimedHome : Adapter<ListClaimedHomedQuery.ConfirmedClaimedHome> {
    private val RESPONSE_NAMES: List<String> = listOf("propertyId", "propertyClaimType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListClaimedHomedQuery.ConfirmedClaimedHome {
      var _propertyId: Int? = null
      var _propertyClaimType: com.galvedex.android.webservices.queries.zggraph.type.PropertyClaimType? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableIntAdapter already accepts JSON null, so it needs no extra nullable() wrapper,
          // unlike the enum adapter on the next branch.
          0 -> _propertyId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _propertyClaimType = PropertyClaimType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ListClaimedHomedQuery.ConfirmedClaimedHome(
        propertyId = _propertyId,
        propertyClaimType = _propertyClaimType
      )
    }

    /**
     * The names written here match RESPONSE_NAMES above, so output from toJson can be read back by
     * fromJson.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListClaimedHomedQuery.ConfirmedClaimedHome) {
      writer.name("propertyId")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.propertyId)
      writer.name("propertyClaimType")
      PropertyClaimType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.propertyClaimType)
    }
  }

  /**
   * Mirrors ConfirmedClaimedHome field for field but returns VerifiedClaimedHome, so the two
   * cannot share one adapter object.
   */
  public object VerifiedClaimedHome : Adapter<ListClaimedHomedQuery.VerifiedClaimedHome> {
    private val RESPONSE_NAMES: List<String> = listOf("propertyId", "propertyClaimType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListClaimedHomedQuery.VerifiedClaimedHome {
      var _propertyId: Int? = null
      var _propertyClaimType: com.galvedex.android.webservices.queries.zggraph.type.PropertyClaimType? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _propertyId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _propertyClaimType = PropertyClaimType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ListClaimedHomedQuery.VerifiedClaimedHome(
        propertyId = _propertyId,
        propertyClaimType = _propertyClaimType
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListClaimedHomedQuery.VerifiedClaimedHome) {
      writer.name("propertyId")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.propertyId)
      writer.name("propertyClaimType")
      PropertyClaimType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.propertyClaimType)
    }
  }
}

