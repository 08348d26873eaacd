/*
 * Builds a Coordinator from a two-field schema plus prefill data, then checks that prefillInputs
 * stores each value under its root-prefixed path with its numeric type intact.
 */
package com.galvedex.android.zhl.boltron.coordinator

import com.galvedex.android.zhl.boltron.viewtreebuilder.schema.jsonschema.util.JsonSchemaMapper
import org.junit.Assert.assertEquals
import org.junit.Test

/** How a coordinator prefills its store from the form data it is given. */
class CoordinatorTest {

    @Test
    fun prefillKeepsDecimalAndLongNumbers() {
        val schema = JsonSchemaMapper.mapper.readTree(
            """{"type": "object", "properties": {"amount": {"type": "number"}, "term": {"type": "integer"}}}""",
        )
        val coordinator = Coordinator(schema, mapOf("amount" to 12.5, "term" to 30L))

        coordinator.prefillInputs()

        // These comparisons are between boxed values, so 12.5 must stay a Double and 30L a Long;
        // an Int 30 in the store would not equal 30L.
        assertEquals(12.5, coordinator.dataStoreData["root.amount"])
        assertEquals(30L, coordinator.dataStoreData["root.term"])
    }
}
