/*
 * Draws a horizontal line whose color and start indent come from DividerParams. GetView turns the
 * padding step into a Constellation spacing token and the tone into one of two divider colors,
 * then passes both to HorizontalLineDivider.
 */
package com.galvedex.android.zhl.boltron.formview.components.displayonly

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider
import com.galvedex.android.zhl.boltron.datastore.FormState
import com.galvedex.android.zhl.boltron.formview.BoltronEvent
import com.galvedex.android.zhl.boltron.formview.FormView
import kotlinx.coroutines.flow.StateFlow

/**
 * A horizontal divider line. The emphasized tone draws the emphasized divider color, every other
 * tone the muted one; the left padding indents the line from the start.
 */
class DividerFormView(
    id: String,
    params: FormView.Params?,
    formState: StateFlow<FormState>? = null,
) : FormView(id, params, formState) {
    /** Null or any other Params type draws a muted divider without padding. */
    val params: DividerParams = params as? DividerParams ?: DividerParams()

    @Composable
    override fun GetView(modifier: Modifier, onEvent: (BoltronEvent) -> Unit) {
        // XS to XL map in rising order to the tightest through loose tokens. A null step means no
        // indent.
        val paddingStart = when (params.paddingLeftSpacing) {
            DividerParams.BoltronDividerPadding.XS -> Constellation.size.spacing.tightest
            DividerParams.BoltronDividerPadding.SM -> Constellation.size.spacing.tighter
            DividerParams.BoltronDividerPadding.MD -> Constellation.size.spacing.tight
            DividerParams.BoltronDividerPadding.LG -> Constellation.size.spacing.default
            DividerParams.BoltronDividerPadding.XL -> Constellation.size.spacing.loose
            null -> Constellation.size.spacing.none
        }
        // Only EMPHASIZED changes the color. MUTED, MUTED_ALT and null all take the else branch.
        val color = when (params.tone) {
            DividerParams.BoltronDividerTone.EMPHASIZED -> Constellation.colorT3.divider.bgEmphasize
            else -> Constellation.colorT3.divider.bgMuted
        }
        // The start padding is added after the caller's modifier, so it is combined with anything
        // the caller set.
        HorizontalLineDivider(
            modifier = modifier.padding(start = paddingStart),
            color = color,
        )
    }

    /**
     * Both fields are nullable, and null means the muted tone with no indent.
     */
    data class DividerParams(
        val tone: BoltronDividerTone? = null,
        val paddingLeftSpacing: BoltronDividerPadding? = null,
    ) : FormView.Params() {
        /**
         * The color when uses else, so a new tone compiles and draws muted until it gets its own
         * branch.
         */
        enum class BoltronDividerTone {
            EMPHASIZED,
            MUTED,
            MUTED_ALT,
        }

        /**
         * The padding when has no else branch, so a new step will not compile until it is mapped
         * to a spacing token.
         */
        enum class BoltronDividerPadding {
            XS,
            SM,
            MD,
            LG,
            XL,
        }
    }
}
