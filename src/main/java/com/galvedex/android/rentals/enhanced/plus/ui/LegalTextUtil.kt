package com.galvedex.android.rentals.enhanced.plus.ui

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.withStyle

/**
 * Links only the first occurrence of each phrase. For example, "Read A and B." with terms "A" and
 * privacy "B" becomes "Read ", linked "A", " and ", linked "B", ".".
 */
fun buildLegalTextWithLinks(
    legalText: String,
    termsOfUse: String,
    privacyPortal: String
): AnnotatedString = buildAnnotatedString {
    val termsStartIndex = legalText.indexOf(termsOfUse)
    val privacyStartIndex = legalText.indexOf(privacyPortal)

    // If either phrase is missing, or the privacy phrase does not follow the terms phrase,
    // the whole text is shown without links.
    if (termsStartIndex == -1 || privacyStartIndex == -1 ||
        privacyStartIndex < termsStartIndex + termsOfUse.length
    ) {
        append(legalText)
        return@buildAnnotatedString
    }

    // Before terms
    append(legalText.substring(0, termsStartIndex))

    // Terms of Use (underlined + linked)
    withLink(
        LinkAnnotation.Url(
            url = "https://www.listings.example/renter-hub/terms/Rental-User-Terms"
        )
    ) {
        withStyle(
            SpanStyle(
                textDecoration = TextDecoration.Underline
            )
        ) {
            append(termsOfUse)
        }
    }

    // Between links
    append(
        legalText.substring(
            termsStartIndex + termsOfUse.length,
            privacyStartIndex
        )
    )

    // Privacy Portal (underlined + linked)
    withLink(
        LinkAnnotation.Url(
            url = "https://privacy.listings-group.example/"
        )
    ) {
        withStyle(
            SpanStyle(
                textDecoration = TextDecoration.Underline
            )
        ) {
            append(privacyPortal)
        }
    }

    // After privacy
    append(
        legalText.substring(
            privacyStartIndex + privacyPortal.length
        )
    )
}
