/*
 * Turns a form result into its data class by first reading only __typename, then testing it
 * against seven concrete GraphQL type names, each tied to its own fragment adapter. On a match,
 * the reader is rewound to the start of the object and that fragment's adapter reads the whole
 * object again, picking out its own keys. Each test names one distinct type, so at most one of the
 * seven fragment fields is filled; a typename that matches none leaves all seven null. toJson
 * reverses this by writing __typename and then the fields of every non-null fragment into the same
 * open object.
 */
package com.galvedex.android.buyability.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.possibleTypes
import com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityActionableNegativeOutcomeModuleFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityActionableNegativeOutcomeModuleFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsErrorViewFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsErrorViewFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.BuyingPowerDetailsErrorView
import com.galvedex.android.webservices.queries.zggraph.type.BuyingPowerDetailsView

object BuyAbilityEnrollmentFormResultFragmentImpl_ResponseAdapter {
  object BuyAbilityEnrollmentFormResultFragment : Adapter<com.galvedex.android.buyability.zggraph.fragment.BuyAbilityEnrollmentFormResultFragment> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.buyability.zggraph.fragment.BuyAbilityEnrollmentFormResultFragment {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Throws IllegalStateException with this message before any fragment is tried, so every
      // later test works with a non-null typename.
      check(___typename != null) {
        "__typename was not found"
      }

      var _buyAbilityFormFragment: BuyAbilityFormFragment? = null
      // evaluate is true when ___typename is the named type; falseVariables and
      // deferredFragmentIdentifiers are passed through for conditional and deferred fragments.
      // Example: a __typename of "BuyAbilityForm" fills only this field.
      if (possibleTypes("BuyAbilityForm").evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The typename loop has already consumed the object's names, so the reader goes back to
        // the start; rewind needs a reader that buffered this object, which the caller must
        // supply.
        reader.rewind()
        _buyAbilityFormFragment = BuyAbilityFormFragmentImpl_ResponseAdapter.BuyAbilityFormFragment.fromJson(reader, customScalarAdapters)
      }

      var _buyingPowerDetailsViewFragment: BuyingPowerDetailsViewFragment? = null
      // Each block repeats the same test, rewind and read steps independently rather than as an
      // else-if chain, so reordering the blocks does not change which fragment gets filled.
      if (possibleTypes("BuyingPowerDetailsView").evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _buyingPowerDetailsViewFragment = BuyingPowerDetailsViewFragmentImpl_ResponseAdapter.BuyingPowerDetailsViewFragment.fromJson(reader, customScalarAdapters)
      }

      var _buyingPowerDetailsErrorViewFragment: BuyingPowerDetailsErrorViewFragment? = null
      if (possibleTypes("BuyingPowerDetailsErrorView").evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _buyingPowerDetailsErrorViewFragment = BuyingPowerDetailsErrorViewFragmentImpl_ResponseAdapter.BuyingPowerDetailsErrorViewFragment.fromJson(reader, customScalarAdapters)
      }

      var _buyAbilityActionableNegativeOutcomeModuleFragment: BuyAbilityActionableNegativeOutcomeModuleFragment? = null
      // This type name has a V2 suffix that the fragment class name lacks; the typename is
      // compared with this string, not with the class name.
      if (possibleTypes("BuyAbilityActionableNegativeOutcomeModuleV2").evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _buyAbilityActionableNegativeOutcomeModuleFragment = BuyAbilityActionableNegativeOutcomeModuleFragmentImpl_ResponseAdapter.BuyAbilityActionableNegativeOutcomeModuleFragment.fromJson(reader, customScalarAdapters)
      }

      var _buyAbilityInvalidInputErrorFragment: BuyAbilityInvalidInputErrorFragment? = null
      if (possibleTypes("BuyAbilityInvalidInputError").evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _buyAbilityInvalidInputErrorFragment = BuyAbilityInvalidInputErrorFragmentImpl_ResponseAdapter.BuyAbilityInvalidInputErrorFragment.fromJson(reader, customScalarAdapters)
      }

      var _buyAbilityEnrollmentInternalErrorFragment: BuyAbilityEnrollmentInternalErrorFragment? = null
      if (possibleTypes("BuyAbilityEnrollmentInternalError").evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _buyAbilityEnrollmentInternalErrorFragment = BuyAbilityEnrollmentInternalErrorFragmentImpl_ResponseAdapter.BuyAbilityEnrollmentInternalErrorFragment.fromJson(reader, customScalarAdapters)
      }

