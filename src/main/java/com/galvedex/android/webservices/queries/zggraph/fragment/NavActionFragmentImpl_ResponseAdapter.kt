/*
 * Converts between Apollo JSON readers and writers and the NavActionFragment result model, with
 * one adapter object per model class. The top adapter reads __typename and analyticsTag, then for
 * each type condition that __typename satisfies it rewinds the reader and hands the same JSON
 * object to the matching branch adapter, which fills one nullable branch slot. Branches carrying
 * clickstreamMetadata or urlExperience descend into nested adapters that repeat the same
 * read-typename, rewind, dispatch steps, and a few hand a whole object to separate fragment
 * adapters. Writing mirrors this: base fields first, then every non-null branch adds its fields to
 * the same open object.
 */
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
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.galvedex.android.webservices.queries.zggraph.type.ZHLAuthAssuranceLevel
import com.galvedex.android.webservices.queries.zggraph.type.adapter.ZHLAuthAssuranceLevel_ResponseAdapter

/**
 * Each nested object is an Adapter singleton whose only property is its read-only RESPONSE_NAMES
 * list, so one instance serves every parse. The adapters call each other by name: for example
 * OnZHLUrlNavAction reads through UrlExperience and ClickstreamMetadata, and those in turn reach
 * the experience and fragment adapters. When a nested model class is added or renamed, its adapter
 * here must be paired with it by name, because each nested model type has exactly one matching
 * adapter object.
 */
