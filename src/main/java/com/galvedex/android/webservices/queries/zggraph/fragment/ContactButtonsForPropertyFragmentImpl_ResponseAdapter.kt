/*
 * Converts a property's contact button between its JSON response and its data classes: a required
 * type, a required appearance and a required action. ContactButtonsForPropertyFragment reads the
 * top-level keys and passes the nested objects to Appearance and Action, and Appearance in turn
 * passes its bottomSheet to BottomSheet. Action first reads only __typename. For each action type
 * that matches, it rewinds the reader and lets that type's adapter parse the same object again.
 * Writing mirrors this: Action emits __typename and then any non-null fragment's keys flat into
 * one object. The rewinds only work because Action is always wrapped with obj(true), which buffers
 * the object first.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.ContactButtonType_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.ContactButtonType
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.possibleTypes

object ContactButtonsForPropertyFragmentImpl_ResponseAdapter {
  /**
   * Top-level adapter for one contact button. It assembles the three parts from the adapters below
   * and throws if any of the three is absent.
   */
  object ContactButtonsForPropertyFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.ContactButtonsForPropertyFragment> {
    /**
     * The position of each name in this list is the branch number that selectName yields in
     * fromJson. A name added here also needs its own branch there.
     */
    val RESPONSE_NAMES: List<String> = listOf("type", "appearance", "action")

    /**
     * Keys may arrive in any order because each branch only fills its own variable. Any selectName
     * result outside 0..2 ends the loop.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.ContactButtonsForPropertyFragment {
      var _type: ContactButtonType? = null
      var _appearance: com.galvedex.android.webservices.queries.zggraph.fragment.ContactButtonsForPropertyFragment.Appearance? = null
      var _action: com.galvedex.android.webservices.queries.zggraph.fragment.ContactButtonsForPropertyFragment.Action? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _type = ContactButtonType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // Unbuffered obj() is enough here, since Appearance reads its object once and never
          // rewinds.
          1 -> _appearance = Appearance.obj().fromJson(reader, customScalarAdapters)
          // Buffered obj(true) is needed because Action.fromJson calls reader.rewind() to re-read
          // the object for each matching fragment. Without the buffer there would be nothing to
          // rewind to.
          2 -> _action = Action.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The elvis checks run in the order type, appearance, action, so the first absent one is the
      // one reported. For example, a JSON object with type and appearance but no action throws
      // from missingField for "action". An explicit null for action also ends up here, because the
      // adapter is not wrapped in nullable().
      return com.galvedex.android.webservices.queries.zggraph.fragment.ContactButtonsForPropertyFragment(
        type = _type ?: missingField(reader, "type"),
        appearance = _appearance ?: missingField(reader, "appearance"),
        action = _action ?: missingField(reader, "action")
      )
    }

    /**
     * Keys are always written in the fixed order type, appearance, action, whatever order they
     * were read in. Each part uses the same adapter wrapping that fromJson uses.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.ContactButtonsForPropertyFragment) {
      writer.name("type")
      ContactButtonType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("appearance")
      Appearance.obj().toJson(writer, customScalarAdapters, value.appearance)
      writer.name("action")
      Action.obj(true).toJson(writer, customScalarAdapters, value.action)
    }
  }

  /**
   * The button's visible text and its optional bottom sheet. Of its five fields only title is
   * required.
   */
  object Appearance : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.ContactButtonsForPropertyFragment.Appearance> {
    val RESPONSE_NAMES: List<String> = listOf("title", "shortTitle", "nextAvailableTourTime", "bottomSheet", "formattedTourStatus")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.ContactButtonsForPropertyFragment.Appearance {
      var _title: String? = null
      var _shortTitle: String? = null
      var _nextAvailableTourTime: String? = null
      var _bottomSheet: com.galvedex.android.webservices.queries.zggraph.fragment.ContactButtonsForPropertyFragment.BottomSheet? = null
      var _formattedTourStatus: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // title uses the non-null StringAdapter, while the other strings use
          // NullableStringAdapter, so only title cannot take a JSON null.
          0 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _shortTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _nextAvailableTourTime = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() lets "bottomSheet": null through as a null field. Plain obj() is used
          // because BottomSheet never rewinds.
          3 -> _bottomSheet = BottomSheet.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> _formattedTourStatus = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only title goes through missingField. For example, {"title":"Tour"} gives an Appearance
      // whose other four fields are null, while {"shortTitle":"x"} throws for "title".
      return com.galvedex.android.webservices.queries.zggraph.fragment.ContactButtonsForPropertyFragment.Appearance(
        title = _title ?: missingField(reader, "title"),
        shortTitle = _shortTitle,
        nextAvailableTourTime = _nextAvailableTourTime,
        bottomSheet = _bottomSheet,
        formattedTourStatus = _formattedTourStatus
      )
    }

    /**
     * All five keys are written every time, so nulls come out as explicit JSON nulls and the
     * output holds the same key set that fromJson can read back.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.ContactButtonsForPropertyFragment.Appearance) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("shortTitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.shortTitle)
      writer.name("nextAvailableTourTime")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.nextAvailableTourTime)
      writer.name("bottomSheet")
      BottomSheet.obj().nullable().toJson(writer, customScalarAdapters, value.bottomSheet)
      writer.name("formattedTourStatus")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.formattedTourStatus)
    }
  }

  /**
   * A polymorphic action: a required __typename plus at most one of four typed fragments. Each
   * fragment is read from the same JSON object as __typename.
   */
  @StabilityInferred(parameters = 0)
  object Action : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.ContactButtonsForPropertyFragment.Action> {
    /**
     * Each name's index in this list is the branch number in fromJson, so reordering the list needs
     * the branches renumbered too.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.ContactButtonsForPropertyFragment.Action {
      var __typename: String? = null
      // Reads until selectName gives an index outside the list; only __typename is taken on this
      // pass.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Absence fails here with IllegalStateException instead of producing an Action with no type to
      // test the fragments against.
      check(__typename != null) {
        "__typename was not found"
      }

      // Each matching fragment re-reads the object from its start.
      val onLaunchContactFormAction = if (possibleTypes("LaunchContactFormAction").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Without rewind the fragment adapter would start at the end of the object and every field
        // it returns would be null.
        reader.rewind()
        ContactButtonsForPropertyFragmentImpl_ResponseAdapter.OnLaunchContactFormAction.fromJson(reader, customScalarAdapters)
      } else null

      // Each check names a single distinct type, so for one __typename at most one of the four
      // fragments is non-null.
      val onLaunchTourFormAction = if (possibleTypes("LaunchTourFormAction").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        ContactButtonsForPropertyFragmentImpl_ResponseAdapter.OnLaunchTourFormAction.fromJson(reader, customScalarAdapters)
      } else null

      // For example, __typename "DialPhoneNumberAction" passes only this check, so
      // onDialPhoneNumberAction is filled and the other three stay null.
      val onDialPhoneNumberAction = if (possibleTypes("DialPhoneNumberAction").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        ContactButtonsForPropertyFragmentImpl_ResponseAdapter.OnDialPhoneNumberAction.fromJson(reader, customScalarAdapters)
      } else null

      val onViewTourDetailsAction = if (possibleTypes("ViewTourDetailsAction").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        ContactButtonsForPropertyFragmentImpl_ResponseAdapter.OnViewTourDetailsAction.fromJson(reader, customScalarAdapters)
      } else null

      // A __typename that matches none of the four checks still yields an Action, holding just the
      // type name and four null fragments.
      return com.galvedex.android.webservices.queries.zggraph.fragment.ContactButtonsForPropertyFragment.Action(
          __typename = __typename, 
          onLaunchContactFormAction = onLaunchContactFormAction, 
          onLaunchTourFormAction = onLaunchTourFormAction, 
          onDialPhoneNumberAction = onDialPhoneNumberAction, 
          onViewTourDetailsAction = onViewTourDetailsAction
      )
    }

    /**
     * Fragment fields are written into the same object right after __typename, flat, mirroring how
     * fromJson reads them from the one object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.ContactButtonsForPropertyFragment.Action) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // A null fragment writes nothing at all, not even a key. An Action read with an unmatched
      // type therefore writes back as an object holding only __typename.
      if (value.onLaunchContactFormAction != null) {
        ContactButtonsForPropertyFragmentImpl_ResponseAdapter.OnLaunchContactFormAction.toJson(writer, customScalarAdapters, value.onLaunchContactFormAction)
      }
      if (value.onLaunchTourFormAction != null) {
        ContactButtonsForPropertyFragmentImpl_ResponseAdapter.OnLaunchTourFormAction.toJson(writer, customScalarAdapters, value.onLaunchTourFormAction)
      }
      if (value.onDialPhoneNumberAction != null) {
        ContactButtonsForPropertyFragmentImpl_ResponseAdapter.OnDialPhoneNumberAction.toJson(writer, customScalarAdapters, value.onDialPhoneNumberAction)
      }
      if (value.onViewTourDetailsAction != null) {
        ContactButtonsForPropertyFragmentImpl_ResponseAdapter.OnViewTourDetailsAction.toJson(writer, customScalarAdapters, value.onViewTourDetailsAction)
      }
    }
  }

  /**
   * An optional pair of texts for a sheet. Neither field is required.
   */
  @StabilityInferred(parameters = 0)
  object BottomSheet : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.ContactButtonsForPropertyFragment.BottomSheet> {
    /**
     * The index of each name here is the branch number in fromJson below.
     */
    private val RESPONSE_NAMES: List<String> = listOf("title", "text")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.ContactButtonsForPropertyFragment.BottomSheet {
      var title: String? = null
      var text: String? = null
      // A key that is missing leaves its field null; a JSON null also gives null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An empty object {} reaches this point with both variables untouched and gives
      // BottomSheet(title = null, text = null).
      return com.galvedex.android.webservices.queries.zggraph.fragment.ContactButtonsForPropertyFragment.BottomSheet(
          title = title, 
          text = text
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.ContactButtonsForPropertyFragment.BottomSheet) {
      // Both names are always written, with null values, so output always has both keys.
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("text")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
  }

  /**
   * The phone-number fields of an action whose __typename is DialPhoneNumberAction. Its key lives
   * in the same object as __typename.
   */
  @StabilityInferred(parameters = 0)
  object OnDialPhoneNumberAction : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.ContactButtonsForPropertyFragment.OnDialPhoneNumberAction> {
    private val RESPONSE_NAMES: List<String> = listOf("phoneNumber")

    /**
     * The object is read from wherever the reader stands; Action rewinds before calling this.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.ContactButtonsForPropertyFragment.OnDialPhoneNumberAction {
      var phoneNumber: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A missing or null phoneNumber yields null rather than an error.
          0 -> phoneNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Keys other than phoneNumber, such as __typename, are not stored here; they are left for
      // Action to read.
      return com.galvedex.android.webservices.queries.zggraph.fragment.ContactButtonsForPropertyFragment.OnDialPhoneNumberAction(
          phoneNumber = phoneNumber
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.ContactButtonsForPropertyFragment.OnDialPhoneNumberAction) {
      // The key is written even when phoneNumber is null.
      writer.name("phoneNumber")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.phoneNumber)
    }
  }

  /**
   * The contact-form fields of a LaunchContactFormAction. Its key is read from the object shared
   * with __typename.
   */
  @StabilityInferred(parameters = 0)
  object OnLaunchContactFormAction : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.ContactButtonsForPropertyFragment.OnLaunchContactFormAction> {
    private val RESPONSE_NAMES: List<String> = listOf("cfURL")

    /**
     * Called by Action after a rewind, so the read starts at the beginning of the shared object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.ContactButtonsForPropertyFragment.OnLaunchContactFormAction {
      var cfURL: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Missing or null cfURL stays null; nothing is required here.
          0 -> cfURL = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.ContactButtonsForPropertyFragment.OnLaunchContactFormAction(
          cfURL = cfURL
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.ContactButtonsForPropertyFragment.OnLaunchContactFormAction) {
      // cfURL is emitted even when null, so the key always appears.
      writer.name("cfURL")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.cfURL)
    }
  }

  /**
   * The tour-form fields of a LaunchTourFormAction. Its key is read from the object shared with
   * __typename.
   */
  @StabilityInferred(parameters = 0)
  object OnLaunchTourFormAction : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.ContactButtonsForPropertyFragment.OnLaunchTourFormAction> {
    private val RESPONSE_NAMES: List<String> = listOf("tfURL")

    /**
     * Called by Action after a rewind, so the read starts at the beginning of the shared object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.ContactButtonsForPropertyFragment.OnLaunchTourFormAction {
      var tfURL: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Missing or null tfURL stays null; nothing is required here.
          0 -> tfURL = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.ContactButtonsForPropertyFragment.OnLaunchTourFormAction(
          tfURL = tfURL
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.ContactButtonsForPropertyFragment.OnLaunchTourFormAction) {
      // tfURL is emitted even when null, so the key always appears.
      writer.name("tfURL")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.tfURL)
    }
  }

  /**
   * The tour-details fields of a ViewTourDetailsAction. Both of its keys come from the object
   * shared with __typename.
   */
  @StabilityInferred(parameters = 0)
  object OnViewTourDetailsAction : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.ContactButtonsForPropertyFragment.OnViewTourDetailsAction> {
    /**
     * Index 0 maps to tdUrl and 1 to appointmentHash in fromJson; list order and branch numbers must
     * agree.
     */
    private val RESPONSE_NAMES: List<String> = listOf("tdUrl", "appointmentHash")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.ContactButtonsForPropertyFragment.OnViewTourDetailsAction {
      var tdUrl: String? = null
      var appointmentHash: String? = null
      while (true) {
        // Either key may be absent; each missing one stays null independently.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> tdUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> appointmentHash = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For example, {"__typename":"ViewTourDetailsAction","tdUrl":"u"} gives tdUrl = "u" and
      // appointmentHash = null.
      return com.galvedex.android.webservices.queries.zggraph.fragment.ContactButtonsForPropertyFragment.OnViewTourDetailsAction(
          tdUrl = tdUrl, 
          appointmentHash = appointmentHash
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.ContactButtonsForPropertyFragment.OnViewTourDetailsAction) {
      // Both keys are always written, null values included.
      writer.name("tdUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.tdUrl)
      writer.name("appointmentHash")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.appointmentHash)
    }
  }
}
