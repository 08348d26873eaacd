/*
 * Hosts the submit flow as a Compose screen inside the tour base activity. It supplies a toolbar
 * that is built lazily and, when start data is present, sets a ComposeView that runs
 * SubmitFlowNavGraph with the input.
 */
package com.galvedex.android.touring.submitflow.ui.activity

import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.galvedex.android.touring.submitflow.ui.navigation.SubmitFlowNavGraph
import com.callano.android.touring.ZgTourBaseActivity

class SubmitFlowActivity : ZgTourBaseActivity<SubmitFlowActivityStartDestinationData>() {
    /**
     * The lazy delegate means the Toolbar is created only on the first read of toolbar.
     */
    private val toolbarDelegate = lazy { Toolbar(this) }

    override val toolbar: Toolbar
        get() = toolbarDelegate.value

    override fun setComposeContent() {
        // If startDestinationData is null, no content view is set and the screen stays empty.
        startDestinationData?.inputData?.let { inputData ->
            setContentView(
                ComposeView(this).apply {
                    // Frees the composition when the view tree's lifecycle is destroyed.
                    setViewCompositionStrategy(strategy = ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                    setContent { SubmitFlowNavGraph(inputData) }
                },
            )
        }
    }
}