public object NavActionFragmentImpl_ResponseAdapter {
  @StabilityInferred(parameters = 0)
  public object NavActionFragment :
      Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment> {
    /**
     * Requires a reader that can rewind to the start of the current object, because the object is
     * read once for the base fields and then again by every matched branch. Each local starts null
     * and stays null unless its branch matches, which is how the resulting model records the type
     * conditions that applied to this object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment {
      var __typename: String? = null
      var analyticsTag: String? = null
      // There is one slot per type condition, fifteen in all. A slot is filled only when its
      // condition matches __typename, and because the conditions overlap, two slots can be filled
      // for the same object.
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

      // selectName gives the index of the next key found in RESPONSE_NAMES, skipping keys not in
      // the list, and returns -1 once the object has no more fields; any result other than 0 or 1
      // ends the loop. The cases below therefore have to stay in step with the order of
      // RESPONSE_NAMES.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // __typename is read as a non-null String and drives every branch test below.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // analyticsTag may be absent or JSON null; in both cases it stays null and no error is
          // raised.
          1 -> analyticsTag = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Every branch test needs the concrete type name, so parsing stops with
      // IllegalStateException when the object has no __typename, before any branch adapter runs.
      if (__typename == null) throw IllegalStateException("__typename was not found")
      // possibleTypes(...).evaluate is true when __typename is one of the listed names;
      // falseVariables and deferredFragmentIdentifiers are passed through as given. The tests are
      // independent ifs, not else-ifs, so an object can satisfy several. Example: __typename
      // "ZHLUrlNavAction" fills onZHLUrlNavAction here and onZHLClickstreamEnabledNavAction
      // further down, and leaves the other thirteen slots null.
      if (possibleTypes("ZHLUrlNavAction").evaluate(customScalarAdapters.falseVariables, __typename,
              customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The base loop has already moved to the end of the object. The reader has to return to
        // the object's first field before the branch adapter looks for its own keys; without the
        // rewind the branch would find no remaining fields.
        reader.rewind()
        // OnZHLUrlNavAction requires urlExperience, so a ZHLUrlNavAction object without it makes
        // the whole parse throw here rather than yielding a partial branch.
        onZHLUrlNavAction = OnZHLUrlNavAction.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("ZHLBuyingPowerIngressNavAction").evaluate(
              customScalarAdapters.falseVariables, __typename,
              customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        // The ingress branch reads analyticsTag again from the same key as the top-level
        // analyticsTag, together with its propensity-aware clickstreamMetadata.
        onZHLBuyingPowerIngressNavAction =
            OnZHLBuyingPowerIngressNavAction.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("ZHLBuyabilityCallbackSchedulerNavAction").evaluate(
              customScalarAdapters.falseVariables, __typename,
              customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        // The callback-scheduler branch holds only clickstreamMetadata, parsed through
        // ClickstreamMetadata2; its type is also one of the five names in the shared condition
        // further down.
        onZHLBuyabilityCallbackSchedulerNavAction =
            OnZHLBuyabilityCallbackSchedulerNavAction.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("ZHLBuyingPowerDetailNavAction").evaluate(
              customScalarAdapters.falseVariables, __typename,
              customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        // The detail branch carries a nullable waitsBeforeShowing flag next to analyticsTag.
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
      // The tooltip branch rereads __typename and then hands the entire object to the tooltip
      // fragment adapter. That fragment's fields therefore come from this same JSON object, not
      // from a nested one.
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
      // This branch requires showsFirstTimeEnrollment. A ZHLBuyingPowerSaveThenOutcomeNavAction
      // object without that key makes the whole NavActionFragment parse fail.
      if (possibleTypes("ZHLBuyingPowerSaveThenOutcomeNavAction").evaluate(
              customScalarAdapters.falseVariables, __typename,
              customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onZHLBuyingPowerSaveThenOutcomeNavAction =
            OnZHLBuyingPowerSaveThenOutcomeNavAction.fromJson(reader, customScalarAdapters)
      }
      // This is the only condition that lists several types, and each of its five names also has a
      // single-type branch. Example: __typename "ZHLHomeLoansTabNavAction" fills both
      // onZHLClickstreamEnabledNavAction and onZHLHomeLoansTabNavAction. Both read the same
      // clickstreamMetadata key, the first through ClickstreamMetadata3 and the second through
      // ClickstreamMetadata4, so that nested object is parsed twice.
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
      // The enrollment branch keeps enrollmentMode as a plain nullable string, with no check
      // against a set of allowed values.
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
      // An unrecognized __typename is accepted: every branch slot stays null and the returned
      // value carries only __typename and analyticsTag.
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
     * Writes fields only, with no beginObject or endObject, so the caller must already have opened
     * the enclosing object. Base fields go first, then each non-null branch adds its own keys to
     * that same object, in the order the branches are checked here.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("analyticsTag")
      // analyticsTag is always written, as JSON null when it is absent. Branch fields, by
      // contrast, produce no keys at all when their slot is null.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.analyticsTag)
      // A filled slot writes its fields as siblings of __typename, not under a nested key, because
      // the branch adapters write bare fields into whatever object is open.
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
     * Index 0 is __typename and index 1 is analyticsTag, matching the when cases in fromJson.
     * Reordering this list without changing those cases would store each value in the wrong
     * variable.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename", "analyticsTag")
  }

  /**
   * Serves the clickstreamMetadata of OnZHLUrlNavAction. It reads __typename, then rewinds and
   * hands the whole object to ClickstreamMetadataFragment's adapter, so the fragment's fields sit
   * beside __typename in the same JSON object.
   */
  public object ClickstreamMetadata : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.ClickstreamMetadata> {
    /**
     * Only __typename is matched here; every other key is skipped now and read by the fragment
     * adapter after the rewind.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.ClickstreamMetadata {
      var ___typename: String? = null
      var _clickstreamMetadataFragment: com.galvedex.android.webservices.queries.zggraph.fragment.ClickstreamMetadataFragment? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // There is no type test before this call: the fragment is always parsed, whatever the value
      // of __typename. The rewind is needed because the loop above ran to the end of the object.
      reader.rewind()
      _clickstreamMetadataFragment = ClickstreamMetadataFragmentImpl_ResponseAdapter.ClickstreamMetadataFragment.fromJson(reader, customScalarAdapters)

      // __typename is checked only after the fragment has been parsed. If it was absent,
      // missingField throws here and the parsed fragment is dropped.
      return com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.ClickstreamMetadata(
        __typename = ___typename ?: missingField(reader, "__typename"),
        clickstreamMetadataFragment = _clickstreamMetadataFragment ?: missingField(reader, "clickstreamMetadataFragment")
      )
    }

    /**
     * Writes __typename and then lets the fragment adapter add its fields to the same open object;
     * the obj(true) wrapper in OnZHLUrlNavAction supplies the surrounding braces.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.ClickstreamMetadata) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ClickstreamMetadataFragmentImpl_ResponseAdapter.ClickstreamMetadataFragment.toJson(writer, customScalarAdapters, value.clickstreamMetadataFragment)
    }
  }

  /**
   * Serves the clickstreamMetadata of OnZHLBuyingPowerIngressNavAction. Unlike ClickstreamMetadata
   * it has a type condition, so the propensity fields are read only for one concrete type.
   */
  public object ClickstreamMetadata1 : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.ClickstreamMetadata1> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.ClickstreamMetadata1 {
      var ___typename: String? = null
      var _onPropensityClickstreamMetadata: com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.OnPropensityClickstreamMetadata? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // check throws IllegalStateException with this message when __typename is absent, before the
      // type test that needs it.
      check(___typename != null) { "__typename was not found" }

      // Example: __typename "PropensityClickstreamMetadata" rewinds and fills
      // onPropensityClickstreamMetadata with analyticsTag and the score. Any other name leaves
      // that slot null, and the value holds only __typename.
      if (possibleTypes("PropensityClickstreamMetadata").evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _onPropensityClickstreamMetadata = NavActionFragmentImpl_ResponseAdapter.OnPropensityClickstreamMetadata.fromJson(reader, customScalarAdapters)
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.ClickstreamMetadata1(
        __typename = ___typename ?: missingField(reader, "__typename"),
        onPropensityClickstreamMetadata = _onPropensityClickstreamMetadata
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.ClickstreamMetadata1) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Propensity fields are written only when the slot is set, so an object of another type
      // serializes to just its __typename.
      value.onPropensityClickstreamMetadata?.let {
        NavActionFragmentImpl_ResponseAdapter.OnPropensityClickstreamMetadata.toJson(writer, customScalarAdapters, it)
      }
    }
  }

  /**
   * Follows the same read, test, rewind and dispatch steps as ClickstreamMetadata1, but builds
   * ClickstreamMetadata2 with an OnPropensityClickstreamMetadata1 slot, for the
   * clickstreamMetadata of OnZHLBuyabilityCallbackSchedulerNavAction.
   */
  public object ClickstreamMetadata2 : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.ClickstreamMetadata2> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.ClickstreamMetadata2 {
      var ___typename: String? = null
      var _onPropensityClickstreamMetadata: com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.OnPropensityClickstreamMetadata1? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      check(___typename != null) { "__typename was not found" }

      // The propensity slot is filled only on an exact match with this single type name; for every
      // other name the value carries just __typename.
      if (possibleTypes("PropensityClickstreamMetadata").evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _onPropensityClickstreamMetadata = NavActionFragmentImpl_ResponseAdapter.OnPropensityClickstreamMetadata1.fromJson(reader, customScalarAdapters)
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.ClickstreamMetadata2(
        __typename = ___typename ?: missingField(reader, "__typename"),
        onPropensityClickstreamMetadata = _onPropensityClickstreamMetadata
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.ClickstreamMetadata2) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      value.onPropensityClickstreamMetadata?.let {
        NavActionFragmentImpl_ResponseAdapter.OnPropensityClickstreamMetadata1.toJson(writer, customScalarAdapters, it)
      }
    }
  }

  /**
   * Uses the same always-delegate steps as ClickstreamMetadata, for the clickstreamMetadata of
   * OnZHLClickstreamEnabledNavAction, which five type names share.
   */
  public object ClickstreamMetadata3 : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.ClickstreamMetadata3> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.ClickstreamMetadata3 {
      var ___typename: String? = null
      var _clickstreamMetadataFragment: com.galvedex.android.webservices.queries.zggraph.fragment.ClickstreamMetadataFragment? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The typename loop left the reader at the end of the object, so the fragment adapter needs
      // this rewind to start again from the first field.
      reader.rewind()
      _clickstreamMetadataFragment = ClickstreamMetadataFragmentImpl_ResponseAdapter.ClickstreamMetadataFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.ClickstreamMetadata3(
        __typename = ___typename ?: missingField(reader, "__typename"),
        clickstreamMetadataFragment = _clickstreamMetadataFragment ?: missingField(reader, "clickstreamMetadataFragment")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.ClickstreamMetadata3) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ClickstreamMetadataFragmentImpl_ResponseAdapter.ClickstreamMetadataFragment.toJson(writer, customScalarAdapters, value.clickstreamMetadataFragment)
    }
  }

  /**
   * Uses the same steps as ClickstreamMetadata3, for OnZHLHomeLoansTabNavAction. For a
   * ZHLHomeLoansTabNavAction object, the single clickstreamMetadata JSON object is parsed once
   * through each of these two adapters.
   */
  public object ClickstreamMetadata4 : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.ClickstreamMetadata4> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.ClickstreamMetadata4 {
      var ___typename: String? = null
      var _clickstreamMetadataFragment: com.galvedex.android.webservices.queries.zggraph.fragment.ClickstreamMetadataFragment? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      _clickstreamMetadataFragment = ClickstreamMetadataFragmentImpl_ResponseAdapter.ClickstreamMetadataFragment.fromJson(reader, customScalarAdapters)

      // Both values are required: a missing __typename makes missingField throw here, after the
      // fragment has already been read.
      return com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.ClickstreamMetadata4(
        __typename = ___typename ?: missingField(reader, "__typename"),
        clickstreamMetadataFragment = _clickstreamMetadataFragment ?: missingField(reader, "clickstreamMetadataFragment")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.ClickstreamMetadata4) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ClickstreamMetadataFragmentImpl_ResponseAdapter.ClickstreamMetadataFragment.toJson(writer, customScalarAdapters, value.clickstreamMetadataFragment)
    }
  }

