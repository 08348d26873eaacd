package com.galvedex.android.omp.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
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

object OmpPropertyFragmentV2Impl_ResponseAdapter {
  /*
   * Decodes and encodes a component object whose content depends on its concrete GraphQL type.
   * fromJson first reads only __typename and then tests it against three type names. For each match
   * it rewinds the reader and lets that type's adapter read the same object again from its first
   * key. The rewind works because SelectedMessage reads this value through obj(true), which buffers
   * the object first. The three names differ, so one typename fills at most one branch. toJson
   * writes __typename and then the fields of every non-null branch.
   */
  object Component : Adapter<OmpPropertyFragmentV2.Component> {
    /**
     * Only __typename is read here; every other key is left for the branch adapters to pick up after
     * a rewind.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * @return Create instance of OmpPropertyFragmentV2.Component from JSON value
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OmpPropertyFragmentV2.Component {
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
      var onOMPV2AndroidUpsellCard: OmpPropertyFragmentV2.OnOMPV2AndroidUpsellCard? = null
      // Example: with __typename OMPV2AndroidUpsellCard this test is true and the card adapter
      // parses the object from its start; the next two tests fail, so those fields stay null.
      onOMPV2AndroidUpsellCard = if (possibleTypes("OMPV2AndroidUpsellCard").evaluate(customScalarAdapters.falseVariables, __typename_, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        OmpPropertyFragmentV2Impl_ResponseAdapter.OnOMPV2AndroidUpsellCard.fromJson(reader, customScalarAdapters)
      } else {
        null
      }
      var onOmpV2AndroidEmphasizedUpsell: OmpPropertyFragmentV2.OnOmpV2AndroidEmphasizedUpsell? = null
      onOmpV2AndroidEmphasizedUpsell = if (possibleTypes("OmpV2AndroidEmphasizedUpsell").evaluate(customScalarAdapters.falseVariables, __typename_, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        OmpPropertyFragmentV2Impl_ResponseAdapter.OnOmpV2AndroidEmphasizedUpsell.fromJson(reader, customScalarAdapters)
      } else {
        null
      }
      var onOmpV2AndroidDoubleBarChartUpsell: OmpPropertyFragmentV2.OnOmpV2AndroidDoubleBarChartUpsell? = null
      // Here the assignment sits inside the if, but the effect matches the branches above: the field
      // stays null unless the typename matches.
      if (possibleTypes("OmpV2AndroidDoubleBarChartUpsell").evaluate(customScalarAdapters.falseVariables, __typename_, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onOmpV2AndroidDoubleBarChartUpsell = OmpPropertyFragmentV2Impl_ResponseAdapter.OnOmpV2AndroidDoubleBarChartUpsell.fromJson(reader, customScalarAdapters)
      }
      return OmpPropertyFragmentV2.Component(
        __typename = __typename_,
        onOMPV2AndroidUpsellCard = onOMPV2AndroidUpsellCard,
        onOmpV2AndroidEmphasizedUpsell = onOmpV2AndroidEmphasizedUpsell,
        onOmpV2AndroidDoubleBarChartUpsell = onOmpV2AndroidDoubleBarChartUpsell
      )
    }

    /**
     * Convert instance of OmpPropertyFragmentV2.Component into JSON value
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OmpPropertyFragmentV2.Component) {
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
  object CtaDestination : Adapter<OmpPropertyFragmentV2.CtaDestination> {
    /**
     * Only the typename is pulled out directly; the route fields are read by the branch adapters
     * after a rewind.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * @return Create instance of OmpPropertyFragmentV2.CtaDestination from JSON value
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OmpPropertyFragmentV2.CtaDestination {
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
      var onOmpV2AndroidMisoEntryRoute: OmpPropertyFragmentV2.OnOmpV2AndroidMisoEntryRoute? = null
      // Example: __typename OmpV2AndroidMisoReentryRoute makes this test false, so the entry branch
      // stays null, and the next test true.
      onOmpV2AndroidMisoEntryRoute = if (possibleTypes("OmpV2AndroidMisoEntryRoute").evaluate(customScalarAdapters.falseVariables, __typename_, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        OmpPropertyFragmentV2Impl_ResponseAdapter.OnOmpV2AndroidMisoEntryRoute.fromJson(reader, customScalarAdapters)
      } else {
        null
      }
      var onOmpV2AndroidMisoReentryRoute: OmpPropertyFragmentV2.OnOmpV2AndroidMisoReentryRoute? = null
      if (possibleTypes("OmpV2AndroidMisoReentryRoute").evaluate(customScalarAdapters.falseVariables, __typename_, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Without this rewind the route adapter would start at the end of the object, having nothing
        // left to read.
        reader.rewind()
        onOmpV2AndroidMisoReentryRoute = OmpPropertyFragmentV2Impl_ResponseAdapter.OnOmpV2AndroidMisoReentryRoute.fromJson(reader, customScalarAdapters)
      }
      return OmpPropertyFragmentV2.CtaDestination(
        __typename = __typename_,
        onOmpV2AndroidMisoEntryRoute = onOmpV2AndroidMisoEntryRoute,
        onOmpV2AndroidMisoReentryRoute = onOmpV2AndroidMisoReentryRoute
      )
    }

    /**
     * Convert instance of OmpPropertyFragmentV2.CtaDestination into JSON value
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OmpPropertyFragmentV2.CtaDestination) {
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
  object CtaDestination1 : Adapter<OmpPropertyFragmentV2.CtaDestination1> {
    /**
     * The single name here means selectName can only report __typename as a hit.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * @return Create instance of OmpPropertyFragmentV2.CtaDestination1 from JSON value
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OmpPropertyFragmentV2.CtaDestination1 {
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
      var onOmpV2AndroidMisoEntryRoute: OmpPropertyFragmentV2.OnOmpV2AndroidMisoEntryRoute1? = null
      // Example: __typename OmpV2AndroidMisoEntryRoute selects this branch; the reentry test below
      // then fails and leaves its field null.
      onOmpV2AndroidMisoEntryRoute = if (possibleTypes("OmpV2AndroidMisoEntryRoute").evaluate(customScalarAdapters.falseVariables, __typename_, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        OmpPropertyFragmentV2Impl_ResponseAdapter.OnOmpV2AndroidMisoEntryRoute1.fromJson(reader, customScalarAdapters)
      } else {
        null
      }
      var onOmpV2AndroidMisoReentryRoute: OmpPropertyFragmentV2.OnOmpV2AndroidMisoReentryRoute1? = null
      if (possibleTypes("OmpV2AndroidMisoReentryRoute").evaluate(customScalarAdapters.falseVariables, __typename_, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The reader returns to the start of the buffered object so the route adapter sees every
        // key, including __typename.
        reader.rewind()
        onOmpV2AndroidMisoReentryRoute = OmpPropertyFragmentV2Impl_ResponseAdapter.OnOmpV2AndroidMisoReentryRoute1.fromJson(reader, customScalarAdapters)
      }
      return OmpPropertyFragmentV2.CtaDestination1(
        __typename = __typename_,
        onOmpV2AndroidMisoEntryRoute = onOmpV2AndroidMisoEntryRoute,
        onOmpV2AndroidMisoReentryRoute = onOmpV2AndroidMisoReentryRoute
      )
    }

    /**
     * Convert instance of OmpPropertyFragmentV2.CtaDestination1 into JSON value
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OmpPropertyFragmentV2.CtaDestination1) {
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
  object CtaDestination2 : Adapter<OmpPropertyFragmentV2.CtaDestination2> {
    /**
     * Just the typename is selected; route data is left for the branch adapters.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * @return Create instance of OmpPropertyFragmentV2.CtaDestination2 from JSON value
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OmpPropertyFragmentV2.CtaDestination2 {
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
      var onOmpV2AndroidMisoEntryRoute: OmpPropertyFragmentV2.OnOmpV2AndroidMisoEntryRoute2? = null
      // Example: __typename OmpV2AndroidMisoEntryRoute sets only this field; any other typename
      // leaves it null.
      onOmpV2AndroidMisoEntryRoute = if (possibleTypes("OmpV2AndroidMisoEntryRoute").evaluate(customScalarAdapters.falseVariables, __typename_, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        OmpPropertyFragmentV2Impl_ResponseAdapter.OnOmpV2AndroidMisoEntryRoute2.fromJson(reader, customScalarAdapters)
      } else {
        null
      }
      var onOmpV2AndroidMisoReentryRoute: OmpPropertyFragmentV2.OnOmpV2AndroidMisoReentryRoute2? = null
      if (possibleTypes("OmpV2AndroidMisoReentryRoute").evaluate(customScalarAdapters.falseVariables, __typename_, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Reading restarts at the first key of the buffered object so the reentry adapter parses it
        // in full.
        reader.rewind()
        onOmpV2AndroidMisoReentryRoute = OmpPropertyFragmentV2Impl_ResponseAdapter.OnOmpV2AndroidMisoReentryRoute2.fromJson(reader, customScalarAdapters)
      }
      return OmpPropertyFragmentV2.CtaDestination2(
        __typename = __typename_,
        onOmpV2AndroidMisoEntryRoute = onOmpV2AndroidMisoEntryRoute,
        onOmpV2AndroidMisoReentryRoute = onOmpV2AndroidMisoReentryRoute
      )
    }

    /**
     * Convert instance of OmpPropertyFragmentV2.CtaDestination2 into JSON value
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OmpPropertyFragmentV2.CtaDestination2) {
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
  object EventMetadata : Adapter<OmpPropertyFragmentV2.EventMetadata> {
    /**
     * A key's position in this list is the index matched in the when below; reordering it requires
     * renumbering the branches.
     */
    private val RESPONSE_NAMES: List<String> = listOf("exposureBlock", "nbaBlock", "ompV2Block")

