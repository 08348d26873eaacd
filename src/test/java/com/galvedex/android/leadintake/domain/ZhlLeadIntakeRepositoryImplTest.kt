/*
 * Builds lead forms through the repository from canned query replies and checks the resulting
 * stage and form view tree. The repository fetches through the data source, then turns the JSON
 * schema and typed UI schema into a coordinator; the test flattens that coordinator's form view
 * tree to find field views. A reply that is not a form becomes a failed Result carrying the string
 * provider's text.
 */
package com.galvedex.android.leadintake.domain

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.jsonReader
import com.galvedex.android.leadintake.data.ZhlLeadIntakeDataSource
import com.galvedex.android.leadintake.data.zggraph.UniversalLeadFormQuery
import com.galvedex.android.leadintake.domain.query.ZhlLeadIntakeQueryData
import com.galvedex.android.resource.provider.StringProvider
import com.galvedex.android.webservices.queries.zggraph.type.ZHLUniversalLeadFormInput
import com.galvedex.android.zhl.boltron.formview.FormView
import com.galvedex.android.zhl.boltron.formview.FormViewGroup
import com.galvedex.android.zhl.boltron.formview.components.core.CollectionFormView
import com.galvedex.android.zhl.boltron.formview.components.core.NumberFieldFormView
import com.galvedex.android.zhl.boltron.formview.components.core.TextFieldFormView
import com.galvedex.android.zhl.boltron.formview.components.displayonly.SlotFormView
import kotlinx.coroutines.runBlocking
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test

class ZhlLeadIntakeRepositoryImplTest {
    /** A lead intake service that answers every query with [reply]. */
    private class Service(private val reply: String) : ZhlLeadIntakeDataSource {
        /**
         * Whatever query is asked, the reply is parsed as UniversalLeadFormQuery data; the cast to
         * D is unchecked, so it only fits callers that ask that query.
         */
        @Suppress("UNCHECKED_CAST")
        override suspend fun <D : Query.Data> executeQuery(query: Query<D>): Result<D> =
            Result.success(
                UniversalLeadFormQuery(ZHLUniversalLeadFormInput()).adapter()
                    .fromJson(Buffer().writeUtf8(reply).jsonReader(), CustomScalarAdapters.Empty) as D,
            )

        /**
         * Mutations always fail; fetch is the only path these tests take.
         */
        override suspend fun <D : Mutation.Data> executeMutation(mutation: Mutation<D>): Result<D> =
            Result.failure(UnsupportedOperationException())
    }

    /**
     * Returns the same text for every string id, so a failure message can be matched without
     * resources.
     */
    private object Strings : StringProvider {
        override fun getString(id: Int): String = "Something went wrong"

        override fun getString(id: Int, vararg formatArgs: Any?): String = getString(id)
    }

    /**
     * Flattens a form view tree depth first: the view itself, then every descendant of a group
     * reached through getAllChildren.
     */
    private fun FormView.all(): List<FormView> =
        listOf(this) + ((this as? FormViewGroup)?.getAllChildren()?.values?.flatMap { it.all() } ?: emptyList())

