/*
 * Hosts the tour form screens and connects them to a ZgTourFormViewModel. Analytics, tour type and
 * displayed form data are all forwarded to that view model. setupInitialData resets telemetry for
 * the current zpid and creates the view model with a tracker built from the form's render data. A
 * navigation listener then restyles the toolbar for each destination. binding and viewModel are
 * lateinit, so the toolbar and the members backed by the view model throw if they are used before
 * setXmlContent and setupInitialData have run.
 */
package com.callano.android.touring.form

import android.os.Bundle

import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar

import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.getTintedDrawable
import com.galvedex.android.touring.analytics.TourClickstreamTriggerObject
import com.galvedex.android.touring.models.ZgTourDisplayedFormData
import com.galvedex.android.touring.models.ZgTourFormData
import com.galvedex.android.touring.models.ZgTourType
import com.galvedex.android.touring.models.form.timeselection.ZgTourFormStandardTimeSelectionData
import com.callano.android.touring.ZgTour
import com.callano.android.touring.ZgTourBaseActivity
import com.callano.android.touring.analyticstracker.ZgTourFormAnalyticTracker
import com.callano.android.touring.analyticstracker.ZgTourFormAnalyticsTrackerImpl
import com.callano.android.touring.databinding.ZgTourFormActivityBinding
import com.callano.android.touring.preferences.TouringDataStore

internal class ZgTourFormActivity : ZgTourBaseActivity<ZgTourFormActivityStartDestinationData>(), ZgTourActivityTrackingContract {

    private lateinit var binding: ZgTourFormActivityBinding
    private lateinit var viewModel: ZgTourFormViewModel

    /**
     * The cast throws ClassCastException if the activity was started with any other start
     * destination type.
     */
    private val startArgs: ZgTourFormActivityStartDestinationData
        get() = startDestinationData as ZgTourFormActivityStartDestinationData

    internal val tourFormData: ZgTourFormData
        get() = startArgs.tourFormData

    internal val standardTimeSelectionData: ZgTourFormStandardTimeSelectionData?
        get() = startArgs.standardTourContactData

    /**
     * TouringDataStore is created on first access, using this activity as its context.
     */
    internal val dataStore: TouringDataStore by lazy {
        TouringDataStore(this)
    }

    override val defaultAnalyticsTracker: ZgTourFormAnalyticTracker
        get() =  viewModel.defaultAnalyticsTracker

    override fun setDisplayedFormData(displayedFormData: ZgTourDisplayedFormData) {
        viewModel.displayedFormData = displayedFormData
    }

    /**
     * This property has no backing field, so the value lives only in the view model.
     */
    internal var tourType: ZgTourType?
        get() = viewModel.tourType
        set(value) {
            viewModel.tourType = value
        }

    internal fun setupViewModel(tourType: ZgTourType,
                                triggerObject: TourClickstreamTriggerObject) {
        viewModel.tourType = tourType
        viewModel.triggerObject = triggerObject
    }

    override val toolbar: Toolbar by lazy {
        binding.gtaToolbar
    }

    override fun setXmlContent() {
        binding = ZgTourFormActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun setupInitialData(savedInstanceState: Bundle?) {
        val startArgs = startDestinationData as ZgTourFormActivityStartDestinationData
        // Telemetry is cleared before zpid is assigned, so values from an earlier session do not
        // carry into this form.
        tourTelemetry.clearSessionData()
        tourTelemetry.setZpid(tourFormData.zpid)
        tourTelemetry.setTouringDirectConnectV2Enabled(tourFormData.tourContactFormRenderData.isTouringDirectConnectV2Enabled)

        // Calling .value creates the view model right away. The factory runs only when no instance
        // exists yet, so if one is already kept, the tracker arguments built here are not used.
        viewModel = viewModels<ZgTourFormViewModel> {
            ZgTourFormViewModel.Factory(
                analyticsTracker = ZgTourFormAnalyticsTrackerImpl(
                    startArgs.tourFormData.tourContactFormRenderData.variant,
                    startArgs.tourFormData.tourContactFormRenderData.leadId,
                    startArgs.tourFormData.referralUrl)
            )
        }.value
    }

    override fun initToolbar() {
        super.initToolbar()
        toolbar.title = ""

        // Each destination id is matched against the ZgTourFormToolbarState entries. When a match
        // is found, the labelled return skips the debug check below.
        navigator.addOnDestinationChangedListener { _, destination, _ ->
            val toolbarState = ZgTourFormToolbarState.entries.find { it.id == destination.id }
            toolbarState?.run {
                setupToolbarForToolbarState(toolbarState)
                return@addOnDestinationChangedListener
            }
            // An unknown destination throws IllegalStateException in debug builds. In other builds
            // it is ignored, and the toolbar keeps the previous destination's setup.
            check(!ZgTour.isDebug) { "Unknown destination: $destination, please add the destination to ZgTourFormToolbarState" }
            //Not doing anything in prod.
        }
    }

    private fun setupToolbarForToolbarState(toolbarState: ZgTourFormToolbarState) {
        // Null resources explicitly clear the title and icon, so values from the previous
        // destination do not linger.
        if (toolbarState.toolbarTitleRes != null) {
            toolbar.title = resources.getString(toolbarState.toolbarTitleRes)
        } else {
            toolbar.title = ""
        }

        if (toolbarState.toolbarDrawableRes != null) {
            toolbar.navigationIcon = getTintedDrawable(R.color.text_primary, toolbarState.toolbarDrawableRes)
        } else {
            toolbar.navigationIcon = null
        }

        // allowBackNav decides whether the navigation button steps back or closes the flow.
        if (toolbarState.allowBackNav) {
            handleBackPressNavEvent()
        } else {
            handleCloseNavEvent()
        }
    }

    override fun disableFinishTrackEvent() {
        // The request is sent as an intent rather than by changing view model state directly.
        viewModel.submitIntent(ZgTourFormActivityIntent.DisableFinishTrackEventIntent)
    }
}
