/*
 * Converts the submit-schedule mutation payload between JSON and the SubmitScheduleMutation model
 * tree. Data reads one nullable result through SubmitCallSchedulerAndGetExperience. That adapter
 * reads __typename, then, for each of three module types whose name matches it, rewinds the
 * buffered object and parses it again with that module's adapter. The module adapters pass blocks,
 * actions and analytics to smaller adapters. Several of those read __typename, rewind, and give
 * the whole object to a shared fragment adapter. Each rewind works only because an obj(true) above
 * it in the chain buffered the object; plain obj() would leave nothing to rewind.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.galvedex.android.webservices.queries.zggraph.SubmitScheduleMutation
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.possibleTypes
import com.galvedex.android.webservices.queries.zggraph.fragment.AnalyticClickStreamEventFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.AndroidButtonFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.AndroidTextFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.NativeNavigationActionFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.TimerPickerFormFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.ZHLExperienceGetInTouchActionContactType
import com.galvedex.android.webservices.queries.zggraph.type.adapter.ZHLExperienceGetInTouchActionContactType_ResponseAdapter
import kotlin.String
import kotlin.collections.List

/**
 * Holds one adapter object per model type, each keeping only its list of names. The adapters refer
 * to one another by name, so the same singleton serves every response.
 */
object SubmitScheduleMutation_ResponseAdapter {
  /*
   * Converts SubmitScheduleMutation.ActionsLookup1, whose only field is a nullable list of content
   * actions, to and from JSON. Each list element goes to
   * SubmitScheduleMutation_ResponseAdapter.ContentAction1 wrapped by obj(), which opens and closes
   * that element's JSON object around the element adapter.
   */
  @StabilityInferred(parameters = 0)
  public object ActionsLookup1 :
          Adapter<SubmitScheduleMutation.ActionsLookup1> {
    private val RESPONSE_NAMES: List<String> = listOf(
            "contentActions"
            )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            SubmitScheduleMutation.ActionsLookup1 {
      var contentActions: List<SubmitScheduleMutation.ContentAction1>? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The adapter chain reads from the outside in: nullable() accepts a JSON null for the
          // whole list, list() walks the array, and obj() handles each element, so the elements
          // themselves must be objects and not null.
          0 -> contentActions = SubmitScheduleMutation_ResponseAdapter.ContentAction1.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // contentActions is optional, so a response without the key still produces ActionsLookup1,
      // with the list null.
      return SubmitScheduleMutation.ActionsLookup1(
        contentActions = contentActions
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SubmitScheduleMutation.ActionsLookup1
    ) {
      writer.name("contentActions")
      // A null contentActions is written as a JSON null. Otherwise the array is written element by
      // element, each element inside the braces that obj() adds.
      SubmitScheduleMutation_ResponseAdapter.ContentAction1.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.contentActions)
    }
  }

