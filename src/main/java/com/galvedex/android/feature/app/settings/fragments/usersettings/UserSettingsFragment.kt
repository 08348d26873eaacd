/*
 * Shows a settings screen as a list fragment whose lifecycle hooks run in order. onAttach fills
 * the injected fields from the Tangle graph. onCreateView inflates the layout, styles the toolbar
 * and keeps a weak reference to the binding. onActivityCreated builds the settings view model from
 * the injected services and hands it the recycler view from that binding. Each onResume restyles
 * the toolbar and asks the view model to rebuild its items, so the list is regenerated every time
 * the screen returns to the foreground.
 */
package com.galvedex.android.feature.app.settings.fragments.usersettings

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModelProvider
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.feature.app.settings.R
import com.galvedex.android.feature.app.settings.databinding.UserSettingsFragmentBinding
import com.galvedex.android.feature.app.settings.fragments.notificationsettings.OSNotificationSettingsScreenNavigation
import com.galvedex.android.feature.app.settings.model.usersettings.NotificationsOffItem
import com.galvedex.android.feature.app.settings.model.usersettings.UserSettingsHeaderItem
import com.galvedex.android.libs.mvvm.ZHolderCreator
import com.galvedex.android.libs.mvvm.ZListFragment
import com.galvedex.android.libs.mvvm.item.ToggleItem
import com.galvedex.android.feature.app.settings.viewmodels.UserSettingsViewModel
import com.galvedex.android.feature.app.settings.viewmodels.UserSettingsViewModelFactory
import com.galvedex.android.info.App
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.navigation.jvm.pub.NavigationManager
import com.galvedex.android.notifications.legacy.NotificationManagerInterface
import com.galvedex.android.ui.base.ZillowToolbar
import com.galvedex.android.ui.base.extensions.enableActionBar
import com.galvedex.android.ui.base.extensions.show
import com.galvedex.android.zillow.account.analytics.ZillowAccountAnalyticsUseCase
import java.lang.ref.WeakReference
import javax.inject.Provider
import javax.inject.Inject
import tangle.inject.TangleGraph
import tangle.inject.internal.TangleInjector
import tangle.inject.internal.TangleInjectorComponent
import tangle.inject.internal.TangleScopeMapProvider
import tangle.inject.internal.TangleScopeMapProviderComponent

@StabilityInferred(parameters = 0)
class UserSettingsFragment : ZListFragment() {
    @Inject
    lateinit var notificationManager: NotificationManagerInterface
    @Inject
    lateinit var navigationManager: NavigationManager
    @Inject
    lateinit var osNotificationSettingsScreenNavigation: OSNotificationSettingsScreenNavigation
    @Inject
    lateinit var userSettingsScreenNavigation: UserSettingsScreenNavigation
    @Inject
    lateinit var application: Application
    @Inject
    lateinit var featureFlagManager: FeatureFlagManager
    @Inject
    lateinit var zillowAccountAnalyticsUseCase: ZillowAccountAnalyticsUseCase
    @Inject
    lateinit var buildInfo: BuildInfo

    /**
     * Held weakly, so each read goes through get() and may yield null. A null binding leaves the
     * toolbar untouched on resume and passes null to setRecyclerView.
     */
    private var binding: WeakReference<UserSettingsFragmentBinding>? = null

