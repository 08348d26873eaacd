/*
 * Shows the personalized payment screen as a Compose-hosted fragment placed over the activity's
 * content view. A caller builds it with createInstance, which stores clickstream values in
 * companion fields and the domain data in the arguments bundle, and then shows it with
 * showAllowingStateLoss. In onCreate the fragment injects its members through the Tangle graph,
 * hands the bundle data and the stored clickstream values to its own view model, and registers a
 * back handler. The screen draws state from its own view model. It asks the activity-scoped HDP
 * view model to refresh when the user recalculates, or leaves after recalculating.
 */
package com.galvedex.android.re.ui.compose.hdp.personalizedpayment.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelLazy
import com.galvedex.android.hdp.framework.ui.event.ReloadHdp
import com.galvedex.android.hdp.personalizedpayment.domain.PersonalizedPaymentDomain
import com.galvedex.android.hdpentry.impl.viewmodel.HdpComposeViewModel
import com.galvedex.android.re.ui.compose.hdp.personalizedpayment.compose.PersonalizedPaymentModule
import com.galvedex.android.re.ui.compose.hdp.personalizedpayment.viewmodel.PersonalizedPaymentModuleViewModel
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.ui.base.share.ShareSheetFragment
import com.galvedex.android.util.extensions.getSerializableHelper
import com.galvedex.android.webservices.hdp.core.AffordabilityEstimate
import com.galvedex.android.zganalytics.schema.v2.FinancingCTA
import com.galvedex.android.zganalytics.schema.v2.PropertyInformation
import com.galvedex.android.zhl.telemetry.core.ZHLTelemetryContract
import javax.inject.Inject
import javax.inject.Provider
import tangle.inject.TangleGraph
import tangle.inject.internal.TangleInjector
import tangle.inject.internal.TangleInjectorComponent
import tangle.inject.internal.TangleScopeMapProvider
import tangle.inject.internal.TangleScopeMapProviderComponent
import tangle.viewmodel.internal.TangleViewModelFactory

class PersonalizedPaymentFragment : Fragment() {
    @Inject
    lateinit var zhlTelemetryContract: ZHLTelemetryContract

