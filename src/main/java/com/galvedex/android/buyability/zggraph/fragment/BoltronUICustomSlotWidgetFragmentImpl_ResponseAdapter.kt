/*
 * Reads and writes the custom slot widget fragment, whose props field is a union resolved by
 * __typename. The top adapter reads id, component and props, and buffers props with obj(true)
 * because the Props adapter rewinds it several times. Props first finds __typename, then tests it
 * against each of the seven member types with possibleTypes(...).evaluate. On a match, it rewinds
 * and lets that member's adapter parse the same object. Each member adapter reads __typename
 * again, rewinds, and hands the object to the matching props fragment adapter, so one JSON object
 * may be read three times. Writing mirrors this: __typename first, then the fields of each
 * non-null member, all into one object.
 */
package com.galvedex.android.buyability.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUICustomComponentType
import com.galvedex.android.webservices.queries.zggraph.type.adapter.BoltronUICustomComponentType_ResponseAdapter

object BoltronUICustomSlotWidgetFragmentImpl_ResponseAdapter {
  object BoltronUICustomSlotWidgetFragment : Adapter<com.galvedex.android.buyability.zggraph.fragment.BoltronUICustomSlotWidgetFragment> {
    /**
     * selectName's index picks the branch, so this list and the when below must change together.
     */
    private val RESPONSE_NAMES: List<String> = listOf("id", "component", "props")

