/*
 * Base activity for tour screens. onCreate sets orientation and reads the start data parcel from
 * the intent extras. It then sets the XML content and toolbar, and checks that a ZgTour instance
 * still exists. If none does, it sets a result code and finishes, skipping telemetry and the later
 * hooks. Otherwise it marks entry into the high-value flow, then runs setupInitialData and
 * setComposeContent in that order. Subclasses supply the toolbar and the open hooks, and the
 * toolbar helpers swap the navigation listener between close, back and finish behaviour.
 */
package com.callano.android.touring

import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.galvedex.android.constellation.lib.getTintedDrawable
import com.callano.android.gtacore.base.GtaCoreBaseActivity
import com.callano.android.gtacore.extension.hideKeyboard
import com.galvedex.android.constellation.lib.R as ConstellationR

abstract class ZgTourBaseActivity<T: ZgTourActivityStartDestinationData> : GtaCoreBaseActivity() {
    /**
     * Set once in onCreate from the "tourFormStartData" extra. It is null when the intent has no
     * extras or no such parcel.
     */
    protected var startDestinationData: T? = null
        private set

    /**
     * A [NavController] to navigate between screens.
     */
    protected val navigator: NavController by lazy {
        // Lazy, so the nav host fragment is looked up on first use, once the content holding it
        // exists. The cast throws if the id is absent or not a NavHostFragment.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.zg_tour_nav_host_fragment) as NavHostFragment
        navHostFragment.navController
    }

    protected val tourTelemetry by lazy {
        ZgTour.zgTourTelemetry
    }

    protected abstract val toolbar: Toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onAfterCreate()

        // Tablets may use any user-chosen orientation, while phones are limited to the portrait
        // orientations.
        val isTablet = resources.getBoolean(R.bool.is_tablet)
        requestedOrientation = if (isTablet) {
            ActivityInfo.SCREEN_ORIENTATION_USER
        } else {
            ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT
        }

        // Grab data from the activity start intent and keep it for future use such as for the initial fragment.
        val startDestinationData = intent.extras?.let { bundle ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable(
                    "tourFormStartData",
                    ZgTourActivityStartDestinationData::class.java
                )
            } else {
                bundle.getParcelable("tourFormStartData")
            }
        }

        this.startDestinationData = startDestinationData as T?

        setXmlContent()
        // Initialize the toolbar
        initToolbar()

        // If ZgTour instance is no longer available, then finish this activity
        if (ZgTour.zgTourInstance == null) {
            setResult(89)
            finish()
            return
        }

        // log the high-value start signal
        ZgTour.zgTourTelemetry.enterHighValueFlow()

        setupInitialData(savedInstanceState)
        setComposeContent()
    }

    protected open fun onAfterCreate() {}

    /**
     * Put all setXmlContent code here when using inflate with ViewDataBinding
     */
    protected open fun setXmlContent() {}

    /**
     * Put all setComposeContent code here when using ComposeView
     */
    protected open fun setComposeContent() {}


    /**
     * Initialize other values from optional savedInstanceState or an intent or initialize default values.
     */
    protected open fun setupInitialData(savedInstanceState: Bundle?) {}

    fun setToolbarTitle(text: String) {
        toolbar.title = text
    }

    fun disableToolbarNavigation() {
        toolbar.navigationIcon = null
        toolbar.setNavigationOnClickListener(null)
    }

    fun enableToolbarCloseButton(
        finishActivity: Boolean = true,
        clickCallback: (() -> Unit)? = null
    ) {
        // Each call replaces any earlier navigation listener. A click runs the shared hook, then
        // the optional callback, then finishes when finishActivity is true.
        toolbar.navigationIcon = getTintedDrawable(
            this,
            ConstellationR.color.text_primary,
            ConstellationR.drawable.ic_cn_close_native_outline
        )
        toolbar.setNavigationOnClickListener {
            onToolbarNavigationClicked()
            clickCallback?.invoke()
            if (finishActivity) {
                finish()
            }
        }
    }

    protected open fun onToolbarNavigationClicked() {
        hideKeyboard()
    }

    protected open fun initToolbar() {
        toolbar.title = ""
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // use a close button by default to exit Tour, this can be overridden by setting another navigation click listener;
        // set after setSupportActionBar, which replaces the toolbar's navigation listener
        enableToolbarCloseButton()
    }

    /**
     * Makes the toolbar navigation button act as a back press.
     */
    protected fun handleBackPressNavEvent() {
        // Must be called after initToolbar has run in onCreate, or initToolbar's close listener
        // would replace this one.
        toolbar.setNavigationOnClickListener {
            onToolbarNavigationClicked()
            onBackPressedDispatcher.onBackPressed()
        }
    }

    /**
     * Makes the toolbar navigation button finish the activity.
     */
    protected fun handleCloseNavEvent() {
        toolbar.setNavigationOnClickListener {
            onToolbarNavigationClicked()
            finish()
        }
    }
}
