/*
 * Converts between JSON and the ZHLPreApprovalStandardButtonFragment model through Apollo Adapter
 * objects. The top-level adapter reads the four keys in any order and hands the enums to their own
 * adapters. It reads navAction through the NavAction adapter wrapped with obj(true), then raises
 * missingField for any required field that is absent. NavAction first scans only for __typename.
 * For each action type whose possibleTypes check passes, it rewinds and hands the object to the
 * matching On… adapter, which rewinds again so the nested fragment adapter reads every key. toJson
 * mirrors this: it writes __typename and then flattens each non-null inline value's fields into
 * the same object.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.possibleTypes
import com.emergetools.reaper.ReaperInternal
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.galvedex.android.webservices.queries.zggraph.type.ZHLButtonStyle
import com.galvedex.android.webservices.queries.zggraph.type.ZHLRatesSource
import com.galvedex.android.webservices.queries.zggraph.type.adapter.ZHLButtonStyle_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.ZHLRatesSource_ResponseAdapter

/**
 * @suppress
 */
public object ZHLPreApprovalStandardButtonFragmentImpl_ResponseAdapter {
  /**
   * The top-level adapter reads NavAction through obj(true), which buffers the object so that this
   * adapter can call rewind and re-read it once for each matching type.
   */
  @StabilityInferred(parameters = 0)
  public object NavAction : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.ZHLPreApprovalStandardButtonFragment.NavAction> {
    /**
     * Only __typename is selected on the first pass, and every other key is left for the nested
     * fragment adapters after a rewind.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    init {
        ReaperInternal.logMethodEntry(6492180913943602893L)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.ZHLPreApprovalStandardButtonFragment.NavAction {
      var __typename: String? = null
      var onZHLUrlNavAction: com.galvedex.android.webservices.queries.zggraph.fragment.ZHLPreApprovalStandardButtonFragment.OnZHLUrlNavAction? = null
      var onZHLPreApprovalNavAction: com.galvedex.android.webservices.queries.zggraph.fragment.ZHLPreApprovalStandardButtonFragment.OnZHLPreApprovalNavAction?
          = null
      // The loop ends as soon as selectName yields anything other than 0, the index of __typename.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing __typename throws IllegalStateException here rather than going through
      // missingField, because every later branch depends on it.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      // evaluate tests the __typename against the possible types and also takes the false
      // variables and deferred fragment ids from customScalarAdapters. For __typename
      // "ZHLUrlNavAction" this branch runs, and onZHLPreApprovalNavAction stays null unless the
      // second check also matches.
      if (possibleTypes("ZHLUrlNavAction").evaluate(customScalarAdapters.falseVariables,
          __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The first pass has already consumed the object's keys, so without rewinding, the nested
        // adapter would start past __typename and miss the fragment's fields.
        reader.rewind()
        onZHLUrlNavAction =
            ZHLPreApprovalStandardButtonFragmentImpl_ResponseAdapter.OnZHLUrlNavAction.fromJson(
          reader, customScalarAdapters)
      }
      // This check is separate rather than an else, so both fields can be set when both type
      // checks pass, and a __typename matching neither leaves both null.
      if (possibleTypes("ZHLPreApprovalNavAction").evaluate(customScalarAdapters.falseVariables,
          __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The reader is rewound again because the previous branch, if it was taken, has read the
        // object to its end.
        reader.rewind()
        onZHLPreApprovalNavAction =
            ZHLPreApprovalStandardButtonFragmentImpl_ResponseAdapter.OnZHLPreApprovalNavAction.fromJson(
          reader, customScalarAdapters)
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.ZHLPreApprovalStandardButtonFragment.NavAction(
        __typename = __typename,
        onZHLUrlNavAction = onZHLUrlNavAction,
        onZHLPreApprovalNavAction = onZHLPreApprovalNavAction
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.ZHLPreApprovalStandardButtonFragment.NavAction,
    ) {
      // This writes into the object opened by the obj wrapper. __typename comes first, and then
      // each non-null inline value adds its own keys to the same object.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.onZHLUrlNavAction != null) {
        ZHLPreApprovalStandardButtonFragmentImpl_ResponseAdapter.OnZHLUrlNavAction.toJson(writer,
            customScalarAdapters, value.onZHLUrlNavAction)
      }
      if (value.onZHLPreApprovalNavAction != null) {
        ZHLPreApprovalStandardButtonFragmentImpl_ResponseAdapter.OnZHLPreApprovalNavAction.toJson(writer,
            customScalarAdapters, value.onZHLPreApprovalNavAction)
      }
    }
  }

  public object ZHLPreApprovalStandardButtonFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.ZHLPreApprovalStandardButtonFragment> {
    /**
     * The list order fixes the indexes matched in fromJson: 0 is buttonIcon, 1 is buttonType, 2 is
     * navAction and 3 is text.
     */
    private val RESPONSE_NAMES: List<String> = listOf("buttonIcon", "buttonType", "navAction", "text")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.ZHLPreApprovalStandardButtonFragment {
      var _buttonIcon: ZHLRatesSource? = null
      var _buttonType: ZHLButtonStyle? = null
      var _navAction: com.galvedex.android.webservices.queries.zggraph.fragment.ZHLPreApprovalStandardButtonFragment.NavAction? = null
      var _text: String? = null

      // Keys may arrive in any order, and each matched key overwrites its variable, so a repeated
      // key keeps its last value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // buttonIcon goes through nullable(), so a JSON null yields null, and an absent key also
          // leaves it null without an error.
          0 -> _buttonIcon = ZHLRatesSource_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> _buttonType = ZHLButtonStyle_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers navAction so that NavAction.fromJson can rewind it.
          2 -> _navAction = ZHLPreApprovalStandardButtonFragmentImpl_ResponseAdapter.NavAction.obj(true).fromJson(reader, customScalarAdapters)
          3 -> _text = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Each required field that stayed null is handed to missingField, which reports that field
      // name instead of building the object. buttonIcon is the only field that may be null.
      return com.galvedex.android.webservices.queries.zggraph.fragment.ZHLPreApprovalStandardButtonFragment(
        buttonIcon = _buttonIcon,
        buttonType = _buttonType ?: missingField(reader, "buttonType"),
        navAction = _navAction ?: missingField(reader, "navAction"),
        text = _text ?: missingField(reader, "text")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.ZHLPreApprovalStandardButtonFragment) {
      // All four keys are written in a fixed order, and buttonIcon is written as null when it has
      // no value.
      writer.name("buttonIcon")
      ZHLRatesSource_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.buttonIcon)
      writer.name("buttonType")
      ZHLButtonStyle_ResponseAdapter.toJson(writer, customScalarAdapters, value.buttonType)
      writer.name("navAction")
      ZHLPreApprovalStandardButtonFragmentImpl_ResponseAdapter.NavAction.obj(true).toJson(writer, customScalarAdapters, value.navAction)
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
  }

