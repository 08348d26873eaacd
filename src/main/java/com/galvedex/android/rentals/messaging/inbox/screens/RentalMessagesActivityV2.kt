/*
 * Hosts the rental messages screen and picks one of four views: an inbox list, a single
 * conversation, a signed-out login prompt, or a loading list. onCreate reads a conversation id and
 * a listing alias from the launching intent. When only the alias is present, it shows the loading
 * list and asks the view model to find that listing's conversation. Any id the view model emits is
 * written into the Compose-observed conversationId state, and the content is rebuilt. The sort
 * order listener is registered in onStart and removed in onStop, and the empty-inbox action resets
 * the search filter to rentals before opening the main map tab.
 */
package com.galvedex.android.rentals.messaging.inbox.screens

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.appshell.AppShellLauncher
import com.galvedex.android.appshell.MainTabItem
import com.galvedex.android.auth.registration.RegistrationReason
import com.galvedex.android.compose.common.ConstellationThemeBrand
import com.galvedex.android.compose.common.ConstellationThemedSurface
import com.galvedex.android.data.ListingCategoryFilter
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.data.ServerSortOrder
import com.galvedex.android.feature.app.settings.util.AuthUtil
import com.galvedex.android.rentals.messaging.inbox.RentalMessagesUtil
import com.galvedex.android.rentals.messaging.inbox.pub.R
import com.galvedex.android.ui.base.ZillowBaseActivity
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.ui.base.managers.search.HomeUpdateManagerInterface
import com.galvedex.android.ui.base.managers.search.SearchFilterManagerInterface
import com.galvedex.android.ui.base.util.SortOrderUtil
import com.galvedex.satellite.SatelliteLibrary
import com.galvedex.satellite.data.SatelliteRepo
import com.galvedex.satellite.data.SatelliteRepository
import com.galvedex.satellite.ui.SatelliteViewModel
import com.galvedex.satellite.ui.compose.MessagesLoadingListScreen
import com.galvedex.satellite.ui.compose.MessagesSignedOutScreen
import com.galvedex.satellite.ui.conversation.ConversationScreen
import com.galvedex.satellite.ui.inbox.InboxScreen
import com.galvedex.satellite.ui.inbox.InboxScreenCallback
import com.galvedex.satellite.util.ViewModelProviderFactory
import tangle.inject.MemberInject
import tangle.inject.TangleGraph
import javax.inject.Inject

@MemberInject(AppScope::class)
class RentalMessagesActivityV2 : ZillowBaseActivity(), SortOrderUtil.SortOrderListener {
	@Inject lateinit var appShellLauncher: AppShellLauncher

	@Inject lateinit var loginManager: LoginManagerInterface

	@Inject lateinit var rentalMessagesUtil: RentalMessagesUtil

	@Inject lateinit var homeUpdateManager: HomeUpdateManagerInterface

	@Inject lateinit var searchFilterManager: SearchFilterManagerInterface

	/**
	 * This is Compose state, so content built by setupComposable reads its current value. A null
	 * or empty value means the inbox is shown when the user is signed in.
	 */
	private val conversationId = mutableStateOf<String?>(null)

	private var listingAlias: String? = null

	/**
	 * True only from the start of the listing lookup in onCreate until the next onStart. This
	 * keeps that first start from replacing the loading list.
	 */
	private var awaitingConversation = false

	companion object {}

	init {
		ReaperInternal.logMethodEntry(5449073497119642430L)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		// Injection runs first, so every lateinit field is set before onCreate and onStart read
		// it.
		TangleGraph.inject(this)
		super.onCreate(savedInstanceState)

		rentalMessagesUtil.setUpTelemetryListener()
		rentalMessagesUtil.setUpFeatureFlagListener()

		conversationId.value = intent.getStringExtra("conversation_id")
		listingAlias = intent.getStringExtra("listing_alias")

		// The observer is registered before the lookup below starts, so the id that
		// getConversationIfExists produces reaches this activity.
		setupObservers()

		// Only a listing is known: show a loading list until its conversation is looked up
		if (conversationId.value.isNullOrEmpty() && listingAlias.isNullOrEmpty().not()) {
			setupLoadingState()
			awaitingConversation = true
			// The lookup is passed as the login action of the strong-auth check and does not run
			// directly. The alias is read again as nullable inside the lambda.
			AuthUtil.validateStrongAuthWithLoginAction(this, loginManager, {
				listingAlias?.let { satelliteViewModel.getConversationIfExists(it) }
			}, loginRegistrationReason = RegistrationReason.RENTAL_MESSAGES)
		} else {
			setupComposable()
		}

		rentalMessagesUtil.setupEventListener(this)
		rentalMessagesUtil.setupAuthCheck(this)
	}

