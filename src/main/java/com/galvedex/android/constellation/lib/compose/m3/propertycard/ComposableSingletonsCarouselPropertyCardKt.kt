/*
 * Keeps composable lambdas as fields that feed into each other. The outermost wraps a Surface
 * around a 400 dp wide LazyColumn. That list's single item shows CarouselPropertyCard with
 * EXAMPLE_STATE and 8 dp bottom padding.
 */
package com.galvedex.android.constellation.lib.compose.m3.propertycard

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object ComposableSingletonsCarouselPropertyCardKt {
    /**
     * Takes an Int and draws nothing.
     */
    internal val `lambda-878966390`: @Composable (Int) -> Unit = @Composable { it: Int ->
    }
    internal var `lambda-596153582`: @Composable LazyItemScope.() -> Unit = @Composable {
        CarouselPropertyCard(
            state = EXAMPLE_STATE,
            modifier = Modifier.padding(bottom = 8.dp)
        )
    }
    /**
     * This reads the var lambda-596153582 each time it runs, so assigning a new value to that
     * field changes what the list item shows.
     */
    internal var `lambda-1032927907`: @Composable () -> Unit = @Composable {
        LazyColumn(modifier = Modifier.width(400.dp), content = { this.item(content = `lambda-596153582`) })
    }
    private var `lambda-409826424`: @Composable () -> Unit = @Composable {
        Surface(content = `lambda-1032927907`)
    }
}
