/*
 * Hosts the tour-management flow. It reads a parcelable request from the launching intent and, for
 * a standalone request, resets and seeds tour telemetry, then gets the view model with its
 * analytics tracker. It starts the navigation graph with the same extras. Each destination change
 * is matched to a ZgTourTmpToolbarState entry, which sets the toolbar title, the tinted icon, and
 * whether the icon goes back or closes. Binding must be inflated in setXmlContent before toolbar
 * is read, and viewModel must be set in setupInitialData before analyticsTracker or
 * setPostContactFormViewType are used.
 */
package com.galvedex.android.tourmanagement.tmp

import android.os.Build
import android.os.Bundle

import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.view.WindowCompat
import androidx.navigation.NavController
import androidx.navigation.NavDestination

import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.getTintedDrawable
import com.galvedex.android.tourmanagement.tmp.activity.TmpActivityContract
import com.galvedex.android.tourmanagement.tmp.analytics.ZgTourTmpAnalyticsTracker
import com.galvedex.android.tourmanagement.tmp.analytics.ZgTourTmpAnalyticsTrackerImpl
import com.galvedex.android.tourmanagement.tmp.databinding.ZgTourTmpActivityBinding
import com.galvedex.android.tourmanagement.tmp.models.ZgTourPostContactFormViewType
import com.galvedex.android.tourmanagement.tmp.models.ZgTourTmpRequestData
import com.galvedex.android.tourmanagement.tmp.telemetry.setTmpType
import com.callano.android.touring.ZgTour
import com.callano.android.touring.ZgTourActivityStartDestinationData
import com.callano.android.touring.ZgTourBaseActivity

class ZgTourTmpActivity : ZgTourBaseActivity<ZgTourActivityStartDestinationData>(), TmpActivityContract {
    private lateinit var viewModel: ZgTourTmpViewModel
    private lateinit var binding: ZgTourTmpActivityBinding
    /**
     * The toolbar is looked up lazily on first access, so reading it before setXmlContent assigns
     * binding throws UninitializedPropertyAccessException.
     */
    override val toolbar: Toolbar by lazy { binding.gtaToolbar }
    override val analyticsTracker: ZgTourTmpAnalyticsTracker
        get() = viewModel.analyticsTracker

    override fun setupInitialData(savedInstanceState: Bundle?) {
        // API 33 added the type-checked getParcelable overload, and older releases use the untyped
        // one with the type inferred from the declaration.
        val tmpRequestData: ZgTourTmpRequestData? = if (Build.VERSION.SDK_INT >= 33) {
            intent.extras?.getParcelable("tmpRequestData", ZgTourTmpRequestData::class.java)
        } else {
            intent.extras?.getParcelable("tmpRequestData")
        }
        // The request extra is required, so a missing extra or bundle throws a
        // NullPointerException here. After this line tmpRequestData is smart-cast to non-null.
        tmpRequestData!!

        when (tmpRequestData) {
            is ZgTourTmpRequestData.ZgTourStandaloneTmpData -> {
                // Session data is cleared before the hash and type are set, so the new values are
                // not wiped along with the old session.
                tourTelemetry.clearSessionData()
                tourTelemetry.setAppointmentHash(tmpRequestData.appointmentHash)
                val analyticsTracker = ZgTourTmpAnalyticsTrackerImpl(
                    tmpRequestData.tmpType,
                    tmpRequestData.appointmentHash,
                )
                tourTelemetry.setTmpType(tmpRequestData.tmpType)
                // The factory runs only when no view model is stored yet. After recreation the
                // stored instance and the tracker it holds are returned, and the tracker built
                // above goes unused.
                viewModel = viewModels<ZgTourTmpViewModel> {
                    ZgTourTmpViewModel.Factory(tmpRequestData.tmpType, analyticsTracker)
                }.value
            }
        }

        // The intent extras become the start destination's arguments.
        navigator.setGraph(R.navigation.zg_tour_tmp_navigation, intent.extras)
    }

    override fun setXmlContent() {
        binding = ZgTourTmpActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        WindowCompat.setDecorFitsSystemWindows(window, false)
    }

    override fun setPostContactFormViewType(viewType: ZgTourPostContactFormViewType) {
        viewModel.submitIntent(
            ZgTourTmpIntent.SetPostContactFormViewTypeIntent(viewType),
        )
    }

    override fun initToolbar() {
        super.initToolbar()
        toolbar.title = ""
        navigator.addOnDestinationChangedListener { _: NavController, destination: NavDestination, _: Bundle? ->
            val toolbarState = ZgTourTmpToolbarState.entries.firstOrNull { destination.id == it.id }
            if (toolbarState != null) {
                setupToolbarForToolbarState(toolbarState)
            } else if (ZgTour.isDebug) {
                throw IllegalStateException(
                    "Unknown destination: $destination, please add the destination to ZgTourTmpToolbarState",
                )
            }
        }
    }

    private fun setupToolbarForToolbarState(toolbarState: ZgTourTmpToolbarState) {
        if (toolbarState.toolbarTitleRes != null) {
            toolbar.title = resources.getString(toolbarState.toolbarTitleRes)
        } else {
            toolbar.title = ""
        }
        // A null drawable resource clears the navigation icon.
        toolbar.navigationIcon = toolbarState.toolbarDrawableRes?.let { getTintedDrawable(ConstellationR.color.text_primary, it) }
        if (toolbarState.allowBackNav) {
            handleBackPressNavEvent()
        } else {
            handleCloseNavEvent()
        }
    }
}
