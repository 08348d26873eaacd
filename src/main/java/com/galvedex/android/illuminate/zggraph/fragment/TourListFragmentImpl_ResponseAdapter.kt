/*
 * Converts JSON to and from the TourListFragment data classes, with one adapter object for each
 * class. The top adapter reads heading, metadata and modules by name and passes each one to the
 * nested Heading, Metadata or Module adapter. Those adapters are wrapped so that JSON null values
 * and arrays are handled. Each nested adapter first scans its object for __typename, then rewinds
 * the reader and lets the matching fragment adapter read the same object again, so the reader in
 * use must support rewind. Writing works the same way: __typename goes first, and the fragment
 * adapters add their fields into the same object.
 */
package com.galvedex.android.illuminate.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes

object TourListFragmentImpl_ResponseAdapter {
  /**
   * Entry point for a whole TourListFragment object. All three fields are optional, so an absent
   * key leaves its property null rather than failing.
   */
  object TourListFragment : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TourListFragment> {
    /**
     * Order matters here. selectName returns an index into this list, and the when branches below
     * depend on heading being 0, metadata 1 and modules 2.
     */
    private val RESPONSE_NAMES: List<String> = listOf("heading", "metadata", "modules")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TourListFragment {
      var _heading: com.galvedex.android.illuminate.zggraph.fragment.TourListFragment.Heading? = null
      var _metadata: com.galvedex.android.illuminate.zggraph.fragment.TourListFragment.Metadata? = null
      var _modules: List<com.galvedex.android.illuminate.zggraph.fragment.TourListFragment.Module>? = null

      // Keys may arrive in any order, and a key seen twice overwrites its earlier value. The loop
      // ends on any result other than 0, 1 or 2, which marks that no further known field remains.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _heading = TourListFragmentImpl_ResponseAdapter.Heading.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _metadata = TourListFragmentImpl_ResponseAdapter.Metadata.obj().nullable().fromJson(reader, customScalarAdapters)
          // modules is a nullable JSON array whose elements each go through the Module adapter. An
          // empty array gives an empty list, and a JSON null gives null.
          2 -> _modules = TourListFragmentImpl_ResponseAdapter.Module.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.illuminate.zggraph.fragment.TourListFragment(
        heading = _heading,
        metadata = _metadata,
        modules = _modules
      )
    }

    /**
     * All three keys are written even when their values are null: nullable() writes a JSON null in
     * that case, and obj() opens and closes the nested object around each nested adapter.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TourListFragment) {
      writer.name("heading")
      TourListFragmentImpl_ResponseAdapter.Heading.obj().nullable().toJson(writer, customScalarAdapters, value.heading)

      writer.name("metadata")
      TourListFragmentImpl_ResponseAdapter.Metadata.obj().nullable().toJson(writer, customScalarAdapters, value.metadata)

      writer.name("modules")
      TourListFragmentImpl_ResponseAdapter.Module.obj().list().nullable().toJson(writer, customScalarAdapters, value.modules)

    }
  }

  /**
   * Heading carries one fragment with no type condition, so TmpTextModuleFragment is read for
   * every heading whatever its __typename.
   */
  object Heading : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TourListFragment.Heading> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TourListFragment.Heading {
      var ___typename: String? = null
      var _tmpTextModuleFragment: com.galvedex.android.illuminate.zggraph.fragment.TmpTextModuleFragment? = null

      // Only __typename is looked for here. Other keys are passed over and are read later by the
      // fragment adapter after the rewind.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      // A missing __typename throws IllegalStateException, because the result cannot be built
      // without the type name.
      check(___typename != null) {
        "__typename was not found"
      }


      // Moves the reader back to the start of this object, so the fragment adapter sees every
      // field, including those passed over in the scan above.
      reader.rewind()
      _tmpTextModuleFragment = com.galvedex.android.illuminate.zggraph.fragment.TmpTextModuleFragmentImpl_ResponseAdapter.TmpTextModuleFragment.fromJson(reader, customScalarAdapters)

      // The !! below cannot fail, since the line above has just assigned the fragment adapter's
      // non-null result.
      return com.galvedex.android.illuminate.zggraph.fragment.TourListFragment.Heading(
        __typename = ___typename,
        tmpTextModuleFragment = _tmpTextModuleFragment!!
      )
    }

    /**
     * There is no beginObject here, because the obj() wrapper in the parent adapter opens the
     * object. __typename and the fragment's fields are written into that same object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TourListFragment.Heading) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      com.galvedex.android.illuminate.zggraph.fragment.TmpTextModuleFragmentImpl_ResponseAdapter.TmpTextModuleFragment.toJson(writer, customScalarAdapters, value.tmpTextModuleFragment)

    }
  }

  /**
   * Follows the same scan, rewind and read steps as Heading, with TourViewMetadataEventsFragment
   * as the one fragment that is always read. A missing __typename throws in the same way.
   */
  object Metadata : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TourListFragment.Metadata> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TourListFragment.Metadata {
      var ___typename: String? = null
      var _tourViewMetadataEventsFragment: com.galvedex.android.illuminate.zggraph.fragment.TourViewMetadataEventsFragment? = null

