/*
 * Keeps three composable lambdas as singleton properties: the delete action's label, its icon and
 * the upload dialog's heading. They are built once and reused rather than recreated on each
 * composition. Each is created by composableLambdaInstance with its key and false for tracking,
 * then cast to Function2<Composer, Int, Unit> so callers can invoke it.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.incomehistory

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics

import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.rentalsapplications.pub.R

object `ComposableSingletons$CurrentIncomeDocumentSummaryScreenKt` {
    /**
     * Text-only delete label, kept to one line in the body style.
     */
    internal val `lambda$_550318609`: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -550318609,
        false,
        @Composable {
            Text(
                text = stringResource(id = R.string.delete),
                maxLines = 1,
                style = Constellation.textStyle.body,
            )
        },
    ) as Function2<Composer, Int, Unit>

    internal val `lambda$_550318609$0`: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -550318609,
        false,
        @Composable {
            // The icon has its own content description, so screen readers announce it apart from
            // the label; its size comes from the theme's small icon dimension.
            Icon(
                painter = painterResource(id = ConstellationR.drawable.ic_cn_delete_outline),
                contentDescription = stringResource(
                    id = R.string.income_history_document_card_delete_icon_content_desc,
                ),
                modifier = Modifier.size(Constellation.size.dimension.icon.sm),
            )
        },
    ) as Function2<Composer, Int, Unit>

    internal val `lambda$_707676380`: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -707676380,
        false,
        @Composable {
            val title = stringResource(R.string.income_history_document_upload_dialog_title)
            Text(
                text = title,
                modifier = Modifier.semantics {
                    // Marks the title as a heading so accessibility services can jump to it when
                    // moving by headings.
                    this.heading()
                },
                style = Constellation.textStyle.bodyBold,
            )
        },
    ) as Function2<Composer, Int, Unit>
}
