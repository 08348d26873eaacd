/*
 * Converts SubmitFlowComponentsFragment to and from Apollo JSON. Reading first scans the object
 * only for __typename. Each of the eight nested fragments is then tested against a condition built
 * from that type name and, for two of them, the variable isTourItinerariesQuery. For every
 * condition that passes, the reader is rewound and that fragment's own adapter reads the same
 * object again from its start. Each check names a different type, so at most one fragment is
 * filled. Writing emits __typename and then lets each non-null fragment's adapter write its fields
 * into the same object.
 */
package com.galvedex.android.touring.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.and
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.possibleTypes
import com.apollographql.apollo.api.variable
import com.galvedex.android.webservices.queries.zggraph.fragment.PropertyLeadSubmitFormFragmentImpl_ResponseAdapter
import java.io.IOException

object SubmitFlowComponentsFragmentImpl_ResponseAdapter {
  // Inside this object the simple name refers to the adapter itself, so the model is fully qualified.
  @StabilityInferred(parameters = 0)
  object SubmitFlowComponentsFragment : Adapter<com.galvedex.android.touring.zggraph.fragment.SubmitFlowComponentsFragment> {
    /**
     * Only __typename is listed, so selectName gives 0 for it and a non-matching result for any
     * other name, which ends the scan loop.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )


    /**
     * The reader must support rewind, because the type name scan consumes the start of the object
     * before any fragment adapter reads it.
     */
    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.touring.zggraph.fragment.SubmitFlowComponentsFragment {
      var __typename: String? = null
      var requestTourFragment: RequestTourFragment? = null
      var requestTourV2Fragment: RequestTourV2Fragment? = null
      var myAgentReconnectionsFragment: MyAgentReconnectionsFragment? = null
      var propertyLeadSubmitFormFragment: PropertyLeadSubmitFormFragment? = null
      var formQuestionnaireFragment: FormQuestionnaireFragment? = null
      var financeUpsellFragment: FinanceUpsellFragment? = null
      var nonConfirmationUpsellFragment: NonConfirmationUpsellFragment? = null
      var confirmationStepFragment: ConfirmationStepFragment? = null
      // The loop stops at the first field that is not __typename. If that field comes before
      // __typename in the object, the type name is never read and the check below throws.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing type name ends parsing with IllegalStateException rather than IOException, so
      // callers catching only IOException will not catch it.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      // The evaluate call is true only when __typename is "RequestTour". The false variables and
      // deferred fragment identifiers are passed in so that the variable conditions used below can
      // be resolved.
      if (possibleTypes("RequestTour").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Goes back to the object's start so the nested adapter sees every field, including
        // __typename, which was already consumed.
        reader.rewind()
        requestTourFragment = RequestTourFragmentImpl_ResponseAdapter.RequestTourFragment.fromJson(reader, customScalarAdapters)
      }
      // Both parts must hold. For example, if falseVariables contains "isTourItinerariesQuery",
      // requestTourV2Fragment stays null even when __typename is "RequestTourV2".
      if (and(possibleTypes("RequestTourV2"), variable("isTourItinerariesQuery")).evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        requestTourV2Fragment = RequestTourV2FragmentImpl_ResponseAdapter.RequestTourV2Fragment.fromJson(reader, customScalarAdapters)
      }
      // Gated on the same variable as the RequestTourV2 check, so both of these fragments drop out
      // together when that variable is false.
      if (and(possibleTypes("MyAgentReconnections"), variable("isTourItinerariesQuery")).evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        myAgentReconnectionsFragment = MyAgentReconnectionsFragmentImpl_ResponseAdapter.MyAgentReconnectionsFragment.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("PropertyLeadSubmitForm").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        // This adapter comes from the webservices queries package, unlike the others, which are
        // resolved in this package.
        propertyLeadSubmitFormFragment = PropertyLeadSubmitFormFragmentImpl_ResponseAdapter.PropertyLeadSubmitFormFragment.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("FormQuestionnaire").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        formQuestionnaireFragment = FormQuestionnaireFragmentImpl_ResponseAdapter.FormQuestionnaireFragment.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("FinanceUpsellPage").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        financeUpsellFragment = FinanceUpsellFragmentImpl_ResponseAdapter.FinanceUpsellFragment.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("NonConfirmationUpsellPage").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        nonConfirmationUpsellFragment = NonConfirmationUpsellFragmentImpl_ResponseAdapter.NonConfirmationUpsellFragment.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("ConfirmationStep").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        confirmationStepFragment = ConfirmationStepFragmentImpl_ResponseAdapter.ConfirmationStepFragment.fromJson(reader, customScalarAdapters)
      }
      // Fragments whose condition failed stay null, which is how callers tell which variant the
      // response held.
      return com.galvedex.android.touring.zggraph.fragment.SubmitFlowComponentsFragment(
        __typename = __typename,
        requestTourFragment = requestTourFragment,
        requestTourV2Fragment = requestTourV2Fragment,
        myAgentReconnectionsFragment = myAgentReconnectionsFragment,
        propertyLeadSubmitFormFragment = propertyLeadSubmitFormFragment,
        formQuestionnaireFragment = formQuestionnaireFragment,
        financeUpsellFragment = financeUpsellFragment,
        nonConfirmationUpsellFragment = nonConfirmationUpsellFragment,
        confirmationStepFragment = confirmationStepFragment
      )
    }

