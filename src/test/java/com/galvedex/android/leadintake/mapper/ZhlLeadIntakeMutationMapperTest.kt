/*
 * Serializes lead intake mutation data into its GraphQL variables and checks the input object sent
 * for each stage.
 */
package com.galvedex.android.leadintake.mapper

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.MapJsonWriter
import com.galvedex.android.leadintake.domain.ActionType
import com.galvedex.android.leadintake.domain.mutation.ZhlLeadIntakeMutationData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class ZhlLeadIntakeMutationMapperTest {
    /**
     * serializeVariables writes only name and value pairs, so they go into one wrapping object;
     * the helper then returns its input entry.
     */
    private fun variables(data: ZhlLeadIntakeMutationData): Map<*, *> {
        val writer = MapJsonWriter()
        writer.beginObject()
        data.asMutation().serializeVariables(writer, CustomScalarAdapters.Empty, false)
        writer.endObject()
        return (writer.root() as Map<*, *>)["input"] as Map<*, *>
    }

    @Test
    fun `only the lead form stage sends the form data, as a JSON object, and going back is sent as BACK`() {
        // PREVIOUS goes out as BACK, and the form data map is sent unchanged as formSubmission.
        val form = variables(ZhlLeadIntakeMutationData.LeadForm(actionType = ActionType.PREVIOUS, data = mapOf("phone" to "2065550100")))
        assertEquals("LEAD_FORM", form["stageId"])
        assertEquals("BACK", form["actionType"])
        assertEquals(mapOf("phone" to "2065550100"), form["formSubmission"])

        val wait = variables(ZhlLeadIntakeMutationData.LeadCreateWait(actionType = ActionType.NEXT))
        assertEquals("LEAD_CREATE_WAIT", wait["stageId"])
        // Other stages leave formSubmission out entirely rather than sending null.
        assertFalse(wait.containsKey("formSubmission"))
    }
}