  /**
   * Propensity-conditional variant for the clickstreamMetadata of OnZHLUniversalLeadFormNavAction,
   * paired with OnPropensityClickstreamMetadata2.
   */
  public object ClickstreamMetadata5 : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.ClickstreamMetadata5> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.ClickstreamMetadata5 {
      var ___typename: String? = null
      var _onPropensityClickstreamMetadata: com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.OnPropensityClickstreamMetadata2? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Fails with IllegalStateException when __typename is absent, before the type test below
      // uses it.
      check(___typename != null) { "__typename was not found" }

      if (possibleTypes("PropensityClickstreamMetadata").evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _onPropensityClickstreamMetadata = NavActionFragmentImpl_ResponseAdapter.OnPropensityClickstreamMetadata2.fromJson(reader, customScalarAdapters)
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.ClickstreamMetadata5(
        __typename = ___typename ?: missingField(reader, "__typename"),
        onPropensityClickstreamMetadata = _onPropensityClickstreamMetadata
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.ClickstreamMetadata5) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      value.onPropensityClickstreamMetadata?.let {
        NavActionFragmentImpl_ResponseAdapter.OnPropensityClickstreamMetadata2.toJson(writer, customScalarAdapters, it)
      }
    }
  }

  /**
   * Reads the fields of the PropensityClickstreamMetadata type condition from an object that the
   * caller has already rewound to its start. Both fields are optional, so absent keys leave null
   * and raise no error.
   */
  public object OnPropensityClickstreamMetadata : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.OnPropensityClickstreamMetadata> {
    /**
     * Index 0 maps to analyticsTag and index 1 to likelyPreapprovalPropensityScore. __typename is
     * not listed here, so selectName skips it.
     */
    private val RESPONSE_NAMES: List<String> = listOf("analyticsTag", "likelyPreapprovalPropensityScore")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.OnPropensityClickstreamMetadata {
      var _analyticsTag: String? = null
      var _likelyPreapprovalPropensityScore: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _analyticsTag = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // An absent score and a JSON null score both end up null, because only a JSON number
          // gives a non-null Int.
          1 -> _likelyPreapprovalPropensityScore = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.OnPropensityClickstreamMetadata(
        analyticsTag = _analyticsTag,
        likelyPreapprovalPropensityScore = _likelyPreapprovalPropensityScore
      )
    }

