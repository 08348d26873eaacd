/*
 * Converts the custom-slot widget fragment between JSON and its Kotlin types through Apollo's
 * Adapter contract. The fragment adapter reads component, id and props, and it wraps Props in a
 * buffered object adapter so that the same props object can be read more than once. Props reads
 * only __typename. For each of seven widget types whose name matches, it rewinds and hands the
 * object to that type's inline adapter. Each inline adapter checks __typename again, rewinds a
 * second time and passes every field to its props fragment's own adapter. Writing follows the same
 * path: __typename first, then the fields of the one non-null inline value.
 */
package com.galvedex.android.leadintake.data.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.possibleTypes
import com.emergetools.reaper.ReaperInternal

/**
 * Holds one adapter per type in the fragment's tree. The fragment adapter calls Props, and Props
 * calls the seven On* adapters by their qualified names.
 */
object LeadIntakeBoltronUICustomSlotWidgetFragmentImpl_ResponseAdapter {
  @StabilityInferred(parameters = 0)
  object Props : Adapter<com.galvedex.android.leadintake.data.zggraph.fragment.LeadIntakeBoltronUICustomSlotWidgetFragment.Props> {
    /**
     * Only __typename is looked up in this pass. All other fields of the props object are left to
     * the inline adapters, which read the object again from its start.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * Runs once, when the Props object is first used, not on every parse.
     */
    init {
      ReaperInternal.logMethodEntry(-2809356293231933169L)
    }