  /*
   * Converts SubmitScheduleMutation.BlocksByName1, a block with an optional image, heading and list
   * of content items, to and from JSON. Each field is delegated to its own nested adapter. fromJson
   * fills locals as names are matched and constructs the block after the loop, while toJson writes
   * image, heading and content in that order. The heading and content adapters are wrapped with
   * obj(true), which buffers the whole JSON object before the nested adapter reads it, whereas the
   * image adapter reads straight from the stream.
   */
  @StabilityInferred(parameters = 0)
  public object BlocksByName1 :
          Adapter<SubmitScheduleMutation.BlocksByName1> {
    /**
     * The position of each name is the index selectName returns, so this order must match branches
     * 0, 1 and 2 in fromJson.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
            "image",
            "heading",
            "content"
            )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            SubmitScheduleMutation.BlocksByName1 {
      var image: SubmitScheduleMutation.Image1? = null
      var heading: SubmitScheduleMutation.Heading1? = null
      var content: List<SubmitScheduleMutation.Content1>? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Image1 never rewinds, so plain obj() is enough here; it opens and closes the object
          // around a read straight from the stream.
          0 -> image =
                  SubmitScheduleMutation_ResponseAdapter.Image1.obj().nullable().fromJson(reader, customScalarAdapters)
          // Heading1.fromJson rewinds, which is why this field needs the buffered obj(true)
          // wrapper.
          1 -> heading =
                  SubmitScheduleMutation_ResponseAdapter.Heading1.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // content is a nullable array of buffered objects, so an empty array gives an empty list,
          // while a JSON null or a missing key leaves content null.
          2 -> content = SubmitScheduleMutation_ResponseAdapter.Content1.obj(
                  true).list().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // None of the three fields is required, so an empty object yields a block with image,
      // heading and content all null.
      return SubmitScheduleMutation.BlocksByName1(
        image = image,
        heading = heading,
        content = content
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SubmitScheduleMutation.BlocksByName1
    ) {
      writer.name("image")
      // Image1 is written unbuffered, matching how it is read.
      SubmitScheduleMutation_ResponseAdapter.Image1.obj().nullable().toJson(writer, customScalarAdapters, value.image)
      writer.name("heading")
      // Writing uses the same obj(true) wrapping as reading, so heading and content pass through the
      // same adapter chain in both directions.
      SubmitScheduleMutation_ResponseAdapter.Heading1.obj(true).nullable().toJson(writer, customScalarAdapters, value.heading)
      writer.name("content")
      SubmitScheduleMutation_ResponseAdapter.Content1.obj(
              true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.content)
    }
  }

  /**
   * Entry point for the mutation's response. It reads and writes the single field
   * submitCallSchedulerAndGetExperience inside an object the caller has already opened.
   */
  public object Data : Adapter<SubmitScheduleMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("submitCallSchedulerAndGetExperience")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitScheduleMutation.Data {
      var _submitCallSchedulerAndGetExperience: SubmitScheduleMutation.SubmitCallSchedulerAndGetExperience? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the result object so that SubmitCallSchedulerAndGetExperience can
          // rewind it once for each matching module type. nullable() lets a JSON null through as
          // null.
          0 -> _submitCallSchedulerAndGetExperience = SubmitCallSchedulerAndGetExperience.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing key leaves the result null, so no field absence at this level throws.
      return SubmitScheduleMutation.Data(
        submitCallSchedulerAndGetExperience = _submitCallSchedulerAndGetExperience
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SubmitScheduleMutation.Data,
    ) {
      writer.name("submitCallSchedulerAndGetExperience")
      // Writing uses the same obj(true).nullable() chain, and a null result becomes a JSON null.
      SubmitCallSchedulerAndGetExperience.obj(true).nullable().toJson(writer, customScalarAdapters, value.submitCallSchedulerAndGetExperience)
    }
  }

  /**
   * Reads a result whose shape depends on its type. __typename decides which of the three module
   * adapters run, and each matching adapter parses the whole buffered object again from its start.
   */
  public object SubmitCallSchedulerAndGetExperience : Adapter<SubmitScheduleMutation.SubmitCallSchedulerAndGetExperience> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitScheduleMutation.SubmitCallSchedulerAndGetExperience {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The type checks below need __typename, so its absence fails here. check throws
      // IllegalStateException with this message before any module is parsed.
      check(__typename != null) {
        "__typename was not found"
      }

      var _onCallSchedulerTimePickerFormAndroidModule: SubmitScheduleMutation.OnCallSchedulerTimePickerFormAndroidModule? = null
      // evaluate tests __typename against the single type named in possibleTypes. For __typename
      // "CallAppointmentScheduledSuccessAndroidModule" only the third test passes, so the first
      // two module fields stay null.
      if (possibleTypes("CallSchedulerTimePickerFormAndroidModule").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The loop above has moved the reader past the fields, and so may an earlier branch.
        // Rewinding returns to the start of the buffered object so the module adapter reads every
        // field.
        reader.rewind()
        // The module adapter is called directly, without obj(), because the reader is already
        // inside this object and no new object is opened.
        _onCallSchedulerTimePickerFormAndroidModule = com.galvedex.android.webservices.queries.zggraph.adapter.SubmitScheduleMutation_ResponseAdapter.OnCallSchedulerTimePickerFormAndroidModule.fromJson(reader, customScalarAdapters)
      }

      var _onCallAppointmentScheduleFailureAndroidModule: SubmitScheduleMutation.OnCallAppointmentScheduleFailureAndroidModule? = null
      if (possibleTypes("CallAppointmentScheduleFailureAndroidModule").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _onCallAppointmentScheduleFailureAndroidModule = com.galvedex.android.webservices.queries.zggraph.adapter.SubmitScheduleMutation_ResponseAdapter.OnCallAppointmentScheduleFailureAndroidModule.fromJson(reader, customScalarAdapters)
      }

      var _onCallAppointmentScheduledSuccessAndroidModule: SubmitScheduleMutation.OnCallAppointmentScheduledSuccessAndroidModule? = null
      if (possibleTypes("CallAppointmentScheduledSuccessAndroidModule").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _onCallAppointmentScheduledSuccessAndroidModule = com.galvedex.android.webservices.queries.zggraph.adapter.SubmitScheduleMutation_ResponseAdapter.OnCallAppointmentScheduledSuccessAndroidModule.fromJson(reader, customScalarAdapters)
      }

      // Each test names a different single type and __typename is one string, so at most one
      // module field is set here and the others are null.
      return SubmitScheduleMutation.SubmitCallSchedulerAndGetExperience(
        __typename = __typename,
        onCallSchedulerTimePickerFormAndroidModule = _onCallSchedulerTimePickerFormAndroidModule,
        onCallAppointmentScheduleFailureAndroidModule = _onCallAppointmentScheduleFailureAndroidModule,
        onCallAppointmentScheduledSuccessAndroidModule = _onCallAppointmentScheduledSuccessAndroidModule
      )
    }

    /**
     * Writes __typename, then lets each non-null module adapter add its fields to the same object,
     * so a decoded value is written back as one flat object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SubmitScheduleMutation.SubmitCallSchedulerAndGetExperience,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The module adapters are called without obj() and without a name, because their fields
      // belong to this object and not to a nested one.
      if (value.onCallSchedulerTimePickerFormAndroidModule != null) {
        OnCallSchedulerTimePickerFormAndroidModule.toJson(writer, customScalarAdapters, value.onCallSchedulerTimePickerFormAndroidModule)
      }

      if (value.onCallAppointmentScheduleFailureAndroidModule != null) {
        OnCallAppointmentScheduleFailureAndroidModule.toJson(writer, customScalarAdapters, value.onCallAppointmentScheduleFailureAndroidModule)
      }

      if (value.onCallAppointmentScheduledSuccessAndroidModule != null) {
        OnCallAppointmentScheduledSuccessAndroidModule.toJson(writer, customScalarAdapters, value.onCallAppointmentScheduledSuccessAndroidModule)
      }
    }
  }

  /**
   * Reads the time-picker module. The loop collects __typename and id, then the reader is rewound
   * so TimerPickerFormFragmentImpl_ResponseAdapter can read its own fields from the same object.
   */
  public object OnCallSchedulerTimePickerFormAndroidModule : Adapter<SubmitScheduleMutation.OnCallSchedulerTimePickerFormAndroidModule> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitScheduleMutation.OnCallSchedulerTimePickerFormAndroidModule {
      var __typename: String? = null
      var _id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // This rewind works because the reader is the buffered one passed down from
      // SubmitCallSchedulerAndGetExperience, which in turn came from the obj(true) in Data.
      reader.rewind()
      val _timerPickerFormFragment = com.galvedex.android.webservices.queries.zggraph.fragment.TimerPickerFormFragmentImpl_ResponseAdapter.TimerPickerFormFragment.fromJson(reader, customScalarAdapters)

      // Both __typename and id are required, and a missing one makes missingField throw with its
      // name. The fragment has already been parsed by then.
      return SubmitScheduleMutation.OnCallSchedulerTimePickerFormAndroidModule(
        __typename = __typename ?: missingField(reader, "__typename"),
        id = _id ?: missingField(reader, "id"),
        timerPickerFormFragment = _timerPickerFormFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SubmitScheduleMutation.OnCallSchedulerTimePickerFormAndroidModule,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      // The fragment adapter writes its fields after id, in the same object, with no name of its
      // own.
      TimerPickerFormFragmentImpl_ResponseAdapter.TimerPickerFormFragment.toJson(writer, customScalarAdapters, value.timerPickerFormFragment)
    }
  }

  /**
   * Reads the failure module's three required fields: id, blocksByName and actionsLookup. It has
   * no fragment and never rewinds, and it reads each nested object straight from the stream
   * through obj().
   */
  public object OnCallAppointmentScheduleFailureAndroidModule : Adapter<SubmitScheduleMutation.OnCallAppointmentScheduleFailureAndroidModule> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "blocksByName", "actionsLookup")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitScheduleMutation.OnCallAppointmentScheduleFailureAndroidModule {
      var _id: String? = null
      var _blocksByName: SubmitScheduleMutation.BlocksByName? = null
      var _actionsLookup: SubmitScheduleMutation.ActionsLookup? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // BlocksByName and ActionsLookup never rewind, so unbuffered obj() is enough at this
          // level. Their own children that do rewind are wrapped in obj(true) inside those
          // adapters.
          1 -> _blocksByName = BlocksByName.obj().fromJson(reader, customScalarAdapters)
          2 -> _actionsLookup = ActionsLookup.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // All three fields are required, so a response that lacks any of them makes missingField
      // throw and no partial module is returned.
      return SubmitScheduleMutation.OnCallAppointmentScheduleFailureAndroidModule(
        id = _id ?: missingField(reader, "id"),
        blocksByName = _blocksByName ?: missingField(reader, "blocksByName"),
        actionsLookup = _actionsLookup ?: missingField(reader, "actionsLookup")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SubmitScheduleMutation.OnCallAppointmentScheduleFailureAndroidModule,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("blocksByName")
      // The nested objects are written with the same unbuffered obj() used to read them.
      BlocksByName.obj().toJson(writer, customScalarAdapters, value.blocksByName)

      writer.name("actionsLookup")
      ActionsLookup.obj().toJson(writer, customScalarAdapters, value.actionsLookup)
    }
  }