    /**
     * @return Create instance of OmpPropertyFragmentV2.EventMetadata from JSON value
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OmpPropertyFragmentV2.EventMetadata {
      var exposureBlock: OmpPropertyFragmentV2.ExposureBlock? = null
      var nbaBlock: OmpPropertyFragmentV2.NbaBlock? = null
      var ompV2Block: OmpPropertyFragmentV2.OmpV2Block? = null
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
      return OmpPropertyFragmentV2.EventMetadata(
        exposureBlock = exposureBlock,
        nbaBlock = nbaBlock,
        ompV2Block = ompV2Block
      )
    }

    /**
     * Convert instance of OmpPropertyFragmentV2.EventMetadata into JSON value
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OmpPropertyFragmentV2.EventMetadata) {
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
  object ExposureBlock : Adapter<OmpPropertyFragmentV2.ExposureBlock> {
    /**
     * Each name's position is the index that selectName returns and the when matches, so this list
     * and the branch numbers must change together.
     */
    private val RESPONSE_NAMES: List<String> = listOf("randomizationKey", "keyTypeCd", "decisionToken", "assignmentServiceCd", "treatments", "extendedInfo")

    /**
     * @return Create instance of OmpPropertyFragmentV2.ExposureBlock from JSON value
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OmpPropertyFragmentV2.ExposureBlock {
      var randomizationKey: String? = null
      var keyTypeCd: String? = null
      var decisionToken: String? = null
      var assignmentServiceCd: String? = null
      var treatments: List<String?>? = null
      var extendedInfo: List<OmpPropertyFragmentV2.ExtendedInfo?>? = null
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
      return OmpPropertyFragmentV2.ExposureBlock(
        randomizationKey = randomizationKey,
        keyTypeCd = keyTypeCd,
        decisionToken = decisionToken,
        assignmentServiceCd = assignmentServiceCd,
        treatments = treatments,
        extendedInfo = extendedInfo
      )
    }

    /**
     * Convert instance of OmpPropertyFragmentV2.ExposureBlock into JSON value
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OmpPropertyFragmentV2.ExposureBlock) {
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
  object ExtendedInfo : Adapter<OmpPropertyFragmentV2.ExtendedInfo> {
    private val RESPONSE_NAMES: List<String> = listOf("key", "value")

    /**
     * @return Create instance of OmpPropertyFragmentV2.ExtendedInfo from JSON value
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OmpPropertyFragmentV2.ExtendedInfo {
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
      return OmpPropertyFragmentV2.ExtendedInfo(
        key = key,
        value = value
      )
    }

    /**
     * Convert instance of OmpPropertyFragmentV2.ExtendedInfo into JSON value
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OmpPropertyFragmentV2.ExtendedInfo) {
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
      var ompV2Message: OmpPropertyFragmentV2.OmpV2Message? = null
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
  object PrimaryCTA : Adapter<OmpPropertyFragmentV2.PrimaryCTA> {
    /**
     * Each name's index here is the branch number used in the when below.
     */
    private val RESPONSE_NAMES: List<String> = listOf("ctaUrl", "ctaText", "ctaDestination")

