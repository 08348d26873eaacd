/*
 * Parses hand-written JSON replies through the generated lead form query adapter and checks both
 * branches of the union. One reply is a form, read down to a text widget nested in a field's top
 * slot; the other is an invalid input error, read for its details.
 */
package com.galvedex.android.leadintake.data.zggraph

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.jsonReader
import com.galvedex.android.webservices.queries.zggraph.type.ZHLUniversalLeadFormInput
import com.galvedex.android.webservices.queries.zggraph.type.ZHLUniversalLeadFormStageId
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class UniversalLeadFormQueryAdapterTest {
    /**
     * The query's input is left empty because only the reply is parsed, and no custom scalar
     * adapters are needed.
     */
    private fun parse(json: String): UniversalLeadFormQuery.Data =
        UniversalLeadFormQuery(ZHLUniversalLeadFormInput()).adapter()
            .fromJson(Buffer().writeUtf8(json).jsonReader(), CustomScalarAdapters.Empty)

    @Test
    fun `a lead form is read down to the widgets of a field's slot, and an invalid input into its errors`() {
        val form = parse(
            """{"zhlUniversalLeadForm":{"__typename":"ZHLUniversalLeadForm","defaultFormData":null,"formId":"LEAD_FORM",
              "jsonSchema":{"type":"object"},"requiresAuthBeforeSubmit":true,"typedUISchema":{"__typename":"ZHLUniversalLeadFormUISchema",
              "id":"ui","analyticsEvents":null,"order":["phone"],"uiTopSlot":null,"uiBottomSlot":null,"errorMessage":null,
              "fields":[{"id":"phone","widgetType":null,"title":"Phone","help":null,"readonly":false,"errorMessage":null,"uiOptions":null,
              "bottomSlot":null,"topSlot":{"__typename":"BoltronUISlotItems","id":"slot","items":[{"__typename":"BoltronUICustomSlotWidget",
              "component":"TEXT","id":"w1","props":{"__typename":"BoltronUITextWidgetProps","id":"p1","text":"We never share it","textStyle":null,"color":null}}]}}]}}}"""
        ).zhlUniversalLeadForm.onZHLUniversalLeadForm!!.zHLUniversalLeadFormFragment

        // The formId string becomes the LEAD_FORM stage enum.
        assertEquals(ZHLUniversalLeadFormStageId.LEAD_FORM, form.formId)
        val field = form.typedUISchema!!.zHLUniversalLeadFormUISchemaFragment.fields.single()
        // Each step unwraps a fragment or an on-type branch; an on-type branch is set only when
        // the JSON __typename matches it, hence the !! at each branch.
        val widget = field.topSlot!!.leadIntakeBoltronUISlotFragment.onBoltronUISlotItems!!
            .leadIntakeBoltronUISlotItemsFragment.items.single().onBoltronUICustomSlotWidget!!.leadIntakeBoltronUICustomSlotWidgetFragment
        assertEquals("We never share it", widget.props!!.onBoltronUITextWidgetProps!!.boltronUITextWidgetPropsFragment.text)
        // The props are text props, so the button branch stays null.
        assertNull(widget.props!!.onBoltronUIButtonWidgetProps)

        val invalid = parse(
            """{"zhlUniversalLeadForm":{"__typename":"ZHLUniversalLeadFormInvalidInputError","errorDetails":[{"field":"phone","message":"Too short"}],"message":"Invalid"}}"""
        ).zhlUniversalLeadForm
        // For the error typename the form branch is null, and errorDetails is read from the error
        // branch.
        assertNull(invalid.onZHLUniversalLeadForm)
        assertEquals("Too short", invalid.onZHLUniversalLeadFormInvalidInputError!!.errorDetails.single().message)
    }
}