	override fun onStart() {
		super.onStart()

		rentalMessagesUtil.setupGAEventListener()
		SortOrderUtil.addSortOrderListener(this)
		// Content is rebuilt on every start while signed in, so a login finished elsewhere takes
		// effect on return. The start right after onCreate keeps the loading list while the
		// listing's conversation is looked up.
		if (loginManager.isUserLoggedIn && !awaitingConversation) {
			setupComposable()
		}
		// This is cleared on every start, so only the first start after a lookup is skipped. Every
		// later start while signed in rebuilds the content.
		awaitingConversation = false
	}

	override fun onStop() {
		// Mirrors the registration in onStart, so sort changes are only handled while the activity
		// is started.
		SortOrderUtil.removeSortOrderListener(this)
		super.onStop()
	}

	override fun injectLayoutToBaseLayout(): Boolean {
		return false
	}

	override fun isToolbarAsActionBar(): Boolean {
		return false
	}

	private fun setupObservers() {
		// Each emitted value, including null, replaces the state and calls setContent again. For
		// example, an emitted "abc" while signed in switches the loading list to
		// ConversationScreen. LiveData stops delivery once this owner is destroyed.
		satelliteViewModel.conversationId.observe(this) {
			conversationId.value = it
			setupComposable()
		}
	}

	/**
	 * Both repositories are built from SatelliteLibrary's shared members. viewModels keeps the
	 * same instance across configuration changes.
	 */
	private val satelliteViewModel by viewModels<SatelliteViewModel>(factoryProducer = {
		ViewModelProviderFactory(SatelliteViewModel::class) {
			SatelliteViewModel(
				SatelliteRepository(
					messageAPI = SatelliteLibrary.messageAPI,
					satelliteDatabase = SatelliteLibrary.satelliteDatabase,
					telemetryListener = SatelliteLibrary.telemetryListener,
					satelliteWebSocket = SatelliteLibrary.satelliteWebSocket
				),
				SatelliteRepo(
					satelliteService = SatelliteLibrary.satelliteService,
					telemetryListener = SatelliteLibrary.telemetryListener,
					satelliteWebSocket = SatelliteLibrary.satelliteWebSocket
				)
			)
		}
	})

	private fun setupComposable() {
		setContent {
			ConstellationThemedSurface(
				brand = ConstellationThemeBrand.Zillow
			) {
				// Branch order matters. Signed in with no id shows the inbox, signed in with an id
				// shows the conversation, and signed out shows the login prompt whatever the id
				// is.
				if (loginManager.isUserLoggedIn && conversationId.value.isNullOrEmpty()) {
					InboxScreen(isOpenedFromTab = false, callback = object : InboxScreenCallback {
						override fun onNavigate(conversationId: String) {}
						override fun onStartLifecycleEvent() {
							rentalMessagesUtil.checkUserAndResetDb()
						}

						override fun onEmptyCtaClick() = onEmptyCtaClicked()
						override fun onPullToRefresh() {
							satelliteViewModel.getConversationsCountData()
						}
					})
				} else if (loginManager.isUserLoggedIn) {
					ConversationScreen(Modifier.fillMaxSize(), conversationId = conversationId.value)
				} else {
					// The login is launched with the RENTAL_MESSAGES reason and a rental messages
					// description string. When the user returns signed in, onStart rebuilds the
					// content.
					MessagesSignedOutScreen(loginAction = {
						loginManager.launchLogin(
							this@RentalMessagesActivityV2,
							RegistrationReason.RENTAL_MESSAGES,
							14944,
							-1,
							R.string.login_show_rental_messages_description
						)
					})
				}
			}
		}
	}

	private fun setupLoadingState() {
		setContent {
			ConstellationThemedSurface {
				MessagesLoadingListScreen()
			}
		}
	}

	private fun onEmptyCtaClicked() {
		// Sets the shared search filter to rentals in all categories with for-sale off, and sets
		// the server sort to the rental default, before the map tab opens.
		searchFilterManager.filter.apply {
			saleStatusFilter.setSaleStatus(SaleStatus.RENTAL)
			listingCategoryFilter = ListingCategoryFilter.ALL
			forSaleEnabled = false
			saleStatusFilter = saleStatusFilter
			SortOrderUtil.setServerSortOrder(ServerSortOrder.getRentalDefault(), true, false)
		}
		appShellLauncher.launch(this, MainTabItem.Type.MAIN_MAP)
	}

	override fun onServerSortOrderChanged() {
		// Reached through SortOrderUtil only while this activity is registered between onStart and
		// onStop.
		homeUpdateManager.refreshHomesForCurrentFilter()
	}
}
