package com.galvedex.android.propertylist.ui.statebuilders

import com.galvedex.android.propertylist.ui.disclaimer.state.DisclaimerState
import com.galvedex.android.propertylist.ui.disclaimer.state.LinkAnnotation
import org.commonmark.node.AbstractVisitor
import org.commonmark.node.Code
import org.commonmark.node.HardLineBreak
import org.commonmark.node.Link
import org.commonmark.node.Paragraph
import org.commonmark.node.SoftLineBreak
import org.commonmark.node.Text
import org.commonmark.parser.Parser

/**
 * Turns a listing source's Markdown attribution into a disclaimer: the plain text and a link
 * annotation per Markdown link. Site-relative links ("/terms") are resolved against webHostUri.
 */
class DisclaimerStateBuilder {

    fun build(id: String, logoUrl: String?, markdown: String, webHostUri: String): DisclaimerState {
        val text = StringBuilder()
        val links = mutableListOf<LinkAnnotation>()
        // Disclaimer draws the logo placeholder ("[image]") and a space before the text, so link
        // offsets move by what comes before it.
        val offset = (if (logoUrl != null) LOGO_PLACEHOLDER_LENGTH else 0) + 1

        Parser.builder().build().parse(markdown).accept(object : AbstractVisitor() {
            override fun visit(paragraph: Paragraph) {
                if (text.isNotEmpty()) text.append('\n')
                visitChildren(paragraph)
            }

            override fun visit(textNode: Text) {
                text.append(textNode.literal)
            }

            override fun visit(code: Code) {
                text.append(code.literal)
            }

            override fun visit(softLineBreak: SoftLineBreak) {
                text.append(' ')
            }

            override fun visit(hardLineBreak: HardLineBreak) {
                text.append('\n')
            }

            override fun visit(link: Link) {
                val start = text.length
                visitChildren(link)
                val url = link.destination
                if (url.isNotEmpty() && text.length > start) {
                    val resolved = if (url.startsWith("/")) webHostUri.trimEnd('/') + url else url
                    links.add(LinkAnnotation(start + offset, text.length + offset, resolved))
                }
            }
        })

        return DisclaimerState(id = id, logoUrl = logoUrl, text = text.toString(), linkAnnotations = links)
    }

    private companion object {
        const val LOGO_PLACEHOLDER_LENGTH = 7 // "[image]"
    }
}
