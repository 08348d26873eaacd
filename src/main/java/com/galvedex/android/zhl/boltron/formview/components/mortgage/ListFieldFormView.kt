/*
 * A display-only view: an optional lead text, then one row per list entry, made of a marker and
 * the entry's text. It reads no form state and never calls onEvent, so taps and values play no
 * part. Rows keep the list's order, and numbering follows each entry's position in it.
 */
package com.galvedex.android.zhl.boltron.formview.components.mortgage

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.zhl.boltron.datastore.FormState
import com.galvedex.android.zhl.boltron.formview.BoltronEvent
import com.galvedex.android.zhl.boltron.formview.FormView
import kotlinx.coroutines.flow.StateFlow

/**
 * A lead text and a list under it, each line marked with a bullet, or with its number when the
 * appearance is anything other than "bullet".
 */
class ListFieldFormView(
    key: String,
    params: Params?,
    state: StateFlow<FormState>?,
) : FormView(key, params, state) {
    /**
     * appearance must equal "bullet" exactly. "Bullet", an empty string or any other value all
     * number the lines.
     */
    data class ListFieldParams(
        val text: String = "",
        val list: List<String> = emptyList(),
        val appearance: String = "bullet",
    ) : Params()

    /**
     * With the fallback defaults, both text and list are empty, so an empty column is drawn.
     */
    val params: ListFieldParams = params as? ListFieldParams ?: ListFieldParams()

    @Composable
    override fun GetView(modifier: Modifier, onEvent: (BoltronEvent) -> Unit) {
        Column(
            modifier = modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tightest),
        ) {
            // Skipping an empty lead also avoids one spacing gap above the first row.
            if (params.text.isNotEmpty()) {
                Text(text = params.text, style = Constellation.textStyle.body)
            }
            params.list.forEachIndexed { index, line ->
                Row(horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tight)) {
                    // Numbers count from one: the entry at index 2 shows "3.".
                    Text(
                        text = if (params.appearance == "bullet") "\u2022" else "${index + 1}.",
                        style = Constellation.textStyle.body,
                    )
                    Text(text = line, style = Constellation.textStyle.body)
                }
            }
        }
    }
}
