/*
 * Hosts the Compose home-recommendations screen for one collection, with its parameters set on the
 * instance by getInstance. onAttach injects dependencies and gives the view model a launcher for
 * the home-details activity. The launcher's result is turned back into a saved-status update.
 * onCreateView starts collecting UI events from the view model, triggers the recommendations load
 * and sets the Compose content. Both the system back press and the screen's own back button finish
 * the hosting activity with RESULT_OK.
 */
package com.galvedex.android.re.ui.homerecs

import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.propertycard.PropertyCardUiEvent
import com.galvedex.android.propertylist.ui.HomesListUiEvent
import com.galvedex.android.re.ui.compose.homerecs.HomesRecsScreenProvider
import com.galvedex.android.re.ui.di.UIRealEstateInjectors
import com.galvedex.android.re.ui.homedetailsscreen.HdpResult
import com.galvedex.android.util.App
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import tangle.inject.MemberInject
import tangle.inject.TangleGraph
import tangle.viewmodel.fragment.tangleViewModel
import javax.inject.Inject

@MemberInject(AppScope::class)
class HomeRecsListFragment : Fragment() {

    companion object {
        fun getInstance(
            collectionName: String?,
            collectionTypeName: String?,
            tracingId: String?,
            rank: Int
        ) = HomeRecsListFragment().apply {
            this.collectionName = collectionName
            this.collectionTypeName = collectionTypeName
            this.tracingId = tracingId
            this.rank = rank
        }
    }

    private var collectionName: String? = null
    private var collectionTypeName: String? = null
    private var tracingId: String? = null
    private var rank = 0

    @Inject
    lateinit var homesRecsScreenProvider: HomesRecsScreenProvider
    private val viewModel: HomeRecsListViewModel by tangleViewModel()

    /**
     * Acts only on RESULT_OK with data present. It reads an HdpResult stored under
     * "ACTION_BUTTON", and forwards the saved-status change only when both zpid and saveStatus are
     * non-null. On API 33+ the typed getParcelableExtra overload is used; older versions use the
     * deprecated generic one.
     */
    private fun handleHdpActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.let {
                val zpidResult =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        it.getParcelableExtra(
                            "ACTION_BUTTON",
                            HdpResult::class.java
                        )
                    } else {
                        @Suppress("DEPRECATION")
                        it.getParcelableExtra<HdpResult>(
                            "ACTION_BUTTON"
                        )
                    }

                zpidResult?.let { hdpResult ->
                    val zpid = hdpResult.zpid
                    val isFavorite = hdpResult.saveStatus
                    if (isFavorite != null && zpid != null) {
                        viewModel.handlePropertySavedStatusChange(zpid, isFavorite)
                    }
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        // Injection runs first, so homesRecsScreenProvider is set before onCreateView uses it.
        TangleGraph.inject(this)

        // The launcher is registered here because activity-result registration must happen before
        // the fragment is created; the view model uses it to open home details.
        viewModel.setHdpActivityResultLauncher(
            registerForActivityResult(
                ActivityResultContracts.StartActivityForResult()
            ) { handleHdpActivityResult(it) }
        )

        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Event collection is started before content is set, so clicks from the screen are handled
        // as soon as it appears.
        initializeViewModels()
        return ComposeView(requireContext()).apply {
            // Dispose of the Composition when the view's LifecycleOwner is destroyed
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            // When collectionName is null, nothing is loaded and an empty ComposeView is returned.
            collectionName?.let {
                // Missing type name and tracing id are passed as empty strings.
                val collectionTypeName = collectionTypeName ?: ""
                viewModel.loadHomeRecommendations(
                    it,
                    collectionTypeName,
                    rank,
                    tracingId ?: ""
                )
                setContent {
                    // In Compose world
                    homesRecsScreenProvider.HomeRecsScreen(
                        homeRecsListViewModel = viewModel,
                        viewModel.collectionFeedbackViewModel
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().let {
            // The callback is bound to viewLifecycleOwner, so it is removed when the view is
            // destroyed. While active, back finishes the whole activity with RESULT_OK instead of
            // popping the fragment.
            it.onBackPressedDispatcher.addCallback(
                viewLifecycleOwner,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        it.setResult(Activity.RESULT_OK)
                        it.finish()
                    }
                }
            )
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Records the page view with the same collection values that getInstance set, nulls
        // included.
        UIRealEstateInjectors.get(App.application).reuiAnalyticsInterface.
        trackHomeRecommendationPageView(collectionName, collectionTypeName, tracingId, rank)
    }

    private fun initializeViewModels() {
        // flowWithLifecycle on the fragment lifecycle collects only while it is at least STARTED.
        // Each event needs an Activity, hence requireActivity inside the handlers.
        viewModel.eventHandlerIntent.flowWithLifecycle(lifecycle)
            .onEach { event ->
                when (event) {
                    is PropertyCardUiEvent.OnPropertyCardHeartClicked -> {
                        viewModel.handlePropertyCardHeartClicked(
                            requireActivity(), event
                        )
                    }
                    is PropertyCardUiEvent.OnPropertyCardClicked -> {
                        viewModel.handlePropertyCardClicked(requireActivity(), event)
                    }
                    is HomesListUiEvent.OnBackButtonClicked -> {
                        requireActivity().setResult(Activity.RESULT_OK)
                        // Dispatching back reaches the callback registered in onViewCreated, which
                        // finishes the activity; the RESULT_OK set just before is kept.
                        requireActivity().onBackPressedDispatcher.onBackPressed()
                    }
                }
            }.launchIn(lifecycleScope)
    }
}
