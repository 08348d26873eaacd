package com.galvedex.android.illuminate.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object AgreementSummaryDetailsFragmentImpl_ResponseAdapter {
/**
 * Response adapters for AgreementSummaryDetailsFragment and its nested types. Each nested fromJson
 * expects the reader to be inside the object already; the obj() wrapper opens and closes it around
 * the call.
 */
  object BuyerName : Adapter<com.galvedex.android.illuminate.zggraph.fragment.AgreementSummaryDetailsFragment.BuyerName> {
    /**
     * Positions matter: the index selectName returns is the branch taken in fromJson's when, so
     * reordering this list without renumbering the branches stores values in the wrong fields.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "header",
      "model",
      "state",
      "disclaimerText"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.AgreementSummaryDetailsFragment.BuyerName {
      var _header: String? = null
      var _model: com.galvedex.android.illuminate.zggraph.fragment.AgreementSummaryDetailsFragment.Model? = null
      var _state: com.galvedex.android.illuminate.zggraph.fragment.AgreementSummaryDetailsFragment.State? = null
      var _disclaimerText: String? = null
      // Reads names until selectName returns an index with no branch, which ends the loop. Names
      // may arrive in any order, and each branch takes the value it reads.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // header is required. A missing header leaves _header null, and the !! below then throws
          // a NullPointerException.
          0 -> _header = StringAdapter.fromJson(reader, customScalarAdapters)
          // A JSON null or a missing "model" leaves model null. A present object must carry both
          // boldText and regularText.
          1 -> _model = AgreementSummaryDetailsFragment_Model.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _state = AgreementSummaryDetailsFragment_State.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> _disclaimerText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.illuminate.zggraph.fragment.AgreementSummaryDetailsFragment.BuyerName(
        header = _header!!,
        model = _model,
        state = _state,
        disclaimerText = _disclaimerText
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvedex.android.illuminate.zggraph.fragment.AgreementSummaryDetailsFragment.BuyerName,
    ) {
      // Every name is written even when its value is null, so an absent nullable field reads back
      // as an explicit null when written again.
      writer.name("header")
      StringAdapter.toJson(writer, customScalarAdapters, value.header)

      writer.name("model")
      AgreementSummaryDetailsFragment_Model.obj().nullable().toJson(writer, customScalarAdapters, value.model)

      writer.name("state")
      AgreementSummaryDetailsFragment_State.obj().nullable().toJson(writer, customScalarAdapters, value.state)

      writer.name("disclaimerText")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.disclaimerText)
    }
  }

  object AgreementSummaryDetailsFragment_Model : Adapter<com.galvedex.android.illuminate.zggraph.fragment.AgreementSummaryDetailsFragment.Model> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "boldText",
      "regularText"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.AgreementSummaryDetailsFragment.Model {
      var _boldText: String? = null
      var _regularText: String? = null
      // boldText and regularText are both required. If either is missing, the !! in the
      // constructor call throws.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _boldText = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _regularText = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.illuminate.zggraph.fragment.AgreementSummaryDetailsFragment.Model(
        boldText = _boldText!!,
        regularText = _regularText!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvedex.android.illuminate.zggraph.fragment.AgreementSummaryDetailsFragment.Model,
    ) {
      writer.name("boldText")
      StringAdapter.toJson(writer, customScalarAdapters, value.boldText)

      writer.name("regularText")
      StringAdapter.toJson(writer, customScalarAdapters, value.regularText)
    }
  }

  /**
   * Has the same shape as AgreementSummaryDetailsFragment_Model but builds the separate State
   * type, so the two are not interchangeable.
   */
  object AgreementSummaryDetailsFragment_State : Adapter<com.galvedex.android.illuminate.zggraph.fragment.AgreementSummaryDetailsFragment.State> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "boldText",
      "regularText"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.AgreementSummaryDetailsFragment.State {
      var _boldText: String? = null
      var _regularText: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _boldText = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _regularText = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.illuminate.zggraph.fragment.AgreementSummaryDetailsFragment.State(
        boldText = _boldText!!,
        regularText = _regularText!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvedex.android.illuminate.zggraph.fragment.AgreementSummaryDetailsFragment.State,
    ) {
      writer.name("boldText")
      StringAdapter.toJson(writer, customScalarAdapters, value.boldText)

      writer.name("regularText")
      StringAdapter.toJson(writer, customScalarAdapters, value.regularText)
    }
  }

  object GenericBody : Adapter<com.galvedex.android.illuminate.zggraph.fragment.AgreementSummaryDetailsFragment.GenericBody> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "title",
      "items"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.AgreementSummaryDetailsFragment.GenericBody {
      var _title: com.galvedex.android.illuminate.zggraph.fragment.AgreementSummaryDetailsFragment.Title? = null
      var _items: List<com.galvedex.android.illuminate.zggraph.fragment.AgreementSummaryDetailsFragment.Item?>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _title = AgreementSummaryDetailsFragment_Title.obj().nullable().fromJson(reader, customScalarAdapters)
          // Both the list and its elements may be null. For example, "items": [{"body":"a"}, null]
          // gives a two-element list whose second entry is null. "items": null gives a null list.
          1 -> _items = AgreementSummaryDetailsFragment_Item.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are optional, so an empty object yields GenericBody(null, null).
      return com.galvedex.android.illuminate.zggraph.fragment.AgreementSummaryDetailsFragment.GenericBody(
        title = _title,
        items = _items
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvedex.android.illuminate.zggraph.fragment.AgreementSummaryDetailsFragment.GenericBody,
    ) {
      writer.name("title")
      AgreementSummaryDetailsFragment_Title.obj().nullable().toJson(writer, customScalarAdapters, value.title)

      writer.name("items")
      AgreementSummaryDetailsFragment_Item.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
    }
  }

  object AgreementSummaryDetailsFragment_Item : Adapter<com.galvedex.android.illuminate.zggraph.fragment.AgreementSummaryDetailsFragment.Item> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "body",
      "subItems",
      "title"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.AgreementSummaryDetailsFragment.Item {
      var _body: String? = null
      // subItems allows null entries. For example, ["x", null] reads as a two-element list.
      var _subItems: List<String?>? = null
      var _title: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // body is the only required field of an Item. Its absence makes the !! below throw,
          // while title and subItems may be missing.
          0 -> _body = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _subItems = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          2 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.illuminate.zggraph.fragment.AgreementSummaryDetailsFragment.Item(
        body = _body!!,
        subItems = _subItems,
        title = _title
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvedex.android.illuminate.zggraph.fragment.AgreementSummaryDetailsFragment.Item,
    ) {
      writer.name("body")
      StringAdapter.toJson(writer, customScalarAdapters, value.body)

      writer.name("subItems")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.subItems)

      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }

  object AgreementSummaryDetailsFragment_Title : Adapter<com.galvedex.android.illuminate.zggraph.fragment.AgreementSummaryDetailsFragment.Title> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "text"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.AgreementSummaryDetailsFragment.Title {
      var _text: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // text is required, so a title object without it fails in fromJson.
          0 -> _text = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.illuminate.zggraph.fragment.AgreementSummaryDetailsFragment.Title(
        text = _text!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvedex.android.illuminate.zggraph.fragment.AgreementSummaryDetailsFragment.Title,
    ) {
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
  }

  object AgreementSummaryDetailsFragment : Adapter<com.galvedex.android.illuminate.zggraph.fragment.AgreementSummaryDetailsFragment> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "buyerName",
      "genericBody"
    )

    /**
     * This is the fragment's root adapter, so the caller must have opened the enclosing object.
     * Both fields are optional, and an object with neither gives a fragment whose two fields are
     * null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.AgreementSummaryDetailsFragment {
      var _buyerName: com.galvedex.android.illuminate.zggraph.fragment.AgreementSummaryDetailsFragment.BuyerName? = null
      var _genericBody: com.galvedex.android.illuminate.zggraph.fragment.AgreementSummaryDetailsFragment.GenericBody? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _buyerName = BuyerName.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _genericBody = GenericBody.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.illuminate.zggraph.fragment.AgreementSummaryDetailsFragment(
        buyerName = _buyerName,
        genericBody = _genericBody
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvedex.android.illuminate.zggraph.fragment.AgreementSummaryDetailsFragment,
    ) {
      writer.name("buyerName")
      BuyerName.obj().nullable().toJson(writer, customScalarAdapters, value.buyerName)

      writer.name("genericBody")
      GenericBody.obj().nullable().toJson(writer, customScalarAdapters, value.genericBody)
    }
  }
}