      var _buyAbilityInvalidFormStateErrorFragment: BuyAbilityInvalidFormStateErrorFragment? = null
      // Last test: an unknown typename fails all seven, and the result then carries only
      // __typename.
      if (possibleTypes("BuyAbilityInvalidFormStateError").evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _buyAbilityInvalidFormStateErrorFragment = BuyAbilityInvalidFormStateErrorFragmentImpl_ResponseAdapter.BuyAbilityInvalidFormStateErrorFragment.fromJson(reader, customScalarAdapters)
      }

      // At most one fragment field is non-null here, and callers tell which kind of result they
      // got by checking which one is set.
      return com.galvedex.android.buyability.zggraph.fragment.BuyAbilityEnrollmentFormResultFragment(
        __typename = ___typename ?: missingField(reader, "__typename"),
        buyAbilityFormFragment = _buyAbilityFormFragment,
        buyingPowerDetailsViewFragment = _buyingPowerDetailsViewFragment,
        buyingPowerDetailsErrorViewFragment = _buyingPowerDetailsErrorViewFragment,
        buyAbilityActionableNegativeOutcomeModuleFragment = _buyAbilityActionableNegativeOutcomeModuleFragment,
        buyAbilityInvalidInputErrorFragment = _buyAbilityInvalidInputErrorFragment,
        buyAbilityEnrollmentInternalErrorFragment = _buyAbilityEnrollmentInternalErrorFragment,
        buyAbilityInvalidFormStateErrorFragment = _buyAbilityInvalidFormStateErrorFragment
      )
    }

    /**
     * Calls no beginObject or endObject: the caller must already have opened the object, and each
     * fragment adapter writes its fields straight into it next to __typename.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.buyability.zggraph.fragment.BuyAbilityEnrollmentFormResultFragment,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // A null fragment is skipped entirely rather than written as null, because fragment fields
      // are merged into this object instead of being nested under a name.
      if (value.buyAbilityFormFragment != null) {
        BuyAbilityFormFragmentImpl_ResponseAdapter.BuyAbilityFormFragment.toJson(writer, customScalarAdapters, value.buyAbilityFormFragment)
      }

      if (value.buyingPowerDetailsViewFragment != null) {
        BuyingPowerDetailsViewFragmentImpl_ResponseAdapter.BuyingPowerDetailsViewFragment.toJson(writer, customScalarAdapters, value.buyingPowerDetailsViewFragment)
      }

      if (value.buyingPowerDetailsErrorViewFragment != null) {
        BuyingPowerDetailsErrorViewFragmentImpl_ResponseAdapter.BuyingPowerDetailsErrorViewFragment.toJson(writer, customScalarAdapters, value.buyingPowerDetailsErrorViewFragment)
      }

      if (value.buyAbilityActionableNegativeOutcomeModuleFragment != null) {
        BuyAbilityActionableNegativeOutcomeModuleFragmentImpl_ResponseAdapter.BuyAbilityActionableNegativeOutcomeModuleFragment.toJson(writer, customScalarAdapters, value.buyAbilityActionableNegativeOutcomeModuleFragment)
      }

      if (value.buyAbilityInvalidInputErrorFragment != null) {
        BuyAbilityInvalidInputErrorFragmentImpl_ResponseAdapter.BuyAbilityInvalidInputErrorFragment.toJson(writer, customScalarAdapters, value.buyAbilityInvalidInputErrorFragment)
      }

      if (value.buyAbilityEnrollmentInternalErrorFragment != null) {
        BuyAbilityEnrollmentInternalErrorFragmentImpl_ResponseAdapter.BuyAbilityEnrollmentInternalErrorFragment.toJson(writer, customScalarAdapters, value.buyAbilityEnrollmentInternalErrorFragment)
      }

      if (value.buyAbilityInvalidFormStateErrorFragment != null) {
        BuyAbilityInvalidFormStateErrorFragmentImpl_ResponseAdapter.BuyAbilityInvalidFormStateErrorFragment.toJson(writer, customScalarAdapters, value.buyAbilityInvalidFormStateErrorFragment)
      }
    }
  }
}
