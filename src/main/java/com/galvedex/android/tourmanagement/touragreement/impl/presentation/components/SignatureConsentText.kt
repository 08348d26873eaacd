/*
 * Builds one consent paragraph in which two phrases act as links, and reports which link was
 * tapped through onAgreementClick or onEsignClick. The text is put together as an annotated string
 * whose link phrases carry string annotations. BasicText lays it out and saves the layout result
 * in remembered state, and the tap handler uses that layout to turn a touch point into a character
 * offset and look up the annotation at that offset. The URLs are stored as annotation values, but
 * neither callback receives them.
 */
package com.galvedex.android.tourmanagement.touragreement.impl.presentation.components

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.tourmanagement.touragreement.impl.domain.models.components.SignatureConsentInfo

@Composable
fun SignatureConsentText(
    signatureConsentInfo: SignatureConsentInfo,
    onAgreementClick: () -> Unit,
    onEsignClick: () -> Unit,
) {
    Surface(
        modifier = Modifier.fillMaxWidth(),
        color = Constellation.color.text.invisible
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The order of the appends fixes the offsets. With a 10-character consentText and a
            // 9-character agreementText, the agreement span covers offsets 10 to 19, " and " fills
            // 19 to 24, and the e-sign span starts at 24. consentText is appended with no
            // separator, so any space before the agreement phrase has to be part of consentText
            // itself.
            val annotatedString = buildAnnotatedString {
                append(signatureConsentInfo.consentText)
                // Each pushStringAnnotation needs its matching pop so the annotation ends after
                // the link phrase. Without the pop, the tag would also cover the text that
                // follows.
                pushStringAnnotation(tag = "AGREEMENT", annotation = signatureConsentInfo.agreementUrl)
                withStyle(
                    style = SpanStyle(
                        color = Constellation.color.text.link,
                        fontWeight = FontWeight.Bold
                    )
                ) {
                    append(signatureConsentInfo.agreementText)
                }
                pop()

                append(" and ")

                pushStringAnnotation(tag = "ZILLOW_ESIGN", annotation = signatureConsentInfo.esignUrl)
                withStyle(
                    style = SpanStyle(
                        color = Constellation.color.text.link,
                        fontWeight = FontWeight.Bold
                    )
                ) {
                    append(signatureConsentInfo.esignText)
                }
                pop()
                // The confirmation text comes after ". " and carries no annotation, so a tap on it
                // triggers nothing.
                append(". ${signatureConsentInfo.agreementConfirmationText}")
            }
            // This stays null until the first layout pass, when onTextLayout fills it in, and any
            // tap that arrives before then is ignored.
            var textLayoutResult: TextLayoutResult? by remember { mutableStateOf(null) }
            BasicText(
                text = annotatedString,
                modifier = Modifier
                    .padding(horizontal = 8.dp)
                    .pointerInput(annotatedString, onAgreementClick, onEsignClick) {
                        detectTapGestures(
                            onTap =  { offset ->
                                // Map the tap to a character offset and dispatch on the annotated link under it
                                textLayoutResult?.let { layoutResult ->
                                    val pos = layoutResult.getOffsetForPosition(offset)
                                    // The two tags are checked separately. Their ranges are
                                    // divided by " and ", so a single offset matches at most one
                                    // of them. A tap on the separator, the consent text or the
                                    // confirmation text finds no annotation and does nothing.
                                    annotatedString.getStringAnnotations(
                                        start = pos,
                                        end = pos,
                                        tag = "AGREEMENT"
                                    ).firstOrNull()?.let {
                                        onAgreementClick()
                                    }
                                    annotatedString.getStringAnnotations(
                                        start = pos,
                                        end = pos,
                                        tag = "ZILLOW_ESIGN"
                                    ).firstOrNull()?.let {
                                        onEsignClick()
                                    }
                                }
                            }
                        )
                    },
                style = TextStyle(
                    color = Constellation.color.text.neutral,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Light,
                    lineHeight = 13.sp
                ),
                onTextLayout = { result -> textLayoutResult = result }
            )
        }
    }
}