    /**
     * Writes names without opening or closing an object, so the caller must have begun the object
     * and must end it after this returns.
     */
    @Throws(IOException::class)
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: com.galvedex.android.touring.zggraph.fragment.SubmitFlowComponentsFragment,
    ) {
      // __typename is written first, matching what fromJson needs in order to find it before the
      // fragment fields.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // A null fragment writes nothing. A fragment skipped while reading, for example because of
      // the variable, is therefore also absent when the value is written back.
      if (value.requestTourFragment != null) {
        RequestTourFragmentImpl_ResponseAdapter.RequestTourFragment.toJson(writer, customScalarAdapters, value.requestTourFragment)
      }
      if (value.requestTourV2Fragment != null) {
        RequestTourV2FragmentImpl_ResponseAdapter.RequestTourV2Fragment.toJson(writer, customScalarAdapters, value.requestTourV2Fragment)
      }
      if (value.myAgentReconnectionsFragment != null) {
        MyAgentReconnectionsFragmentImpl_ResponseAdapter.MyAgentReconnectionsFragment.toJson(writer, customScalarAdapters, value.myAgentReconnectionsFragment)
      }
      if (value.propertyLeadSubmitFormFragment != null) {
        PropertyLeadSubmitFormFragmentImpl_ResponseAdapter.PropertyLeadSubmitFormFragment.toJson(writer, customScalarAdapters, value.propertyLeadSubmitFormFragment)
      }
      if (value.formQuestionnaireFragment != null) {
        FormQuestionnaireFragmentImpl_ResponseAdapter.FormQuestionnaireFragment.toJson(writer, customScalarAdapters, value.formQuestionnaireFragment)
      }
      if (value.financeUpsellFragment != null) {
        FinanceUpsellFragmentImpl_ResponseAdapter.FinanceUpsellFragment.toJson(writer, customScalarAdapters, value.financeUpsellFragment)
      }
      if (value.nonConfirmationUpsellFragment != null) {
        NonConfirmationUpsellFragmentImpl_ResponseAdapter.NonConfirmationUpsellFragment.toJson(writer, customScalarAdapters, value.nonConfirmationUpsellFragment)
      }
      if (value.confirmationStepFragment != null) {
        ConfirmationStepFragmentImpl_ResponseAdapter.ConfirmationStepFragment.toJson(writer, customScalarAdapters, value.confirmationStepFragment)
      }
    }
  }
}
