/*
 * Builds disclaimer state from markdown and checks two things: that link syntax is stripped from
 * the text, and that link offsets index the drawn text. The drawn text adds a leading space and,
 * when there is a logo, a placeholder.
 */
package com.galvedex.android.propertylist.ui.statebuilders

import com.galvedex.android.propertylist.ui.disclaimer.state.LinkAnnotation
import org.junit.Assert.assertEquals
import org.junit.Test

class DisclaimerStateBuilderTest {

    private val builder = DisclaimerStateBuilder()

    @Test
    fun markdownLinksBecomePlainTextWithAnnotationsOnTheDrawnText() {
        val state = builder.build(
            id = "mls-1",
            logoUrl = null,
            markdown = "Listing data from [Example MLS](https://mls.example/). See [terms](/terms).",
            webHostUri = "https://www.homes.example",
        )

        // Each [label](url) is reduced to its label, and the relative /terms link is expected to
        // be joined to webHostUri.
        assertEquals("Listing data from Example MLS. See terms.", state.text)
        // Without a logo the drawn text is " " + text, so every offset moves by one.
        assertEquals(
            listOf(
                LinkAnnotation(19, 30, "https://mls.example/"),
                LinkAnnotation(36, 41, "https://www.homes.example/terms"),
            ),
            state.linkAnnotations,
        )
        val drawn = " " + state.text
        assertEquals("Example MLS", drawn.substring(19, 30))
    }

    @Test
    fun aLogoMovesTheLinksPastItsPlaceholder() {
        val state = builder.build("mls-2", "https://logo.example/a.png", "[MLS](https://mls.example)", "https://www.homes.example")

        // For the substring to be MLS, the offsets must count the seven-character placeholder and
        // the space, which puts the link start at 8.
        val drawn = "[image]" + " " + state.text
        val link = state.linkAnnotations.single()
        assertEquals("MLS", drawn.substring(link.start, link.end))
        assertEquals("https://logo.example/a.png", state.logoUrl)
    }
}
