package com.galvedex.android.omp.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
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
import com.galvedex.android.webservices.queries.zggraph.type.OmpV2AndroidUpsellDisplayStyle
import com.galvedex.android.webservices.queries.zggraph.type.OmpV2Experience
import com.galvedex.android.webservices.queries.zggraph.type.OmpV2PlacementGroupName
import com.galvedex.android.webservices.queries.zggraph.type.OmpV2PlacementName
import com.galvedex.android.webservices.queries.zggraph.type.adapter.OmpV2AndroidUpsellDisplayStyle_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.OmpV2Experience_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.OmpV2PlacementGroupName_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.OmpV2PlacementName_ResponseAdapter

object OmpPropertyFragmentV2Impl_ResponseAdapter {
  /*
   * Decodes and encodes a component object whose content depends on its concrete GraphQL type.
   * fromJson first reads only __typename and then tests it against three type names. For each match
   * it rewinds the reader and lets that type's adapter read the same object again from its first
   * key. The rewind works because SelectedMessage reads this value through obj(true), which buffers
   * the object first. The three names differ, so one typename fills at most one branch. toJson
   * writes __typename and then the fields of every non-null branch.
   */
  object Component : Adapter<com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.Component> {
    /**
     * Only __typename is read here; every other key is left for the branch adapters to pick up after
     * a rewind.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * @return Create instance of com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.Component from JSON value
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.Component {
      var __typename: String? = null
      // Any result from selectName other than index 0 ends the scan.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      val __typename_ = __typename
      // Without a typename no branch can be chosen, so parsing stops here with
      // IllegalStateException.
      check(__typename_ != null) {
        "__typename was not found"
      }
      var onOMPV2AndroidUpsellCard: com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.OnOMPV2AndroidUpsellCard? = null
      // Example: with __typename OMPV2AndroidUpsellCard this test is true and the card adapter
      // parses the object from its start; the next two tests fail, so those fields stay null.
      onOMPV2AndroidUpsellCard = if (possibleTypes("OMPV2AndroidUpsellCard").evaluate(customScalarAdapters.falseVariables, __typename_, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        OmpPropertyFragmentV2Impl_ResponseAdapter.OnOMPV2AndroidUpsellCard.fromJson(reader, customScalarAdapters)
      } else {
        null
      }
      var onOmpV2AndroidEmphasizedUpsell: com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.OnOmpV2AndroidEmphasizedUpsell? = null
      onOmpV2AndroidEmphasizedUpsell = if (possibleTypes("OmpV2AndroidEmphasizedUpsell").evaluate(customScalarAdapters.falseVariables, __typename_, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        OmpPropertyFragmentV2Impl_ResponseAdapter.OnOmpV2AndroidEmphasizedUpsell.fromJson(reader, customScalarAdapters)
      } else {
        null
      }
      var onOmpV2AndroidDoubleBarChartUpsell: com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.OnOmpV2AndroidDoubleBarChartUpsell? = null
      // Here the assignment sits inside the if, but the effect matches the branches above: the field
      // stays null unless the typename matches.
      if (possibleTypes("OmpV2AndroidDoubleBarChartUpsell").evaluate(customScalarAdapters.falseVariables, __typename_, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onOmpV2AndroidDoubleBarChartUpsell = OmpPropertyFragmentV2Impl_ResponseAdapter.OnOmpV2AndroidDoubleBarChartUpsell.fromJson(reader, customScalarAdapters)
      }
      return com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.Component(
        __typename = __typename_,
        onOMPV2AndroidUpsellCard = onOMPV2AndroidUpsellCard,
        onOmpV2AndroidEmphasizedUpsell = onOmpV2AndroidEmphasizedUpsell,
        onOmpV2AndroidDoubleBarChartUpsell = onOmpV2AndroidDoubleBarChartUpsell
      )
    }

    /**
     * Convert instance of com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.Component into JSON value
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.Component) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Branch adapters are called without obj(), so their fields are written into the same object
      // as __typename, not into a nested one.
      if (value.onOMPV2AndroidUpsellCard != null) {
        OmpPropertyFragmentV2Impl_ResponseAdapter.OnOMPV2AndroidUpsellCard.toJson(writer, customScalarAdapters, value.onOMPV2AndroidUpsellCard)
      }
      if (value.onOmpV2AndroidEmphasizedUpsell != null) {
        OmpPropertyFragmentV2Impl_ResponseAdapter.OnOmpV2AndroidEmphasizedUpsell.toJson(writer, customScalarAdapters, value.onOmpV2AndroidEmphasizedUpsell)
      }
      if (value.onOmpV2AndroidDoubleBarChartUpsell != null) {
        OmpPropertyFragmentV2Impl_ResponseAdapter.OnOmpV2AndroidDoubleBarChartUpsell.toJson(writer, customScalarAdapters, value.onOmpV2AndroidDoubleBarChartUpsell)
      }
    }
  }

  /*
   * Reads and writes the destination attached to a PrimaryCTA, which carries __typename plus at most
   * one of two route branches. fromJson scans the object for __typename alone and fails if it is
   * absent. For each route type whose name matches, it rewinds the reader and hands the whole object
   * to that route's adapter. The rewind relies on PrimaryCTA reading this value through obj(true),
   * which buffers the object. toJson emits __typename and then the fields of any non-null branch
   * into one flat object.
   */
  object CtaDestination : Adapter<com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.CtaDestination> {
    /**
     * Only the typename is pulled out directly; the route fields are read by the branch adapters
     * after a rewind.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * @return Create instance of com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.CtaDestination from JSON value
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.CtaDestination {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      val __typename_ = __typename
      // A destination object without __typename throws IllegalStateException instead of yielding an
      // empty destination.
      check(__typename_ != null) {
        "__typename was not found"
      }
      var onOmpV2AndroidMisoEntryRoute: com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.OnOmpV2AndroidMisoEntryRoute? = null
      // Example: __typename OmpV2AndroidMisoReentryRoute makes this test false, so the entry branch
      // stays null, and the next test true.
      onOmpV2AndroidMisoEntryRoute = if (possibleTypes("OmpV2AndroidMisoEntryRoute").evaluate(customScalarAdapters.falseVariables, __typename_, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        OmpPropertyFragmentV2Impl_ResponseAdapter.OnOmpV2AndroidMisoEntryRoute.fromJson(reader, customScalarAdapters)
      } else {
        null
      }
      var onOmpV2AndroidMisoReentryRoute: com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.OnOmpV2AndroidMisoReentryRoute? = null
      if (possibleTypes("OmpV2AndroidMisoReentryRoute").evaluate(customScalarAdapters.falseVariables, __typename_, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Without this rewind the route adapter would start at the end of the object, having nothing
        // left to read.
        reader.rewind()
        onOmpV2AndroidMisoReentryRoute = OmpPropertyFragmentV2Impl_ResponseAdapter.OnOmpV2AndroidMisoReentryRoute.fromJson(reader, customScalarAdapters)
      }
      return com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.CtaDestination(
        __typename = __typename_,
        onOmpV2AndroidMisoEntryRoute = onOmpV2AndroidMisoEntryRoute,
        onOmpV2AndroidMisoReentryRoute = onOmpV2AndroidMisoReentryRoute
      )
    }

    /**
     * Convert instance of com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.CtaDestination into JSON value
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.CtaDestination) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // A null branch writes nothing at all, so an unmatched typename produces an object holding
      // only __typename.
      if (value.onOmpV2AndroidMisoEntryRoute != null) {
        OmpPropertyFragmentV2Impl_ResponseAdapter.OnOmpV2AndroidMisoEntryRoute.toJson(writer, customScalarAdapters, value.onOmpV2AndroidMisoEntryRoute)
      }
      if (value.onOmpV2AndroidMisoReentryRoute != null) {
        OmpPropertyFragmentV2Impl_ResponseAdapter.OnOmpV2AndroidMisoReentryRoute.toJson(writer, customScalarAdapters, value.onOmpV2AndroidMisoReentryRoute)
      }
    }
  }

  /*
   * Handles the destination nested under PrimaryCTA1. It tests the same two schema type names as the
   * CtaDestination adapter but builds the numbered model classes OnOmpV2AndroidMisoEntryRoute1 and
   * OnOmpV2AndroidMisoReentryRoute1. fromJson reads __typename, requires it, and for each matching
   * route rewinds the buffered object and parses it again with that route's adapter. The buffering
   * comes from PrimaryCTA1's obj(true) call; rewind depends on it. On output __typename comes first,
   * followed by the fields of whichever branch is set.
   */
  object CtaDestination1 : Adapter<com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.CtaDestination1> {
    /**
     * The single name here means selectName can only report __typename as a hit.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * @return Create instance of com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.CtaDestination1 from JSON value
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.CtaDestination1 {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      val __typename_ = __typename
      // Parsing fails here when the object has no typename, since neither branch can be tested
      // without one.
      check(__typename_ != null) {
        "__typename was not found"
      }
      var onOmpV2AndroidMisoEntryRoute: com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.OnOmpV2AndroidMisoEntryRoute1? = null
      // Example: __typename OmpV2AndroidMisoEntryRoute selects this branch; the reentry test below
      // then fails and leaves its field null.
      onOmpV2AndroidMisoEntryRoute = if (possibleTypes("OmpV2AndroidMisoEntryRoute").evaluate(customScalarAdapters.falseVariables, __typename_, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        OmpPropertyFragmentV2Impl_ResponseAdapter.OnOmpV2AndroidMisoEntryRoute1.fromJson(reader, customScalarAdapters)
      } else {
        null
      }
      var onOmpV2AndroidMisoReentryRoute: com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.OnOmpV2AndroidMisoReentryRoute1? = null
      if (possibleTypes("OmpV2AndroidMisoReentryRoute").evaluate(customScalarAdapters.falseVariables, __typename_, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The reader returns to the start of the buffered object so the route adapter sees every
        // key, including __typename.
        reader.rewind()
        onOmpV2AndroidMisoReentryRoute = OmpPropertyFragmentV2Impl_ResponseAdapter.OnOmpV2AndroidMisoReentryRoute1.fromJson(reader, customScalarAdapters)
      }
      return com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.CtaDestination1(
        __typename = __typename_,
        onOmpV2AndroidMisoEntryRoute = onOmpV2AndroidMisoEntryRoute,
        onOmpV2AndroidMisoReentryRoute = onOmpV2AndroidMisoReentryRoute
      )
    }

    /**
     * Convert instance of com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.CtaDestination1 into JSON value
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.CtaDestination1) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Each set branch appends its own fields; a null branch adds no keys.
      if (value.onOmpV2AndroidMisoEntryRoute != null) {
        OmpPropertyFragmentV2Impl_ResponseAdapter.OnOmpV2AndroidMisoEntryRoute1.toJson(writer, customScalarAdapters, value.onOmpV2AndroidMisoEntryRoute)
      }
      if (value.onOmpV2AndroidMisoReentryRoute != null) {
        OmpPropertyFragmentV2Impl_ResponseAdapter.OnOmpV2AndroidMisoReentryRoute1.toJson(writer, customScalarAdapters, value.onOmpV2AndroidMisoReentryRoute)
      }
    }
  }

  /*
   * Converts the destination belonging to PrimaryCTA2, pairing the two route type names with the
   * model classes numbered 2. The typename is read first and must be present; each route whose type
   * name matches then re-reads the whole object after a rewind. That rewind relies on PrimaryCTA2
   * passing the value through obj(true), which buffers it first. When writing, __typename goes out
   * first and each non-null route adds its fields to the same object.
   */
  object CtaDestination2 : Adapter<com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.CtaDestination2> {
    /**
     * Just the typename is selected; route data is left for the branch adapters.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * @return Create instance of com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.CtaDestination2 from JSON value
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.CtaDestination2 {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      val __typename_ = __typename
      // IllegalStateException is thrown when no __typename key was read.
      check(__typename_ != null) {
        "__typename was not found"
      }
      var onOmpV2AndroidMisoEntryRoute: com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.OnOmpV2AndroidMisoEntryRoute2? = null
      // Example: __typename OmpV2AndroidMisoEntryRoute sets only this field; any other typename
      // leaves it null.
      onOmpV2AndroidMisoEntryRoute = if (possibleTypes("OmpV2AndroidMisoEntryRoute").evaluate(customScalarAdapters.falseVariables, __typename_, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        OmpPropertyFragmentV2Impl_ResponseAdapter.OnOmpV2AndroidMisoEntryRoute2.fromJson(reader, customScalarAdapters)
      } else {
        null
      }
      var onOmpV2AndroidMisoReentryRoute: com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.OnOmpV2AndroidMisoReentryRoute2? = null
      if (possibleTypes("OmpV2AndroidMisoReentryRoute").evaluate(customScalarAdapters.falseVariables, __typename_, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Reading restarts at the first key of the buffered object so the reentry adapter parses it
        // in full.
        reader.rewind()
        onOmpV2AndroidMisoReentryRoute = OmpPropertyFragmentV2Impl_ResponseAdapter.OnOmpV2AndroidMisoReentryRoute2.fromJson(reader, customScalarAdapters)
      }
      return com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.CtaDestination2(
        __typename = __typename_,
        onOmpV2AndroidMisoEntryRoute = onOmpV2AndroidMisoEntryRoute,
        onOmpV2AndroidMisoReentryRoute = onOmpV2AndroidMisoReentryRoute
      )
    }

    /**
     * Convert instance of com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.CtaDestination2 into JSON value
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.CtaDestination2) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Both checks run independently, so if both branches were set, both sets of fields would be
      // written.
      if (value.onOmpV2AndroidMisoEntryRoute != null) {
        OmpPropertyFragmentV2Impl_ResponseAdapter.OnOmpV2AndroidMisoEntryRoute2.toJson(writer, customScalarAdapters, value.onOmpV2AndroidMisoEntryRoute)
      }
      if (value.onOmpV2AndroidMisoReentryRoute != null) {
        OmpPropertyFragmentV2Impl_ResponseAdapter.OnOmpV2AndroidMisoReentryRoute2.toJson(writer, customScalarAdapters, value.onOmpV2AndroidMisoReentryRoute)
      }
    }
  }

  /*
   * Maps an event metadata object holding three optional sub-blocks, each delegated to its own
   * adapter. Every block adapter is wrapped in obj(), which supplies the braces, and then
   * nullable(), so a JSON null becomes a Kotlin null. A key missing from the input also leaves its
   * field null, so parsing this level never fails over an absent block. toJson always writes all
   * three keys, so an absent block comes back out as an explicit null.
   */
  object EventMetadata : Adapter<com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.EventMetadata> {
    /**
     * A key's position in this list is the index matched in the when below; reordering it requires
     * renumbering the branches.
     */
    private val RESPONSE_NAMES: List<String> = listOf("exposureBlock", "nbaBlock", "ompV2Block")

