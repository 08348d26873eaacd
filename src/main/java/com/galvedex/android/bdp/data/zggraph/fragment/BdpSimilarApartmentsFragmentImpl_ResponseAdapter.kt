/*
 * Converts BdpSimilarApartmentsFragment between JSON and Kotlin objects. The top adapter reads a
 * nullable list of modules. Each Module reads its __typename and, only when possibleTypes matches
 * Collection, rewinds and reads the same object again as OnCollection, whose buildingCards list
 * holds BuildingCard elements. Each BuildingCard likewise reads __typename and rewinds so
 * BdpBuildingCardFragmentImpl_ResponseAdapter can read the whole card. Both list element adapters
 * are wrapped with obj(true) so these rewinds have a buffered object to replay.
 */
package com.galvedex.android.bdp.data.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.possibleTypes

object BdpSimilarApartmentsFragmentImpl_ResponseAdapter {
  object BdpSimilarApartmentsFragment : Adapter<com.galvedex.android.bdp.data.zggraph.fragment.BdpSimilarApartmentsFragment> {
    private val RESPONSE_NAMES: List<String> = listOf("modules")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.bdp.data.zggraph.fragment.BdpSimilarApartmentsFragment {
      var _modules: List<com.galvedex.android.bdp.data.zggraph.fragment.BdpSimilarApartmentsFragment.Module?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The element adapters are buffered with obj(true) because Module.fromJson may rewind. A
          // JSON null for modules gives a null list, and a null entry gives a null Module.
          0 -> _modules = Module.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.bdp.data.zggraph.fragment.BdpSimilarApartmentsFragment(
        modules = _modules
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.bdp.data.zggraph.fragment.BdpSimilarApartmentsFragment) {
      writer.name("modules")
      Module.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.modules)
    }
  }

  object Module : Adapter<com.galvedex.android.bdp.data.zggraph.fragment.BdpSimilarApartmentsFragment.Module> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.bdp.data.zggraph.fragment.BdpSimilarApartmentsFragment.Module {
      var ___typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // __typename is required here because it alone decides whether the Collection branch runs.
      check(___typename != null) {
        "__typename was not found"
      }

      // Stays null for any __typename other than Collection. For example, a module whose
      // __typename is "Banner" yields Module("Banner", null), and nothing beyond __typename is
      // kept.
      var _onCollection: com.galvedex.android.bdp.data.zggraph.fragment.BdpSimilarApartmentsFragment.OnCollection? = null
      // True only when ___typename is Collection, the single type listed in possibleTypes.
      if (possibleTypes("Collection").evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The rewind returns to the start of the buffered module object so OnCollection can match
        // buildingCards even if that key came before __typename.
        reader.rewind()
        // OnCollection.fromJson is called without obj(): it reads keys from the module object the
        // reader is already inside, not from a nested object.
        _onCollection = OnCollection.fromJson(reader, customScalarAdapters)
      }

      return com.galvedex.android.bdp.data.zggraph.fragment.BdpSimilarApartmentsFragment.Module(
        __typename = ___typename,
        onCollection = _onCollection
      )
    }

    /**
     * Mirrors fromJson: OnCollection's buildingCards key is written into the module object itself,
     * and only when onCollection is set, so a non-Collection module writes just __typename.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.bdp.data.zggraph.fragment.BdpSimilarApartmentsFragment.Module) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.onCollection != null) {
        OnCollection.toJson(writer, customScalarAdapters, value.onCollection)
      }
    }
  }

  object OnCollection : Adapter<com.galvedex.android.bdp.data.zggraph.fragment.BdpSimilarApartmentsFragment.OnCollection> {
    private val RESPONSE_NAMES: List<String> = listOf("buildingCards")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.bdp.data.zggraph.fragment.BdpSimilarApartmentsFragment.OnCollection {
      var _buildingCards: List<com.galvedex.android.bdp.data.zggraph.fragment.BdpSimilarApartmentsFragment.BuildingCard?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Same nullable list of buffered, nullable objects as modules; BuildingCard.fromJson
          // rewinds each card object.
          0 -> _buildingCards = BuildingCard.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.bdp.data.zggraph.fragment.BdpSimilarApartmentsFragment.OnCollection(
        buildingCards = _buildingCards
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.bdp.data.zggraph.fragment.BdpSimilarApartmentsFragment.OnCollection) {
      writer.name("buildingCards")
      BuildingCard.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.buildingCards)
    }
  }

  object BuildingCard : Adapter<com.galvedex.android.bdp.data.zggraph.fragment.BdpSimilarApartmentsFragment.BuildingCard> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.bdp.data.zggraph.fragment.BdpSimilarApartmentsFragment.BuildingCard {
      var ___typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Fails with IllegalStateException when a card object has no __typename, before any card
      // fragment is read.
      check(___typename != null) {
        "__typename was not found"
      }

      // The rewind lets the card fragment adapter read the whole card object from its start,
      // including keys passed while finding __typename.
      reader.rewind()
      val _bdpBuildingCardFragment = BdpBuildingCardFragmentImpl_ResponseAdapter.BdpBuildingCardFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.bdp.data.zggraph.fragment.BdpSimilarApartmentsFragment.BuildingCard(
        __typename = ___typename,
        bdpBuildingCardFragment = _bdpBuildingCardFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.bdp.data.zggraph.fragment.BdpSimilarApartmentsFragment.BuildingCard) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The card fragment's keys are written into the same card object after __typename, with no
      // wrapping key.
      BdpBuildingCardFragmentImpl_ResponseAdapter.BdpBuildingCardFragment.toJson(writer, customScalarAdapters, value.bdpBuildingCardFragment)
    }
  }
}
