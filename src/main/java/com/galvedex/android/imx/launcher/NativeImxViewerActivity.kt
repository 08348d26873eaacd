/*
 * Shows the IMX viewer screen for one home. launch writes the view type, home item, photo keys and
 * showcase flags into intent extras. onCreate injects members, reads those extras back and builds
 * an ImxSession. It creates a child IMX component from the ZmvComponentContainer view model and
 * keeps that component in TangleGraph while the composition holds it. It then resolves
 * NativeImxViewerViewModel through the Tangle factory, passes its consumer app config to the
 * composed viewer, and hands each viewer event to it. The extra keys written in launch must match
 * the ones read in onCreate and retrieveInitialConfig.
 */
package com.galvedex.android.imx.launcher

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.DisposableEffect
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.compose.common.ConstellationThemedSurface
import com.galvedex.android.di.ImxComponent
import com.galvedex.android.imx.ImxHomeData
import com.galvedex.android.imx.ImxInitialConfig
import com.galvedex.android.imx.ImxSession
import com.galvedex.android.imx.ImxViewType
import com.galvedex.android.imx.ImxViewerNavigation
import com.galvedex.android.signin.LoginManager
import com.galvedex.android.ui.base.ZillowBaseActivity
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.imx.PhotoId
import com.galvedex.android.imx.photoId
import com.galvedex.android.imx.zpid
import com.galvedex.android.zmv.di.ZmvComponentContainer
import javax.inject.Inject
import tangle.inject.MemberInject
import tangle.inject.TangleGraph
import tangle.viewmodel.internal.TangleViewModelFactory

@MemberInject(AppScope::class)
class NativeImxViewerActivity : ZillowBaseActivity() {

    /**
     * Builds the session's deep link state from the initial config.
     */
    @Inject
    lateinit var imxDeepLinkUseCase: ImxDeepLinkUseCase

    /**
     * Supplies the composable viewer that setContent renders.
     */
    @Inject
    lateinit var imxViewerNavigation: ImxViewerNavigation