    /**
     * @return Create instance of com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.EventMetadata from JSON value
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.EventMetadata {
      var exposureBlock: com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.ExposureBlock? = null
      var nbaBlock: com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.NbaBlock? = null
      var ompV2Block: com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.OmpV2Block? = null
      // Keys may arrive in any order; for example nbaBlock reports index 1 whether it comes first or
      // last.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> exposureBlock = OmpPropertyFragmentV2Impl_ResponseAdapter.ExposureBlock.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> nbaBlock = OmpPropertyFragmentV2Impl_ResponseAdapter.NbaBlock.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> ompV2Block = OmpPropertyFragmentV2Impl_ResponseAdapter.OmpV2Block.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.EventMetadata(
        exposureBlock = exposureBlock,
        nbaBlock = nbaBlock,
        ompV2Block = ompV2Block
      )
    }

    /**
     * Convert instance of com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.EventMetadata into JSON value
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.EventMetadata) {
      // Nothing is skipped for null values here: nullable() writes a JSON null itself.
      writer.name("exposureBlock")
      OmpPropertyFragmentV2Impl_ResponseAdapter.ExposureBlock.obj().nullable().toJson(writer, customScalarAdapters, value.exposureBlock)
      writer.name("nbaBlock")
      OmpPropertyFragmentV2Impl_ResponseAdapter.NbaBlock.obj().nullable().toJson(writer, customScalarAdapters, value.nbaBlock)
      writer.name("ompV2Block")
      OmpPropertyFragmentV2Impl_ResponseAdapter.OmpV2Block.obj().nullable().toJson(writer, customScalarAdapters, value.ompV2Block)
    }
  }

  /*
   * Converts an exposure block made of four optional strings, an optional list of optional strings
   * called treatments, and an optional list of optional ExtendedInfo objects. Every field is
   * nullable, so a missing key never fails the parse; it only leaves that field null. List fields
   * are built by chaining adapters, with the element adapter innermost and the list's own
   * nullability outermost. toJson writes all six keys in list order, with nulls written explicitly.
   */
  object ExposureBlock : Adapter<com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.ExposureBlock> {
    /**
     * Each name's position is the index that selectName returns and the when matches, so this list
     * and the branch numbers must change together.
     */
    private val RESPONSE_NAMES: List<String> = listOf("randomizationKey", "keyTypeCd", "decisionToken", "assignmentServiceCd", "treatments", "extendedInfo")

