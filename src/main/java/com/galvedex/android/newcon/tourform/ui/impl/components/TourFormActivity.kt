/*
 * Hosts the tour form as a Compose screen. It reads TourFormModuleData from the launching intent
 * and passes it to the view model. It then renders whatever view state the view model emits. The
 * caller learns the outcome from the result code: RESULT_OK after a successful submission,
 * RESULT_CANCELED when the user goes back to pick a date and time, and no explicit result on close
 * or error.
 */
package com.galvedex.android.newcon.tourform.ui.impl.components

import android.app.Activity
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.galvedex.android.anvil.AppScope
import com.galvedex.android.compose.common.ConstellationThemedSurface
import com.galvedex.android.newcon.core.ui.components.NewConLoadingShimmer
import com.galvedex.android.newcon.tourform.ui.TourFormModuleData
import com.galvedex.android.newcon.tourform.ui.impl.viewmodel.TourFormActivityViewModel
import com.galvedex.android.newcon.tourform.ui.impl.viewmodel.TourFormActivityViewState

import tangle.inject.MemberInject
import tangle.inject.TangleGraph
import tangle.viewmodel.activity.tangleViewModel

@MemberInject(AppScope::class)
class TourFormActivity : AppCompatActivity() {
    /**
     * Stays null if the intent has no "extra_module_data" extra. In that case the Success branch
     * draws nothing.
     */
    private var moduleData: TourFormModuleData? = null

    private val activityViewModel: TourFormActivityViewModel by tangleViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Member injection has to happen before the activity is created
        TangleGraph.inject(this)
        super.onCreate(savedInstanceState)
        // API 33 added the class-typed getParcelableExtra overload; older releases only have the
        // deprecated untyped one.
        moduleData = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra("extra_module_data", TourFormModuleData::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra("extra_module_data")
        }
        // Runs on every onCreate, including recreation after a configuration change, and may pass
        // null.
        activityViewModel.loadDataWithModuleData(moduleData)

        setContent {
            TourFormContent()
        }
    }

    @Composable
    private fun TourFormContent() {
        // Collection pauses while the activity is below STARTED, so the state does not update in
        // the background.
        val state = activityViewModel.tourFormActivityViewState.collectAsStateWithLifecycle()

        ConstellationThemedSurface {
            // The Error branch calls finish() from composition without calling setResult.
            when (val currentState = state.value) {
                is TourFormActivityViewState.Loading -> NewConLoadingShimmer()
                is TourFormActivityViewState.Success -> {
                    moduleData?.let {
                        TourFormScreen(
                            moduleData = it,
                            onNavigateToSuccess = { navigateToSuccessScreen() },
                            onNavigateToDateTime = {
                                setResult(Activity.RESULT_CANCELED)
                                finish()
                            },
                            onClose = { finish() },
                            contactFormState = currentState.state,
                        )
                    }
                }
                is TourFormActivityViewState.Error -> finish()
            }
        }
    }

    /**
     * RESULT_OK is the only result that tells the caller the form completed.
     */
    private fun navigateToSuccessScreen() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    companion object
}
