/*
 * Screen that hosts the contact-agent form in a Compose view inside a toolbar-bearing activity. It
 * reads the required start data from the intent and fills missing contact fields from values
 * cached in TouringDataStore. It puts the merged data into the shared repo, restores saved state
 * and sets telemetry. A component kept in the activity's ViewModelStore injects zgTour and
 * contactAgentRepo and supplies the view model factories that the navigation graph uses.
 */
package com.callano.android.touring.form.contactagent

import android.os.Build
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.ViewModelLazy
import androidx.navigation.compose.rememberNavController
import com.galvedex.android.touring.models.form.TourFormPlacement
import com.callano.android.touring.R
import com.callano.android.touring.ZgTour
import com.callano.android.touring.ZgTourActivityStartDestinationData
import com.callano.android.touring.ZgTourBaseActivity
import com.callano.android.touring.form.contactagent.compose.ZgFormContactAgentNavGraph
import com.callano.android.touring.form.contactagent.di.ContactAgentFormComponentContainer
import com.callano.android.touring.preferences.TouringDataStore
import javax.inject.Inject
import tangle.viewmodel.internal.TangleViewModelFactory

class ZgFormContactAgentActivity : ZgTourBaseActivity<ZgTourActivityStartDestinationData>() {

    /**
     * This lateinit property throws if it is read before injection has run.
     */
    @Inject
    lateinit var zgTour: ZgTour

    @Inject
    lateinit var contactAgentRepo: ZgFormContactAgentRepo

    // Held in the activity's ViewModelStore so the component survives configuration changes
    private val componentContainer: ContactAgentFormComponentContainer by lazy(LazyThreadSafetyMode.NONE) {
        // TangleViewModelFactory receives the intent extras and the default factory. The first
        // access creates the container or reuses the one already stored, so the same component
        // comes back after recreation.
        ViewModelLazy(
            ContactAgentFormComponentContainer::class,
            { viewModelStore },
            { TangleViewModelFactory(this, intent.extras, defaultViewModelProviderFactory) },
        ).value
    }

    /**
     * The toolbar for this Activity.
     */
    override val toolbar: Toolbar by lazy {
        Toolbar(
            this
        )
    }

    /**
     * contactAgentRepo is read here, so it must already have been injected by the time
     * super.onCreate returns, or the lateinit read throws.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // default super
        super.onCreate(savedInstanceState)

        // Set cached data, to be used if missing on input
        val extras = intent!!.extras
        // The trailing !! makes both a missing extras bundle and a missing key throw
        // NullPointerException, so the activity cannot start without start data.
        val contactAgentFormStartData = (
            if (extras != null) {
                // The class-typed getParcelable overload exists only from API 33. Older releases
                // fall back to the deprecated untyped call.
                if (Build.VERSION.SDK_INT >= 33) {
                    extras.getParcelable("contactAgentFormStartData", ZgFormContactAgentFormData::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    extras.getParcelable<ZgFormContactAgentFormData>("contactAgentFormStartData")
                }
            } else {
                null
            }
            )!!
        val touringDataStore = TouringDataStore(this)

        // Placement is always forced to LIGHTBOX. Each contact field keeps its own value when it
        // is non-null. For example, name = null with cachedName = "Ann" gives "Ann", while a
        // non-null name stays as it is.
        contactAgentRepo.contactAgentFormData = contactAgentFormStartData.copy(
            placement = TourFormPlacement.LIGHTBOX,
            name = contactAgentFormStartData.name ?: touringDataStore.cachedName,
            email = contactAgentFormStartData.email ?: touringDataStore.cachedEmail,
            phone = contactAgentFormStartData.phone ?: touringDataStore.cachedPhone,
        )

        // Loads data if available
        contactAgentRepo.loadFromBundle(savedInstanceState)

        // telemetry
        tourTelemetry.clearSessionData()
        // These values are set after clearSessionData, so the clear does not wipe them.
        tourTelemetry.setZpid(contactAgentFormStartData.zpid)
        tourTelemetry.setContactFormVariant(contactAgentFormStartData.variant)
        tourTelemetry.setContactAgentDirectConnectV2Enabled(contactAgentFormStartData.tourContactFormRenderData.isContactAgentDirectConnectV2Enabled)
    }

    /**
     * Populates both injected properties from the container's component, which also creates the
     * container on first use.
     */
    override fun onAfterCreate() {
        componentContainer
            .component
            .inject(this)
    }

    override fun setComposeContent() {
        setContentView(
            ComposeView(this).apply {
                // The composition is disposed when the view tree's lifecycle is destroyed, not
                // when the view is detached.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent {
                    // The factory comes from the same component that injected this activity, so
                    // the screens share its scope.
                    ZgFormContactAgentNavGraph(
                        navController = rememberNavController(),
                        viewModelProviderFactory = componentContainer.component.contactAgentFormViewModelFactoryFactory,
                        placement = TourFormPlacement.LIGHTBOX,
                    )
                }
            },
        )
    }

    override fun initToolbar() {
        super.initToolbar()
        // The title is set after the base setup has run.
        toolbar.title = resources.getString(R.string.zg_form_contact_agent_default_title)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The repo state goes into outState, which comes back as savedInstanceState to onCreate
        // and loadFromBundle when the activity is recreated.
        contactAgentRepo.saveToBundle(outState)
        super.onSaveInstanceState(outState)
    }
}