    /**
     * @return Create instance of com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.ExposureBlock from JSON value
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.ExposureBlock {
      var randomizationKey: String? = null
      var keyTypeCd: String? = null
      var decisionToken: String? = null
      var assignmentServiceCd: String? = null
      var treatments: List<String?>? = null
      var extendedInfo: List<com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.ExtendedInfo?>? = null
      // Later duplicates of a key overwrite earlier values, since each hit just reassigns the
      // variable.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> randomizationKey = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> keyTypeCd = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> decisionToken = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> assignmentServiceCd = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Example: ["a", null] gives a list holding "a" and null, while a JSON null here gives a
          // null list.
          4 -> treatments = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          // Each element is read through obj() for its braces and nullable(), so a null inside the
          // array is kept as a null entry.
          5 -> extendedInfo = OmpPropertyFragmentV2Impl_ResponseAdapter.ExtendedInfo.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.ExposureBlock(
        randomizationKey = randomizationKey,
        keyTypeCd = keyTypeCd,
        decisionToken = decisionToken,
        assignmentServiceCd = assignmentServiceCd,
        treatments = treatments?.filterNotNull(),
        extendedInfo = extendedInfo?.filterNotNull()
      )
    }

    /**
     * Convert instance of com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.ExposureBlock into JSON value
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.ExposureBlock) {
      // Keys are written in RESPONSE_NAMES order and always present, even when the value is null.
      writer.name("randomizationKey")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.randomizationKey)
      writer.name("keyTypeCd")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.keyTypeCd)
      writer.name("decisionToken")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.decisionToken)
      writer.name("assignmentServiceCd")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.assignmentServiceCd)
      writer.name("treatments")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.treatments)
      writer.name("extendedInfo")
      OmpPropertyFragmentV2Impl_ResponseAdapter.ExtendedInfo.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.extendedInfo)
    }
  }

  /*
   * Converts a key/value pair of optional strings. A missing or null entry becomes null, and toJson
   * always writes both keys. ExposureBlock uses this as the element adapter for its extendedInfo
   * list, wrapping it with obj() for the braces and with list handling.
   */
  object ExtendedInfo : Adapter<com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.ExtendedInfo> {
    private val RESPONSE_NAMES: List<String> = listOf("key", "value")

    /**
     * @return Create instance of com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.ExtendedInfo from JSON value
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.ExtendedInfo {
      var key: String? = null
      var value: String? = null
      // The loop fills whichever of the two keys appear; neither is required.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> key = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.ExtendedInfo(
        key = key,
        value = value
      )
    }

    /**
     * Convert instance of com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.ExtendedInfo into JSON value
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.ExtendedInfo) {
      // Writing both keys unconditionally means an absent input key comes back out as an explicit
      // null.
      writer.name("key")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.key)
      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  /*
   * Reads and writes the fragment's top level, a single optional ompV2Message object handed to the
   * OmpV2Message adapter. obj() wraps that adapter for the braces and nullable() lets a JSON null
   * pass through. A missing key or a null value gives a fragment with a null message rather than an
   * error.
   */
  object OmpPropertyFragmentV2 : Adapter<com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2> {
    /**
     * Only ompV2Message is selected; any other selectName result ends the loop.
     */
    private val RESPONSE_NAMES: List<String> = listOf("ompV2Message")

    /**
     * @return Create instance of OmpPropertyFragmentV2 from JSON value
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2 {
      var ompV2Message: com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.OmpV2Message? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ompV2Message = OmpPropertyFragmentV2Impl_ResponseAdapter.OmpV2Message.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2(
        ompV2Message = ompV2Message
      )
    }

    /**
     * Convert instance of OmpPropertyFragmentV2 into JSON value
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2) {
      // The key is always written; a null message appears as JSON null.
      writer.name("ompV2Message")
      OmpPropertyFragmentV2Impl_ResponseAdapter.OmpV2Message.obj().nullable().toJson(writer, customScalarAdapters, value.ompV2Message)
    }
  }

  /*
   * Converts a call-to-action made of optional url and text strings and an optional destination. The
   * destination goes through obj(true), which buffers the whole object before the CtaDestination
   * adapter sees it. That buffer is what lets the destination adapter rewind and re-read the object
   * once per matching route type. Because nullable() sits outside obj(true), a JSON null destination
   * becomes null without reaching the destination adapter.
   */
  object PrimaryCTA : Adapter<com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.PrimaryCTA> {
    /**
     * Each name's index here is the branch number used in the when below.
     */
    private val RESPONSE_NAMES: List<String> = listOf("ctaUrl", "ctaText", "ctaDestination")