    /**
     * Collects the three fields in one pass. The id and component fields are read without a
     * nullable() wrapper and are required. Example: JSON with id, component and "props":null gives
     * props null, while JSON without component reaches missingField and throws.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.buyability.zggraph.fragment.BoltronUICustomSlotWidgetFragment {
      var _id: String? = null
      var _component: BoltronUICustomComponentType? = null
      var _props: com.galvedex.android.buyability.zggraph.fragment.BoltronUICustomSlotWidgetFragment.Props? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _component = BoltronUICustomComponentType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) holds the props object in memory, and the repeated rewind calls in the Props
          // adapter and its member adapters depend on that buffering.
          2 -> _props = BoltronUICustomSlotWidgetFragmentImpl_ResponseAdapter.Props.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.buyability.zggraph.fragment.BoltronUICustomSlotWidgetFragment(
        id = _id ?: missingField(reader, "id"),
        component = _component ?: missingField(reader, "component"),
        props = _props
      )
    }

    /**
     * Writes id, component and props in order. props goes through the same buffered, nullable
     * wrapper, which opens and closes the props object or writes JSON null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.buyability.zggraph.fragment.BoltronUICustomSlotWidgetFragment,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("component")
      BoltronUICustomComponentType_ResponseAdapter.toJson(writer, customScalarAdapters, value.component)
      writer.name("props")
      BoltronUICustomSlotWidgetFragmentImpl_ResponseAdapter.Props.obj(true).nullable().toJson(writer, customScalarAdapters, value.props)
    }
  }

  object Props : Adapter<com.galvedex.android.buyability.zggraph.fragment.BoltronUICustomSlotWidgetFragment.Props> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * The first pass keeps only __typename, which decides which member adapters run. The loop ends
     * as soon as selectName returns anything other than 0.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.buyability.zggraph.fragment.BoltronUICustomSlotWidgetFragment.Props {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Without __typename no member can be chosen, so check throws an IllegalStateException with
      // this message rather than returning empty props.
      check(___typename != null) {
        "__typename was not found"
      }

      var _onBoltronUITextWidgetProps: com.galvedex.android.buyability.zggraph.fragment.BoltronUICustomSlotWidgetFragment.OnBoltronUITextWidgetProps? = null
      // A possibleTypes condition with one name is true only when ___typename is exactly that
      // name. The variables and deferred-fragment identifiers passed in come from
      // customScalarAdapters.
      if (possibleTypes("BoltronUITextWidgetProps").evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // rewind returns to the start of the buffered props object, so the member adapter reads
        // from the first field and not from just after __typename.
        reader.rewind()
        _onBoltronUITextWidgetProps = BoltronUICustomSlotWidgetFragmentImpl_ResponseAdapter.OnBoltronUITextWidgetProps.fromJson(reader, customScalarAdapters)
      }

      var _onBoltronUIInfoModalWidgetProps: com.galvedex.android.buyability.zggraph.fragment.BoltronUICustomSlotWidgetFragment.OnBoltronUIInfoModalWidgetProps? = null
      // Each test is independent of the others. Because ___typename can equal only one of the
      // seven names, the order of these blocks never changes which member is filled.
      if (possibleTypes("BoltronUIInfoModalWidgetProps").evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _onBoltronUIInfoModalWidgetProps = BoltronUICustomSlotWidgetFragmentImpl_ResponseAdapter.OnBoltronUIInfoModalWidgetProps.fromJson(reader, customScalarAdapters)
      }

      var _onBoltronUIButtonWidgetProps: com.galvedex.android.buyability.zggraph.fragment.BoltronUICustomSlotWidgetFragment.OnBoltronUIButtonWidgetProps? = null
      // True only for BoltronUIButtonWidgetProps. The button member then needs id and label in
      // this same object, or its fragment adapter throws through missingField.
      if (possibleTypes("BoltronUIButtonWidgetProps").evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _onBoltronUIButtonWidgetProps = BoltronUICustomSlotWidgetFragmentImpl_ResponseAdapter.OnBoltronUIButtonWidgetProps.fromJson(reader, customScalarAdapters)
      }

      var _onBoltronUIImageWidgetProps: com.galvedex.android.buyability.zggraph.fragment.BoltronUICustomSlotWidgetFragment.OnBoltronUIImageWidgetProps? = null
      if (possibleTypes("BoltronUIImageWidgetProps").evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _onBoltronUIImageWidgetProps = BoltronUICustomSlotWidgetFragmentImpl_ResponseAdapter.OnBoltronUIImageWidgetProps.fromJson(reader, customScalarAdapters)
      }

      var _onBoltronUIHeadingWidgetProps: com.galvedex.android.buyability.zggraph.fragment.BoltronUICustomSlotWidgetFragment.OnBoltronUIHeadingWidgetProps? = null
      if (possibleTypes("BoltronUIHeadingWidgetProps").evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _onBoltronUIHeadingWidgetProps = BoltronUICustomSlotWidgetFragmentImpl_ResponseAdapter.OnBoltronUIHeadingWidgetProps.fromJson(reader, customScalarAdapters)
      }

      var _onBoltronUIIconWidgetProps: com.galvedex.android.buyability.zggraph.fragment.BoltronUICustomSlotWidgetFragment.OnBoltronUIIconWidgetProps? = null
      if (possibleTypes("BoltronUIIconWidgetProps").evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _onBoltronUIIconWidgetProps = BoltronUICustomSlotWidgetFragmentImpl_ResponseAdapter.OnBoltronUIIconWidgetProps.fromJson(reader, customScalarAdapters)
      }

      var _onBoltronUIContainerWidgetProps: com.galvedex.android.buyability.zggraph.fragment.BoltronUICustomSlotWidgetFragment.OnBoltronUIContainerWidgetProps? = null
      // True only for BoltronUIContainerWidgetProps. The container member needs only id, so a bare
      // {"__typename":"BoltronUIContainerWidgetProps","id":"c1"} fills it.
      if (possibleTypes("BoltronUIContainerWidgetProps").evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _onBoltronUIContainerWidgetProps = BoltronUICustomSlotWidgetFragmentImpl_ResponseAdapter.OnBoltronUIContainerWidgetProps.fromJson(reader, customScalarAdapters)
      }

      // Trace for {"__typename":"BoltronUIButtonWidgetProps","id":"b1","label":"Go"}: the loop
      // reads __typename, and only the button test is true. The reader rewinds and
      // OnBoltronUIButtonWidgetProps parses the object. The result has
      // onBoltronUIButtonWidgetProps holding id b1 and label Go, and the other six members null.
      return com.galvedex.android.buyability.zggraph.fragment.BoltronUICustomSlotWidgetFragment.Props(
        __typename = ___typename ?: missingField(reader, "__typename"),
        onBoltronUITextWidgetProps = _onBoltronUITextWidgetProps,
        onBoltronUIInfoModalWidgetProps = _onBoltronUIInfoModalWidgetProps,
        onBoltronUIButtonWidgetProps = _onBoltronUIButtonWidgetProps,
        onBoltronUIImageWidgetProps = _onBoltronUIImageWidgetProps,
        onBoltronUIHeadingWidgetProps = _onBoltronUIHeadingWidgetProps,
        onBoltronUIIconWidgetProps = _onBoltronUIIconWidgetProps,
        onBoltronUIContainerWidgetProps = _onBoltronUIContainerWidgetProps
      )
    }

    /**
     * Writes __typename, then hands the same open props object to the adapter of each non-null
     * member, in the same order as the read checks.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.buyability.zggraph.fragment.BoltronUICustomSlotWidgetFragment.Props,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // A null member writes nothing. A Props whose __typename matched none of the seven types
      // therefore produces only the __typename key.
      if (value.onBoltronUITextWidgetProps != null) {
        BoltronUICustomSlotWidgetFragmentImpl_ResponseAdapter.OnBoltronUITextWidgetProps.toJson(writer, customScalarAdapters, value.onBoltronUITextWidgetProps)
      }

      if (value.onBoltronUIInfoModalWidgetProps != null) {
        BoltronUICustomSlotWidgetFragmentImpl_ResponseAdapter.OnBoltronUIInfoModalWidgetProps.toJson(writer, customScalarAdapters, value.onBoltronUIInfoModalWidgetProps)
      }

      if (value.onBoltronUIButtonWidgetProps != null) {
        BoltronUICustomSlotWidgetFragmentImpl_ResponseAdapter.OnBoltronUIButtonWidgetProps.toJson(writer, customScalarAdapters, value.onBoltronUIButtonWidgetProps)
      }

      if (value.onBoltronUIImageWidgetProps != null) {
        BoltronUICustomSlotWidgetFragmentImpl_ResponseAdapter.OnBoltronUIImageWidgetProps.toJson(writer, customScalarAdapters, value.onBoltronUIImageWidgetProps)
      }

      if (value.onBoltronUIHeadingWidgetProps != null) {
        BoltronUICustomSlotWidgetFragmentImpl_ResponseAdapter.OnBoltronUIHeadingWidgetProps.toJson(writer, customScalarAdapters, value.onBoltronUIHeadingWidgetProps)
      }

      if (value.onBoltronUIIconWidgetProps != null) {
        BoltronUICustomSlotWidgetFragmentImpl_ResponseAdapter.OnBoltronUIIconWidgetProps.toJson(writer, customScalarAdapters, value.onBoltronUIIconWidgetProps)
      }

      if (value.onBoltronUIContainerWidgetProps != null) {
        BoltronUICustomSlotWidgetFragmentImpl_ResponseAdapter.OnBoltronUIContainerWidgetProps.toJson(writer, customScalarAdapters, value.onBoltronUIContainerWidgetProps)
      }
    }
  }

  /**
   * All seven member adapters share one shape: confirm __typename, rewind, parse the whole object
   * with that widget's props fragment adapter, and keep __typename beside the result.
   */
  object OnBoltronUITextWidgetProps : Adapter<com.galvedex.android.buyability.zggraph.fragment.BoltronUICustomSlotWidgetFragment.OnBoltronUITextWidgetProps> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.buyability.zggraph.fragment.BoltronUICustomSlotWidgetFragment.OnBoltronUITextWidgetProps {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Props has already checked __typename, but this adapter checks it again and throws if it is
      // absent.
      check(___typename != null) {
        "__typename was not found"
      }