    /**
     * Needs a reader that supports rewind, such as the buffered one that Props.obj(true) supplies
     * in the fragment adapter. Every matching branch restarts from the beginning of the same props
     * object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.leadintake.data.zggraph.fragment.LeadIntakeBoltronUICustomSlotWidgetFragment.Props {
      var __typename: String? = null
      // Loops until selectName gives anything but 0, which breaks out. This leaves the reader
      // partway through the object, so every branch below must rewind before it parses.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A read-only copy that the check below narrows to String, for use in the type tests and the
      // constructor call.
      val __typename_ = __typename

      // A props object with no __typename fails here with IllegalStateException, because no branch
      // can be chosen without it.
      checkNotNull(__typename_) {
        "__typename was not found"
      }

      // Stays null unless __typename is exactly BoltronUITextWidgetProps. Each of the seven checks
      // names one distinct type, so at most one inline field ends up non-null. For example, a
      // __typename of BoltronUIIconWidgetProps skips every branch except the icon one. An unlisted
      // name such as BoltronUIVideoWidgetProps leaves all seven null.
      var onBoltronUITextWidgetProps: com.galvedex.android.leadintake.data.zggraph.fragment.LeadIntakeBoltronUICustomSlotWidgetFragment.OnBoltronUITextWidgetProps? = null
      // evaluate also receives the false variables and the deferred fragment identifiers. A
      // possibleTypes condition, however, is decided by the typename alone.
      if (possibleTypes("BoltronUITextWidgetProps").evaluate(customScalarAdapters.falseVariables, __typename_, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Moves back to the start of the props object, since the loop above has already gone past
        // __typename. Without this, the inline adapter would begin mid-object.
        reader.rewind()
        onBoltronUITextWidgetProps =
            LeadIntakeBoltronUICustomSlotWidgetFragmentImpl_ResponseAdapter.OnBoltronUITextWidgetProps.fromJson(reader,
            customScalarAdapters)
      }

      // Follows the same pattern for button props. The branches run in the order written, but only
      // one type can match, so the order does not change the result.
      var onBoltronUIButtonWidgetProps:
          com.galvedex.android.leadintake.data.zggraph.fragment.LeadIntakeBoltronUICustomSlotWidgetFragment.OnBoltronUIButtonWidgetProps? = null
      if (possibleTypes("BoltronUIButtonWidgetProps").evaluate(customScalarAdapters.falseVariables, __typename_, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onBoltronUIButtonWidgetProps =
            LeadIntakeBoltronUICustomSlotWidgetFragmentImpl_ResponseAdapter.OnBoltronUIButtonWidgetProps.fromJson(reader,
            customScalarAdapters)
      }

      var onBoltronUIHeadingWidgetProps:
          com.galvedex.android.leadintake.data.zggraph.fragment.LeadIntakeBoltronUICustomSlotWidgetFragment.OnBoltronUIHeadingWidgetProps? = null
      // Tests the same __typename_ that was read once above. The reader itself is not touched
      // until this branch's rewind.
      if (possibleTypes("BoltronUIHeadingWidgetProps").evaluate(customScalarAdapters.falseVariables, __typename_, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onBoltronUIHeadingWidgetProps =
            LeadIntakeBoltronUICustomSlotWidgetFragmentImpl_ResponseAdapter.OnBoltronUIHeadingWidgetProps.fromJson(reader,
            customScalarAdapters)
      }

      var onBoltronUIDividerWidgetProps:
          com.galvedex.android.leadintake.data.zggraph.fragment.LeadIntakeBoltronUICustomSlotWidgetFragment.OnBoltronUIDividerWidgetProps? = null
      if (possibleTypes("BoltronUIDividerWidgetProps").evaluate(customScalarAdapters.falseVariables, __typename_, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Each matching branch rewinds on its own, so no branch depends on where an earlier branch
        // left the reader.
        reader.rewind()
        onBoltronUIDividerWidgetProps =
            LeadIntakeBoltronUICustomSlotWidgetFragmentImpl_ResponseAdapter.OnBoltronUIDividerWidgetProps.fromJson(reader,
            customScalarAdapters)
      }

      var onBoltronUIContainerWidgetProps:
          com.galvedex.android.leadintake.data.zggraph.fragment.LeadIntakeBoltronUICustomSlotWidgetFragment.OnBoltronUIContainerWidgetProps? = null
      // A container match is handled exactly like the others. Props does not look at any field of
      // the object beyond __typename.
      if (possibleTypes("BoltronUIContainerWidgetProps").evaluate(customScalarAdapters.falseVariables, __typename_, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onBoltronUIContainerWidgetProps =
            LeadIntakeBoltronUICustomSlotWidgetFragmentImpl_ResponseAdapter.OnBoltronUIContainerWidgetProps.fromJson(reader,
            customScalarAdapters)
      }

      var onBoltronUIIconWidgetProps:
          com.galvedex.android.leadintake.data.zggraph.fragment.LeadIntakeBoltronUICustomSlotWidgetFragment.OnBoltronUIIconWidgetProps? = null
      if (possibleTypes("BoltronUIIconWidgetProps").evaluate(customScalarAdapters.falseVariables, __typename_, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onBoltronUIIconWidgetProps =
            LeadIntakeBoltronUICustomSlotWidgetFragmentImpl_ResponseAdapter.OnBoltronUIIconWidgetProps.fromJson(reader,
            customScalarAdapters)
      }

      var onBoltronUIImageWidgetProps:
          com.galvedex.android.leadintake.data.zggraph.fragment.LeadIntakeBoltronUICustomSlotWidgetFragment.OnBoltronUIImageWidgetProps? = null
      // The image branch reaches the LeadIntake-prefixed image fragment adapter through
      // OnBoltronUIImageWidgetProps.
      if (possibleTypes("BoltronUIImageWidgetProps").evaluate(customScalarAdapters.falseVariables, __typename_, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onBoltronUIImageWidgetProps =
            LeadIntakeBoltronUICustomSlotWidgetFragmentImpl_ResponseAdapter.OnBoltronUIImageWidgetProps.fromJson(reader,
            customScalarAdapters)
      }

      // Passes the arguments by position, so their order must match the Props constructor. For a
      // heading typename this gives (typename, null, null, heading, null, null, null, null).
      return com.galvedex.android.leadintake.data.zggraph.fragment.LeadIntakeBoltronUICustomSlotWidgetFragment.Props(
        __typename_,
        onBoltronUITextWidgetProps,
        onBoltronUIButtonWidgetProps,
        onBoltronUIHeadingWidgetProps,
        onBoltronUIDividerWidgetProps,
        onBoltronUIContainerWidgetProps,
        onBoltronUIIconWidgetProps,
        onBoltronUIImageWidgetProps
      )
    }

    /**
     * Writes into an object that the caller has already opened, as the obj wrapper does for props.
     * After __typename, only the non-null inline value adds its fragment's fields.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvedex.android.leadintake.data.zggraph.fragment.LeadIntakeBoltronUICustomSlotWidgetFragment.Props
    ) {
      // __typename is always written, which mirrors fromJson, where reading fails without it.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Null inline fields are skipped rather than written as JSON null. So a Props built for an
      // unlisted type writes only its __typename.
      if (value.onBoltronUITextWidgetProps != null) {
        LeadIntakeBoltronUICustomSlotWidgetFragmentImpl_ResponseAdapter.OnBoltronUITextWidgetProps.toJson(writer,
            customScalarAdapters, value.onBoltronUITextWidgetProps)
      }
      if (value.onBoltronUIButtonWidgetProps != null) {
        LeadIntakeBoltronUICustomSlotWidgetFragmentImpl_ResponseAdapter.OnBoltronUIButtonWidgetProps.toJson(writer,
            customScalarAdapters, value.onBoltronUIButtonWidgetProps)
      }
      if (value.onBoltronUIHeadingWidgetProps != null) {
        LeadIntakeBoltronUICustomSlotWidgetFragmentImpl_ResponseAdapter.OnBoltronUIHeadingWidgetProps.toJson(writer,
            customScalarAdapters, value.onBoltronUIHeadingWidgetProps)
      }
      if (value.onBoltronUIDividerWidgetProps != null) {
        LeadIntakeBoltronUICustomSlotWidgetFragmentImpl_ResponseAdapter.OnBoltronUIDividerWidgetProps.toJson(writer,
            customScalarAdapters, value.onBoltronUIDividerWidgetProps)
      }
      if (value.onBoltronUIContainerWidgetProps != null) {
        LeadIntakeBoltronUICustomSlotWidgetFragmentImpl_ResponseAdapter.OnBoltronUIContainerWidgetProps.toJson(writer,
            customScalarAdapters, value.onBoltronUIContainerWidgetProps)
      }
      if (value.onBoltronUIIconWidgetProps != null) {
        LeadIntakeBoltronUICustomSlotWidgetFragmentImpl_ResponseAdapter.OnBoltronUIIconWidgetProps.toJson(writer,
            customScalarAdapters, value.onBoltronUIIconWidgetProps)
      }
      if (value.onBoltronUIImageWidgetProps != null) {
        LeadIntakeBoltronUICustomSlotWidgetFragmentImpl_ResponseAdapter.OnBoltronUIImageWidgetProps.toJson(writer,
            customScalarAdapters, value.onBoltronUIImageWidgetProps)
      }
    }
  }

  /**
   * Adapter for the fragment itself. component and id are required, while props is optional.
   */
  object LeadIntakeBoltronUICustomSlotWidgetFragment : Adapter<com.galvedex.android.leadintake.data.zggraph.fragment.LeadIntakeBoltronUICustomSlotWidgetFragment> {
      /**
       * Indexes match the when branches below: component is 0, id is 1 and props is 2.
       */
      private val RESPONSE_NAMES: List<String> = listOf("component", "id", "props")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.leadintake.data.zggraph.fragment.LeadIntakeBoltronUICustomSlotWidgetFragment {
          var _component: com.galvedex.android.webservices.queries.zggraph.type.BoltronUICustomComponentType? = null
          var _id: String? = null
          var _props: com.galvedex.android.leadintake.data.zggraph.fragment.LeadIntakeBoltronUICustomSlotWidgetFragment.Props? = null
          // Stops at the first selectName result outside 0 to 2.
          while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                  // component is decoded by the BoltronUICustomComponentType adapter rather than
                  // read as a plain string.
                  0 -> _component = com.galvedex.android.webservices.queries.zggraph.type.adapter.BoltronUICustomComponentType_ResponseAdapter.fromJson(reader, customScalarAdapters)
                  1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                  // obj(true) buffers the props object so Props can rewind over it. nullable()
                  // turns a JSON null into a null _props without calling Props at all.
                  2 -> _props = Props.obj(true).nullable().fromJson(reader, customScalarAdapters)
                  else -> break
              }
          }

