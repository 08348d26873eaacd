/*
 * Renders a group's children in a column and picks which ones to show by evaluating a condition
 * against the current form data. The constructor casts the generic params to ConditionalParams and
 * fails at once otherwise. GetView collects the form state flow and evaluates the condition on
 * each recomposition. It then walks every child and composes those whose key is in the branch
 * matching the result, plus any child listed in neither branch.
 */
package com.galvedex.android.zhl.boltron.formview.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.zhl.boltron.datastore.FormState
import com.galvedex.android.zhl.boltron.formview.BoltronEvent
import com.galvedex.android.zhl.boltron.formview.FormView
import com.galvedex.android.zhl.boltron.formview.FormViewGroup
import com.galvedex.android.zhl.boltron.viewtreebuilder.schema.jsonschema.ConditionalEvaluator
import com.galvedex.android.zhl.boltron.viewtreebuilder.schema.jsonschema.ConditionalSchema

import kotlinx.coroutines.flow.StateFlow

/**
 * Supports child component hide/show based on ConditionalSchema.
 * When ConditionalSchema evaluates to true, [thenChildren] are displayed otherwise [elseChildren] are displayed.
 * [thenChildren] and [elseChildren] are identified via unique contextual identifier.
 */
class ConditionalFormViewGroup(
    id: String,
    params: FormView.Params?,
    formState: StateFlow<FormState>?,
) : FormViewGroup(id, params, formState) {
    /**
     * A safe cast yields null for both null params and params of another type, so either case
     * throws here at construction rather than later during composition.
     */
    val params: ConditionalParams =
        params as? ConditionalParams
            ?: throw IllegalStateException("ConditionalFormViewGroup requires ConditionalParams")

    private val conditionalEvaluator = ConditionalEvaluator()

    @Composable
    override fun GetView(
        modifier: Modifier,
        onEvent: (BoltronEvent) -> Unit,
    ) {
        // Without a form state flow nothing is rendered at all, not even the empty Column, because
        // the function returns before it.
        val formStateValue: State<FormState> =
            formState?.collectAsState() ?: return

        // Evaluate the condition to determine which children to show
        val isConditionMet =
            conditionalEvaluator.evaluateCondition(
                params.condition,
                formStateValue.value.data,
                "root",
            )

        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.default),
            horizontalAlignment = Alignment.Start,
        ) {
            for ((key, child) in getAllChildren()) {
                // The && terms bind before the || terms. With the condition true, a key in
                // thenChildren shows, a key only in elseChildren hides, and a key in neither list
                // always shows. A key listed in both shows whatever the result.
                val shouldCompose =
                    isConditionMet && params.thenChildren.contains(key) ||
                        !isConditionMet && params.elseChildren.contains(key) ||
                        !params.thenChildren.contains(key) && !params.elseChildren.contains(key)

                if (shouldCompose) {
                    // Children get a fresh Modifier, so the group's modifier applies only to the
                    // Column.
                    child.GetView(Modifier, onEvent)
                }
            }
        }
    }

    /**
     * thenChildren and elseChildren hold the same keys that getAllChildren reports for each child.
     */
    data class ConditionalParams(
        val condition: ConditionalSchema,
        val targetFieldPath: String,
        val thenChildren: List<String>,
        val elseChildren: List<String>,
    ) : FormView.Params()
}