      // The loop above has moved past __typename, so this rewind returns to the object's first
      // field before the text props adapter reads.
      reader.rewind()
      val _boltronUITextWidgetPropsFragment = BoltronUITextWidgetPropsFragmentImpl_ResponseAdapter.BoltronUITextWidgetPropsFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.buyability.zggraph.fragment.BoltronUICustomSlotWidgetFragment.OnBoltronUITextWidgetProps(
        __typename = ___typename ?: missingField(reader, "__typename"),
        boltronUITextWidgetPropsFragment = _boltronUITextWidgetPropsFragment
      )
    }

    /**
     * Adds __typename and the text props fields to the object the caller already opened, without
     * opening a nested object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.buyability.zggraph.fragment.BoltronUICustomSlotWidgetFragment.OnBoltronUITextWidgetProps,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      BoltronUITextWidgetPropsFragmentImpl_ResponseAdapter.BoltronUITextWidgetPropsFragment.toJson(writer, customScalarAdapters, value.boltronUITextWidgetPropsFragment)
    }
  }

  object OnBoltronUIInfoModalWidgetProps : Adapter<com.galvedex.android.buyability.zggraph.fragment.BoltronUICustomSlotWidgetFragment.OnBoltronUIInfoModalWidgetProps> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.buyability.zggraph.fragment.BoltronUICustomSlotWidgetFragment.OnBoltronUIInfoModalWidgetProps {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      check(___typename != null) {
        "__typename was not found"
      }

      reader.rewind()
      // The whole info modal props fragment is parsed from this same JSON object, starting at its
      // first field after the rewind.
      val _boltronUIInfoModalWidgetPropsFragment = BoltronUIInfoModalWidgetPropsFragmentImpl_ResponseAdapter.BoltronUIInfoModalWidgetPropsFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.buyability.zggraph.fragment.BoltronUICustomSlotWidgetFragment.OnBoltronUIInfoModalWidgetProps(
        __typename = ___typename ?: missingField(reader, "__typename"),
        boltronUIInfoModalWidgetPropsFragment = _boltronUIInfoModalWidgetPropsFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.buyability.zggraph.fragment.BoltronUICustomSlotWidgetFragment.OnBoltronUIInfoModalWidgetProps,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Writes the info modal fields into the same object, right after __typename.
      BoltronUIInfoModalWidgetPropsFragmentImpl_ResponseAdapter.BoltronUIInfoModalWidgetPropsFragment.toJson(writer, customScalarAdapters, value.boltronUIInfoModalWidgetPropsFragment)
    }
  }

  object OnBoltronUIButtonWidgetProps : Adapter<com.galvedex.android.buyability.zggraph.fragment.BoltronUICustomSlotWidgetFragment.OnBoltronUIButtonWidgetProps> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.buyability.zggraph.fragment.BoltronUICustomSlotWidgetFragment.OnBoltronUIButtonWidgetProps {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      check(___typename != null) {
        "__typename was not found"
      }

      reader.rewind()
      // Delegates to the button props adapter in this package. That adapter requires id and label
      // and reads behavior and analyticsEvent from the same object, and a missing id or label
      // throws there through missingField.
      val _boltronUIButtonWidgetPropsFragment = BoltronUIButtonWidgetPropsFragmentImpl_ResponseAdapter.BoltronUIButtonWidgetPropsFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.buyability.zggraph.fragment.BoltronUICustomSlotWidgetFragment.OnBoltronUIButtonWidgetProps(
        __typename = ___typename ?: missingField(reader, "__typename"),
        boltronUIButtonWidgetPropsFragment = _boltronUIButtonWidgetPropsFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.buyability.zggraph.fragment.BoltronUICustomSlotWidgetFragment.OnBoltronUIButtonWidgetProps,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Writes id, label and the four optional button fields, nulls included, into this same
      // object.
      BoltronUIButtonWidgetPropsFragmentImpl_ResponseAdapter.BoltronUIButtonWidgetPropsFragment.toJson(writer, customScalarAdapters, value.boltronUIButtonWidgetPropsFragment)
    }
  }

  object OnBoltronUIImageWidgetProps : Adapter<com.galvedex.android.buyability.zggraph.fragment.BoltronUICustomSlotWidgetFragment.OnBoltronUIImageWidgetProps> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.buyability.zggraph.fragment.BoltronUICustomSlotWidgetFragment.OnBoltronUIImageWidgetProps {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      check(___typename != null) {
        "__typename was not found"
      }

      reader.rewind()
      // Parses the image props fragment from the start of the same buffered object.
      val _boltronUIImageWidgetPropsFragment = BoltronUIImageWidgetPropsFragmentImpl_ResponseAdapter.BoltronUIImageWidgetPropsFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.buyability.zggraph.fragment.BoltronUICustomSlotWidgetFragment.OnBoltronUIImageWidgetProps(
        __typename = ___typename ?: missingField(reader, "__typename"),
        boltronUIImageWidgetPropsFragment = _boltronUIImageWidgetPropsFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.buyability.zggraph.fragment.BoltronUICustomSlotWidgetFragment.OnBoltronUIImageWidgetProps,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Writes the image props fields into the same object, right after __typename.
      BoltronUIImageWidgetPropsFragmentImpl_ResponseAdapter.BoltronUIImageWidgetPropsFragment.toJson(writer, customScalarAdapters, value.boltronUIImageWidgetPropsFragment)
    }
  }

  object OnBoltronUIHeadingWidgetProps : Adapter<com.galvedex.android.buyability.zggraph.fragment.BoltronUICustomSlotWidgetFragment.OnBoltronUIHeadingWidgetProps> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.buyability.zggraph.fragment.BoltronUICustomSlotWidgetFragment.OnBoltronUIHeadingWidgetProps {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      check(___typename != null) {
        "__typename was not found"
      }

      reader.rewind()
      // Parses the heading props fragment from the start of the same buffered object.
      val _boltronUIHeadingWidgetPropsFragment = BoltronUIHeadingWidgetPropsFragmentImpl_ResponseAdapter.BoltronUIHeadingWidgetPropsFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.buyability.zggraph.fragment.BoltronUICustomSlotWidgetFragment.OnBoltronUIHeadingWidgetProps(
        __typename = ___typename ?: missingField(reader, "__typename"),
        boltronUIHeadingWidgetPropsFragment = _boltronUIHeadingWidgetPropsFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.buyability.zggraph.fragment.BoltronUICustomSlotWidgetFragment.OnBoltronUIHeadingWidgetProps,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Writes the heading props fields into the same object, right after __typename.
      BoltronUIHeadingWidgetPropsFragmentImpl_ResponseAdapter.BoltronUIHeadingWidgetPropsFragment.toJson(writer, customScalarAdapters, value.boltronUIHeadingWidgetPropsFragment)
    }
  }

  object OnBoltronUIIconWidgetProps : Adapter<com.galvedex.android.buyability.zggraph.fragment.BoltronUICustomSlotWidgetFragment.OnBoltronUIIconWidgetProps> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.buyability.zggraph.fragment.BoltronUICustomSlotWidgetFragment.OnBoltronUIIconWidgetProps {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      check(___typename != null) {
        "__typename was not found"
      }

      reader.rewind()
      // Parses the icon props fragment from the start of the same buffered object.
      val _boltronUIIconWidgetPropsFragment = BoltronUIIconWidgetPropsFragmentImpl_ResponseAdapter.BoltronUIIconWidgetPropsFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.buyability.zggraph.fragment.BoltronUICustomSlotWidgetFragment.OnBoltronUIIconWidgetProps(
        __typename = ___typename ?: missingField(reader, "__typename"),
        boltronUIIconWidgetPropsFragment = _boltronUIIconWidgetPropsFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.buyability.zggraph.fragment.BoltronUICustomSlotWidgetFragment.OnBoltronUIIconWidgetProps,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Writes the icon props fields into the same object, right after __typename.
      BoltronUIIconWidgetPropsFragmentImpl_ResponseAdapter.BoltronUIIconWidgetPropsFragment.toJson(writer, customScalarAdapters, value.boltronUIIconWidgetPropsFragment)
    }
  }

  object OnBoltronUIContainerWidgetProps : Adapter<com.galvedex.android.buyability.zggraph.fragment.BoltronUICustomSlotWidgetFragment.OnBoltronUIContainerWidgetProps> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.buyability.zggraph.fragment.BoltronUICustomSlotWidgetFragment.OnBoltronUIContainerWidgetProps {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      check(___typename != null) {
        "__typename was not found"
      }

      reader.rewind()
      // Delegates to the container props adapter, which requires only id. For example,
      // {"__typename":"BoltronUIContainerWidgetProps","id":"c1"} yields a member with id c1 and
      // every other container field null.
      val _boltronUIContainerWidgetPropsFragment = BoltronUIContainerWidgetPropsFragmentImpl_ResponseAdapter.BoltronUIContainerWidgetPropsFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.buyability.zggraph.fragment.BoltronUICustomSlotWidgetFragment.OnBoltronUIContainerWidgetProps(
        __typename = ___typename ?: missingField(reader, "__typename"),
        boltronUIContainerWidgetPropsFragment = _boltronUIContainerWidgetPropsFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.buyability.zggraph.fragment.BoltronUICustomSlotWidgetFragment.OnBoltronUIContainerWidgetProps,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Writes all seven container fields, nulls included, into the same object after __typename.
      BoltronUIContainerWidgetPropsFragmentImpl_ResponseAdapter.BoltronUIContainerWidgetPropsFragment.toJson(writer, customScalarAdapters, value.boltronUIContainerWidgetPropsFragment)
    }
  }
}