  /**
   * Reads the failure module's block content: a required module string plus an optional image,
   * heading, content list and continue button.
   */
  public object BlocksByName : Adapter<SubmitScheduleMutation.BlocksByName> {
    public val RESPONSE_NAMES: List<String> =
        listOf("module", "image", "heading", "content", "continueButton")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitScheduleMutation.BlocksByName {
      var _module: String? = null
      var _image: SubmitScheduleMutation.Image? = null
      var _heading: SubmitScheduleMutation.Heading? = null
      var _content: List<SubmitScheduleMutation.Content>? = null
      var _continueButton: SubmitScheduleMutation.ContinueButton? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _module = StringAdapter.fromJson(reader, customScalarAdapters)
          // Image never rewinds, so it is read unbuffered. Heading, Content and ContinueButton
          // each rewind, so each of them gets obj(true).
          1 -> _image = Image.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _heading = Heading.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // list() applies the buffered Content adapter to each array element in turn, so each
          // element is buffered and rewound on its own. An empty array gives an empty list, and a
          // JSON null or a missing key leaves the list null.
          3 -> _content = Content.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          4 -> _continueButton = ContinueButton.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only module is required. For example, {"module":"m"} alone yields a block with image,
      // heading, content and continueButton all null.
      return SubmitScheduleMutation.BlocksByName(
        module = _module ?: missingField(reader, "module"),
        image = _image,
        heading = _heading,
        content = _content,
        continueButton = _continueButton
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SubmitScheduleMutation.BlocksByName,
    ) {
      // All five names are always written, with a JSON null for each optional value that is
      // absent.
      writer.name("module")
      StringAdapter.toJson(writer, customScalarAdapters, value.module)

      writer.name("image")
      Image.obj().nullable().toJson(writer, customScalarAdapters, value.image)

      writer.name("heading")
      Heading.obj(true).nullable().toJson(writer, customScalarAdapters, value.heading)

      writer.name("content")
      Content.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.content)

      writer.name("continueButton")
      ContinueButton.obj(true).nullable().toJson(writer, customScalarAdapters, value.continueButton)
    }
  }