          // A missing component or id throws through missingField, which names the missing field.
          // A missing props just stays null.
          return com.galvedex.android.leadintake.data.zggraph.fragment.LeadIntakeBoltronUICustomSlotWidgetFragment(
              component = _component ?: missingField(reader, "component"),
              id = _id ?: missingField(reader, "id"),
              props = _props
          )
      }

      /**
       * Always writes all three names. props goes through the same buffered, nullable wrapper used
       * for reading, so a null value is written as JSON null.
       */
      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.leadintake.data.zggraph.fragment.LeadIntakeBoltronUICustomSlotWidgetFragment) {
          writer.name("component")
          com.galvedex.android.webservices.queries.zggraph.type.adapter.BoltronUICustomComponentType_ResponseAdapter.toJson(writer, customScalarAdapters, value.component)
          writer.name("id")
          StringAdapter.toJson(writer, customScalarAdapters, value.id)
          writer.name("props")
          Props.obj(true).nullable().toJson(writer, customScalarAdapters, value.props)
      }
  }

  /**
   * Inline adapter for the text case. It only confirms that __typename is present, then hands the
   * whole object to the text props fragment adapter.
   */
  object OnBoltronUITextWidgetProps : Adapter<com.galvedex.android.leadintake.data.zggraph.fragment.LeadIntakeBoltronUICustomSlotWidgetFragment.OnBoltronUITextWidgetProps> {
      private val RESPONSE_NAMES: List<String> = listOf("__typename")

      /**
       * Callers must pass a rewindable reader, as Props.fromJson does after its own rewind.
       */
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.leadintake.data.zggraph.fragment.LeadIntakeBoltronUICustomSlotWidgetFragment.OnBoltronUITextWidgetProps {
          var __typename: String? = null
          while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                  0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                  else -> break
              }
          }

          // Throws IllegalStateException if __typename is missing. After this check __typename is
          // treated as a non-null String.
          check(__typename != null) {
              "__typename was not found"
          }

          // This second rewind lets the fragment adapter read the object from its first field,
          // including any fields the loop above passed over.
          reader.rewind()
          val _boltronUITextWidgetPropsFragment = BoltronUITextWidgetPropsFragmentImpl_ResponseAdapter.BoltronUITextWidgetPropsFragment.fromJson(reader, customScalarAdapters)

          // Keeps the typename alongside the parsed fragment, so toJson can write both back out.
          return com.galvedex.android.leadintake.data.zggraph.fragment.LeadIntakeBoltronUICustomSlotWidgetFragment.OnBoltronUITextWidgetProps(
              __typename = __typename,
              boltronUITextWidgetPropsFragment = _boltronUITextWidgetPropsFragment
          )
      }

      /**
       * Writes __typename, then lets the fragment adapter add its own fields to the same open
       * object.
       */
      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.leadintake.data.zggraph.fragment.LeadIntakeBoltronUICustomSlotWidgetFragment.OnBoltronUITextWidgetProps) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

          BoltronUITextWidgetPropsFragmentImpl_ResponseAdapter.BoltronUITextWidgetPropsFragment.toJson(writer, customScalarAdapters, value.boltronUITextWidgetPropsFragment)
      }
  }

  /**
   * The button, heading, divider, container and icon adapters repeat the text adapter's steps.
   * They differ only in which fragment adapter they call and which field holds its result.
   */
  object OnBoltronUIButtonWidgetProps : Adapter<com.galvedex.android.leadintake.data.zggraph.fragment.LeadIntakeBoltronUICustomSlotWidgetFragment.OnBoltronUIButtonWidgetProps> {
      private val RESPONSE_NAMES: List<String> = listOf("__typename")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.leadintake.data.zggraph.fragment.LeadIntakeBoltronUICustomSlotWidgetFragment.OnBoltronUIButtonWidgetProps {
          var __typename: String? = null
          while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                  0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                  else -> break
              }
          }

          check(__typename != null) {
              "__typename was not found"
          }

          // As in every inline adapter, this rewind lets the button fragment adapter see the
          // object's fields from the beginning.
          reader.rewind()
          val _boltronUIButtonWidgetPropsFragment = BoltronUIButtonWidgetPropsFragmentImpl_ResponseAdapter.BoltronUIButtonWidgetPropsFragment.fromJson(reader, customScalarAdapters)

          return com.galvedex.android.leadintake.data.zggraph.fragment.LeadIntakeBoltronUICustomSlotWidgetFragment.OnBoltronUIButtonWidgetProps(
              __typename = __typename,
              boltronUIButtonWidgetPropsFragment = _boltronUIButtonWidgetPropsFragment
          )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.leadintake.data.zggraph.fragment.LeadIntakeBoltronUICustomSlotWidgetFragment.OnBoltronUIButtonWidgetProps) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

          BoltronUIButtonWidgetPropsFragmentImpl_ResponseAdapter.BoltronUIButtonWidgetPropsFragment.toJson(writer, customScalarAdapters, value.boltronUIButtonWidgetPropsFragment)
      }
  }

  /**
   * The heading adapter has the same precondition: it gets a reader that Props has already rewound
   * to the object's start.
   */
  object OnBoltronUIHeadingWidgetProps : Adapter<com.galvedex.android.leadintake.data.zggraph.fragment.LeadIntakeBoltronUICustomSlotWidgetFragment.OnBoltronUIHeadingWidgetProps> {
      private val RESPONSE_NAMES: List<String> = listOf("__typename")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.leadintake.data.zggraph.fragment.LeadIntakeBoltronUICustomSlotWidgetFragment.OnBoltronUIHeadingWidgetProps {
          var __typename: String? = null
          while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                  0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                  else -> break
              }
          }

          check(__typename != null) {
              "__typename was not found"
          }

          reader.rewind()
          // The result is stored in boltronUIHeadingWidgetPropsFragment, the same field that
          // toJson below passes back to this fragment adapter.
          val _boltronUIHeadingWidgetPropsFragment = BoltronUIHeadingWidgetPropsFragmentImpl_ResponseAdapter.BoltronUIHeadingWidgetPropsFragment.fromJson(reader, customScalarAdapters)

          return com.galvedex.android.leadintake.data.zggraph.fragment.LeadIntakeBoltronUICustomSlotWidgetFragment.OnBoltronUIHeadingWidgetProps(
              __typename = __typename,
              boltronUIHeadingWidgetPropsFragment = _boltronUIHeadingWidgetPropsFragment
          )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.leadintake.data.zggraph.fragment.LeadIntakeBoltronUICustomSlotWidgetFragment.OnBoltronUIHeadingWidgetProps) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

          BoltronUIHeadingWidgetPropsFragmentImpl_ResponseAdapter.BoltronUIHeadingWidgetPropsFragment.toJson(writer, customScalarAdapters, value.boltronUIHeadingWidgetPropsFragment)
      }
  }

  /**
   * The divider adapter is reached only when Props has matched the BoltronUIDividerWidgetProps
   * typename.
   */
  object OnBoltronUIDividerWidgetProps : Adapter<com.galvedex.android.leadintake.data.zggraph.fragment.LeadIntakeBoltronUICustomSlotWidgetFragment.OnBoltronUIDividerWidgetProps> {
      private val RESPONSE_NAMES: List<String> = listOf("__typename")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.leadintake.data.zggraph.fragment.LeadIntakeBoltronUICustomSlotWidgetFragment.OnBoltronUIDividerWidgetProps {
          var __typename: String? = null
          while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                  0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                  else -> break
              }
          }

          check(__typename != null) {
              "__typename was not found"
          }

          reader.rewind()
          // Any exception the divider fragment adapter throws on bad input passes up through
          // Props.fromJson and the fragment adapter, since nothing in these adapters catches it.
          val _boltronUIDividerWidgetPropsFragment = BoltronUIDividerWidgetPropsFragmentImpl_ResponseAdapter.BoltronUIDividerWidgetPropsFragment.fromJson(reader, customScalarAdapters)

          return com.galvedex.android.leadintake.data.zggraph.fragment.LeadIntakeBoltronUICustomSlotWidgetFragment.OnBoltronUIDividerWidgetProps(
              __typename = __typename,
              boltronUIDividerWidgetPropsFragment = _boltronUIDividerWidgetPropsFragment
          )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.leadintake.data.zggraph.fragment.LeadIntakeBoltronUICustomSlotWidgetFragment.OnBoltronUIDividerWidgetProps) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

          BoltronUIDividerWidgetPropsFragmentImpl_ResponseAdapter.BoltronUIDividerWidgetPropsFragment.toJson(writer, customScalarAdapters, value.boltronUIDividerWidgetPropsFragment)
      }
  }

  /**
   * The container adapter adds nothing beyond the typename check. The container's own fields are
   * known only to its fragment adapter.
   */
  object OnBoltronUIContainerWidgetProps : Adapter<com.galvedex.android.leadintake.data.zggraph.fragment.LeadIntakeBoltronUICustomSlotWidgetFragment.OnBoltronUIContainerWidgetProps> {
      private val RESPONSE_NAMES: List<String> = listOf("__typename")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.leadintake.data.zggraph.fragment.LeadIntakeBoltronUICustomSlotWidgetFragment.OnBoltronUIContainerWidgetProps {
          var __typename: String? = null
          while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                  0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                  else -> break
              }
          }

          check(__typename != null) {
              "__typename was not found"
          }

          reader.rewind()
          // Reads the same object a third time: first in Props, then in the loop above, and now in
          // the fragment adapter.
          val _boltronUIContainerWidgetPropsFragment = BoltronUIContainerWidgetPropsFragmentImpl_ResponseAdapter.BoltronUIContainerWidgetPropsFragment.fromJson(reader, customScalarAdapters)

          return com.galvedex.android.leadintake.data.zggraph.fragment.LeadIntakeBoltronUICustomSlotWidgetFragment.OnBoltronUIContainerWidgetProps(
              __typename = __typename,
              boltronUIContainerWidgetPropsFragment = _boltronUIContainerWidgetPropsFragment
          )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.leadintake.data.zggraph.fragment.LeadIntakeBoltronUICustomSlotWidgetFragment.OnBoltronUIContainerWidgetProps) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

          BoltronUIContainerWidgetPropsFragmentImpl_ResponseAdapter.BoltronUIContainerWidgetPropsFragment.toJson(writer, customScalarAdapters, value.boltronUIContainerWidgetPropsFragment)
      }
  }

  /**
   * The icon adapter follows the text adapter step for step, with the icon fragment adapter as the
   * one it calls.
   */
  object OnBoltronUIIconWidgetProps : Adapter<com.galvedex.android.leadintake.data.zggraph.fragment.LeadIntakeBoltronUICustomSlotWidgetFragment.OnBoltronUIIconWidgetProps> {
      private val RESPONSE_NAMES: List<String> = listOf("__typename")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.leadintake.data.zggraph.fragment.LeadIntakeBoltronUICustomSlotWidgetFragment.OnBoltronUIIconWidgetProps {
          var __typename: String? = null
          while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                  0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                  else -> break
              }
          }

          check(__typename != null) {
              "__typename was not found"
          }

          reader.rewind()
          // Parses the icon fragment from the start of the object after the rewind.
          val _boltronUIIconWidgetPropsFragment = BoltronUIIconWidgetPropsFragmentImpl_ResponseAdapter.BoltronUIIconWidgetPropsFragment.fromJson(reader, customScalarAdapters)

          return com.galvedex.android.leadintake.data.zggraph.fragment.LeadIntakeBoltronUICustomSlotWidgetFragment.OnBoltronUIIconWidgetProps(
              __typename = __typename,
              boltronUIIconWidgetPropsFragment = _boltronUIIconWidgetPropsFragment
          )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.leadintake.data.zggraph.fragment.LeadIntakeBoltronUICustomSlotWidgetFragment.OnBoltronUIIconWidgetProps) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

          BoltronUIIconWidgetPropsFragmentImpl_ResponseAdapter.BoltronUIIconWidgetPropsFragment.toJson(writer, customScalarAdapters, value.boltronUIIconWidgetPropsFragment)
      }
  }

  /**
   * Unlike the other six, the image case calls
   * LeadIntakeBoltronUIImageWidgetPropsFragmentImpl_ResponseAdapter. Its result type carries a
   * required id and a BoltronUIIllustration.
   */
  object OnBoltronUIImageWidgetProps : Adapter<com.galvedex.android.leadintake.data.zggraph.fragment.LeadIntakeBoltronUICustomSlotWidgetFragment.OnBoltronUIImageWidgetProps> {
      private val RESPONSE_NAMES: List<String> = listOf("__typename")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.leadintake.data.zggraph.fragment.LeadIntakeBoltronUICustomSlotWidgetFragment.OnBoltronUIImageWidgetProps {
          var __typename: String? = null
          while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                  0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                  else -> break
              }
          }

          check(__typename != null) {
              "__typename was not found"
          }

          reader.rewind()
          // The parsed image fragment is stored under leadIntakeBoltronUIImageWidgetPropsFragment,
          // not under a Boltron-prefixed field.
          val _leadIntakeBoltronUIImageWidgetPropsFragment = LeadIntakeBoltronUIImageWidgetPropsFragmentImpl_ResponseAdapter.LeadIntakeBoltronUIImageWidgetPropsFragment.fromJson(reader, customScalarAdapters)

          return com.galvedex.android.leadintake.data.zggraph.fragment.LeadIntakeBoltronUICustomSlotWidgetFragment.OnBoltronUIImageWidgetProps(
              __typename = __typename,
              leadIntakeBoltronUIImageWidgetPropsFragment = _leadIntakeBoltronUIImageWidgetPropsFragment
          )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.leadintake.data.zggraph.fragment.LeadIntakeBoltronUICustomSlotWidgetFragment.OnBoltronUIImageWidgetProps) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

          // Writes with the same LeadIntake image adapter that was used for reading, so reading
          // and writing go through one adapter.
          LeadIntakeBoltronUIImageWidgetPropsFragmentImpl_ResponseAdapter.LeadIntakeBoltronUIImageWidgetPropsFragment.toJson(writer, customScalarAdapters, value.leadIntakeBoltronUIImageWidgetPropsFragment)
      }
  }
}