    /**
     * Always writes both keys, using JSON null for missing values, so the output has both keys
     * even when the input lacked them.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.OnPropensityClickstreamMetadata) {
      writer.name("analyticsTag")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.analyticsTag)
      writer.name("likelyPreapprovalPropensityScore")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.likelyPreapprovalPropensityScore)
    }
  }

  /**
   * Field for field the same as OnPropensityClickstreamMetadata, but it builds the
   * OnPropensityClickstreamMetadata1 model that ClickstreamMetadata2 holds.
   */
  public object OnPropensityClickstreamMetadata1 : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.OnPropensityClickstreamMetadata1> {
    private val RESPONSE_NAMES: List<String> = listOf("analyticsTag", "likelyPreapprovalPropensityScore")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.OnPropensityClickstreamMetadata1 {
      var _analyticsTag: String? = null
      var _likelyPreapprovalPropensityScore: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _analyticsTag = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _likelyPreapprovalPropensityScore = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.OnPropensityClickstreamMetadata1(
        analyticsTag = _analyticsTag,
        likelyPreapprovalPropensityScore = _likelyPreapprovalPropensityScore
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.OnPropensityClickstreamMetadata1) {
      writer.name("analyticsTag")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.analyticsTag)
      writer.name("likelyPreapprovalPropensityScore")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.likelyPreapprovalPropensityScore)
    }
  }