  /**
   * Reads an image with required id, src and contentDescription and an optional errorSrc.
   */
  public object Image : Adapter<SubmitScheduleMutation.Image> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "src", "errorSrc", "contentDescription")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitScheduleMutation.Image {
      var _id: String? = null
      var _src: String? = null
      var _errorSrc: String? = null
      var _contentDescription: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _src = StringAdapter.fromJson(reader, customScalarAdapters)
          // Only errorSrc goes through NullableStringAdapter, so only it accepts a JSON null. id,
          // src and contentDescription are read with StringAdapter.
          2 -> _errorSrc = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _contentDescription = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing required name throws through missingField. For {"id":"a","src":"b"} the check
      // for contentDescription throws.
      return SubmitScheduleMutation.Image(
        id = _id ?: missingField(reader, "id"),
        src = _src ?: missingField(reader, "src"),
        errorSrc = _errorSrc,
        contentDescription = _contentDescription ?: missingField(reader, "contentDescription")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SubmitScheduleMutation.Image,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("src")
      StringAdapter.toJson(writer, customScalarAdapters, value.src)

      writer.name("errorSrc")
      // A null errorSrc is written as a JSON null, so all four keys are always present.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.errorSrc)

      writer.name("contentDescription")
      StringAdapter.toJson(writer, customScalarAdapters, value.contentDescription)
    }
  }

  /**
   * Reads a heading as __typename plus an AndroidTextFragment, which is parsed from the same
   * object after a rewind.
   */
  public object Heading : Adapter<SubmitScheduleMutation.Heading> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitScheduleMutation.Heading {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Relies on the buffered reader from the Heading.obj(true) wrapping in BlocksByName, which
      // gives this object a start to return to.
      reader.rewind()
      val _androidTextFragment = com.galvedex.android.webservices.queries.zggraph.fragment.AndroidTextFragmentImpl_ResponseAdapter.AndroidTextFragment.fromJson(reader, customScalarAdapters)

      // A missing __typename throws through missingField, even though the text fragment was parsed
      // before this check.
      return SubmitScheduleMutation.Heading(
        __typename = __typename ?: missingField(reader, "__typename"),
        androidTextFragment = _androidTextFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SubmitScheduleMutation.Heading,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The text fragment's fields follow __typename in the same object and are written without a
      // name of their own.
      AndroidTextFragmentImpl_ResponseAdapter.AndroidTextFragment.toJson(writer, customScalarAdapters, value.androidTextFragment)
    }
  }

  /**
   * Reads one content item the same way Heading reads a heading: __typename first, then a rewind
   * and a full parse by the text fragment adapter. The list() chain in BlocksByName applies it
   * once per array element.
   */
  public object Content : Adapter<SubmitScheduleMutation.Content> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitScheduleMutation.Content {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Each element is buffered separately, so this rewind goes back to the start of the current
      // element, not of the whole array.
      reader.rewind()
      val _androidTextFragment = com.galvedex.android.webservices.queries.zggraph.fragment.AndroidTextFragmentImpl_ResponseAdapter.AndroidTextFragment.fromJson(reader, customScalarAdapters)

      return SubmitScheduleMutation.Content(
        __typename = __typename ?: missingField(reader, "__typename"),
        androidTextFragment = _androidTextFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SubmitScheduleMutation.Content,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      AndroidTextFragmentImpl_ResponseAdapter.AndroidTextFragment.toJson(writer, customScalarAdapters, value.androidTextFragment)
    }
  }

  /**
   * Uses the same two-pass read as Heading, but after the rewind it hands the object to
   * AndroidButtonFragmentImpl_ResponseAdapter.
   */
  public object ContinueButton : Adapter<SubmitScheduleMutation.ContinueButton> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitScheduleMutation.ContinueButton {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Depends on the obj(true) wrapping that BlocksByName uses for continueButton.
      reader.rewind()
      val _androidButtonFragment = com.galvedex.android.webservices.queries.zggraph.fragment.AndroidButtonFragmentImpl_ResponseAdapter.AndroidButtonFragment.fromJson(reader, customScalarAdapters)

      return SubmitScheduleMutation.ContinueButton(
        __typename = __typename ?: missingField(reader, "__typename"),
        androidButtonFragment = _androidButtonFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SubmitScheduleMutation.ContinueButton,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      AndroidButtonFragmentImpl_ResponseAdapter.AndroidButtonFragment.toJson(writer, customScalarAdapters, value.androidButtonFragment)
    }
  }

  /**
   * Reads the failure module's actions: a required module, an optional continue button parsed as
   * ContinueButton1, and an optional list of contact actions.
   */
  public object ActionsLookup : Adapter<SubmitScheduleMutation.ActionsLookup> {
    public val RESPONSE_NAMES: List<String> = listOf("module", "continueButton", "contentActions")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitScheduleMutation.ActionsLookup {
      var _module: String? = null
      var _continueButton: SubmitScheduleMutation.ContinueButton1? = null
      var _contentActions: List<SubmitScheduleMutation.ContentAction>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _module = StringAdapter.fromJson(reader, customScalarAdapters)
          // ContinueButton1 rewinds, so it is buffered. ContentAction reads only plain fields, so
          // list() wraps its elements in unbuffered obj().
          1 -> _continueButton = ContinueButton1.obj(true).nullable().fromJson(reader, customScalarAdapters)
          2 -> _contentActions = ContentAction.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only module is required. A missing continueButton or contentActions leaves that field
      // null.
      return SubmitScheduleMutation.ActionsLookup(
        module = _module ?: missingField(reader, "module"),
        continueButton = _continueButton,
        contentActions = _contentActions
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SubmitScheduleMutation.ActionsLookup,
    ) {
      writer.name("module")
      StringAdapter.toJson(writer, customScalarAdapters, value.module)

      writer.name("continueButton")
      ContinueButton1.obj(true).nullable().toJson(writer, customScalarAdapters, value.continueButton)

      writer.name("contentActions")
      // A null list is written as a JSON null. Otherwise each element is written inside its own
      // braces.
      ContentAction.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.contentActions)
    }
  }

  /**
   * After the rewind this adapter passes the object to the navigation-action fragment adapter,
   * whereas ContinueButton passes it to the button fragment adapter.
   */
  public object ContinueButton1 : Adapter<SubmitScheduleMutation.ContinueButton1> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitScheduleMutation.ContinueButton1 {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Relies on the obj(true) wrapping of continueButton in ActionsLookup for the buffered start
      // it returns to.
      reader.rewind()
      val _nativeNavigationActionFragment = com.galvedex.android.webservices.queries.zggraph.fragment.NativeNavigationActionFragmentImpl_ResponseAdapter.NativeNavigationActionFragment.fromJson(reader, customScalarAdapters)

      return SubmitScheduleMutation.ContinueButton1(
        __typename = __typename ?: missingField(reader, "__typename"),
        nativeNavigationActionFragment = _nativeNavigationActionFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SubmitScheduleMutation.ContinueButton1,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      NativeNavigationActionFragmentImpl_ResponseAdapter.NativeNavigationActionFragment.toJson(writer, customScalarAdapters, value.nativeNavigationActionFragment)
    }
  }

  /**
   * Reads a contact action with three required fields, id, contactResource and contactType.
   * contactType is decoded by the enum adapter
   * ZHLExperienceGetInTouchActionContactType_ResponseAdapter.
   */
  public object ContentAction : Adapter<SubmitScheduleMutation.ContentAction> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "contactResource", "contactType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitScheduleMutation.ContentAction {
      var _id: String? = null
      var _contactResource: String? = null
      var _contactType: ZHLExperienceGetInTouchActionContactType? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _contactResource = StringAdapter.fromJson(reader, customScalarAdapters)
          // contactType is read without nullable(), and a missing key makes missingField throw
          // below.
          2 -> _contactType = ZHLExperienceGetInTouchActionContactType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SubmitScheduleMutation.ContentAction(
        id = _id ?: missingField(reader, "id"),
        contactResource = _contactResource ?: missingField(reader, "contactResource"),
        contactType = _contactType ?: missingField(reader, "contactType")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SubmitScheduleMutation.ContentAction,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("contactResource")
      StringAdapter.toJson(writer, customScalarAdapters, value.contactResource)

      writer.name("contactType")
      // The enum is written through the same adapter that reads it, so a value survives a round
      // trip.
      ZHLExperienceGetInTouchActionContactType_ResponseAdapter.toJson(writer, customScalarAdapters, value.contactType)
    }
  }

  /**
   * Reads the success module's five required fields. Its blocks, actions and analytics use
   * BlocksByName1, ActionsLookup1 and AnalyticsLookup, whose shapes differ from those the failure
   * module uses.
   */
  public object OnCallAppointmentScheduledSuccessAndroidModule : Adapter<SubmitScheduleMutation.OnCallAppointmentScheduledSuccessAndroidModule> {
    public val RESPONSE_NAMES: List<String> =
        listOf("id", "blocksByName", "actionsLookup", "analyticsLookup", "leadID")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitScheduleMutation.OnCallAppointmentScheduledSuccessAndroidModule {
      var _id: String? = null
      var _blocksByName: SubmitScheduleMutation.BlocksByName1? = null
      var _actionsLookup: SubmitScheduleMutation.ActionsLookup1? = null
      var _analyticsLookup: SubmitScheduleMutation.AnalyticsLookup? = null
      var _leadID: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // None of these three nested adapters rewinds itself, so unbuffered obj() is used here.
          // The children that do rewind get obj(true) inside them.
          1 -> _blocksByName = BlocksByName1.obj().fromJson(reader, customScalarAdapters)
          2 -> _actionsLookup = ActionsLookup1.obj().fromJson(reader, customScalarAdapters)
          3 -> _analyticsLookup = AnalyticsLookup.obj().fromJson(reader, customScalarAdapters)
          4 -> _leadID = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Every field is required. For example, a response lacking leadID makes missingField throw
      // after all the other fields have been read.
      return SubmitScheduleMutation.OnCallAppointmentScheduledSuccessAndroidModule(
        id = _id ?: missingField(reader, "id"),
        blocksByName = _blocksByName ?: missingField(reader, "blocksByName"),
        actionsLookup = _actionsLookup ?: missingField(reader, "actionsLookup"),
        analyticsLookup = _analyticsLookup ?: missingField(reader, "analyticsLookup"),
        leadID = _leadID ?: missingField(reader, "leadID")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SubmitScheduleMutation.OnCallAppointmentScheduledSuccessAndroidModule,
    ) {
      // Names are written in the same order as RESPONSE_NAMES. The order does not matter when
      // reading, because fromJson matches each name as it arrives.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("blocksByName")
      BlocksByName1.obj().toJson(writer, customScalarAdapters, value.blocksByName)

      writer.name("actionsLookup")
      ActionsLookup1.obj().toJson(writer, customScalarAdapters, value.actionsLookup)

      writer.name("analyticsLookup")
      AnalyticsLookup.obj().toJson(writer, customScalarAdapters, value.analyticsLookup)

      writer.name("leadID")
      StringAdapter.toJson(writer, customScalarAdapters, value.leadID)
    }
  }

  /**
   * Like Image but without contentDescription: id and src are required, and errorSrc may be null.
   */
  public object Image1 : Adapter<SubmitScheduleMutation.Image1> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "src", "errorSrc")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitScheduleMutation.Image1 {
      var _id: String? = null
      var _src: String? = null
      var _errorSrc: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _src = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _errorSrc = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // For {"src":"s"} the missing id makes missingField throw.
      return SubmitScheduleMutation.Image1(
        id = _id ?: missingField(reader, "id"),
        src = _src ?: missingField(reader, "src"),
        errorSrc = _errorSrc
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SubmitScheduleMutation.Image1,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("src")
      StringAdapter.toJson(writer, customScalarAdapters, value.src)

      writer.name("errorSrc")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.errorSrc)
    }
  }

  /**
   * Reads a heading with the same two-pass pattern as Heading. It relies on the obj(true) wrapping
   * of heading in BlocksByName1.
   */
  public object Heading1 : Adapter<SubmitScheduleMutation.Heading1> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitScheduleMutation.Heading1 {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Returns to the start of the buffered heading, so the text fragment adapter reads every
      // field, __typename included.
      reader.rewind()
      val _androidTextFragment = com.galvedex.android.webservices.queries.zggraph.fragment.AndroidTextFragmentImpl_ResponseAdapter.AndroidTextFragment.fromJson(reader, customScalarAdapters)

      return SubmitScheduleMutation.Heading1(
        __typename = __typename ?: missingField(reader, "__typename"),
        androidTextFragment = _androidTextFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SubmitScheduleMutation.Heading1,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      AndroidTextFragmentImpl_ResponseAdapter.AndroidTextFragment.toJson(writer, customScalarAdapters, value.androidTextFragment)
    }
  }

  /**
   * Uses the same pattern as Content, applied to each element of the content list in
   * BlocksByName1.
   */
  public object Content1 : Adapter<SubmitScheduleMutation.Content1> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitScheduleMutation.Content1 {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Because each list element is buffered on its own, this rewind covers only the current
      // element.
      reader.rewind()
      val _androidTextFragment = com.galvedex.android.webservices.queries.zggraph.fragment.AndroidTextFragmentImpl_ResponseAdapter.AndroidTextFragment.fromJson(reader, customScalarAdapters)

      return SubmitScheduleMutation.Content1(
        __typename = __typename ?: missingField(reader, "__typename"),
        androidTextFragment = _androidTextFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SubmitScheduleMutation.Content1,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      AndroidTextFragmentImpl_ResponseAdapter.AndroidTextFragment.toJson(writer, customScalarAdapters, value.androidTextFragment)
    }
  }

  /**
   * Reads and writes the same three required fields as ContentAction, for the contact actions in
   * ActionsLookup1.
   */
  public object ContentAction1 : Adapter<SubmitScheduleMutation.ContentAction1> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "contactResource", "contactType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitScheduleMutation.ContentAction1 {
      var _id: String? = null
      var _contactResource: String? = null
      var _contactType: ZHLExperienceGetInTouchActionContactType? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _contactResource = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _contactType = ZHLExperienceGetInTouchActionContactType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing id, contactResource or contactType throws through missingField with that field's
      // name.
      return SubmitScheduleMutation.ContentAction1(
        id = _id ?: missingField(reader, "id"),
        contactResource = _contactResource ?: missingField(reader, "contactResource"),
        contactType = _contactType ?: missingField(reader, "contactType")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SubmitScheduleMutation.ContentAction1,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("contactResource")
      StringAdapter.toJson(writer, customScalarAdapters, value.contactResource)

      writer.name("contactType")
      ZHLExperienceGetInTouchActionContactType_ResponseAdapter.toJson(writer, customScalarAdapters, value.contactType)
    }
  }

  /**
   * Reads the success module's analytics: a required module string and a required impression
   * object.
   */
  public object AnalyticsLookup : Adapter<SubmitScheduleMutation.AnalyticsLookup> {
    public val RESPONSE_NAMES: List<String> = listOf("module", "successModuleImpression")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitScheduleMutation.AnalyticsLookup {
      var _module: String? = null
      var _successModuleImpression: SubmitScheduleMutation.SuccessModuleImpression? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _module = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the impression because SuccessModuleImpression rewinds. There is no
          // nullable(), and a missing successModuleImpression makes missingField throw below.
          1 -> _successModuleImpression = SuccessModuleImpression.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SubmitScheduleMutation.AnalyticsLookup(
        module = _module ?: missingField(reader, "module"),
        successModuleImpression = _successModuleImpression ?: missingField(reader, "successModuleImpression")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SubmitScheduleMutation.AnalyticsLookup,
    ) {
      writer.name("module")
      StringAdapter.toJson(writer, customScalarAdapters, value.module)

      writer.name("successModuleImpression")
      SuccessModuleImpression.obj(true).toJson(writer, customScalarAdapters, value.successModuleImpression)
    }
  }

  /**
   * Reads __typename, rewinds, then parses the whole impression with
   * AnalyticClickStreamEventFragmentImpl_ResponseAdapter.
   */
  public object SuccessModuleImpression : Adapter<SubmitScheduleMutation.SuccessModuleImpression> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitScheduleMutation.SuccessModuleImpression {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Depends on the obj(true) in AnalyticsLookup for the buffered object it returns to.
      reader.rewind()
      val _analyticClickStreamEventFragment = com.galvedex.android.webservices.queries.zggraph.fragment.AnalyticClickStreamEventFragmentImpl_ResponseAdapter.AnalyticClickStreamEventFragment.fromJson(reader, customScalarAdapters)

      return SubmitScheduleMutation.SuccessModuleImpression(
        __typename = __typename ?: missingField(reader, "__typename"),
        analyticClickStreamEventFragment = _analyticClickStreamEventFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SubmitScheduleMutation.SuccessModuleImpression,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The analytics fragment's fields are written into the same object, straight after
      // __typename.
      AnalyticClickStreamEventFragmentImpl_ResponseAdapter.AnalyticClickStreamEventFragment.toJson(writer, customScalarAdapters, value.analyticClickStreamEventFragment)
    }
  }
}
