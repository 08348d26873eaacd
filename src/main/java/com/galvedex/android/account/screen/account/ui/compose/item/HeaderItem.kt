/*
 * Draws the title of an account-screen section as a full-width, bold small-text line. Its padding
 * is tightest at the bottom, so the header sits close to the rows that follow.
 */
package com.galvedex.android.account.screen.account.ui.compose.item

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics

import com.galvedex.android.account.screen.account.ui.compose.AccountScreenItem
import com.galvedex.android.constellation.lib.compose.m3.Constellation

@Composable
fun HeaderItem(header: AccountScreenItem.SectionHeader) {
    Text(
        text = header.title,
        style = Constellation.textStyle.bodySmallBold,
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = Constellation.size.spacing.default,
                end = Constellation.size.spacing.default,
                top = Constellation.size.spacing.default,
                bottom = Constellation.size.spacing.tightest,
            )
            .semantics {
                // Marks the text as a heading in semantics, so accessibility services can jump
                // between section headers.
                heading()
            }
    )
}
