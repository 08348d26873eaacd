/*
 * Checks BuyAbilityNavActionSerializer through the ActionSerializer interface. Three action types
 * should survive a round trip through a JSON string keyed by type. Missing fields take defaults,
 * an unknown enum value becomes null, and an unknown type reads as null.
 */
package com.galvedex.android.buyingpower.utils

import com.galvedex.android.buyingpower.data.local.BuyAbilityNavAction
import com.galvedex.android.buyingpower.data.local.boltron.BuyAbilityEnrollmentMode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class BuyAbilityNavActionSerializerTest {

    private val serializer: ActionSerializer = BuyAbilityNavActionSerializer()

    @Test
    fun serializedActionsReadBackEqual() {
        val actions = listOf(
            BuyAbilityNavAction.InputCollection("edit", BuyAbilityEnrollmentMode.EDIT_ENROLLMENT),
            BuyAbilityNavAction.Detail("detail", true),
            BuyAbilityNavAction.SaveThenOutcome("outcome", false),
        )
        for (action in actions) {
            // The round trip is checked with the actions' equals, so every field must come back
            // unchanged.
            assertEquals(action, serializer.deserialize(serializer.serialize(action)))
        }
    }

    @Test
    fun absentFieldsTakeTheirDefaults() {
        // A JSON holding only the type reads as an empty tag and true.
        assertEquals(
            BuyAbilityNavAction.SaveThenOutcome("", true),
            serializer.deserialize("""{"type":"SaveThenOutcome"}""")
        )
        // An unrecognised enrollment mode becomes null for that field without failing the whole
        // action.
        assertEquals(
            BuyAbilityNavAction.InputCollection("tag", null),
            serializer.deserialize("""{"type":"InputCollection","analyticsTag":"tag","buyabilityEnrollmentMode":"NO_SUCH_MODE"}""")
        )
    }

    @Test
    fun unknownTypeReadsAsNull() {
        // An unknown type gives null rather than throwing.
        assertNull(serializer.deserialize("""{"type":"Teleport","analyticsTag":"x"}"""))
    }
}