  /**
   * Field for field the same as OnPropensityClickstreamMetadata, but it builds the
   * OnPropensityClickstreamMetadata2 model that ClickstreamMetadata5 holds.
   */
  public object OnPropensityClickstreamMetadata2 : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.OnPropensityClickstreamMetadata2> {
    private val RESPONSE_NAMES: List<String> = listOf("analyticsTag", "likelyPreapprovalPropensityScore")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.OnPropensityClickstreamMetadata2 {
      var _analyticsTag: String? = null
      var _likelyPreapprovalPropensityScore: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _analyticsTag = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _likelyPreapprovalPropensityScore = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.OnPropensityClickstreamMetadata2(
        analyticsTag = _analyticsTag,
        likelyPreapprovalPropensityScore = _likelyPreapprovalPropensityScore
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.OnPropensityClickstreamMetadata2) {
      writer.name("analyticsTag")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.analyticsTag)
      writer.name("likelyPreapprovalPropensityScore")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.likelyPreapprovalPropensityScore)
    }
  }

  /**
   * Both fields are nullable strings, so an object with neither key still yields a value with both
   * fields null.
   */
  public object OnZHLBuyAbilityEnrollmentNavAction : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.OnZHLBuyAbilityEnrollmentNavAction> {
    private val RESPONSE_NAMES: List<String> = listOf("analyticsTag", "enrollmentMode")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.OnZHLBuyAbilityEnrollmentNavAction {
      var _analyticsTag: String? = null
      var _enrollmentMode: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _analyticsTag = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _enrollmentMode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.OnZHLBuyAbilityEnrollmentNavAction(
        analyticsTag = _analyticsTag,
        enrollmentMode = _enrollmentMode
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.OnZHLBuyAbilityEnrollmentNavAction) {
      writer.name("analyticsTag")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.analyticsTag)
      writer.name("enrollmentMode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.enrollmentMode)
    }
  }

  /**
   * Holds only clickstreamMetadata, parsed as a nested object through ClickstreamMetadata2.
   */
  public object OnZHLBuyabilityCallbackSchedulerNavAction : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.OnZHLBuyabilityCallbackSchedulerNavAction> {
    private val RESPONSE_NAMES: List<String> = listOf("clickstreamMetadata")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.OnZHLBuyabilityCallbackSchedulerNavAction {
      var _clickstreamMetadata: com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.ClickstreamMetadata2? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) consumes the nested JSON object and buffers it, which lets the inner adapter
          // rewind within it. nullable() turns a JSON null into a Kotlin null instead of failing,
          // and an absent key also leaves the field null.
          0 -> _clickstreamMetadata = NavActionFragmentImpl_ResponseAdapter.ClickstreamMetadata2.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.OnZHLBuyabilityCallbackSchedulerNavAction(
        clickstreamMetadata = _clickstreamMetadata
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.OnZHLBuyabilityCallbackSchedulerNavAction) {
      writer.name("clickstreamMetadata")
      // On output the same wrapper chain writes null for a null field, or else opens an object,
      // lets ClickstreamMetadata2 write its fields, and closes it.
      NavActionFragmentImpl_ResponseAdapter.ClickstreamMetadata2.obj(true).nullable().toJson(writer, customScalarAdapters, value.clickstreamMetadata)
    }
  }

  /**
   * waitsBeforeShowing is a nullable Boolean, so an absent key, null, true and false are all
   * accepted; only true and false give a non-null value.
   */
  public object OnZHLBuyingPowerDetailNavAction : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.OnZHLBuyingPowerDetailNavAction> {
    private val RESPONSE_NAMES: List<String> = listOf("analyticsTag", "waitsBeforeShowing")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.OnZHLBuyingPowerDetailNavAction {
      var _analyticsTag: String? = null
      var _waitsBeforeShowing: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _analyticsTag = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _waitsBeforeShowing = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.OnZHLBuyingPowerDetailNavAction(
        analyticsTag = _analyticsTag,
        waitsBeforeShowing = _waitsBeforeShowing
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.OnZHLBuyingPowerDetailNavAction) {
      writer.name("analyticsTag")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.analyticsTag)
      writer.name("waitsBeforeShowing")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.waitsBeforeShowing)
    }
  }

  /**
   * Reads analyticsTag and a propensity-aware clickstreamMetadata through ClickstreamMetadata1;
   * both fields may be absent.
   */
  public object OnZHLBuyingPowerIngressNavAction : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.OnZHLBuyingPowerIngressNavAction> {
    private val RESPONSE_NAMES: List<String> = listOf("analyticsTag", "clickstreamMetadata")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.OnZHLBuyingPowerIngressNavAction {
      var _analyticsTag: String? = null
      var _clickstreamMetadata: com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.ClickstreamMetadata1? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _analyticsTag = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Buffering through obj(true) is what lets ClickstreamMetadata1 rewind inside this
          // nested object before it reads the propensity fields.
          1 -> _clickstreamMetadata = NavActionFragmentImpl_ResponseAdapter.ClickstreamMetadata1.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.OnZHLBuyingPowerIngressNavAction(
        analyticsTag = _analyticsTag,
        clickstreamMetadata = _clickstreamMetadata
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.OnZHLBuyingPowerIngressNavAction) {
      writer.name("analyticsTag")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.analyticsTag)
      writer.name("clickstreamMetadata")
      NavActionFragmentImpl_ResponseAdapter.ClickstreamMetadata1.obj(true).nullable().toJson(writer, customScalarAdapters, value.clickstreamMetadata)
    }
  }

  /**
   * Reads only analyticsTag, from the same key that the top-level adapter also reads.
   * OnZHLBuyingPowerOutcomeNavAction, OnZHLBuyingPowerSaveNavAction and OnZHLDismissNavAction have
   * this same one-field shape.
   */
  public object OnZHLBuyingPowerInputCollectionNavAction : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.OnZHLBuyingPowerInputCollectionNavAction> {
    private val RESPONSE_NAMES: List<String> = listOf("analyticsTag")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.OnZHLBuyingPowerInputCollectionNavAction {
      var _analyticsTag: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _analyticsTag = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.OnZHLBuyingPowerInputCollectionNavAction(
        analyticsTag = _analyticsTag
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.OnZHLBuyingPowerInputCollectionNavAction) {
      writer.name("analyticsTag")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.analyticsTag)
    }
  }

  public object OnZHLBuyingPowerOutcomeNavAction : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.OnZHLBuyingPowerOutcomeNavAction> {
    private val RESPONSE_NAMES: List<String> = listOf("analyticsTag")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.OnZHLBuyingPowerOutcomeNavAction {
      var _analyticsTag: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _analyticsTag = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.OnZHLBuyingPowerOutcomeNavAction(
        analyticsTag = _analyticsTag
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.OnZHLBuyingPowerOutcomeNavAction) {
      writer.name("analyticsTag")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.analyticsTag)
    }
  }

  /**
   * Carries the same two nullable fields as OnZHLBuyingPowerDetailNavAction and handles them the
   * same way.
   */
  public object OnZHLBuyingPowerSaveAndDetailNavAction : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.OnZHLBuyingPowerSaveAndDetailNavAction> {
    private val RESPONSE_NAMES: List<String> = listOf("analyticsTag", "waitsBeforeShowing")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.OnZHLBuyingPowerSaveAndDetailNavAction {
      var _analyticsTag: String? = null
      var _waitsBeforeShowing: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _analyticsTag = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _waitsBeforeShowing = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.OnZHLBuyingPowerSaveAndDetailNavAction(
        analyticsTag = _analyticsTag,
        waitsBeforeShowing = _waitsBeforeShowing
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.OnZHLBuyingPowerSaveAndDetailNavAction) {
      writer.name("analyticsTag")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.analyticsTag)
      writer.name("waitsBeforeShowing")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.waitsBeforeShowing)
    }
  }

  public object OnZHLBuyingPowerSaveNavAction : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.OnZHLBuyingPowerSaveNavAction> {
    private val RESPONSE_NAMES: List<String> = listOf("analyticsTag")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.OnZHLBuyingPowerSaveNavAction {
      var _analyticsTag: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _analyticsTag = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.OnZHLBuyingPowerSaveNavAction(
        analyticsTag = _analyticsTag
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.OnZHLBuyingPowerSaveNavAction) {
      writer.name("analyticsTag")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.analyticsTag)
    }
  }

  /**
   * showsFirstTimeEnrollment is non-null: it is read with BooleanAdapter, and an absent key makes
   * missingField throw.
   */
  public object OnZHLBuyingPowerSaveThenOutcomeNavAction : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.OnZHLBuyingPowerSaveThenOutcomeNavAction> {
    private val RESPONSE_NAMES: List<String> = listOf("analyticsTag", "showsFirstTimeEnrollment")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.OnZHLBuyingPowerSaveThenOutcomeNavAction {
      var _analyticsTag: String? = null
      var _showsFirstTimeEnrollment: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _analyticsTag = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _showsFirstTimeEnrollment = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.OnZHLBuyingPowerSaveThenOutcomeNavAction(
        analyticsTag = _analyticsTag,
        showsFirstTimeEnrollment = _showsFirstTimeEnrollment ?: missingField(reader, "showsFirstTimeEnrollment")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.OnZHLBuyingPowerSaveThenOutcomeNavAction) {
      writer.name("analyticsTag")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.analyticsTag)
      writer.name("showsFirstTimeEnrollment")
      // The Boolean is written directly because the model field cannot be null.
      BooleanAdapter.toJson(writer, customScalarAdapters, value.showsFirstTimeEnrollment)
    }
  }

  /**
   * Reached for any of the five type names in the shared condition in NavActionFragment.fromJson.
   * It reads only clickstreamMetadata, through ClickstreamMetadata3.
   */
  public object OnZHLClickstreamEnabledNavAction : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.OnZHLClickstreamEnabledNavAction> {
    private val RESPONSE_NAMES: List<String> = listOf("clickstreamMetadata")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.OnZHLClickstreamEnabledNavAction {
      var _clickstreamMetadata: com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.ClickstreamMetadata3? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // An absent key or a JSON null leaves clickstreamMetadata null. A present object always
          // goes through the fragment adapter, since ClickstreamMetadata3 has no type test.
          0 -> _clickstreamMetadata = NavActionFragmentImpl_ResponseAdapter.ClickstreamMetadata3.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.OnZHLClickstreamEnabledNavAction(
        clickstreamMetadata = _clickstreamMetadata
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.OnZHLClickstreamEnabledNavAction) {
      writer.name("clickstreamMetadata")
      NavActionFragmentImpl_ResponseAdapter.ClickstreamMetadata3.obj(true).nullable().toJson(writer, customScalarAdapters, value.clickstreamMetadata)
    }
  }

  public object OnZHLDismissNavAction : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.OnZHLDismissNavAction> {
    private val RESPONSE_NAMES: List<String> = listOf("analyticsTag")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.OnZHLDismissNavAction {
      var _analyticsTag: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _analyticsTag = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.OnZHLDismissNavAction(
        analyticsTag = _analyticsTag
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.OnZHLDismissNavAction) {
      writer.name("analyticsTag")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.analyticsTag)
    }
  }

  /**
   * Reads only clickstreamMetadata, through ClickstreamMetadata4, from the same key that
   * OnZHLClickstreamEnabledNavAction reads for this type.
   */
  public object OnZHLHomeLoansTabNavAction : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.OnZHLHomeLoansTabNavAction> {
    private val RESPONSE_NAMES: List<String> = listOf("clickstreamMetadata")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.OnZHLHomeLoansTabNavAction {
      var _clickstreamMetadata: com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.ClickstreamMetadata4? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _clickstreamMetadata = NavActionFragmentImpl_ResponseAdapter.ClickstreamMetadata4.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.OnZHLHomeLoansTabNavAction(
        clickstreamMetadata = _clickstreamMetadata
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.OnZHLHomeLoansTabNavAction) {
      writer.name("clickstreamMetadata")
      NavActionFragmentImpl_ResponseAdapter.ClickstreamMetadata4.obj(true).nullable().toJson(writer, customScalarAdapters, value.clickstreamMetadata)
    }
  }

  /**
   * Hands over the whole object like ClickstreamMetadata does: __typename is read here, and every
   * other field is left to the tooltip fragment adapter after the rewind.
   */
  public object OnZHLTooltipNavAction : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.OnZHLTooltipNavAction> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.OnZHLTooltipNavAction {
      var ___typename: String? = null
      var _tooltipNavActionFragment: com.galvedex.android.webservices.queries.zggraph.fragment.TooltipNavActionFragment? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // This second rewind happens inside the branch. NavActionFragment already rewound once
      // before calling here, but the loop above moved to the object's end again.
      reader.rewind()
      _tooltipNavActionFragment = TooltipNavActionFragmentImpl_ResponseAdapter.TooltipNavActionFragment.fromJson(reader, customScalarAdapters)

      // Both fields are required, and missingField throws for whichever one is absent.
      return com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.OnZHLTooltipNavAction(
        __typename = ___typename ?: missingField(reader, "__typename"),
        tooltipNavActionFragment = _tooltipNavActionFragment ?: missingField(reader, "tooltipNavActionFragment")
      )
    }

    /**
     * Writes this branch's __typename and then the tooltip fragment's fields into the enclosing
     * NavActionFragment object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.OnZHLTooltipNavAction) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      TooltipNavActionFragmentImpl_ResponseAdapter.TooltipNavActionFragment.toJson(writer, customScalarAdapters, value.tooltipNavActionFragment)
    }
  }

  /**
   * Reads only clickstreamMetadata, through the propensity-aware ClickstreamMetadata5.
   */
  public object OnZHLUniversalLeadFormNavAction : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.OnZHLUniversalLeadFormNavAction> {
    private val RESPONSE_NAMES: List<String> = listOf("clickstreamMetadata")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.OnZHLUniversalLeadFormNavAction {
      var _clickstreamMetadata: com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.ClickstreamMetadata5? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _clickstreamMetadata = NavActionFragmentImpl_ResponseAdapter.ClickstreamMetadata5.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.OnZHLUniversalLeadFormNavAction(
        clickstreamMetadata = _clickstreamMetadata
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.OnZHLUniversalLeadFormNavAction) {
      writer.name("clickstreamMetadata")
      NavActionFragmentImpl_ResponseAdapter.ClickstreamMetadata5.obj(true).nullable().toJson(writer, customScalarAdapters, value.clickstreamMetadata)
    }
  }

  /**
   * urlExperience is required and nested, and UrlExperience parses it by picking one of three
   * experience branches. clickstreamMetadata is optional and is parsed by ClickstreamMetadata.
   */
  public object OnZHLUrlNavAction : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.OnZHLUrlNavAction> {
    /**
     * Index 0 is urlExperience and index 1 is clickstreamMetadata, matching the when cases below.
     */
    private val RESPONSE_NAMES: List<String> = listOf("urlExperience", "clickstreamMetadata")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.OnZHLUrlNavAction {
      var _urlExperience: com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.UrlExperience? = null
      var _clickstreamMetadata: com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.ClickstreamMetadata? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // There is no nullable() wrapper here, so urlExperience has to be a JSON object, and an
          // absent key makes the missingField call below throw.
          0 -> _urlExperience = NavActionFragmentImpl_ResponseAdapter.UrlExperience.obj(true).fromJson(reader, customScalarAdapters)
          1 -> _clickstreamMetadata = NavActionFragmentImpl_ResponseAdapter.ClickstreamMetadata.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.OnZHLUrlNavAction(
        urlExperience = _urlExperience ?: missingField(reader, "urlExperience"),
        clickstreamMetadata = _clickstreamMetadata
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.OnZHLUrlNavAction) {
      writer.name("urlExperience")
      // urlExperience is written unconditionally, wrapped in its own object, because the model
      // field is non-null.
      NavActionFragmentImpl_ResponseAdapter.UrlExperience.obj(true).toJson(writer, customScalarAdapters, value.urlExperience)
      writer.name("clickstreamMetadata")
      NavActionFragmentImpl_ResponseAdapter.ClickstreamMetadata.obj(true).nullable().toJson(writer, customScalarAdapters, value.clickstreamMetadata)
    }
  }

  /**
   * ctaUrl is required and is kept as a plain String; no URL parsing or checking happens here.
   */
  public object OnZHLUrlNavInAppBrowserExperience : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.OnZHLUrlNavInAppBrowserExperience> {
    private val RESPONSE_NAMES: List<String> = listOf("ctaUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.OnZHLUrlNavInAppBrowserExperience {
      var _ctaUrl: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _ctaUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.OnZHLUrlNavInAppBrowserExperience(
        ctaUrl = _ctaUrl ?: missingField(reader, "ctaUrl")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.OnZHLUrlNavInAppBrowserExperience) {
      writer.name("ctaUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.ctaUrl)
    }
  }

  /**
   * Requires both ctaUrl and authAssuranceLevel; ZHLAuthAssuranceLevel_ResponseAdapter converts
   * the latter into ZHLAuthAssuranceLevel.
   */
  public object OnZHLUrlNavSystemBrowserExperience : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.OnZHLUrlNavSystemBrowserExperience> {
    private val RESPONSE_NAMES: List<String> = listOf("ctaUrl", "authAssuranceLevel")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.OnZHLUrlNavSystemBrowserExperience {
      var _ctaUrl: String? = null
      var _authAssuranceLevel: ZHLAuthAssuranceLevel? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _ctaUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _authAssuranceLevel = ZHLAuthAssuranceLevel_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Example: an object with a ctaUrl string but no authAssuranceLevel throws from missingField
      // for authAssuranceLevel.
      return com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.OnZHLUrlNavSystemBrowserExperience(
        ctaUrl = _ctaUrl ?: missingField(reader, "ctaUrl"),
        authAssuranceLevel = _authAssuranceLevel ?: missingField(reader, "authAssuranceLevel")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.OnZHLUrlNavSystemBrowserExperience) {
      writer.name("ctaUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.ctaUrl)
      writer.name("authAssuranceLevel")
      ZHLAuthAssuranceLevel_ResponseAdapter.toJson(writer, customScalarAdapters, value.authAssuranceLevel)
    }
  }

  /**
   * Has the same single required ctaUrl as OnZHLUrlNavInAppBrowserExperience, but builds the
   * web-view model.
   */
  public object OnZHLUrlNavWebViewExperience : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.OnZHLUrlNavWebViewExperience> {
    private val RESPONSE_NAMES: List<String> = listOf("ctaUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.OnZHLUrlNavWebViewExperience {
      var _ctaUrl: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _ctaUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.OnZHLUrlNavWebViewExperience(
        ctaUrl = _ctaUrl ?: missingField(reader, "ctaUrl")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.OnZHLUrlNavWebViewExperience) {
      writer.name("ctaUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.ctaUrl)
    }
  }

  /**
   * Reads the nested urlExperience object, whose __typename picks among three experience branches.
   * Each condition names a single distinct type, so at most one slot is filled. Example:
   * "ZHLUrlNavSystemBrowserExperience" fills only onZHLUrlNavSystemBrowserExperience, while an
   * unrecognized name leaves all three null and keeps just __typename.
   */
  public object UrlExperience : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.UrlExperience> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.UrlExperience {
      var ___typename: String? = null
      var _onZHLUrlNavWebViewExperience: com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.OnZHLUrlNavWebViewExperience? = null
      var _onZHLUrlNavInAppBrowserExperience: com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.OnZHLUrlNavInAppBrowserExperience? = null
      var _onZHLUrlNavSystemBrowserExperience: com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.OnZHLUrlNavSystemBrowserExperience? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Throws IllegalStateException when the nested object has no __typename, before any of the
      // type tests below.
      check(___typename != null) { "__typename was not found" }

      if (possibleTypes("ZHLUrlNavWebViewExperience").evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // This rewind works because OnZHLUrlNavAction reads the object through obj(true), which
        // buffers it.
        reader.rewind()
        _onZHLUrlNavWebViewExperience = NavActionFragmentImpl_ResponseAdapter.OnZHLUrlNavWebViewExperience.fromJson(reader, customScalarAdapters)
      }

      if (possibleTypes("ZHLUrlNavInAppBrowserExperience").evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _onZHLUrlNavInAppBrowserExperience = NavActionFragmentImpl_ResponseAdapter.OnZHLUrlNavInAppBrowserExperience.fromJson(reader, customScalarAdapters)
      }

      if (possibleTypes("ZHLUrlNavSystemBrowserExperience").evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _onZHLUrlNavSystemBrowserExperience = NavActionFragmentImpl_ResponseAdapter.OnZHLUrlNavSystemBrowserExperience.fromJson(reader, customScalarAdapters)
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.UrlExperience(
        __typename = ___typename ?: missingField(reader, "__typename"),
        onZHLUrlNavWebViewExperience = _onZHLUrlNavWebViewExperience,
        onZHLUrlNavInAppBrowserExperience = _onZHLUrlNavInAppBrowserExperience,
        onZHLUrlNavSystemBrowserExperience = _onZHLUrlNavSystemBrowserExperience
      )
    }

    /**
     * Writes __typename and then the fields of whichever experience slot is set; with no slot set,
     * only __typename is written.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment.UrlExperience) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      value.onZHLUrlNavWebViewExperience?.let {
        NavActionFragmentImpl_ResponseAdapter.OnZHLUrlNavWebViewExperience.toJson(writer, customScalarAdapters, it)
      }

      value.onZHLUrlNavInAppBrowserExperience?.let {
        NavActionFragmentImpl_ResponseAdapter.OnZHLUrlNavInAppBrowserExperience.toJson(writer, customScalarAdapters, it)
      }

      value.onZHLUrlNavSystemBrowserExperience?.let {
        NavActionFragmentImpl_ResponseAdapter.OnZHLUrlNavSystemBrowserExperience.toJson(writer, customScalarAdapters, it)
      }
    }
  }
}