    @Test
    fun `a lead form is built from its schema with the UI schema's labels, and a reply without a form fails with the message`() = runBlocking {
        // phone is a required string capped at 10 characters, with a UI title and help text.
        // income is an integer whose title sits only in the JSON schema, and order lists income
        // first.
        val form = """{"zhlUniversalLeadForm":{"__typename":"ZHLUniversalLeadForm","defaultFormData":null,"formId":"LEAD_FORM",
          "jsonSchema":{"type":"object","required":["phone"],"properties":{"phone":{"type":"string","maxLength":10},"income":{"type":"integer","title":"Income"}}},
          "requiresAuthBeforeSubmit":false,"typedUISchema":{"__typename":"ZHLUniversalLeadFormUISchema","id":"root","analyticsEvents":null,
          "order":["income","phone"],"uiTopSlot":null,"uiBottomSlot":null,"errorMessage":null,"fields":[
          {"id":"phone","widgetType":"PHONE_NUMBER","title":"Phone","help":"We never share it","readonly":false,"errorMessage":null,"uiOptions":null,"topSlot":null,"bottomSlot":null},
          {"id":"income","widgetType":null,"title":null,"help":null,"readonly":false,"errorMessage":null,"uiOptions":null,"topSlot":null,"bottomSlot":null}]}}}"""

        val (stage, coordinator) = ZhlLeadIntakeRepositoryImpl(Service(form), Strings).fetch(ZhlLeadIntakeQueryData.ContextScreen).getOrThrow()

        assertEquals(ZhlFormStageId.LEAD_FORM, stage)
        val views = coordinator.formView.all()
        val phone = views.filterIsInstance<TextFieldFormView>().single()
        // maxLength comes from the JSON schema, topLabel from the UI field title, and description
        // from its help text.
        assertEquals(TextFieldFormView.TextFieldParams(maxLength = 10, topLabel = "Phone", description = "We never share it"), phone.params)
        val income = views.filterIsInstance<NumberFieldFormView>().single()
        // income has no UI title, so its label is the JSON schema's Income.
        assertEquals("Income", income.params.topLabel)
        // An integer type gives a number field that takes no decimals.
        assertFalse(income.params.allowDecimals)

        // An invalid input reply with no error details.
        val invalid = """{"zhlUniversalLeadForm":{"__typename":"ZHLUniversalLeadFormInvalidInputError","errorDetails":[],"message":"Invalid"}}"""
        val empty = ZhlLeadIntakeRepositoryImpl(Service(invalid), Strings).fetch(ZhlLeadIntakeQueryData.ContextScreen)
        // The failure's message is the string provider's text, not the server's Invalid.
        assertEquals("Something went wrong", empty.exceptionOrNull()?.message)
    }

    @Test
    fun `a context-setting reply opens the context screen with its slot widgets above the form and each field as a slot`() = runBlocking {
        // A CONTEXT_SETTING form with a heading in the UI top slot and one read-only TEXT field.
        val form = """{"zhlUniversalLeadForm":{"__typename":"ZHLUniversalLeadForm","defaultFormData":null,"formId":"CONTEXT_SETTING",
          "jsonSchema":{"type":"object","properties":{"intro":{"type":"string"}}},"requiresAuthBeforeSubmit":false,
          "typedUISchema":{"__typename":"ZHLUniversalLeadFormUISchema","id":"root","analyticsEvents":null,"order":null,"uiBottomSlot":null,"errorMessage":null,
          "uiTopSlot":{"__typename":"BoltronUISlotRoot","id":"top","items":[{"__typename":"BoltronUISlotItemWidget","id":"h","component":"HEADING",
          "props":{"__typename":"BoltronUISlotItemProps","id":"hp","type":null,"text":null,"divider":null,"icon":null,"button":null,"container":null,
          "heading":{"__typename":"BoltronUIHeadingSlotProps","id":"hh","text":"Get pre-approved","textStyle":null,"color":null}}}]},
          "fields":[{"id":"intro","widgetType":"TEXT","title":null,"help":null,"readonly":true,"errorMessage":null,"uiOptions":null,"topSlot":null,"bottomSlot":null}]}}}"""

        val (stage, coordinator) = ZhlLeadIntakeRepositoryImpl(Service(form), Strings).fetch(ZhlLeadIntakeQueryData.ContextScreen).getOrThrow()

        // The CONTEXT_SETTING form id maps to the CONTEXT_SCREEN stage.
        assertEquals(ZhlFormStageId.CONTEXT_SCREEN, stage)
        val root = coordinator.formView as CollectionFormView
        // The heading from uiTopSlot shows up as top slots on the root collection.
        assertNotNull(root.getTopSlots())
        // The single read-only TEXT field becomes a SlotFormView and is the root's only child.
        assertTrue(root.getAllChildren().values.single() is SlotFormView)
    }
}