    /**
     * @return Create instance of com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.PrimaryCTA from JSON value
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.PrimaryCTA {
      var ctaUrl: String? = null
      var ctaText: String? = null
      var ctaDestination: com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.CtaDestination? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ctaUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> ctaText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Example: "ctaDestination": null yields null here, but an object with no __typename
          // throws from the destination adapter.
          2 -> ctaDestination = OmpPropertyFragmentV2Impl_ResponseAdapter.CtaDestination.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.PrimaryCTA(
        ctaUrl = ctaUrl,
        ctaText = ctaText,
        ctaDestination = ctaDestination
      )
    }

    /**
     * Convert instance of com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.PrimaryCTA into JSON value
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.PrimaryCTA) {
      writer.name("ctaUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.ctaUrl)
      writer.name("ctaText")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.ctaText)
      writer.name("ctaDestination")
      // The destination key is always written, as null when there is no destination.
      OmpPropertyFragmentV2Impl_ResponseAdapter.CtaDestination.obj(true).nullable().toJson(writer, customScalarAdapters, value.ctaDestination)
    }
  }

  /*
   * Handles the call-to-action paired with CtaDestination1: the url and text are optional strings
   * and the destination is optional. The destination is read through obj(true), so its object is
   * buffered and the CtaDestination1 adapter can rewind while testing its route types. nullable() is
   * applied outside that, so a null destination is returned as null directly. Output writes all
   * three keys in list order.
   */
  object PrimaryCTA1 : Adapter<com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.PrimaryCTA1> {
    /**
     * The position of each name is the index selectName returns for it.
     */
    private val RESPONSE_NAMES: List<String> = listOf("ctaUrl", "ctaText", "ctaDestination")

    /**
     * @return Create instance of com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.PrimaryCTA1 from JSON value
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.PrimaryCTA1 {
      var ctaUrl: String? = null
      var ctaText: String? = null
      var ctaDestination: com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.CtaDestination1? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ctaUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> ctaText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Without the true argument the destination object would not be buffered, and the rewind
          // inside CtaDestination1 would have nothing to return to.
          2 -> ctaDestination = OmpPropertyFragmentV2Impl_ResponseAdapter.CtaDestination1.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.PrimaryCTA1(
        ctaUrl = ctaUrl,
        ctaText = ctaText,
        ctaDestination = ctaDestination
      )
    }

    /**
     * Convert instance of com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.PrimaryCTA1 into JSON value
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.PrimaryCTA1) {
      writer.name("ctaUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.ctaUrl)
      writer.name("ctaText")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.ctaText)
      // Writing uses the same obj(true) chain as reading, and a null destination is written as JSON
      // null.
      writer.name("ctaDestination")
      OmpPropertyFragmentV2Impl_ResponseAdapter.CtaDestination1.obj(true).nullable().toJson(writer, customScalarAdapters, value.ctaDestination)
    }
  }

  /*
   * Converts the call-to-action whose destination is a CtaDestination2: two optional strings plus an
   * optional destination object. obj(true) buffers the destination so its adapter can rewind and
   * parse it once per matching route. With nullable() outermost, a JSON null destination skips that
   * adapter and yields null. Every key is written on output, nulls included.
   */
  object PrimaryCTA2 : Adapter<com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.PrimaryCTA2> {
    /**
     * Indices 0, 1 and 2 in the when below follow this list's order.
     */
    private val RESPONSE_NAMES: List<String> = listOf("ctaUrl", "ctaText", "ctaDestination")

    /**
     * @return Create instance of com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.PrimaryCTA2 from JSON value
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.PrimaryCTA2 {
      var ctaUrl: String? = null
      var ctaText: String? = null
      var ctaDestination: com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.CtaDestination2? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ctaUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> ctaText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Example: a destination object whose __typename matches neither route still parses, with
          // both route fields null.
          2 -> ctaDestination = OmpPropertyFragmentV2Impl_ResponseAdapter.CtaDestination2.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.PrimaryCTA2(
        ctaUrl = ctaUrl,
        ctaText = ctaText,
        ctaDestination = ctaDestination
      )
    }

    /**
     * Convert instance of com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.PrimaryCTA2 into JSON value
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.PrimaryCTA2) {
      writer.name("ctaUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.ctaUrl)
      writer.name("ctaText")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.ctaText)
      // The destination key appears in the output even when the value is null.
      writer.name("ctaDestination")
      OmpPropertyFragmentV2Impl_ResponseAdapter.CtaDestination2.obj(true).nullable().toJson(writer, customScalarAdapters, value.ctaDestination)
    }
  }

  /*
   * Converts a key/value pair of optional strings for a selected action position. An absent key or a
   * JSON null leaves its field null, so parsing never fails on this object. toJson writes both keys
   * every time, with null values written out explicitly.
   */
  object SelectedActionPosition : Adapter<com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.SelectedActionPosition> {
    /**
     * The when below matches index 0 to key and index 1 to value, following this list's order.
     */
    private val RESPONSE_NAMES: List<String> = listOf("key", "value")

    /**
     * @return Create instance of com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.SelectedActionPosition from JSON value
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.SelectedActionPosition {
      var key: String? = null
      var value: String? = null
      // Neither key is required, and an object with neither gives a pair of nulls.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> key = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.SelectedActionPosition(
        key = key,
        value = value
      )
    }

    /**
     * Convert instance of com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.SelectedActionPosition into JSON value
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.SelectedActionPosition) {
      // Both keys are emitted unconditionally, so output always has the same shape.
      writer.name("key")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.key)
      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  /*
   * Converts a key/value pair of optional strings describing a selected fallback action. Missing
   * keys and JSON nulls both become null, so this object never causes a parse failure. On output
   * both keys are always present, nulls included.
   */
  object SelectedFallBackAction : Adapter<com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.SelectedFallBackAction> {
    /**
     * Branch 0 reads key and branch 1 reads value, matching this list's order.
     */
    private val RESPONSE_NAMES: List<String> = listOf("key", "value")

    /**
     * @return Create instance of com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.SelectedFallBackAction from JSON value
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.SelectedFallBackAction {
      var key: String? = null
      var value: String? = null
      // The loop stops on any selectName result that is not a listed index; fields that were never
      // seen stay null.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> key = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.SelectedFallBackAction(
        key = key,
        value = value
      )
    }

    /**
     * Convert instance of com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.SelectedFallBackAction into JSON value
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.SelectedFallBackAction) {
      // Null fields are written as JSON null instead of being left out.
      writer.name("key")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.key)
      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  /*
   * Converts a selected message whose id, name and component are all required. The loop collects
   * whatever keys appear, and only after it finishes does the constructor check each one. Any field
   * still null goes to missingField, which never returns normally. The component is read through
   * obj(true) so the Component adapter can rewind over a buffered copy while choosing its type
   * branch.
   */
  object SelectedMessage : Adapter<com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.SelectedMessage> {
    private val RESPONSE_NAMES: List<String> = listOf("id", "name", "component")