    companion object {
        /**
         * Only a HomeMapItem is stored as the home extra. Any other MappableItem type becomes a
         * null extra, and onCreate then fails its requireNotNull. A null photoKeys list leaves the
         * array extra null, so the initial photo keys come back null.
         */
        fun launch(
            context: Context,
            viewType: ImxViewType,
            photoKeys: List<String>?,
            mappableItem: MappableItem?,
            isShowcaseContactAgentFormEligible: Boolean,
            showcaseDemoName: String?,
        ) {
            context.startActivity(
                Intent(context, NativeImxViewerActivity::class.java).apply {
                    putExtra("com.galvedex.android.re.ui.imx.INTENT_EXTRA_VIEW_TYPE", viewType)
                    putExtra("com.galvedex.android.re.ui.imx.INTENT_EXTRA_HOME_ITEM", mappableItem as? HomeMapItem)
                    // Stored as a String array so that retrieveInitialConfig can read it back with
                    // getStringArray.
                    putExtra("com.galvedex.android.re.ui.imx.INTENT_EXTRA_PHOTO_KEYS", photoKeys?.toTypedArray())
                    putExtra(
                        "com.galvedex.android.re.ui.imx.INTENT_EXTRA_IS_SHOWCASE_CONTACT_FORM_ELIGIBLE",
                        isShowcaseContactAgentFormEligible,
                    )
                    putExtra("com.galvedex.android.re.ui.imx.INTENT_EXTRA_SHOWCASE_DEMO_NAME", showcaseDemoName)
                },
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs first so the lateinit fields are set before setContent reads them. Reading them
        // before injection would throw UninitializedPropertyAccessException.
        TangleGraph.inject(this)

        super.onCreate(savedInstanceState)

        enableEdgeToEdge()

        setContent {
            // API 33 and above use the typed getter, and older versions use the deprecated untyped
            // one with a safe cast. A missing or wrongly typed extra throws
            // IllegalArgumentException with the message below.
            val homeMapItem: HomeMapItem = requireNotNull(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getSerializableExtra(
                        "com.galvedex.android.re.ui.imx.INTENT_EXTRA_HOME_ITEM",
                        HomeMapItem::class.java,
                    )
                } else {
                    @Suppress("DEPRECATION")
                    intent.getSerializableExtra("com.galvedex.android.re.ui.imx.INTENT_EXTRA_HOME_ITEM") as? HomeMapItem
                },
            ) {
                "Programming error, requireNotNull HomeMapItem for $localClassName"
            }

            // Scoped to the activity's view model store, so the container is kept across
            // recompositions and configuration changes. The intent extras are passed as default
            // args.
            val zmvComponentContainer =
                viewModel<ZmvComponentContainer>(
                    viewModelStoreOwner = this@NativeImxViewerActivity,
                    factory = TangleViewModelFactory(
                        owner = this@NativeImxViewerActivity,
                        defaultArgs = intent.extras,
                        defaultFactory = defaultViewModelProviderFactory,
                    ),
                )

            // Either value is null when its extra was not supplied.
            val (imxViewType, initialPhotoKeyIds) = retrieveInitialConfig(intent)

            val initialConfig = ImxInitialConfig(
                viewType = imxViewType,
                photoKeys = initialPhotoKeyIds,
                showUfo = homeMapItem.home.isShowcaseListing,
            )

            // Defaults to false when the extra is absent.
            val isShowcaseContactFormEligible =
                intent.getBooleanExtra("com.galvedex.android.re.ui.imx.INTENT_EXTRA_IS_SHOWCASE_CONTACT_FORM_ELIGIBLE", false)

            // Assumes the container's component implements ImxComponent.Parent, or the cast throws
            // ClassCastException. Login state and the deep link state are read once, when the
            // session is built.
            val imxComponent =
                (zmvComponentContainer.component as ImxComponent.Parent).imxComponent()
                    .create(
                        imxSession = ImxSession(
                            zpid = homeMapItem.zpid.zpid,
                            isUserLoggedIn = LoginManager.getInstance().isUserLoggedIn,
                            initialConfig = initialConfig,
                            homeMapItem = homeMapItem,
                            homeData = ImxHomeData(
                                saleStatus = homeMapItem.home.saleStatus.name,
                                isShowcaseListing = homeMapItem.home.isShowcaseListing,
                                isRoomForRent = homeMapItem.home.isRoomForRent,
                            ),
                            deepLinkState = imxDeepLinkUseCase.getImxDeepLinkState(
                                config = initialConfig,
                            ),
                            isShowcaseContactFormEligible = isShowcaseContactFormEligible,
                            showcaseDemoName = intent.extras?.getString("com.galvedex.android.re.ui.imx.INTENT_EXTRA_SHOWCASE_DEMO_NAME"),
                        ),
                    )

            // Registration happens during composition, before the lazy view model lookup below
            // goes through the Tangle factory.
            TangleGraph.add(imxComponent)

            // Keyed on imxComponent, so the component is removed from TangleGraph when this
            // content leaves composition or the key changes.
            DisposableEffect(imxComponent) {
                onDispose { TangleGraph.components.remove(imxComponent) }
            }

            // Resolved lazily through the Tangle factory once the IMX component is registered
            val viewModel by lazy(LazyThreadSafetyMode.NONE) {
                // Uses the activity's viewModelStore, so later lookups return the stored instance
                // instead of creating a new one.
                ViewModelLazy(
                    NativeImxViewerViewModel::class,
                    { viewModelStore },
                    {
                        TangleViewModelFactory(
                            owner = this@NativeImxViewerActivity,
                            defaultArgs = intent.extras,
                            defaultFactory = defaultViewModelProviderFactory,
                        )
                    },
                ).value
            }

            // Accessing viewModel here forces the lazy lookup. Collection is lifecycle-aware and
            // pauses while the activity is below STARTED.
            val consumerAppConfig =
                viewModel.consumerAppConfig
                    .collectAsStateWithLifecycle()

            ConstellationThemedSurface {
                // The viewer builds its own view models through the IMX component's factory and
                // receives the latest config value on each recomposition.
                imxViewerNavigation.PublicImxViewer(
                    viewModelFactory = imxComponent.zmvViewModelFactory,
                    consumerAppConfig = consumerAppConfig.value,
                    eventHandler = { imxEvent ->
                        viewModel.handleEvent(imxEvent, this@NativeImxViewerActivity)
                    },
                )
            }
        }
    }

    /**
     * Reads the optional view type and photo keys from the launch extras.
     */
    private fun retrieveInitialConfig(
        intent: Intent,
    ): Pair<ImxViewType?, List<PhotoId>?> {
        val imxViewType: ImxViewType? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra(
                    "com.galvedex.android.re.ui.imx.INTENT_EXTRA_VIEW_TYPE",
                    ImxViewType::class.java,
                )
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra("com.galvedex.android.re.ui.imx.INTENT_EXTRA_VIEW_TYPE")
            }

        // Each string key is turned into a PhotoId through the photoId extension. An absent extra
        // gives null, and an empty array gives an empty list.
        val initialPhotoKeyIds = intent.extras?.getStringArray("com.galvedex.android.re.ui.imx.INTENT_EXTRA_PHOTO_KEYS")
            ?.map { it.photoId }

        // Returned as a Pair so onCreate can destructure it.
        return imxViewType to initialPhotoKeyIds
    }
}