    /**
     * @return Create instance of OmpPropertyFragmentV2.PrimaryCTA from JSON value
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OmpPropertyFragmentV2.PrimaryCTA {
      var ctaUrl: String? = null
      var ctaText: String? = null
      var ctaDestination: OmpPropertyFragmentV2.CtaDestination? = null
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
      return OmpPropertyFragmentV2.PrimaryCTA(
        ctaUrl = ctaUrl,
        ctaText = ctaText,
        ctaDestination = ctaDestination
      )
    }

    /**
     * Convert instance of OmpPropertyFragmentV2.PrimaryCTA into JSON value
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OmpPropertyFragmentV2.PrimaryCTA) {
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
  object PrimaryCTA1 : Adapter<OmpPropertyFragmentV2.PrimaryCTA1> {
    /**
     * The position of each name is the index selectName returns for it.
     */
    private val RESPONSE_NAMES: List<String> = listOf("ctaUrl", "ctaText", "ctaDestination")

    /**
     * @return Create instance of OmpPropertyFragmentV2.PrimaryCTA1 from JSON value
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OmpPropertyFragmentV2.PrimaryCTA1 {
      var ctaUrl: String? = null
      var ctaText: String? = null
      var ctaDestination: OmpPropertyFragmentV2.CtaDestination1? = null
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
      return OmpPropertyFragmentV2.PrimaryCTA1(
        ctaUrl = ctaUrl,
        ctaText = ctaText,
        ctaDestination = ctaDestination
      )
    }

    /**
     * Convert instance of OmpPropertyFragmentV2.PrimaryCTA1 into JSON value
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OmpPropertyFragmentV2.PrimaryCTA1) {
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
  object PrimaryCTA2 : Adapter<OmpPropertyFragmentV2.PrimaryCTA2> {
    /**
     * Indices 0, 1 and 2 in the when below follow this list's order.
     */
    private val RESPONSE_NAMES: List<String> = listOf("ctaUrl", "ctaText", "ctaDestination")