    /**
     * @return Create instance of com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.SelectedMessage from JSON value
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.SelectedMessage {
      var id: Int? = null
      var name: String? = null
      var component: com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.Component? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Plain IntAdapter and StringAdapter are used because these fields have no nullable form.
          0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          // Without the true argument the component object would not be buffered, so the Component
          // adapter could not rewind.
          2 -> component = OmpPropertyFragmentV2Impl_ResponseAdapter.Component.obj(true).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Example: an object with id and name but no component reaches here with component null and
      // fails, naming component.
      return com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.SelectedMessage(
        id = id ?: missingField(reader, "id"),
        name = name ?: missingField(reader, "name"),
        component = component ?: missingField(reader, "component")
      )
    }

    /**
     * Convert instance of com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.SelectedMessage into JSON value
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.SelectedMessage) {
      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("component")
      // The same obj(true) wrapper as in fromJson opens the braces that the Component branch
      // adapters write into.
      OmpPropertyFragmentV2Impl_ResponseAdapter.Component.obj(true).toJson(writer, customScalarAdapters, value.component)
    }
  }

  object OmpV2Message : Adapter<com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.OmpV2Message> {
    private val RESPONSE_NAMES: List<String> = listOf("placementGroupDecision")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.OmpV2Message {
      var placementGroupDecision: com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.PlacementGroupDecision? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> placementGroupDecision = OmpPropertyFragmentV2Impl_ResponseAdapter.PlacementGroupDecision.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.OmpV2Message(
        placementGroupDecision = placementGroupDecision ?: missingField(reader, "placementGroupDecision")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.OmpV2Message) {
      writer.name("placementGroupDecision")
      OmpPropertyFragmentV2Impl_ResponseAdapter.PlacementGroupDecision.obj().toJson(writer, customScalarAdapters, value.placementGroupDecision)
    }
  }

  object PlacementGroupDecision : Adapter<com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.PlacementGroupDecision> {
    private val RESPONSE_NAMES: List<String> = listOf("eventId", "placementGroup", "experienceType", "experienceName", "error", "placementDecisions")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.PlacementGroupDecision {
      var eventId: String? = null
      var placementGroup: OmpV2PlacementGroupName? = null
      var experienceType: OmpV2Experience? = null
      var experienceName: String? = null
      var error: com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.Error? = null
      var placementDecisions: List<com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.PlacementDecision>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> eventId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> placementGroup = OmpV2PlacementGroupName_ResponseAdapter.fromJson(reader, customScalarAdapters)
          2 -> experienceType = OmpV2Experience_ResponseAdapter.fromJson(reader, customScalarAdapters)
          3 -> experienceName = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> error = OmpPropertyFragmentV2Impl_ResponseAdapter.Error.obj().nullable().fromJson(reader, customScalarAdapters)
          5 -> placementDecisions = OmpPropertyFragmentV2Impl_ResponseAdapter.PlacementDecision.obj().list().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.PlacementGroupDecision(
        eventId = eventId,
        placementGroup = placementGroup ?: missingField(reader, "placementGroup"),
        experienceType = experienceType ?: missingField(reader, "experienceType"),
        experienceName = experienceName ?: missingField(reader, "experienceName"),
        error = error,
        placementDecisions = placementDecisions ?: missingField(reader, "placementDecisions")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.PlacementGroupDecision) {
      writer.name("eventId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.eventId)
      writer.name("placementGroup")
      OmpV2PlacementGroupName_ResponseAdapter.toJson(writer, customScalarAdapters, value.placementGroup)
      writer.name("experienceType")
      OmpV2Experience_ResponseAdapter.toJson(writer, customScalarAdapters, value.experienceType)
      writer.name("experienceName")
      StringAdapter.toJson(writer, customScalarAdapters, value.experienceName)
      writer.name("error")
      OmpPropertyFragmentV2Impl_ResponseAdapter.Error.obj().nullable().toJson(writer, customScalarAdapters, value.error)
      writer.name("placementDecisions")
      OmpPropertyFragmentV2Impl_ResponseAdapter.PlacementDecision.obj().list().toJson(writer, customScalarAdapters, value.placementDecisions)
    }
  }

  object Error : Adapter<com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.Error> {
    private val RESPONSE_NAMES: List<String> = listOf("message")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.Error {
      var message: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.Error(
        message = message ?: missingField(reader, "message")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.Error) {
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }

  object PlacementDecision : Adapter<com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.PlacementDecision> {
    private val RESPONSE_NAMES: List<String> = listOf("placementName", "selectedMessage", "eventMetadata")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.PlacementDecision {
      var placementName: OmpV2PlacementName? = null
      var selectedMessage: com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.SelectedMessage? = null
      var eventMetadata: com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.EventMetadata? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> placementName = OmpV2PlacementName_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> selectedMessage = OmpPropertyFragmentV2Impl_ResponseAdapter.SelectedMessage.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> eventMetadata = OmpPropertyFragmentV2Impl_ResponseAdapter.EventMetadata.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.PlacementDecision(
        placementName = placementName ?: missingField(reader, "placementName"),
        selectedMessage = selectedMessage,
        eventMetadata = eventMetadata
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.PlacementDecision) {
      writer.name("placementName")
      OmpV2PlacementName_ResponseAdapter.toJson(writer, customScalarAdapters, value.placementName)
      writer.name("selectedMessage")
      OmpPropertyFragmentV2Impl_ResponseAdapter.SelectedMessage.obj().nullable().toJson(writer, customScalarAdapters, value.selectedMessage)
      writer.name("eventMetadata")
      OmpPropertyFragmentV2Impl_ResponseAdapter.EventMetadata.obj().nullable().toJson(writer, customScalarAdapters, value.eventMetadata)
    }
  }

  object NbaBlock : Adapter<com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.NbaBlock> {
    private val RESPONSE_NAMES: List<String> = listOf("isNbaProcessed", "surfaceId", "position", "joiningUuid", "serviceErrorInd", "serviceErrorTxt", "selectedActionPositions", "userImpressionReportedInd", "fallBackActionRankingUsedInd", "selectedFallBackActions")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.NbaBlock {
      var isNbaProcessed: Boolean? = null
      var surfaceId: String? = null
      var position: String? = null
      var joiningUuid: String? = null
      var serviceErrorInd: Boolean? = null
      var serviceErrorTxt: String? = null
      var selectedActionPositions: List<com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.SelectedActionPosition?>? = null
      var userImpressionReportedInd: Boolean? = null
      var fallBackActionRankingUsedInd: Boolean? = null
      var selectedFallBackActions: List<com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.SelectedFallBackAction?>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> isNbaProcessed = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> surfaceId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> position = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> joiningUuid = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> serviceErrorInd = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> serviceErrorTxt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> selectedActionPositions = OmpPropertyFragmentV2Impl_ResponseAdapter.SelectedActionPosition.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          7 -> userImpressionReportedInd = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          8 -> fallBackActionRankingUsedInd = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          9 -> selectedFallBackActions = OmpPropertyFragmentV2Impl_ResponseAdapter.SelectedFallBackAction.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.NbaBlock(
        isNbaProcessed = isNbaProcessed,
        surfaceId = surfaceId,
        position = position,
        joiningUuid = joiningUuid ?: missingField(reader, "joiningUuid"),
        serviceErrorInd = serviceErrorInd,
        serviceErrorTxt = serviceErrorTxt,
        selectedActionPositions = selectedActionPositions?.filterNotNull(),
        userImpressionReportedInd = userImpressionReportedInd,
        fallBackActionRankingUsedInd = fallBackActionRankingUsedInd,
        selectedFallBackActions = selectedFallBackActions?.filterNotNull()
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.NbaBlock) {
      writer.name("isNbaProcessed")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isNbaProcessed)
      writer.name("surfaceId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.surfaceId)
      writer.name("position")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.position)
      writer.name("joiningUuid")
      StringAdapter.toJson(writer, customScalarAdapters, value.joiningUuid)
      writer.name("serviceErrorInd")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.serviceErrorInd)
      writer.name("serviceErrorTxt")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.serviceErrorTxt)
      writer.name("selectedActionPositions")
      OmpPropertyFragmentV2Impl_ResponseAdapter.SelectedActionPosition.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.selectedActionPositions)
      writer.name("userImpressionReportedInd")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.userImpressionReportedInd)
      writer.name("fallBackActionRankingUsedInd")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.fallBackActionRankingUsedInd)
      writer.name("selectedFallBackActions")
      OmpPropertyFragmentV2Impl_ResponseAdapter.SelectedFallBackAction.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.selectedFallBackActions)
    }
  }

  object OmpV2Block : Adapter<com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.OmpV2Block> {
    private val RESPONSE_NAMES: List<String> = listOf("eventId", "placementName", "placementGroup", "assignedExperienceType", "selectedExperienceType", "selectedExperienceName", "selectedExperienceTrial", "selectedExperienceTrialAssignment", "qualifiedNbaActions", "selectedNbaAction", "qualifiedNbaMessages", "selectedNbaMessage", "selectedMessage", "selectedMessageAttributions", "qualifiedExperiencesMultivariateName", "qualifiedExperiencesDefaultName", "qualifiedExperiencesNbaName")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.OmpV2Block {
      var eventId: String? = null
      var placementName: OmpV2PlacementName? = null
      var placementGroup: OmpV2PlacementGroupName? = null
      var assignedExperienceType: OmpV2Experience? = null
      var selectedExperienceType: OmpV2Experience? = null
      var selectedExperienceName: String? = null
      var selectedExperienceTrial: String? = null
      var selectedExperienceTrialAssignment: String? = null
      var qualifiedNbaActions: List<String?>? = null
      var selectedNbaAction: String? = null
      var qualifiedNbaMessages: List<String?>? = null
      var selectedNbaMessage: String? = null
      var selectedMessage: String? = null
      var selectedMessageAttributions: String? = null
      var qualifiedExperiencesMultivariateName: List<String?>? = null
      var qualifiedExperiencesDefaultName: List<String?>? = null
      var qualifiedExperiencesNbaName: List<String?>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> eventId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> placementName = OmpV2PlacementName_ResponseAdapter.fromJson(reader, customScalarAdapters)
          2 -> placementGroup = OmpV2PlacementGroupName_ResponseAdapter.fromJson(reader, customScalarAdapters)
          3 -> assignedExperienceType = OmpV2Experience_ResponseAdapter.fromJson(reader, customScalarAdapters)
          4 -> selectedExperienceType = OmpV2Experience_ResponseAdapter.fromJson(reader, customScalarAdapters)
          5 -> selectedExperienceName = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> selectedExperienceTrial = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> selectedExperienceTrialAssignment = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> qualifiedNbaActions = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          9 -> selectedNbaAction = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> qualifiedNbaMessages = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          11 -> selectedNbaMessage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          12 -> selectedMessage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          13 -> selectedMessageAttributions = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          14 -> qualifiedExperiencesMultivariateName = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          15 -> qualifiedExperiencesDefaultName = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          16 -> qualifiedExperiencesNbaName = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.OmpV2Block(
        eventId = eventId,
        placementName = placementName ?: missingField(reader, "placementName"),
        placementGroup = placementGroup ?: missingField(reader, "placementGroup"),
        assignedExperienceType = assignedExperienceType ?: missingField(reader, "assignedExperienceType"),
        selectedExperienceType = selectedExperienceType ?: missingField(reader, "selectedExperienceType"),
        selectedExperienceName = selectedExperienceName ?: missingField(reader, "selectedExperienceName"),
        selectedExperienceTrial = selectedExperienceTrial,
        selectedExperienceTrialAssignment = selectedExperienceTrialAssignment,
        qualifiedNbaActions = qualifiedNbaActions?.filterNotNull(),
        selectedNbaAction = selectedNbaAction,
        qualifiedNbaMessages = qualifiedNbaMessages?.filterNotNull(),
        selectedNbaMessage = selectedNbaMessage,
        selectedMessage = selectedMessage,
        selectedMessageAttributions = selectedMessageAttributions,
        qualifiedExperiencesMultivariateName = qualifiedExperiencesMultivariateName?.filterNotNull(),
        qualifiedExperiencesDefaultName = qualifiedExperiencesDefaultName?.filterNotNull(),
        qualifiedExperiencesNbaName = qualifiedExperiencesNbaName?.filterNotNull()
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.OmpV2Block) {
      writer.name("eventId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.eventId)
      writer.name("placementName")
      OmpV2PlacementName_ResponseAdapter.toJson(writer, customScalarAdapters, value.placementName)
      writer.name("placementGroup")
      OmpV2PlacementGroupName_ResponseAdapter.toJson(writer, customScalarAdapters, value.placementGroup)
      writer.name("assignedExperienceType")
      OmpV2Experience_ResponseAdapter.toJson(writer, customScalarAdapters, value.assignedExperienceType)
      writer.name("selectedExperienceType")
      OmpV2Experience_ResponseAdapter.toJson(writer, customScalarAdapters, value.selectedExperienceType)
      writer.name("selectedExperienceName")
      StringAdapter.toJson(writer, customScalarAdapters, value.selectedExperienceName)
      writer.name("selectedExperienceTrial")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.selectedExperienceTrial)
      writer.name("selectedExperienceTrialAssignment")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.selectedExperienceTrialAssignment)
      writer.name("qualifiedNbaActions")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.qualifiedNbaActions)
      writer.name("selectedNbaAction")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.selectedNbaAction)
      writer.name("qualifiedNbaMessages")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.qualifiedNbaMessages)
      writer.name("selectedNbaMessage")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.selectedNbaMessage)
      writer.name("selectedMessage")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.selectedMessage)
      writer.name("selectedMessageAttributions")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.selectedMessageAttributions)
      writer.name("qualifiedExperiencesMultivariateName")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.qualifiedExperiencesMultivariateName)
      writer.name("qualifiedExperiencesDefaultName")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.qualifiedExperiencesDefaultName)
      writer.name("qualifiedExperiencesNbaName")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.qualifiedExperiencesNbaName)
    }
  }

  object OnOMPV2AndroidUpsellCard : Adapter<com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.OnOMPV2AndroidUpsellCard> {
    private val RESPONSE_NAMES: List<String> = listOf("header", "body", "iconUrl", "style", "mlsText", "dismissible", "toolTipText", "toolTipTitle", "primaryCTA")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.OnOMPV2AndroidUpsellCard {
      var header: String? = null
      var body: String? = null
      var iconUrl: String? = null
      var style: OmpV2AndroidUpsellDisplayStyle? = null
      var mlsText: String? = null
      var dismissible: Boolean? = null
      var toolTipText: String? = null
      var toolTipTitle: String? = null
      var primaryCTA: com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.PrimaryCTA? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> header = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> body = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> iconUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> style = OmpV2AndroidUpsellDisplayStyle_ResponseAdapter.fromJson(reader, customScalarAdapters)
          4 -> mlsText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> dismissible = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> toolTipText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> toolTipTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> primaryCTA = OmpPropertyFragmentV2Impl_ResponseAdapter.PrimaryCTA.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.OnOMPV2AndroidUpsellCard(
        header = header ?: missingField(reader, "header"),
        body = body ?: missingField(reader, "body"),
        iconUrl = iconUrl,
        style = style ?: missingField(reader, "style"),
        mlsText = mlsText,
        dismissible = dismissible,
        toolTipText = toolTipText,
        toolTipTitle = toolTipTitle,
        primaryCTA = primaryCTA ?: missingField(reader, "primaryCTA")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.OnOMPV2AndroidUpsellCard) {
      writer.name("header")
      StringAdapter.toJson(writer, customScalarAdapters, value.header)
      writer.name("body")
      StringAdapter.toJson(writer, customScalarAdapters, value.body)
      writer.name("iconUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.iconUrl)
      writer.name("style")
      OmpV2AndroidUpsellDisplayStyle_ResponseAdapter.toJson(writer, customScalarAdapters, value.style)
      writer.name("mlsText")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.mlsText)
      writer.name("dismissible")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.dismissible)
      writer.name("toolTipText")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.toolTipText)
      writer.name("toolTipTitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.toolTipTitle)
      writer.name("primaryCTA")
      OmpPropertyFragmentV2Impl_ResponseAdapter.PrimaryCTA.obj().toJson(writer, customScalarAdapters, value.primaryCTA)
    }
  }

  object OnOmpV2AndroidEmphasizedUpsell : Adapter<com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.OnOmpV2AndroidEmphasizedUpsell> {
    private val RESPONSE_NAMES: List<String> = listOf("header", "body", "emphasizedHeader", "emphasizedBody", "toolTip", "toolTipContent", "primaryCTA")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.OnOmpV2AndroidEmphasizedUpsell {
      var header: String? = null
      var body: String? = null
      var emphasizedHeader: String? = null
      var emphasizedBody: String? = null
      var toolTip: String? = null
      var toolTipContent: String? = null
      var primaryCTA: com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.PrimaryCTA1? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> header = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> body = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> emphasizedHeader = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> emphasizedBody = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> toolTip = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> toolTipContent = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> primaryCTA = OmpPropertyFragmentV2Impl_ResponseAdapter.PrimaryCTA1.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.OnOmpV2AndroidEmphasizedUpsell(
        header = header ?: missingField(reader, "header"),
        body = body ?: missingField(reader, "body"),
        emphasizedHeader = emphasizedHeader,
        emphasizedBody = emphasizedBody,
        toolTip = toolTip,
        toolTipContent = toolTipContent,
        primaryCTA = primaryCTA ?: missingField(reader, "primaryCTA")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.OnOmpV2AndroidEmphasizedUpsell) {
      writer.name("header")
      StringAdapter.toJson(writer, customScalarAdapters, value.header)
      writer.name("body")
      StringAdapter.toJson(writer, customScalarAdapters, value.body)
      writer.name("emphasizedHeader")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.emphasizedHeader)
      writer.name("emphasizedBody")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.emphasizedBody)
      writer.name("toolTip")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.toolTip)
      writer.name("toolTipContent")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.toolTipContent)
      writer.name("primaryCTA")
      OmpPropertyFragmentV2Impl_ResponseAdapter.PrimaryCTA1.obj().toJson(writer, customScalarAdapters, value.primaryCTA)
    }
  }

  object OnOmpV2AndroidDoubleBarChartUpsell : Adapter<com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.OnOmpV2AndroidDoubleBarChartUpsell> {
    private val RESPONSE_NAMES: List<String> = listOf("header", "nullableBody", "toolTipHeader", "toolTipContent", "baseValue", "baseValueModifier", "subHeader", "primaryCTA")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.OnOmpV2AndroidDoubleBarChartUpsell {
      var header: String? = null
      var nullableBody: String? = null
      var toolTipHeader: String? = null
      var toolTipContent: String? = null
      var baseValue: Int? = null
      var baseValueModifier: Double? = null
      var subHeader: String? = null
      var primaryCTA: com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.PrimaryCTA2? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> header = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> nullableBody = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> toolTipHeader = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> toolTipContent = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> baseValue = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          5 -> baseValueModifier = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          6 -> subHeader = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> primaryCTA = OmpPropertyFragmentV2Impl_ResponseAdapter.PrimaryCTA2.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.OnOmpV2AndroidDoubleBarChartUpsell(
        header = header ?: missingField(reader, "header"),
        nullableBody = nullableBody,
        toolTipHeader = toolTipHeader,
        toolTipContent = toolTipContent,
        baseValue = baseValue,
        baseValueModifier = baseValueModifier,
        subHeader = subHeader,
        primaryCTA = primaryCTA ?: missingField(reader, "primaryCTA")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.OnOmpV2AndroidDoubleBarChartUpsell) {
      writer.name("header")
      StringAdapter.toJson(writer, customScalarAdapters, value.header)
      writer.name("nullableBody")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.nullableBody)
      writer.name("toolTipHeader")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.toolTipHeader)
      writer.name("toolTipContent")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.toolTipContent)
      writer.name("baseValue")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.baseValue)
      writer.name("baseValueModifier")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.baseValueModifier)
      writer.name("subHeader")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.subHeader)
      writer.name("primaryCTA")
      OmpPropertyFragmentV2Impl_ResponseAdapter.PrimaryCTA2.obj().toJson(writer, customScalarAdapters, value.primaryCTA)
    }
  }

  object OnOmpV2AndroidMisoEntryRoute : Adapter<com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.OnOmpV2AndroidMisoEntryRoute> {
    private val RESPONSE_NAMES: List<String> = listOf("buyboxType", "productComponents", "productSuite", "t", "nullableZpid", "attributions")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.OnOmpV2AndroidMisoEntryRoute {
      var buyboxType: String? = null
      var productComponents: String? = null
      var productSuite: String? = null
      var t: String? = null
      var nullableZpid: String? = null
      var attributions: List<com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.Attribution>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> buyboxType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> productComponents = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> productSuite = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> t = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> nullableZpid = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> attributions = OmpPropertyFragmentV2Impl_ResponseAdapter.Attribution.obj().list().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.OnOmpV2AndroidMisoEntryRoute(
        buyboxType = buyboxType,
        productComponents = productComponents,
        productSuite = productSuite ?: missingField(reader, "productSuite"),
        t = t ?: missingField(reader, "t"),
        nullableZpid = nullableZpid,
        attributions = attributions ?: missingField(reader, "attributions")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.OnOmpV2AndroidMisoEntryRoute) {
      writer.name("buyboxType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.buyboxType)
      writer.name("productComponents")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.productComponents)
      writer.name("productSuite")
      StringAdapter.toJson(writer, customScalarAdapters, value.productSuite)
      writer.name("t")
      StringAdapter.toJson(writer, customScalarAdapters, value.t)
      writer.name("nullableZpid")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.nullableZpid)
      writer.name("attributions")
      OmpPropertyFragmentV2Impl_ResponseAdapter.Attribution.obj().list().toJson(writer, customScalarAdapters, value.attributions)
    }
  }

  object OnOmpV2AndroidMisoReentryRoute : Adapter<com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.OnOmpV2AndroidMisoReentryRoute> {
    private val RESPONSE_NAMES: List<String> = listOf("accessToken", "t", "attributions")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.OnOmpV2AndroidMisoReentryRoute {
      var accessToken: String? = null
      var t: String? = null
      var attributions: List<com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.Attribution1>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> accessToken = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> t = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> attributions = OmpPropertyFragmentV2Impl_ResponseAdapter.Attribution1.obj().list().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.OnOmpV2AndroidMisoReentryRoute(
        accessToken = accessToken ?: missingField(reader, "accessToken"),
        t = t ?: missingField(reader, "t"),
        attributions = attributions ?: missingField(reader, "attributions")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.OnOmpV2AndroidMisoReentryRoute) {
      writer.name("accessToken")
      StringAdapter.toJson(writer, customScalarAdapters, value.accessToken)
      writer.name("t")
      StringAdapter.toJson(writer, customScalarAdapters, value.t)
      writer.name("attributions")
      OmpPropertyFragmentV2Impl_ResponseAdapter.Attribution1.obj().list().toJson(writer, customScalarAdapters, value.attributions)
    }
  }

  object OnOmpV2AndroidMisoEntryRoute1 : Adapter<com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.OnOmpV2AndroidMisoEntryRoute1> {
    private val RESPONSE_NAMES: List<String> = listOf("buyboxType", "productComponents", "productSuite", "t", "nullableZpid", "attributions")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.OnOmpV2AndroidMisoEntryRoute1 {
      var buyboxType: String? = null
      var productComponents: String? = null
      var productSuite: String? = null
      var t: String? = null
      var nullableZpid: String? = null
      var attributions: List<com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.Attribution2>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> buyboxType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> productComponents = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> productSuite = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> t = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> nullableZpid = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> attributions = OmpPropertyFragmentV2Impl_ResponseAdapter.Attribution2.obj().list().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.OnOmpV2AndroidMisoEntryRoute1(
        buyboxType = buyboxType,
        productComponents = productComponents,
        productSuite = productSuite ?: missingField(reader, "productSuite"),
        t = t ?: missingField(reader, "t"),
        nullableZpid = nullableZpid,
        attributions = attributions ?: missingField(reader, "attributions")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.OnOmpV2AndroidMisoEntryRoute1) {
      writer.name("buyboxType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.buyboxType)
      writer.name("productComponents")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.productComponents)
      writer.name("productSuite")
      StringAdapter.toJson(writer, customScalarAdapters, value.productSuite)
      writer.name("t")
      StringAdapter.toJson(writer, customScalarAdapters, value.t)
      writer.name("nullableZpid")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.nullableZpid)
      writer.name("attributions")
      OmpPropertyFragmentV2Impl_ResponseAdapter.Attribution2.obj().list().toJson(writer, customScalarAdapters, value.attributions)
    }
  }

  object OnOmpV2AndroidMisoReentryRoute1 : Adapter<com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.OnOmpV2AndroidMisoReentryRoute1> {
    private val RESPONSE_NAMES: List<String> = listOf("accessToken", "t", "attributions")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.OnOmpV2AndroidMisoReentryRoute1 {
      var accessToken: String? = null
      var t: String? = null
      var attributions: List<com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.Attribution3>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> accessToken = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> t = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> attributions = OmpPropertyFragmentV2Impl_ResponseAdapter.Attribution3.obj().list().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.OnOmpV2AndroidMisoReentryRoute1(
        accessToken = accessToken ?: missingField(reader, "accessToken"),
        t = t ?: missingField(reader, "t"),
        attributions = attributions ?: missingField(reader, "attributions")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.OnOmpV2AndroidMisoReentryRoute1) {
      writer.name("accessToken")
      StringAdapter.toJson(writer, customScalarAdapters, value.accessToken)
      writer.name("t")
      StringAdapter.toJson(writer, customScalarAdapters, value.t)
      writer.name("attributions")
      OmpPropertyFragmentV2Impl_ResponseAdapter.Attribution3.obj().list().toJson(writer, customScalarAdapters, value.attributions)
    }
  }

  object OnOmpV2AndroidMisoEntryRoute2 : Adapter<com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.OnOmpV2AndroidMisoEntryRoute2> {
    private val RESPONSE_NAMES: List<String> = listOf("buyboxType", "productComponents", "productSuite", "t", "nullableZpid", "attributions")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.OnOmpV2AndroidMisoEntryRoute2 {
      var buyboxType: String? = null
      var productComponents: String? = null
      var productSuite: String? = null
      var t: String? = null
      var nullableZpid: String? = null
      var attributions: List<com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.Attribution4>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> buyboxType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> productComponents = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> productSuite = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> t = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> nullableZpid = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> attributions = OmpPropertyFragmentV2Impl_ResponseAdapter.Attribution4.obj().list().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.OnOmpV2AndroidMisoEntryRoute2(
        buyboxType = buyboxType,
        productComponents = productComponents,
        productSuite = productSuite ?: missingField(reader, "productSuite"),
        t = t ?: missingField(reader, "t"),
        nullableZpid = nullableZpid,
        attributions = attributions ?: missingField(reader, "attributions")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.OnOmpV2AndroidMisoEntryRoute2) {
      writer.name("buyboxType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.buyboxType)
      writer.name("productComponents")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.productComponents)
      writer.name("productSuite")
      StringAdapter.toJson(writer, customScalarAdapters, value.productSuite)
      writer.name("t")
      StringAdapter.toJson(writer, customScalarAdapters, value.t)
      writer.name("nullableZpid")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.nullableZpid)
      writer.name("attributions")
      OmpPropertyFragmentV2Impl_ResponseAdapter.Attribution4.obj().list().toJson(writer, customScalarAdapters, value.attributions)
    }
  }

  object OnOmpV2AndroidMisoReentryRoute2 : Adapter<com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.OnOmpV2AndroidMisoReentryRoute2> {
    private val RESPONSE_NAMES: List<String> = listOf("accessToken", "t", "attributions")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.OnOmpV2AndroidMisoReentryRoute2 {
      var accessToken: String? = null
      var t: String? = null
      var attributions: List<com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.Attribution5>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> accessToken = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> t = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> attributions = OmpPropertyFragmentV2Impl_ResponseAdapter.Attribution5.obj().list().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.OnOmpV2AndroidMisoReentryRoute2(
        accessToken = accessToken ?: missingField(reader, "accessToken"),
        t = t ?: missingField(reader, "t"),
        attributions = attributions ?: missingField(reader, "attributions")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.OnOmpV2AndroidMisoReentryRoute2) {
      writer.name("accessToken")
      StringAdapter.toJson(writer, customScalarAdapters, value.accessToken)
      writer.name("t")
      StringAdapter.toJson(writer, customScalarAdapters, value.t)
      writer.name("attributions")
      OmpPropertyFragmentV2Impl_ResponseAdapter.Attribution5.obj().list().toJson(writer, customScalarAdapters, value.attributions)
    }
  }

  object Attribution : Adapter<com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.Attribution> {
    private val RESPONSE_NAMES: List<String> = listOf("key", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.Attribution {
      var key: String? = null
      var value: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.Attribution(
        key = key ?: missingField(reader, "key"),
        value = value ?: missingField(reader, "value")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.Attribution) {
      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  object Attribution1 : Adapter<com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.Attribution1> {
    private val RESPONSE_NAMES: List<String> = listOf("key", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.Attribution1 {
      var key: String? = null
      var value: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.Attribution1(
        key = key ?: missingField(reader, "key"),
        value = value ?: missingField(reader, "value")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.Attribution1) {
      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  object Attribution2 : Adapter<com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.Attribution2> {
    private val RESPONSE_NAMES: List<String> = listOf("key", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.Attribution2 {
      var key: String? = null
      var value: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.Attribution2(
        key = key ?: missingField(reader, "key"),
        value = value ?: missingField(reader, "value")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.Attribution2) {
      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  object Attribution3 : Adapter<com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.Attribution3> {
    private val RESPONSE_NAMES: List<String> = listOf("key", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.Attribution3 {
      var key: String? = null
      var value: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.Attribution3(
        key = key ?: missingField(reader, "key"),
        value = value ?: missingField(reader, "value")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.Attribution3) {
      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  object Attribution4 : Adapter<com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.Attribution4> {
    private val RESPONSE_NAMES: List<String> = listOf("key", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.Attribution4 {
      var key: String? = null
      var value: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.Attribution4(
        key = key ?: missingField(reader, "key"),
        value = value ?: missingField(reader, "value")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.Attribution4) {
      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  object Attribution5 : Adapter<com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.Attribution5> {
    private val RESPONSE_NAMES: List<String> = listOf("key", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.Attribution5 {
      var key: String? = null
      var value: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.Attribution5(
        key = key ?: missingField(reader, "key"),
        value = value ?: missingField(reader, "value")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.Attribution5) {
      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

}
