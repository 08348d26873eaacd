/*
 * Shows an optional heading and an optional body as stacked text, both aligned by the module's
 * alignContent style. That style is mapped twice: once to each Text's position in the Column, and
 * once to how wrapped lines line up inside the Text, so the two always match. A null heading or
 * body is skipped, and the Column is left empty when both are null.
 */
package com.galvedex.android.tourmanagement.tmp.compose.module

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.tourmanagement.tmp.extension.getAnnotatedString
import com.galvedex.android.tourmanagement.tmp.models.ZgTourTmpContentModuleData
import com.galvedex.android.tourmanagement.tmp.models.ZgTourTmpModuleAlignContentStyle
import com.callano.android.touring.compose.theme.ZgTourComposeTheme

@Composable
fun ZgTourTmpContent(
    data: ZgTourTmpContentModuleData,
    modifier: Modifier = Modifier,
) {
    // A null style, a null alignContent or any value besides RIGHT and CENTER falls back to start.
    // For example, CENTER gives CenterHorizontally here and TextAlign.Center below.
    val alignment =
        when (data.style?.alignContent) {
            ZgTourTmpModuleAlignContentStyle.RIGHT -> Alignment.End
            ZgTourTmpModuleAlignContentStyle.CENTER -> Alignment.CenterHorizontally
            else -> Alignment.Start
        }

    val textAlign =
        when (data.style?.alignContent) {
            ZgTourTmpModuleAlignContentStyle.RIGHT -> TextAlign.End
            ZgTourTmpModuleAlignContentStyle.CENTER -> TextAlign.Center
            else -> TextAlign.Start
        }

    // The Column's Start alignment only applies to children that set no alignment of their own,
    // and both texts override it with the computed alignment.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier,
    ) {
        data.heading?.let {
            // Only the heading gets bottom padding; it sets the gap to the body and stays even
            // when the body is null.
            Text(
                text = it.getAnnotatedString(),
                style = Constellation.textStyle.bodyBold,
                textAlign = textAlign,
                modifier = Modifier
                    .align(alignment)
                    .padding(bottom = ZgTourComposeTheme.dimensions.spacingXXSmall)
                    .testTag("TMP_CONTENT_HEADING_TAG")
            )
        }

        data.body?.let {
            Text(
                text = it.getAnnotatedString(),
                style = Constellation.textStyle.body,
                textAlign = textAlign,
                modifier = Modifier
                    .align(alignment)
                    .testTag("TMP_CONTENT_BODY_TAG")
            )
        }
    }
}