  public object OnZHLUrlNavAction : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.ZHLPreApprovalStandardButtonFragment.OnZHLUrlNavAction> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * NavAction.fromJson calls this after a rewind, so the reader starts at the object's first
     * key.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.ZHLPreApprovalStandardButtonFragment.OnZHLUrlNavAction {
      var ___typename: String? = null
      var _zHLUrlNavActionFragment: com.galvedex.android.webservices.queries.zggraph.fragment.ZHLUrlNavActionFragment? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinding lets the fragment adapter read the whole object from the start, including keys
      // that the __typename scan passed over.
      reader.rewind()
      _zHLUrlNavActionFragment = ZHLUrlNavActionFragmentImpl_ResponseAdapter.ZHLUrlNavActionFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.webservices.queries.zggraph.fragment.ZHLPreApprovalStandardButtonFragment.OnZHLUrlNavAction(
        __typename = ___typename ?: missingField(reader, "__typename"),
        zHLUrlNavActionFragment = _zHLUrlNavActionFragment ?: missingField(reader, "zHLUrlNavActionFragment")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.ZHLPreApprovalStandardButtonFragment.OnZHLUrlNavAction) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No key is written for the fragment itself. Its fields are flattened into the surrounding
      // object, matching how fromJson reads them from the same level.
      ZHLUrlNavActionFragmentImpl_ResponseAdapter.ZHLUrlNavActionFragment.toJson(writer, customScalarAdapters, value.zHLUrlNavActionFragment)
    }
  }

  /**
   * This uses the same two-pass read as OnZHLUrlNavAction but delegates to the pre-approval nav
   * action fragment adapter.
   */
  public object OnZHLPreApprovalNavAction : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.ZHLPreApprovalStandardButtonFragment.OnZHLPreApprovalNavAction> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.ZHLPreApprovalStandardButtonFragment.OnZHLPreApprovalNavAction {
      var ___typename: String? = null
      var _zHLPreApprovalNavActionFragment: com.galvedex.android.webservices.queries.zggraph.fragment.ZHLPreApprovalNavActionFragment? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The rewind is needed here for the same reason: the __typename scan has already advanced
      // the reader.
      reader.rewind()
      _zHLPreApprovalNavActionFragment = ZHLPreApprovalNavActionFragmentImpl_ResponseAdapter.ZHLPreApprovalNavActionFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.webservices.queries.zggraph.fragment.ZHLPreApprovalStandardButtonFragment.OnZHLPreApprovalNavAction(
        __typename = ___typename ?: missingField(reader, "__typename"),
        zHLPreApprovalNavActionFragment = _zHLPreApprovalNavActionFragment ?: missingField(reader, "zHLPreApprovalNavActionFragment")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.ZHLPreApprovalStandardButtonFragment.OnZHLPreApprovalNavAction) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ZHLPreApprovalNavActionFragmentImpl_ResponseAdapter.ZHLPreApprovalNavActionFragment.toJson(writer, customScalarAdapters, value.zHLPreApprovalNavActionFragment)
    }
  }
}
