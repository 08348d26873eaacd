/*
 * Adds an avatar view and a Compose-hosted messaging entry point to the base toolbar. Each of the
 * three constructors inflates the same bound layout, stores its title, avatar and compose view,
 * and sets compose content that watches the messaging repository's eligibility stream. The entry
 * point shows only while the latest value is Displayable. A click builds a messaging navigation
 * command and hands it to the navigation manager. init fills the four injected services through
 * Tangle member injection, so they must be in place before the compose content first runs.
 */
package com.galvedex.android.ui.base

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import com.galvedex.android.compose.common.ConstellationThemedSurface
import com.galvedex.android.constellation.lib.view.AvatarView
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.messaging.pub.MessagingNavigation
import com.galvedex.android.messaging.pub.data.MessagingRepository
import com.galvedex.android.messaging.pub.model.MessagingEligibility
import com.galvedex.android.messaging.pub.model.MessagingEntryPoint
import com.galvedex.android.navigation.jvm.pub.NavigationManager
import com.galvedex.android.ui.base.databinding.AvatarToolbarLayoutBinding
import javax.inject.Inject
import javax.inject.Provider
import tangle.inject.TangleGraph
import tangle.inject.internal.TangleInjector
import tangle.inject.internal.TangleInjectorComponent
import tangle.inject.internal.TangleScopeMapProvider
import tangle.inject.internal.TangleScopeMapProviderComponent

