package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.possibleTypes

/**
 * Holds the JSON adapter for NavActionFragment. It reads the object's common fields first and then
 * lets each matching inline-fragment adapter parse the same object again.
 */
public object NavActionFragmentImpl_ResponseAdapter {
  @StabilityInferred(parameters = 0)
  public object NavActionFragment :
      Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment> {
    /**
     * Parsing has two passes. The first reads only __typename and analyticsTag. Then, for every
     * type condition that matches __typename, the reader is rewound and that fragment's adapter
     * reads the object from the start.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment {
      var __typename: String? = null
      var analyticsTag: String? = null
      // Each inline-fragment field stays null unless its type condition matches __typename, so a
      // parsed value may have any number of these set.
      var onZHLUrlNavAction:
          com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.OnZHLUrlNavAction? =
          null
      var onZHLBuyingPowerIngressNavAction:
          com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.OnZHLBuyingPowerIngressNavAction? =
          null
      var onZHLBuyabilityCallbackSchedulerNavAction:
          com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.OnZHLBuyabilityCallbackSchedulerNavAction? =
          null
      var onZHLBuyingPowerDetailNavAction:
          com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.OnZHLBuyingPowerDetailNavAction? =
          null
      var onZHLBuyingPowerInputCollectionNavAction:
          com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.OnZHLBuyingPowerInputCollectionNavAction? =
          null
      var onZHLBuyingPowerSaveNavAction:
          com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.OnZHLBuyingPowerSaveNavAction? =
          null
      var onZHLBuyingPowerSaveAndDetailNavAction:
          com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.OnZHLBuyingPowerSaveAndDetailNavAction? =
          null
      var onZHLTooltipNavAction:
          com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.OnZHLTooltipNavAction? =
          null
      var onZHLBuyingPowerOutcomeNavAction:
          com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.OnZHLBuyingPowerOutcomeNavAction? =
          null
      var onZHLBuyingPowerSaveThenOutcomeNavAction:
          com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.OnZHLBuyingPowerSaveThenOutcomeNavAction? =
          null
      var onZHLClickstreamEnabledNavAction:
          com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.OnZHLClickstreamEnabledNavAction? =
          null
      var onZHLDismissNavAction:
          com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.OnZHLDismissNavAction? =
          null
      var onZHLBuyAbilityEnrollmentNavAction:
          com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.OnZHLBuyAbilityEnrollmentNavAction? =
          null
      var onZHLHomeLoansTabNavAction:
          com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.OnZHLHomeLoansTabNavAction? =
          null
      var onZHLUniversalLeadFormNavAction:
          com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.OnZHLUniversalLeadFormNavAction? =
          null

      // The loop leaves on the first name outside RESPONSE_NAMES, or at the end of the object. The
      // fields left unread are picked up after a rewind by the fragment adapters below.
      while (true) {
        // The indexes follow the order of RESPONSE_NAMES: 0 is __typename and 1 is analyticsTag.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // analyticsTag may be absent or JSON null, and either way it stays null.
          1 -> analyticsTag = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Every type check below needs __typename. If it is missing, or comes after a name the loop
      // does not know, parsing stops here instead of building a value with no fragments.
      if (__typename == null) throw IllegalStateException("__typename was not found")
      // The condition is true only when __typename is one of the listed type names, as judged
      // against the given false variables and deferred fragment identifiers.
      if (possibleTypes("ZHLUrlNavAction").evaluate(customScalarAdapters.falseVariables, __typename,
              customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The earlier passes have already moved the reader past some fields. Rewinding lets this
        // adapter see the whole object, so it must come before each fromJson call.
        reader.rewind()
        onZHLUrlNavAction = OnZHLUrlNavAction.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("ZHLBuyingPowerIngressNavAction").evaluate(
              customScalarAdapters.falseVariables, __typename,
              customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onZHLBuyingPowerIngressNavAction =
            OnZHLBuyingPowerIngressNavAction.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("ZHLBuyabilityCallbackSchedulerNavAction").evaluate(
              customScalarAdapters.falseVariables, __typename,
              customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onZHLBuyabilityCallbackSchedulerNavAction =
            OnZHLBuyabilityCallbackSchedulerNavAction.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("ZHLBuyingPowerDetailNavAction").evaluate(
              customScalarAdapters.falseVariables, __typename,
              customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onZHLBuyingPowerDetailNavAction =
            OnZHLBuyingPowerDetailNavAction.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("ZHLBuyingPowerInputCollectionNavAction").evaluate(
              customScalarAdapters.falseVariables, __typename,
              customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onZHLBuyingPowerInputCollectionNavAction =
            OnZHLBuyingPowerInputCollectionNavAction.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("ZHLBuyingPowerSaveNavAction").evaluate(
              customScalarAdapters.falseVariables, __typename,
              customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onZHLBuyingPowerSaveNavAction =
            OnZHLBuyingPowerSaveNavAction.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("ZHLBuyingPowerSaveAndDetailNavAction").evaluate(
              customScalarAdapters.falseVariables, __typename,
              customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onZHLBuyingPowerSaveAndDetailNavAction =
            OnZHLBuyingPowerSaveAndDetailNavAction.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("ZHLTooltipNavAction").evaluate(customScalarAdapters.falseVariables,
              __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onZHLTooltipNavAction = OnZHLTooltipNavAction.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("ZHLBuyingPowerOutcomeNavAction").evaluate(
              customScalarAdapters.falseVariables, __typename,
              customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onZHLBuyingPowerOutcomeNavAction =
            OnZHLBuyingPowerOutcomeNavAction.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("ZHLBuyingPowerSaveThenOutcomeNavAction").evaluate(
              customScalarAdapters.falseVariables, __typename,
              customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onZHLBuyingPowerSaveThenOutcomeNavAction =
            OnZHLBuyingPowerSaveThenOutcomeNavAction.fromJson(reader, customScalarAdapters)
      }
      // This condition lists five types, so it can match together with a single-type check. For
      // example, __typename "ZHLUrlNavAction" fills both onZHLUrlNavAction and
      // onZHLClickstreamEnabledNavAction from the same object, each parsed after its own rewind.
      if (possibleTypes(
              "ZHLBuyabilityCallbackSchedulerNavAction", "ZHLBuyingPowerIngressNavAction",
              "ZHLHomeLoansTabNavAction", "ZHLUrlNavAction", "ZHLUniversalLeadFormNavAction")
              .evaluate(customScalarAdapters.falseVariables, __typename,
              customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onZHLClickstreamEnabledNavAction =
            OnZHLClickstreamEnabledNavAction.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("ZHLDismissNavAction").evaluate(customScalarAdapters.falseVariables,
              __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onZHLDismissNavAction = OnZHLDismissNavAction.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("ZHLBuyAbilityEnrollmentNavAction").evaluate(
              customScalarAdapters.falseVariables, __typename,
              customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onZHLBuyAbilityEnrollmentNavAction =
            OnZHLBuyAbilityEnrollmentNavAction.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("ZHLHomeLoansTabNavAction").evaluate(
              customScalarAdapters.falseVariables, __typename,
              customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onZHLHomeLoansTabNavAction =
            OnZHLHomeLoansTabNavAction.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("ZHLUniversalLeadFormNavAction").evaluate(
              customScalarAdapters.falseVariables, __typename,
              customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onZHLUniversalLeadFormNavAction =
            OnZHLUniversalLeadFormNavAction.fromJson(reader, customScalarAdapters)
      }
      // The fragment fields are passed as found: null where the type did not match, and possibly
      // several non-null.
      return com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment(
          __typename = __typename, analyticsTag = analyticsTag,
          onZHLUrlNavAction = onZHLUrlNavAction, onZHLBuyingPowerIngressNavAction =
              onZHLBuyingPowerIngressNavAction, onZHLBuyabilityCallbackSchedulerNavAction =
              onZHLBuyabilityCallbackSchedulerNavAction, onZHLBuyingPowerDetailNavAction =
              onZHLBuyingPowerDetailNavAction, onZHLBuyingPowerInputCollectionNavAction =
              onZHLBuyingPowerInputCollectionNavAction, onZHLBuyingPowerSaveNavAction =
              onZHLBuyingPowerSaveNavAction, onZHLBuyingPowerSaveAndDetailNavAction =
              onZHLBuyingPowerSaveAndDetailNavAction, onZHLTooltipNavAction = onZHLTooltipNavAction,
          onZHLBuyingPowerOutcomeNavAction = onZHLBuyingPowerOutcomeNavAction,
          onZHLBuyingPowerSaveThenOutcomeNavAction = onZHLBuyingPowerSaveThenOutcomeNavAction,
          onZHLClickstreamEnabledNavAction = onZHLClickstreamEnabledNavAction,
          onZHLDismissNavAction = onZHLDismissNavAction, onZHLBuyAbilityEnrollmentNavAction =
              onZHLBuyAbilityEnrollmentNavAction, onZHLHomeLoansTabNavAction =
              onZHLHomeLoansTabNavAction, onZHLUniversalLeadFormNavAction =
              onZHLUniversalLeadFormNavAction)
    }

    /**
     * Writes the fields into an object the caller has already opened. No beginObject or endObject
     * is written here.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment,
    ) {
      // __typename is always written, so the output can be parsed again by fromJson, which throws
      // without it.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("analyticsTag")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.analyticsTag)
      // Fragment adapters write their fields straight into the current object with no wrapping
      // key. This mirrors fromJson, which read every fragment from that same object. Null
      // fragments write nothing.
      if (value.onZHLUrlNavAction != null) {
        OnZHLUrlNavAction.toJson(writer, customScalarAdapters, value.onZHLUrlNavAction)
      }
      if (value.onZHLBuyingPowerIngressNavAction != null) {
        OnZHLBuyingPowerIngressNavAction.toJson(writer, customScalarAdapters,
            value.onZHLBuyingPowerIngressNavAction)
      }
      if (value.onZHLBuyabilityCallbackSchedulerNavAction != null) {
        OnZHLBuyabilityCallbackSchedulerNavAction.toJson(writer, customScalarAdapters,
            value.onZHLBuyabilityCallbackSchedulerNavAction)
      }
      if (value.onZHLBuyingPowerDetailNavAction != null) {
        OnZHLBuyingPowerDetailNavAction.toJson(writer, customScalarAdapters,
            value.onZHLBuyingPowerDetailNavAction)
      }
      if (value.onZHLBuyingPowerInputCollectionNavAction != null) {
        OnZHLBuyingPowerInputCollectionNavAction.toJson(writer, customScalarAdapters,
            value.onZHLBuyingPowerInputCollectionNavAction)
      }
      if (value.onZHLBuyingPowerSaveNavAction != null) {
        OnZHLBuyingPowerSaveNavAction.toJson(writer, customScalarAdapters,
            value.onZHLBuyingPowerSaveNavAction)
      }
      if (value.onZHLBuyingPowerSaveAndDetailNavAction != null) {
        OnZHLBuyingPowerSaveAndDetailNavAction.toJson(writer, customScalarAdapters,
            value.onZHLBuyingPowerSaveAndDetailNavAction)
      }
      if (value.onZHLTooltipNavAction != null) {
        OnZHLTooltipNavAction.toJson(writer, customScalarAdapters, value.onZHLTooltipNavAction)
      }
      if (value.onZHLBuyingPowerOutcomeNavAction != null) {
        OnZHLBuyingPowerOutcomeNavAction.toJson(writer, customScalarAdapters,
            value.onZHLBuyingPowerOutcomeNavAction)
      }
      if (value.onZHLBuyingPowerSaveThenOutcomeNavAction != null) {
        OnZHLBuyingPowerSaveThenOutcomeNavAction.toJson(writer, customScalarAdapters,
            value.onZHLBuyingPowerSaveThenOutcomeNavAction)
      }
      if (value.onZHLClickstreamEnabledNavAction != null) {
        OnZHLClickstreamEnabledNavAction.toJson(writer, customScalarAdapters,
            value.onZHLClickstreamEnabledNavAction)
      }
      if (value.onZHLDismissNavAction != null) {
        OnZHLDismissNavAction.toJson(writer, customScalarAdapters, value.onZHLDismissNavAction)
      }
      if (value.onZHLBuyAbilityEnrollmentNavAction != null) {
        OnZHLBuyAbilityEnrollmentNavAction.toJson(writer, customScalarAdapters,
            value.onZHLBuyAbilityEnrollmentNavAction)
      }
      if (value.onZHLHomeLoansTabNavAction != null) {
        OnZHLHomeLoansTabNavAction.toJson(writer, customScalarAdapters,
            value.onZHLHomeLoansTabNavAction)
      }
      if (value.onZHLUniversalLeadFormNavAction != null) {
        OnZHLUniversalLeadFormNavAction.toJson(writer, customScalarAdapters,
            value.onZHLUniversalLeadFormNavAction)
      }
    }

    /**
     * The order is fixed by the indexes matched in fromJson. Reordering or inserting a name would
     * send values to the wrong field.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename", "analyticsTag")
  }
}
