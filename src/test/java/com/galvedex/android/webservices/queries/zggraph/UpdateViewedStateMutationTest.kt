/*
 * Checks UpdateViewedStateMutation in both directions. Its UpdatePropertyViewInput is serialized
 * as the parameter variable, and a response JSON is read back into its Data class.
 */
package com.galvedex.android.webservices.queries.zggraph

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.BufferedSourceJsonReader
import com.apollographql.apollo.api.json.buildJsonString
import com.galvedex.android.webservices.queries.zggraph.type.PropertyIdType
import com.galvedex.android.webservices.queries.zggraph.type.UpdatePropertyViewInput
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Test

/** The viewed-state mutation: what it sends as its variable and how it reads the answer. */
class UpdateViewedStateMutationTest {

    @Test
    fun sendsTheViewInputAndReadsTheResult() {
        // Both lists are sent in the order given, each with two entries, and PropertyIdType values
        // are written by name as zpid.
        val mutation = UpdateViewedStateMutation(
            UpdatePropertyViewInput(listOf(PropertyIdType.zpid, PropertyIdType.zpid), listOf("11", "12"))
        )
        // buildJsonString collects the writes into a string; beginObject and endObject wrap the
        // name and value pairs that serializeVariables writes.
        val variables = buildJsonString {
            beginObject()
            mutation.serializeVariables(this, CustomScalarAdapters.Empty, false)
            endObject()
        }
        assertEquals(
            """{"parameter":{"propertyIdTypes":["zpid","zpid"],"propertyIds":["11","12"]}}""",
            variables
        )

        val data = mutation.adapter().fromJson(
            BufferedSourceJsonReader(Buffer().writeUtf8("""{"updatePropertyView":true}""")),
            CustomScalarAdapters.Empty
        )
        // Data compares by value, so equality with a freshly built instance shows that
        // updatePropertyView was read as true.
        assertEquals(UpdateViewedStateMutation.Data(updatePropertyView = true), data)
    }
}
