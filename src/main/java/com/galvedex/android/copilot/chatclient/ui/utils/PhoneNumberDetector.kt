package com.galvedex.android.copilot.chatclient.ui.utils

import java.util.regex.Matcher
import java.util.regex.Pattern

object PhoneNumberDetector {
    // Regex pattern for various phone number formats
    // Supports formats like:
    // - 123-456-7890
    // - (123) 456-7890
    // - 123.456.7890
    // - 1234567890
    // - +1-123-456-7890
    // - 123 456 7890
    // - With extensions: 123-456-7890 ext 123
    private val PHONE_NUMBER_PATTERN = Pattern.compile(
        "(?<![\\w/.])" +
        // Optional country code
        "(?:\\+?1[-.\\s]?)?" +
        // Area code (with or without parentheses)
        "\\(?([0-9]{3})\\)?[-.\\s]?" +
        // First 3 digits
        "([0-9]{3})[-.\\s]?" +
        // Last 4 digits
        "([0-9]{4})" +
        // Optional extension
        "(?:\\s?(?:ext|extension|x)\\.?\\s?(\\d+))?" +
        "(?![\\w/])",
        Pattern.CASE_INSENSITIVE
    )
    
    /**
     * Finds all phone number matches in the given text, excluding those within markdown links.
     */
    fun findPhoneNumbers(text: String): List<PhoneNumberMatch> {
        val matches = mutableListOf<PhoneNumberMatch>()
        val matcher = PHONE_NUMBER_PATTERN.matcher(text)
        // Link ranges are computed once per call, before matching, so each match is checked
        // against the same list.
        val markdownLinkRanges = findMarkdownLinkRanges(text)
        
        while (matcher.find()) {
            val match = createPhoneNumberMatch(matcher, markdownLinkRanges)
            if (match != null) {
                matches.add(match)
            }
        }
        
        return matches
    }
    
    private fun createPhoneNumberMatch(matcher: Matcher, markdownLinkRanges: List<Pair<Int, Int>>): PhoneNumberMatch? {
        // Groups 1 to 3 are required by the pattern, so they are set whenever find() succeeds;
        // only the extension group may be null.
        val fullMatch = matcher.group(0) ?: return null
        val areaCode = matcher.group(1) ?: return null
        val prefix = matcher.group(2) ?: return null
        val lineNumber = matcher.group(3) ?: return null
        val extension = matcher.group(4)
        val startIndex = matcher.start()
        val endIndex = matcher.end()
        
        // Skip if within a markdown link
        for ((mdStart, mdEnd) in markdownLinkRanges) {
            // A match is dropped only when it lies wholly inside a link, e.g. a number in
            // "[call](tel:1234567890)"; one that only partly overlaps a link is kept.
            if (startIndex >= mdStart && endIndex <= mdEnd) {
                return null
            }
        }
        
        // Number with +1 prefix; an extension follows after a comma
        val formattedNumber = if (extension != null) {
            "+1$areaCode$prefix$lineNumber,$extension"
        } else {
            "+1$areaCode$prefix$lineNumber"
        }
        
        // The country code is always +1 even when the text had none, e.g. "(123) 456-7890 ext 45"
        // gives "+11234567890,45".
        return PhoneNumberMatch(
            phoneNumber = fullMatch,
            startIndex = startIndex,
            endIndex = endIndex,
            formattedNumber = formattedNumber
        )
    }
    
    /**
     * Finds all markdown link ranges in the text, supporting nested parentheses in URIs.
     */
    private fun findMarkdownLinkRanges(text: String): List<Pair<Int, Int>> {
        val ranges = mutableListOf<Pair<Int, Int>>()
        var currentPos = 0
        
        while (currentPos < text.length) {
            val linkResult = findNextMarkdownLink(text, currentPos)
            if (linkResult == null) break
            
            ranges.add(linkResult.range)
            // Searching resumes after the closing parenthesis, so a '[' inside a link's URL never
            // starts a new link.
            currentPos = linkResult.nextSearchPos
        }
        
        return ranges
    }
    
    /**
     * Finds the next markdown link starting from the given position.
     */
    private fun findNextMarkdownLink(text: String, startPos: Int): MarkdownLinkResult? {
        val openBracket = text.indexOf('[', startPos)
        if (openBracket == -1) return null
        
        val closeBracket = findMatchingBracket(text, openBracket)
        if (closeBracket == -1) {
            // An unclosed '[' is not a link; retry from the next character.
            return findNextMarkdownLink(text, openBracket + 1)
        }
        
        return parseMarkdownUrl(text, openBracket, closeBracket)
    }
    
    /**
     * Parses the URL part of a markdown link.
     */
    private fun parseMarkdownUrl(text: String, linkTextStart: Int, linkTextEnd: Int): MarkdownLinkResult? {
        val openParen = linkTextEnd + 1
        // The ']' must be followed directly by '('; otherwise the search resumes just after the
        // ']'.
        if (openParen >= text.length || text[openParen] != '(') {
            return findNextMarkdownLink(text, linkTextEnd + 1)
        }
        
        val closeParen = findMatchingParenthesis(text, openParen)
        if (closeParen == -1) {
            return findNextMarkdownLink(text, openParen + 1)
        }
        
        return MarkdownLinkResult(
            range = Pair(linkTextStart, closeParen + 1),
            nextSearchPos = closeParen + 1
        )
    }
    
    /**
     * Finds the matching closing bracket, handling escaped characters.
     */
    private fun findMatchingBracket(text: String, openBracketPos: Int): Int {
        var pos = openBracketPos + 1
        
        while (pos < text.length) {
            when (text[pos]) {
                ']' -> return pos
                '\\' -> pos++ // Skip escaped character
            }
            // A backslash skips the next character, so "\]" does not close the link text.
            pos++
        }
        
        return -1
    }
    
    /**
     * Finds the matching closing parenthesis, handling nested parentheses and escaped characters.
     */
    private fun findMatchingParenthesis(text: String, openParenPos: Int): Int {
        var pos = openParenPos + 1
        // Counts '(' still open inside the URL; only a ')' at depth zero closes it, e.g. "(a(b)c)"
        // closes at the final ')'.
        var parenCount = 0
        
        while (pos < text.length) {
            when (text[pos]) {
                '(' -> parenCount++
                ')' -> {
                    if (parenCount == 0) {
                        return pos
                    }
                    parenCount--
                }
                '\\' -> pos++ // Skip escaped character
            }
            pos++
        }
        
        return -1
    }
    
    /**
     * Data class to hold the result of markdown link detection.
     */
    private data class MarkdownLinkResult(
        val range: Pair<Int, Int>,
        val nextSearchPos: Int
    )
    
    /**
     * Checks if a text contains any phone numbers.
     */
    fun hasPhoneNumbers(text: String): Boolean {
        /**
         * Links are not excluded here, so this can be true while findPhoneNumbers returns an empty
         * list.
         */
        return PHONE_NUMBER_PATTERN.matcher(text).find()
    }
    
    /**
     * Represents a phone number match in the text.
     */
    data class PhoneNumberMatch(
        val phoneNumber: String,
        val startIndex: Int,
        val endIndex: Int,
        val formattedNumber: String
    )
}
