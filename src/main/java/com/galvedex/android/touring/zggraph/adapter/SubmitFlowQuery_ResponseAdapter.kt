/*
 * Converts the JSON response of SubmitFlowQuery into its Kotlin data classes and back, through
 * Apollo's Adapter interface. Data reads the top-level "property" field and hands it to the
 * Property adapter. NextSubmitFlowComponent reads a polymorphic object in two stages: it first
 * finds __typename, then reads the same object again once for each fragment whose type condition
 * matches. Those later reads need a rewindable reader, which the buffered obj(true) wrapper
 * provides. Writing mirrors reading: the typename goes first, then the fields of every non-null
 * fragment go into the same object.
 */
package com.galvedex.android.touring.zggraph.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.and
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.apollographql.apollo.api.variable
import com.galvedex.android.touring.zggraph.SubmitFlowQuery
import com.galvedex.android.touring.zggraph.fragment.FinanceUpsellFragment
import com.galvedex.android.touring.zggraph.fragment.FinanceUpsellFragmentImpl_ResponseAdapter
import com.galvedex.android.touring.zggraph.fragment.FormQuestionnaireFragment
import com.galvedex.android.touring.zggraph.fragment.FormQuestionnaireFragmentImpl_ResponseAdapter
import com.galvedex.android.touring.zggraph.fragment.NonConfirmationUpsellFragment
import com.galvedex.android.touring.zggraph.fragment.NonConfirmationUpsellFragmentImpl_ResponseAdapter
import com.galvedex.android.touring.zggraph.fragment.RequestTourFragment
import com.galvedex.android.touring.zggraph.fragment.RequestTourFragmentImpl_ResponseAdapter
import com.galvedex.android.touring.zggraph.fragment.SubmitFlowPropertyFragment
import com.galvedex.android.touring.zggraph.fragment.SubmitFlowPropertyFragmentImpl_ResponseAdapter
import com.galvedex.android.touring.zggraph.fragment.PropertyLeadSubmitFormFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.PropertyLeadSubmitFormFragmentImpl_ResponseAdapter