      while (reader.selectName(RESPONSE_NAMES) == 0) {
        ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      check(___typename != null) {
        "__typename was not found"
      }


      // The rewind is required because the scan above has already consumed this object's keys.
      reader.rewind()
      _tourViewMetadataEventsFragment = com.galvedex.android.illuminate.zggraph.fragment.TourViewMetadataEventsFragmentImpl_ResponseAdapter.TourViewMetadataEventsFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.illuminate.zggraph.fragment.TourListFragment.Metadata(
        __typename = ___typename,
        tourViewMetadataEventsFragment = _tourViewMetadataEventsFragment!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TourListFragment.Metadata) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      com.galvedex.android.illuminate.zggraph.fragment.TourViewMetadataEventsFragmentImpl_ResponseAdapter.TourViewMetadataEventsFragment.toJson(writer, customScalarAdapters, value.tourViewMetadataEventsFragment)

    }
  }

  /**
   * Module can hold several types: its __typename decides which of the four fragments are read,
   * and each fragment whose type test fails stays null.
   */
  object Module : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TourListFragment.Module> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TourListFragment.Module {
      var ___typename: String? = null
      var _tourViewCTAFragment: com.galvedex.android.illuminate.zggraph.fragment.TourViewCTAFragment? = null
      var _tourViewHeadingModuleFragment: com.galvedex.android.illuminate.zggraph.fragment.TourViewHeadingModuleFragment? = null
      var _tourViewHeroImageFragment: com.galvedex.android.illuminate.zggraph.fragment.TourViewHeroImageFragment? = null
      var _tourViewListSectionFragment: com.galvedex.android.illuminate.zggraph.fragment.TourViewListSectionFragment? = null

      while (reader.selectName(RESPONSE_NAMES) == 0) {
        ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      check(___typename != null) {
        "__typename was not found"
      }

      // Each test is separate, and every test that passes rewinds and reads the whole object
      // again. For example, __typename "TourViewHeroImage" fails the first two tests and passes
      // the third. The object is then read twice in all, once for the scan and once for the hero
      // image, and only tourViewHeroImageFragment is set. A type name that matches none of the
      // four leaves all four fragments null.
      if (possibleTypes("TourViewCTA").evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _tourViewCTAFragment = com.galvedex.android.illuminate.zggraph.fragment.TourViewCTAFragmentImpl_ResponseAdapter.TourViewCTAFragment.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("TourViewHeading").evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _tourViewHeadingModuleFragment = com.galvedex.android.illuminate.zggraph.fragment.TourViewHeadingModuleFragmentImpl_ResponseAdapter.TourViewHeadingModuleFragment.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("TourViewHeroImage").evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _tourViewHeroImageFragment = com.galvedex.android.illuminate.zggraph.fragment.TourViewHeroImageFragmentImpl_ResponseAdapter.TourViewHeroImageFragment.fromJson(reader, customScalarAdapters)
      }
      // The type name tested here is TourViewTourListSection, and a match fills
      // tourViewListSectionFragment.
      if (possibleTypes("TourViewTourListSection").evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _tourViewListSectionFragment = com.galvedex.android.illuminate.zggraph.fragment.TourViewListSectionFragmentImpl_ResponseAdapter.TourViewListSectionFragment.fromJson(reader, customScalarAdapters)
      }

      return com.galvedex.android.illuminate.zggraph.fragment.TourListFragment.Module(
        __typename = ___typename,
        tourViewCTAFragment = _tourViewCTAFragment,
        tourViewHeadingModuleFragment = _tourViewHeadingModuleFragment,
        tourViewHeroImageFragment = _tourViewHeroImageFragment,
        tourViewListSectionFragment = _tourViewListSectionFragment
      )
    }

    /**
     * Only non-null fragments are written, and each one adds its fields after __typename in the
     * same object. A module whose four fragments are all null is written as its __typename alone.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TourListFragment.Module) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      if (value.tourViewCTAFragment != null) {
        com.galvedex.android.illuminate.zggraph.fragment.TourViewCTAFragmentImpl_ResponseAdapter.TourViewCTAFragment.toJson(writer, customScalarAdapters, value.tourViewCTAFragment)
      }

      if (value.tourViewHeadingModuleFragment != null) {
        com.galvedex.android.illuminate.zggraph.fragment.TourViewHeadingModuleFragmentImpl_ResponseAdapter.TourViewHeadingModuleFragment.toJson(writer, customScalarAdapters, value.tourViewHeadingModuleFragment)
      }

      if (value.tourViewHeroImageFragment != null) {
        com.galvedex.android.illuminate.zggraph.fragment.TourViewHeroImageFragmentImpl_ResponseAdapter.TourViewHeroImageFragment.toJson(writer, customScalarAdapters, value.tourViewHeroImageFragment)
      }

      if (value.tourViewListSectionFragment != null) {
        com.galvedex.android.illuminate.zggraph.fragment.TourViewListSectionFragmentImpl_ResponseAdapter.TourViewListSectionFragment.toJson(writer, customScalarAdapters, value.tourViewListSectionFragment)
      }

    }
  }
}
