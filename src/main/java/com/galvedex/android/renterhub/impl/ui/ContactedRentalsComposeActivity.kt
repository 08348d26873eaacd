/*
 * Hosts the contacted-rentals Compose screen and decides where the back button goes. In onCreate,
 * Tangle member injection fills the two lateinit fields. Then the base activity is created, the
 * screen is set as content, and the back-to-map flag is read from the launching intent.
 * onBackPressed uses that flag, then the fragment back stack, then default back handling. The
 * companion launch function is the entry point that writes the flag into the intent.
 */
package com.galvedex.android.renterhub.impl.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.appshell.AppShellLauncher
import com.galvedex.android.appshell.MainTabItem
import com.galvedex.android.renterhub.pub.ContactedRentalsContainer
import com.galvedex.android.ui.base.ZillowBaseActivity
import javax.inject.Inject
import tangle.inject.MemberInject
import tangle.inject.TangleGraph
import tangle.inject.internal.TangleInjector
import tangle.inject.internal.TangleInjectorComponent
import tangle.inject.internal.TangleScopeMapProvider
import tangle.inject.internal.TangleScopeMapProviderComponent

@MemberInject(AppScope::class)
class ContactedRentalsComposeActivity : ZillowBaseActivity() {
    @Inject
    lateinit var contactedRentalsContainer: ContactedRentalsContainer

    @Inject
    lateinit var appShellLauncher: AppShellLauncher

    /**
     * Set only from the intent extra in onCreate and read only by onBackPressed; defaults to false
     * when the extra is absent.
     */
    private var isBackToSearchMap = false

    override fun injectLayoutToBaseLayout(): Boolean = false

    override fun isToolbarAsActionBar(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Member injection: find the scope of this class, then the injector bound in that scope's component
        val graph = TangleGraph
        // singleOrNull yields null when zero or several such components are registered, so either
        // case throws with the list of registered component class names.
        val scopeMapProviderComponent = graph.components
            .filterIsInstance<TangleScopeMapProviderComponent>()
            .singleOrNull()
            ?: throw IllegalStateException(
                "Requested component of type `${TangleScopeMapProviderComponent::class.java.canonicalName}` " +
                    "is missing from the currently registered components.\n\n" +
                    "Currently registered components:\n" +
                    graph.components.joinToString("\n") { "${it::class.qualifiedName}" } +
                    "\n\n---",
            )
        val scopeMapProvider: TangleScopeMapProvider = scopeMapProviderComponent.scopeMapProviderFactory.create()
        // The map is keyed by the injected class; a missing entry means no @MemberInject scope was
        // registered for this activity.
        val scopeClass = requireNotNull(
            scopeMapProvider.injectedClassToScopeClass[ContactedRentalsComposeActivity::class.java],
        ) {
            "No scope is defined for ${ContactedRentalsComposeActivity::class.qualifiedName}. " +
                "Did you forget to annotate it with @MemberInject(YourScope::class)?"
        }
        // Resolves the component for the scope, whose injectors map must hold a provider for this
        // exact class.
        val componentClass = graph.componentClassForScope(scopeClass, scopeMapProvider)
        val injectorComponent = graph.get(componentClass) as TangleInjectorComponent
        val injectorProvider = requireNotNull(injectorComponent.injectors[ContactedRentalsComposeActivity::class.java]) {
            "unable to find a TangleInjector bound for ${ContactedRentalsComposeActivity::class.java.canonicalName} " +
                "in ${componentClass.canonicalName}."
        }
        @Suppress("UNCHECKED_CAST")
        val injector = injectorProvider.get() as TangleInjector<ContactedRentalsComposeActivity>
        // Must run before setContent reads contactedRentalsContainer; touching a lateinit field
        // before it is set throws UninitializedPropertyAccessException.
        injector.inject(this)

        super.onCreate(savedInstanceState)
        setContent {
            // The screen always receives true here.
            contactedRentalsContainer.ContactedRentalsContainerScreen(true)
        }
        isBackToSearchMap = intent.getBooleanExtra(EXTRA_BACK_TO_SEARCH_MAP, false)
    }

    override fun onBackPressed() {
        // The map flag wins over any fragment back stack; this branch opens the main map tab and
        // does not call finish itself.
        if (isBackToSearchMap) {
            appShellLauncher.launch(this, MainTabItem.Type.MAIN_MAP)
        } else if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            @Suppress("DEPRECATION")
            super.onBackPressed()
        }
    }

    companion object {
        private const val EXTRA_BACK_TO_SEARCH_MAP = "back_to_search_map"

        /**
         * The flag is the only extra, so it controls back behaviour in the started activity.
         */
        fun launch(context: Context, isBackToSearchMap: Boolean) = context.startActivity(
            Intent(context, ContactedRentalsComposeActivity::class.java).apply {
                putExtra(EXTRA_BACK_TO_SEARCH_MAP, isBackToSearchMap)
                // Assigning flags replaces any earlier flags; CLEAR_TOP removes activities above
                // an existing instance in the task.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            },
        )
    }
}
