/*
 * Keeps ready-made composable lambdas as fields of a single object, so each one is built once and
 * reused instead of being recreated on every composition. Each field wraps its body with
 * composableLambdaInstance under a fixed key, with tracking off. Two nested chains render sample
 * cards: a Surface holds a 400 dp wide LazyColumn whose single item draws HomesListPropertyCard or
 * HomesMapPropertyCard from the shared sample states, with a no-op callback. Three further lambdas
 * take an Int and draw nothing.
 */
package com.galvedex.android.propertycard

import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.emergetools.reaper.ReaperInternal

internal object `ComposableSingletons$HomesListPropertyCardKt` {

    init {
        // This runs once, on the object's first access, and because it precedes the property
        // initializers it logs entry before any field below is initialized.
        ReaperInternal.logMethodEntry(-8484299915178902533L)
    }

    // Empty placeholder content
    internal val `lambda$-1882038834`: @Composable (Int) -> Unit = composableLambdaInstance(
        key = -1882038834,
        tracked = false,
        block = @Composable { _: Int -> },
    ) as @Composable (Int) -> Unit

    /**
     * This field has the same empty body as the field above, kept under its own key.
     */
    internal val `lambda$464751810`: @Composable (Int) -> Unit = composableLambdaInstance(
        key = 464751810,
        tracked = false,
        block = @Composable { _: Int -> },
    ) as @Composable (Int) -> Unit

    internal val `lambda$1555828219`: @Composable (Int) -> Unit = composableLambdaInstance(
        key = 1555828219,
        tracked = false,
        block = @Composable { _: Int -> },
    ) as @Composable (Int) -> Unit

    /**
     * The state is read when the item composes, not when the object is built, and the literal 0
     * and an empty callback are passed through unchanged.
     */
    private val `lambda$-1129679184`: @Composable LazyItemScope.() -> Unit = composableLambdaInstance(
        key = -1129679184,
        tracked = false,
        block = @Composable fun LazyItemScope.() {
            val state = homesListPropertyCardState
            HomesListPropertyCard(
                0,
                state,
                { },
            )
        },
    ) as @Composable LazyItemScope.() -> Unit

    private val `lambda$1744165925`: @Composable () -> Unit = composableLambdaInstance(
        key = 1744165925,
        tracked = false,
        block = @Composable {
            LazyColumn(
                modifier = Modifier.width(400.0.dp),
            ) {
                // The item lambda is referenced through its field, so every composition of this
                // list reuses that same instance.
                item(content = `lambda$-1129679184`)
            }
        },
    ) as @Composable () -> Unit

    private val `lambda$1655623882`: @Composable () -> Unit = composableLambdaInstance(
        key = 1655623882,
        tracked = false,
        block = @Composable {
            Surface(
                content = `lambda$1744165925`,
            )
        },
    ) as @Composable () -> Unit

    private val `lambda$813024484`: @Composable LazyItemScope.() -> Unit = composableLambdaInstance(
        key = 813024484,
        tracked = false,
        block = @Composable fun LazyItemScope.() {
            val state = homesMapPropertyCardState
            HomesMapPropertyCard(
                state,
                { },
            )
        },
    ) as @Composable LazyItemScope.() -> Unit

    private val `lambda$-345411761`: @Composable () -> Unit = composableLambdaInstance(
        key = -345411761,
        tracked = false,
        block = @Composable {
            LazyColumn(
                modifier = Modifier.width(400.0.dp),
            ) {
                item(content = `lambda$813024484`)
            }
        },
    ) as @Composable () -> Unit

    /**
     * This mirrors the list-card chain above and ends in HomesMapPropertyCard instead.
     */
    private val `lambda$-991495030`: @Composable () -> Unit = composableLambdaInstance(
        key = -991495030,
        tracked = false,
        block = @Composable {
            Surface(
                content = `lambda$-345411761`,
            )
        },
    ) as @Composable () -> Unit
}