class AvatarToolbar : ZillowToolbar {
    /**
     * Both view fields are non-null vals assigned from the binding, so every constructor must set
     * them before it finishes.
     */
    private val avatar: AvatarView
    private val messagingComposeView: ComposeView
    /**
     * These lateinit fields are filled by init, not by a constructor, and are read only inside the
     * compose content and its click callback; reading one before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var messagingNavigation: MessagingNavigation
    @Inject lateinit var navigationManager: NavigationManager
    @Inject lateinit var buildInfo: BuildInfo
    @Inject lateinit var messagingRepository: MessagingRepository

    constructor(context: Context?) : super(context) {
        // attachToParent is true, so the inflated views become children of this toolbar, and the
        // title view replaces the inherited mTitleTextView.
        val binding = AvatarToolbarLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        mTitleTextView = binding.toolbarTitle
        avatar = binding.toolbarAvatar
        messagingComposeView = binding.toolbarMessagingIconComposeView
        messagingComposeView.setContent {
            // collectAsState starts from false, which is not Displayable, so the entry point stays
            // hidden until the stream emits a Displayable value; each later emission recomposes
            // this block.
            val eligibility by messagingRepository.eligibilityStream.collectAsState(false)
            if (eligibility is MessagingEligibility.Displayable) {
                ConstellationThemedSurface {
                    // The navigation command is built at click time, using the same entry point
                    // value that was passed for display.
                    messagingNavigation.EntryPoint(
                        entryPoint = MessagingEntryPoint.YOUR_ZILLOW,
                        onMessagingEntryPointClicked = {
                            navigationManager.navigate(
                                messagingNavigation.getMessagingActivityNavigationCommand(
                                    entryPoint = MessagingEntryPoint.YOUR_ZILLOW
                                )
                            )
                        }
                    )
                }
            }
        }
    }

    /**
     * Same setup as the one-argument constructor, with the XML attributes forwarded to the
     * superclass.
     */
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        val binding = AvatarToolbarLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        mTitleTextView = binding.toolbarTitle
        avatar = binding.toolbarAvatar
        messagingComposeView = binding.toolbarMessagingIconComposeView
        messagingComposeView.setContent {
            val eligibility by messagingRepository.eligibilityStream.collectAsState(false)
            if (eligibility is MessagingEligibility.Displayable) {
                ConstellationThemedSurface {
                    messagingNavigation.EntryPoint(
                        entryPoint = MessagingEntryPoint.YOUR_ZILLOW,
                        onMessagingEntryPointClicked = {
                            navigationManager.navigate(
                                messagingNavigation.getMessagingActivityNavigationCommand(
                                    entryPoint = MessagingEntryPoint.YOUR_ZILLOW
                                )
                            )
                        }
                    )
                }
            }
        }
    }

    /**
     * Same setup again, also forwarding the default style attribute.
     */
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        val binding = AvatarToolbarLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        mTitleTextView = binding.toolbarTitle
        avatar = binding.toolbarAvatar
        messagingComposeView = binding.toolbarMessagingIconComposeView
        messagingComposeView.setContent {
            val eligibility by messagingRepository.eligibilityStream.collectAsState(false)
            if (eligibility is MessagingEligibility.Displayable) {
                ConstellationThemedSurface {
                    messagingNavigation.EntryPoint(
                        entryPoint = MessagingEntryPoint.YOUR_ZILLOW,
                        onMessagingEntryPointClicked = {
                            navigationManager.navigate(
                                messagingNavigation.getMessagingActivityNavigationCommand(
                                    entryPoint = MessagingEntryPoint.YOUR_ZILLOW
                                )
                            )
                        }
                    )
                }
            }
        }
    }


    /**
     * Four lookups must all succeed, or init throws. Exactly one scope-map provider component must
     * be registered: singleOrNull yields null for zero or several, and the error then lists every
     * registered component. This class must map to a scope, that scope's component must be a
     * TangleInjectorComponent, and it must hold an injector for this class.
     */
    override fun init(context: Context?) {
        // Member-inject this view through the Tangle component bound to its scope
        val scopeMapProviderComponent = TangleGraph.getComponents()
            .filterIsInstance<TangleScopeMapProviderComponent>()
            .singleOrNull()
            ?: throw IllegalStateException(
                "Requested component of type `${TangleScopeMapProviderComponent::class.java.canonicalName}" +
                    "` is missing from the currently registered components.\n\nCurrently registered components:\n" +
                    TangleGraph.getComponents().joinToString("\n") { it.javaClass.canonicalName } +
                    "\n\n---"
            )
        val scopeMapProvider: TangleScopeMapProvider =
            scopeMapProviderComponent.scopeMapProviderFactory.create()
        // requireNotNull throws IllegalArgumentException with this message when the scope map has
        // no entry for this class.
        val scopeClass = requireNotNull(scopeMapProvider.injectedClassToScopeClass[AvatarToolbar::class.java]) {
            "No scope is defined for ${AvatarToolbar::class.qualifiedName}" +
                ". Did you forget to annotate it with @MemberInject(YourScope::class)?"
        }
        val componentClass = TangleGraph.componentClassForScope(scopeClass, scopeMapProvider)
        // The cast throws ClassCastException if the component resolved for the scope is not a
        // TangleInjectorComponent.
        val injectorComponent = TangleGraph.get(componentClass) as TangleInjectorComponent
        val injectorProvider: Provider<*> = requireNotNull(injectorComponent.injectors[AvatarToolbar::class.java]) {
            "unable to find a TangleInjector bound for ${AvatarToolbar::class.java.canonicalName} in " +
                "${componentClass.canonicalName}."
        }
        // The provider is looked up under this class's key, so its product is treated as an
        // injector for this type; the generic argument is not checked at runtime.
        @Suppress("UNCHECKED_CAST")
        val injector = injectorProvider.get() as TangleInjector<AvatarToolbar>
        // After this call the @Inject fields are set and the compose content may read them.
        injector.inject(this)
        updateMarginsForEdgeToEdge()
    }


    fun showAvatar(visible: Boolean) {
        // GONE rather than INVISIBLE, so a hidden avatar takes no layout space.
        avatar.visibility = if (visible) {
            VISIBLE
        } else {
            GONE
        }
    }

    fun setAvatarOnClickListener(onClickListener: View.OnClickListener) {
        // Replaces any listener set earlier on the avatar.
        avatar.setOnClickListener(onClickListener)
    }
}