    // Activity-scoped view model created through Tangle's view model factory
    private val hdpComposeActivityViewModel: HdpComposeViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // The factory gets this fragment's arguments, but the store is the activity's, so one
        // instance is shared by every fragment of that activity; the NONE mode does no locking on
        // first access.
        val viewModelFactory = TangleViewModelFactory(requireActivity(), arguments, defaultViewModelProviderFactory)
        ViewModelLazy(
            HdpComposeViewModel::class,
            { requireActivity().viewModelStore },
            { viewModelFactory },
        ).value
    }

    private val viewModel: PersonalizedPaymentModuleViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // Uses this fragment's own store, so the instance lives as long as the fragment and is
        // cleared with it.
        val viewModelFactory = TangleViewModelFactory(this, arguments, defaultViewModelProviderFactory)
        ViewModelLazy(
            PersonalizedPaymentModuleViewModel::class,
            { viewModelStore },
            { viewModelFactory },
        ).value
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Member injection through the Tangle component graph
        val scopeMapProviderComponent = TangleGraph.components
            .filterIsInstance<TangleScopeMapProviderComponent>()
            .singleOrNull()
            ?: throw IllegalStateException(
                "Requested component of type `${TangleScopeMapProviderComponent::class.java.canonicalName}` " +
                    "is missing from the currently registered components.\n\n" +
                    "Currently registered components:\n" +
                    TangleGraph.components.joinToString("\n") { it.javaClass.canonicalName } +
                    "\n\n---",
            )
        // The provider maps each member-injected class to its scope; a missing entry fails at once
        // with a message naming this class.
        val scopeMapProvider: TangleScopeMapProvider = scopeMapProviderComponent.scopeMapProviderFactory.create()
        val scopeClass = requireNotNull(
            scopeMapProvider.injectedClassToScopeClass[PersonalizedPaymentFragment::class.java],
        ) {
            "No scope is defined for ${PersonalizedPaymentFragment::class.qualifiedName}. " +
                "Did you forget to annotate it with @MemberInject(YourScope::class)?"
        }
        // The scope picks the component that holds the injector; the cast assumes that component
        // implements TangleInjectorComponent and otherwise throws ClassCastException.
        val componentClass = TangleGraph.componentClassForScope(scopeClass, scopeMapProvider)
        val injectorProvider: Provider<*> = requireNotNull(
            (TangleGraph.get(componentClass) as TangleInjectorComponent).injectors[PersonalizedPaymentFragment::class.java],
        ) {
            "unable to find a TangleInjector bound for ${PersonalizedPaymentFragment::class.java.canonicalName} " +
                "in ${componentClass.canonicalName}."
        }
        // The map is keyed by this class, so the injector is taken to be for this type; generics
        // are erased, so the cast itself is not checked.
        @Suppress("UNCHECKED_CAST")
        val injector = injectorProvider.get() as TangleInjector<PersonalizedPaymentFragment>
        // Runs before super.onCreate, so the lateinit field is set for the rest of onCreate and
        // all later callbacks; reading it before this point throws
        // UninitializedPropertyAccessException.
        injector.inject(this)

        super.onCreate(savedInstanceState)
        // Reads the arguments and companion fields, so createInstance must have filled them first;
        // this first use of viewModel also creates it.
        setupViewModel()
        // With this fragment as lifecycle owner, the dispatcher enables the callback only while
        // the fragment is at least started and drops it when the fragment is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(
            this,
            onBackCallback,
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view is a ComposeView built in code, so no layout is inflated and the container is
        // not used.
        return ComposeView(requireContext()).apply {
            setContent {
                PersonalizedPaymentModule(
                    state = viewModel.getState(),
                    onSaveButtonClick = privateLambda@ {
                        // Login needs a live activity; if the fragment is detached, the click is
                        // ignored.
                        val activity = activity ?: return@privateLambda
                        viewModel.loginAndSave(activity = activity)
                    },
                    onBackClick = privateLambda@ {
                        // Also ignored when detached; otherwise it refreshes the shared HDP data
                        // behind this screen, not this fragment's state.
                        activity ?: return@privateLambda
                        hdpComposeActivityViewModel.hdpEventSharedDataFlows.addHdpViewModelEventState(ReloadHdp())
                    },
                    activity = activity,
                )
            }
        }
    }

    /**
     * Enabled from construction, so while registered it takes every back press ahead of the
     * activity's default handling.
     */
    private val onBackCallback = object : OnBackPressedCallback(enabled = true) {
        override fun handleOnBackPressed() {
            // The HDP is refreshed only after a recalculation, so a plain back press leaves the
            // parent screen's data untouched; the pop then removes the entry that
            // showAllowingStateLoss added with addToBackStack.
            if (viewModel.state.value.hasRecalculated) {
                hdpComposeActivityViewModel.hdpEventSharedDataFlows.addHdpViewModelEventState(ReloadHdp())
            }
            parentFragmentManager.popBackStack()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        onBackCallback.remove()
    }

    private fun setupViewModel() {
        // Reads the PersonalizedPaymentDomain that createInstance put under
        // EXTRA_INTENT_SPOKE_DATA; with no arguments, the view model receives null.
        viewModel.setSpokeData(
            arguments?.getSerializableHelper(
                key = EXTRA_INTENT_SPOKE_DATA,
                clazz = PersonalizedPaymentDomain::class.java,
            ),
        )
        // These values come from companion fields, not the bundle, so they reflect the latest
        // createInstance call and are not restored from saved state.
        viewModel.setupClickstreamInfo(
            propertyInfo,
            financingCTAInfo,
            affordabilityEstimateInfo,
            homeMapItemInfo,
        )
    }

    fun showAllowingStateLoss(
        activity: FragmentActivity?,
        requestCode: Int? = null,
        fragment: Fragment? = null,
    ) {
        // A null activity ends the call without showing anything.
        val compatActivity = activity ?: return

        // A finishing or destroyed activity cannot host a new transaction, so the call returns
        // quietly.
        if (compatActivity.isFinishing || compatActivity.isDestroyed) return

        // The target is the parent fragment when there is one, else the given fragment; with no
        // requestCode, no target is set.
        requestCode?.let {
            setTargetFragment(parentFragment ?: fragment, it)
        }

        compatActivity.supportFragmentManager.beginTransaction()
            .apply {
                // Adding to android.R.id.content stacks the fragment over the whole activity
                // content instead of replacing any fragment.
                add(android.R.id.content, this@PersonalizedPaymentFragment, PERSONALIZED_PAYMENT_SPOKE_FRAGMENT_ID)
                addToBackStack(null)
                // Allowing state loss lets the commit go through after onSaveInstanceState, but
                // the transaction may then be missing when state is restored.
                commitAllowingStateLoss()
            }
    }

    companion object {
        private val PERSONALIZED_PAYMENT_SPOKE_FRAGMENT_ID =
            (ShareSheetFragment::class.java.canonicalName ?: "") + ".fragment_tag"
        val EXTRA_INTENT_SPOKE_DATA: String =
            (PersonalizedPaymentFragment::class.java.canonicalName ?: "") + ".spoke_data"

        /**
         * These fields are shared by all instances: each createInstance overwrites them, and they
         * stay set after the fragment is gone.
         */
        var propertyInfo: PropertyInformation? = null
        var financingCTAInfo: FinancingCTA? = null
        var homeMapItemInfo: HomeMapItem? = null
        var affordabilityEstimateInfo: AffordabilityEstimate? = null

        /**
         * Stores the clickstream values first, then returns a fragment whose arguments hold only
         * the serializable domain data.
         */
        fun createInstance(
            data: PersonalizedPaymentDomain,
            propertyInformation: PropertyInformation?,
            financingCTA: FinancingCTA?,
            affordabilityEstimate: AffordabilityEstimate?,
            homeMapItem: HomeMapItem?,
        ): PersonalizedPaymentFragment {
            propertyInfo = propertyInformation
            financingCTAInfo = financingCTA
            homeMapItemInfo = homeMapItem
            affordabilityEstimateInfo = affordabilityEstimate
            return PersonalizedPaymentFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(EXTRA_INTENT_SPOKE_DATA, data)
                }
            }
        }
    }
}
