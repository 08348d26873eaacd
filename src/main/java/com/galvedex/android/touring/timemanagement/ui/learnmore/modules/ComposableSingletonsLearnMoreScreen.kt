/*
 * Holds composable lambdas for the learn-more screen as values of a singleton object, so each
 * lambda is built once when the object initializes rather than on every call site recomposition.
 */
package com.galvedex.android.touring.timemanagement.ui.learnmore.modules

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.callano.android.touring.R

object ComposableSingletonsLearnMoreScreen {
    /**
     * The LazyItemScope receiver makes this lambda match the content type of a lazy list item, so
     * it can be handed straight to an item block as a header.
     */
    internal val learnMoreHeader: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = stringResource(R.string.zg_tour_instant_book_learn_more_page_header),
            style = Constellation.textStyle.headingXS
        )
    }
    /**
     * Supplies an empty lambda as the first argument of LearnMoreScreenContent, so whatever that
     * parameter is invoked for does nothing here.
     */
    private val learnMoreContent: @Composable () -> Unit = {
        LearnMoreScreenContent({})
    }
}