    /**
     * @return Create instance of OmpPropertyFragmentV2.PrimaryCTA2 from JSON value
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OmpPropertyFragmentV2.PrimaryCTA2 {
      var ctaUrl: String? = null
      var ctaText: String? = null
      var ctaDestination: OmpPropertyFragmentV2.CtaDestination2? = null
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
      return OmpPropertyFragmentV2.PrimaryCTA2(
        ctaUrl = ctaUrl,
        ctaText = ctaText,
        ctaDestination = ctaDestination
      )
    }

    /**
     * Convert instance of OmpPropertyFragmentV2.PrimaryCTA2 into JSON value
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OmpPropertyFragmentV2.PrimaryCTA2) {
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
  object SelectedActionPosition : Adapter<OmpPropertyFragmentV2.SelectedActionPosition> {
    /**
     * The when below matches index 0 to key and index 1 to value, following this list's order.
     */
    private val RESPONSE_NAMES: List<String> = listOf("key", "value")

    /**
     * @return Create instance of OmpPropertyFragmentV2.SelectedActionPosition from JSON value
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OmpPropertyFragmentV2.SelectedActionPosition {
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
      return OmpPropertyFragmentV2.SelectedActionPosition(
        key = key,
        value = value
      )
    }

    /**
     * Convert instance of OmpPropertyFragmentV2.SelectedActionPosition into JSON value
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OmpPropertyFragmentV2.SelectedActionPosition) {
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
  object SelectedFallBackAction : Adapter<OmpPropertyFragmentV2.SelectedFallBackAction> {
    /**
     * Branch 0 reads key and branch 1 reads value, matching this list's order.
     */
    private val RESPONSE_NAMES: List<String> = listOf("key", "value")

    /**
     * @return Create instance of OmpPropertyFragmentV2.SelectedFallBackAction from JSON value
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OmpPropertyFragmentV2.SelectedFallBackAction {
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
      return OmpPropertyFragmentV2.SelectedFallBackAction(
        key = key,
        value = value
      )
    }

    /**
     * Convert instance of OmpPropertyFragmentV2.SelectedFallBackAction into JSON value
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OmpPropertyFragmentV2.SelectedFallBackAction) {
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
  object SelectedMessage : Adapter<OmpPropertyFragmentV2.SelectedMessage> {
    private val RESPONSE_NAMES: List<String> = listOf("id", "name", "component")

    /**
     * @return Create instance of OmpPropertyFragmentV2.SelectedMessage from JSON value
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OmpPropertyFragmentV2.SelectedMessage {
      var id: Int? = null
      var name: String? = null
      var component: OmpPropertyFragmentV2.Component? = null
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
      return OmpPropertyFragmentV2.SelectedMessage(
        id = id ?: missingField(reader, "id"),
        name = name ?: missingField(reader, "name"),
        component = component ?: missingField(reader, "component")
      )
    }

    /**
     * Convert instance of OmpPropertyFragmentV2.SelectedMessage into JSON value
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OmpPropertyFragmentV2.SelectedMessage) {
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
}
