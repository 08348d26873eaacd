/*
 * Checks the generated Apollo adapters for results that are unions. The __typename in the JSON
 * chooses which fragment field is filled, and every other fragment field stays null.
 */
package com.galvedex.android.apollo.v1.zggraph

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.jsonReader
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class CommonPromptsQueryAdapterTest {
    /**
     * The JSON is parsed through the operation's response adapter with no custom scalar adapters,
     * the same way a client reads the data object.
     */
    private fun parse(json: String): CommonPromptsQuery.Data =
        CommonPromptsQuery().adapter().fromJson(Buffer().writeUtf8(json).jsonReader(), CustomScalarAdapters.Empty)

    @Test
    fun `the union is read into the fragment its typename names`() {
        val prompts = parse(
            """{"convAICommonPrompts":{"__typename":"ConvAICommonPrompts","categories":[{"name":"Tours","prompts":[{"text":"Book a tour"}]}]}}"""
        ).convAICommonPrompts
        assertEquals("Book a tour", prompts.onConvAICommonPrompts!!.categories.single().prompts.single().text)
        assertNull(prompts.onConvAIUnexpectedError)

        // Here __typename comes after message, yet it still selects the error fragment, so the
        // field's position in the object does not matter.
        val error = parse("""{"convAICommonPrompts":{"message":"boom","__typename":"ConvAIUnexpectedError"}}""").convAICommonPrompts
        assertEquals("boom", error.onConvAIUnexpectedError!!.message)
        assertNull(error.onConvAICommonPrompts)
    }

    @Test
    fun `feedback errors are read by typename`() {
        // The mutation's arguments do not appear in the response JSON; only the response adapter
        // is exercised.
        val result = SetFeedbackMutation("r1", com.apollographql.apollo.api.Optional.Absent).adapter().fromJson(
            Buffer().writeUtf8("""{"convAISetResponseFeedback":{"__typename":"ConvAINotFoundError","message":"gone"}}""").jsonReader(),
            CustomScalarAdapters.Empty
        ).convAISetResponseFeedback
        // ConvAINotFoundError fills only its own fragment, and a different error type stays null.
        assertEquals("gone", result.onConvAINotFoundError!!.message)
        assertNull(result.onConvAIUnauthenticatedError)
    }
}
