package com.galvedex.android.tourmanagement.tmp.module.progressstepper

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.galvedex.android.constellation.lib.progressmeter.ProgressMeterView
import com.galvedex.android.tourmanagement.tmp.databinding.ZgTourTmpProgressStepperModuleBinding
import com.callano.android.touring.R
import com.callano.android.touring.module.ZgTourBaseModule

/**
 * A module class for the TMP progress stepper pattern, made up of two [ProgressMeterView]s,
 * one being the horizontal version, and one being the vertical version.
 *
 * Both [ProgressMeterView]s always exist in the layout. The horizontal one is used unless its
 * labels get ellipsized, in which case the vertical one is shown instead.
 *
 * All config entries (i.e. [steps], [activeStepIndex]) are duplicated across both progress meter views.
 */
internal class ZgTourTmpProgressStepperModule(
    private val steps: List<String>,
    private val activeStepIndex: Int?
) : ZgTourBaseModule<ZgTourTmpProgressStepperModuleBinding>(
    { ZgTourTmpProgressStepperModuleBinding.inflate(it) }
) {
    override fun onViewAttached(view: View, savedInstance: Bundle?) {
        // With no steps neither meter is configured, and both keep their layout defaults.
        steps.takeIf { it.isNotEmpty() }?.let {
            viewBinding.zgTourTmpProgressStepperHorizontal.apply {
                entries = it
                showAllLabels = true
                // The current step is one past the zero-based active step index
                activeStepIndex?.let { index -> currentStep = index + 1 }
                // This callback may fire more than once; each time it posts the same vertical
                // setup again.
                doOnLabelEllipsized {
                    // If the labels end up ellipsizing at *any* time during the lifecycle of the progress meter,
                    // remove the horizontal progress meter from view and promote the vertical one.
                    viewBinding.zgTourTmpProgressStepperHorizontal.visibility = View.GONE
                    // post defers the vertical setup until after this callback returns, via the
                    // horizontal view's queue.
                    post {
                        // Set up and show the vertical progress meter once the horizontal one is gone
                        viewBinding.zgTourTmpProgressStepperVertical.apply {
                            // it is still the outer steps list, so both meters show the same
                            // entries.
                            entries = it
                            // A null index leaves currentStep at the meter's default; index 2
                            // shows step 3.
                            activeStepIndex?.let { index -> currentStep = index + 1 }
                            // The height is set manually from the number of steps
                            layoutParams = LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                steps.size * context.resources.getDimensionPixelSize(R.dimen.progress_stepper_vertical_step_size) - 1
                            )
                            // The height above is, for example, 4 * 40 - 1 = 159px for 4 steps
                            // with a 40px step size.
                            visibility = View.VISIBLE
                        }
                    }
                }
            }
        }
    }
}
