/*
 * Shows typed digits as a dollar amount counted in cents, so 123456 displays as $1,234.56.
 * Non-digit characters are dropped.
 */
package com.galvedex.android.property.condition.impl.ui.items.markcondition

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

class CurrencyVisualTransformation : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        // Empty input shows nothing rather than $0.00, and 0 is the only valid offset in either
        // text.
        if (text.length == 0) {
            return TransformedText(
                AnnotatedString(""),
                object : OffsetMapping {
                    override fun originalToTransformed(offset: Int): Int = 0

                    override fun transformedToOriginal(offset: Int): Int = 0
                }
            )
        }

        // 1. Get just the digits
        val rawString = text.toString().filter { it.isDigit() }
        // Text with no digits, such as "a", counts as 0 and shows $0.00.
        val amount = if (rawString.isEmpty()) 0L else rawString.toLong()

        // 2. Split cents and dollars
        val cents = amount % 100
        val dollars = amount / 100

        // 3. Format dollars with commas (e.g. 1,000)
        val dollarsStr = dollars.toString().reversed().chunked(3).joinToString(",").reversed()
        // 105 gives $1.05.
        val centsStr = if (cents < 10) "0$cents" else "$cents"

        val formattedString = "$$dollarsStr.$centsStr"
        val transformedString = AnnotatedString(formattedString)

        // 4. Map cursor offsets between the raw and the formatted text
        val newOffsetMapping = object : OffsetMapping {
            // Every offset maps to the end of the other text, so the cursor stays after the last
            // character.
            override fun originalToTransformed(offset: Int): Int = transformedString.length

            override fun transformedToOriginal(offset: Int): Int = text.length
        }

        return TransformedText(transformedString, newOffsetMapping)
    }

    companion object
}
