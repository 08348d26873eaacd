/*
 * Holds one shared composable lambda with a LazyItemScope receiver that draws the up caret image
 * with a null content description, so it gets no accessibility label; keeping it in an object
 * means every use gets the same lambda instance.
 */
package com.galvedex.android.compose.onboardingpopup

import androidx.compose.foundation.Image
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.ui.base.resources.R

@Suppress("ktlint:standard:property-naming", "ktlint:standard:function-naming")
internal object `ComposableSingletons$SearchbarOnboardingPopupKt` {
    // Caret pointing up, tinted with the hero color
    internal val `lambda$1235073833`: @Composable LazyItemScope.() -> Unit = {
        Image(
            painterResource(R.drawable.ic_caret_up),
            null,
            colorFilter = ColorFilter.tint(Constellation.color.bg.express.empower.hero)
        )
    }
}