object SubmitFlowQuery_ResponseAdapter {
    object Data : Adapter<SubmitFlowQuery.Data> {
        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                SubmitFlowQuery.Data {
            var _property: SubmitFlowQuery.Property? = null
            // The loop reads fields until selectName returns anything other than 0, and the else
            // branch ends it. A response without "property" therefore leaves _property null
            // instead of failing.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) asks for a buffered object adapter, so the property object is held
                    // in memory and adapters below it can rewind. nullable() turns a JSON null
                    // into a null property.
                    0 -> _property = Property.obj(true).nullable().fromJson(reader, customScalarAdapters)

                    else -> break
                }
            }
            return SubmitFlowQuery.Data(
                    property = _property
                )
        }

        public override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: SubmitFlowQuery.Data
        ) {
            // The value is written under the same key that RESPONSE_NAMES matches on read, so
            // fromJson can read the output back. A null property becomes JSON null through the
            // nullable wrapper.
            writer.name("property")
            Property.obj(true).nullable().toJson(writer, customScalarAdapters, value.property)
        }

        private val RESPONSE_NAMES: List<String> = listOf("property")
    }

    /**
     * The property's fragment is read only when the query asks for it (isInitialQuery) and the
     * __typename is a Property; the component list is read as the reply holds it.
     */
    object Property : Adapter<SubmitFlowQuery.Property> {
        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                SubmitFlowQuery.Property {
            var ___typename: String? = null
            var _nextSubmitFlowComponents: List<SubmitFlowQuery.NextSubmitFlowComponent>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _nextSubmitFlowComponents = NextSubmitFlowComponent.obj(true).list().nullable().fromJson(reader, customScalarAdapters)

                    else -> break
                }
            }
            val _typename = ___typename ?: missingField(reader, "__typename")
            var _submitFlowPropertyFragment: SubmitFlowPropertyFragment? = null
            if (and(possibleTypes("Property"), variable("isInitialQuery")).evaluate(
                    customScalarAdapters.falseVariables, _typename,
                    customScalarAdapters.deferredFragmentIdentifiers, null)) {
                reader.rewind()
                _submitFlowPropertyFragment = SubmitFlowPropertyFragmentImpl_ResponseAdapter.SubmitFlowPropertyFragment.fromJson(reader, customScalarAdapters)
            }
            return SubmitFlowQuery.Property(
                    __typename = _typename,
                    nextSubmitFlowComponents = _nextSubmitFlowComponents,
                    submitFlowPropertyFragment = _submitFlowPropertyFragment
                )
        }

        public override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: SubmitFlowQuery.Property
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("nextSubmitFlowComponents")
            NextSubmitFlowComponent.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.nextSubmitFlowComponents)
            if (value.submitFlowPropertyFragment != null) {
                SubmitFlowPropertyFragmentImpl_ResponseAdapter.SubmitFlowPropertyFragment.toJson(writer, customScalarAdapters, value.submitFlowPropertyFragment)
            }
        }

        private val RESPONSE_NAMES: List<String> = listOf("__typename", "nextSubmitFlowComponents")
    }

    /**
     * A fragment field is filled only when __typename satisfies that fragment's type condition, so
     * fragment fields whose conditions fail stay null.
     */
    object NextSubmitFlowComponent : Adapter<SubmitFlowQuery.NextSubmitFlowComponent> {
        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                SubmitFlowQuery.NextSubmitFlowComponent {
            var __typename: String? = null
            // Only __typename is collected in this first pass. The fragment adapters read every
            // other field after a rewind.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)

                    else -> break
                }
            }
            val __typename_ = __typename
            // Throws IllegalStateException when the object has no __typename, because no fragment
            // condition can be evaluated without it.
            checkNotNull(__typename_) {
                "__typename was not found"
            }
            // Each fragment whose type condition matches the typename is read again from the start of the object.
            var requestTourFragment: RequestTourFragment? = null
            // evaluate tests the typename against the listed possible types, and it also receives
            // the false variables and deferred fragment identifiers from customScalarAdapters. For
            // example, a __typename of "FinanceUpsellPage" fails this check and the two after it,
            // passes only the FinanceUpsellPage check, and yields an object with only
            // financeUpsellFragment set.
            if (possibleTypes("RequestTour").evaluate(
                    customScalarAdapters.falseVariables,__typename_,
                    customScalarAdapters.deferredFragmentIdentifiers, null)) {
                // This needs a rewindable reader, such as the buffered one that obj(true) creates
                // higher up. The earlier pass, or an earlier fragment adapter, may already have
                // moved past these fields.
                reader.rewind()
                requestTourFragment = RequestTourFragmentImpl_ResponseAdapter.RequestTourFragment.fromJson(reader, customScalarAdapters)
            }

            var propertyLeadSubmitFormFragment: PropertyLeadSubmitFormFragment? = null
            if (possibleTypes("PropertyLeadSubmitForm").evaluate(
                    customScalarAdapters.falseVariables,__typename_,
                    customScalarAdapters.deferredFragmentIdentifiers, null)) {
                reader.rewind()
                propertyLeadSubmitFormFragment = PropertyLeadSubmitFormFragmentImpl_ResponseAdapter.PropertyLeadSubmitFormFragment.fromJson(reader, customScalarAdapters)
            }

            var formQuestionnaireFragment: FormQuestionnaireFragment? = null
            if (possibleTypes("FormQuestionnaire").evaluate(
                    customScalarAdapters.falseVariables,__typename_,
                    customScalarAdapters.deferredFragmentIdentifiers, null)) {
                reader.rewind()
                formQuestionnaireFragment = FormQuestionnaireFragmentImpl_ResponseAdapter.FormQuestionnaireFragment.fromJson(reader, customScalarAdapters)
            }

            var financeUpsellFragment: FinanceUpsellFragment? = null
            if (possibleTypes("FinanceUpsellPage").evaluate(
                    customScalarAdapters.falseVariables,__typename_,
                    customScalarAdapters.deferredFragmentIdentifiers, null)) {
                reader.rewind()
                financeUpsellFragment = FinanceUpsellFragmentImpl_ResponseAdapter.FinanceUpsellFragment.fromJson(reader, customScalarAdapters)
            }

            var nonConfirmationUpsellFragment: NonConfirmationUpsellFragment? = null
            if (possibleTypes("NonConfirmationUpsellPage").evaluate(
                    customScalarAdapters.falseVariables,__typename_,
                    customScalarAdapters.deferredFragmentIdentifiers, null)) {
                reader.rewind()
                nonConfirmationUpsellFragment = NonConfirmationUpsellFragmentImpl_ResponseAdapter.NonConfirmationUpsellFragment.fromJson(reader, customScalarAdapters)
            }

            // __typename_ is known to be non-null here because of the check above.
            return SubmitFlowQuery.NextSubmitFlowComponent(
                    __typename = __typename_,
                    requestTourFragment = requestTourFragment,
                    propertyLeadSubmitFormFragment = propertyLeadSubmitFormFragment,
                    formQuestionnaireFragment = formQuestionnaireFragment,
                    financeUpsellFragment = financeUpsellFragment,
                    nonConfirmationUpsellFragment = nonConfirmationUpsellFragment
                )
        }

        public override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: SubmitFlowQuery.NextSubmitFlowComponent
        ) {
            // The typename is written first so that a reader such as fromJson above finds it. Each
            // non-null fragment then writes its fields into this same object, so the order of
            // these checks sets the field order of the output.
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            if (value.requestTourFragment != null) {
                RequestTourFragmentImpl_ResponseAdapter.RequestTourFragment.toJson(writer, customScalarAdapters, value.requestTourFragment)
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
        }

        /**
         * Only __typename is listed, so it is index 0, and any other name ends the first pass.
         */
        private val RESPONSE_NAMES: List<String> = listOf("__typename")
    }
}