    override fun onAttach(context: Context) {
        // Member injection through the Tangle graph, resolved via the scope registered for this class
        val graph = TangleGraph
        // Exactly one scope-map component must be registered. Both zero and several matches reach
        // the throw, and its message lists the class of every registered component.
        val scopeMapProviderComponent = graph.components
            .filterIsInstance<TangleScopeMapProviderComponent>()
            .singleOrNull()
            ?: throw IllegalStateException(
                "Requested component of type `${TangleScopeMapProviderComponent::class.java.canonicalName}` " +
                    "is missing from the currently registered components.\n\nCurrently registered components:\n" +
                    graph.components.joinToString("\n") { it.javaClass.canonicalName } + "\n\n---"
            )
        val scopeMapProvider: TangleScopeMapProvider = scopeMapProviderComponent.scopeMapProviderFactory.create()
        // requireNotNull throws IllegalArgumentException when no scope class is mapped to this
        // fragment's class.
        val scopeClass = requireNotNull(scopeMapProvider.injectedClassToScopeClass[UserSettingsFragment::class.java]) {
            "No scope is defined for ${UserSettingsFragment::class.qualifiedName}. " +
                "Did you forget to annotate it with @MemberInject(YourScope::class)?"
        }
        val componentClass = graph.componentClassForScope(scopeClass, scopeMapProvider)
        val injectorComponent = graph.get(componentClass) as TangleInjectorComponent
        // The component for that scope must also bind an injector provider keyed by this class.
        // Otherwise injection stops here with an exception naming both classes.
        val injectorProvider: Provider<*> = requireNotNull(injectorComponent.injectors[UserSettingsFragment::class.java]) {
            "unable to find a TangleInjector bound for ${UserSettingsFragment::class.java.canonicalName} " +
                "in ${componentClass.canonicalName}."
        }
        // The map only holds Provider<*>, so the injector's type argument cannot be checked at
        // runtime.
        @Suppress("UNCHECKED_CAST")
        val injector = injectorProvider.get() as TangleInjector<UserSettingsFragment>
        injector.inject(this)
        // Fields are injected before super.onAttach. Every later callback here, including
        // setupToolbar's read of buildInfo, can therefore rely on them.
        super.onAttach(context)
    }

    override fun creators(): List<ZHolderCreator> {
        return listOf<ZHolderCreator>(
            UserSettingsHeaderItem.creator(),
            ToggleItem.creator(),
            NotificationsOffItem.creator()
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates from the fragment's context instead of the supplied inflater and without
        // attaching to the container, which stays unused.
        val view = UserSettingsFragmentBinding.inflate(LayoutInflater.from(context))
        val toolbar = view.toolbarAsActionbar
        setupToolbar(toolbar)
        binding = WeakReference(view)
        return view.root
    }

    override fun onResume() {
        super.onResume()

        // Repeats the toolbar setup from onCreateView; the safe-call chain skips it once the weak
        // binding is gone. The view-model call is skipped until onActivityCreated has stored a
        // UserSettingsViewModel.
        binding?.get()?.toolbarAsActionbar?.let { setupToolbar(it) }
        (viewModel as? UserSettingsViewModel)?.setupItems()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // ViewModelProvider scoped to this fragment returns the already stored
        // UserSettingsViewModel when one exists. The factory and its injected dependencies are
        // therefore used only the first time.
        val viewModel = ViewModelProvider(
            this,
            UserSettingsViewModelFactory(
                navigationManager,
                osNotificationSettingsScreenNavigation,
                userSettingsScreenNavigation,
                notificationManager,
                application,
                featureFlagManager,
                zillowAccountAnalyticsUseCase
            )
        ).get(UserSettingsViewModel::class.java)

        this.viewModel = viewModel
        setRecyclerView(binding?.get()?.userSettingsList)
        // Runs after the recycler view is handed over, once per onActivityCreated call.
        viewModel.onAppSettingsDisplayed()
    }

    private fun setupToolbar(toolbar: ZillowToolbar) {
        toolbar.enableActionBar(this).show(true)

        // The real-estate app gets a headline-styled text title and an outline left arrow. Every
        // other app value gets a logo image with no title and a tinted up icon.
        if (buildInfo.app == App.REAL_ESTATE) {
            toolbar.setTitleTextAppearance(
                requireContext(),
                com.galvedex.android.constellation.lib.R.style.ConstellationTextAppearance_Headline
            )
            toolbar.setTitle(R.string.user_settings_title)
            toolbar.setNavigationIcon(com.galvedex.android.constellation.lib.R.drawable.ic_cn_arrow_left_outline)
        } else {
            toolbar.setImage(com.galvedex.android.constellation.lib.R.drawable.logo_cn_zillow)
            toolbar.setNavigationIcon(com.galvedex.android.ui.base.resources.R.drawable.tint_setter_ic_action_up_blue)
        }
        // Navigation clicks go to the activity's back dispatcher. If the host is not a
        // ComponentActivity, the click does nothing.
        toolbar.setNavigationOnClickListener {
            (activity as? ComponentActivity)?.onBackPressedDispatcher?.onBackPressed()
        }
    }
}
