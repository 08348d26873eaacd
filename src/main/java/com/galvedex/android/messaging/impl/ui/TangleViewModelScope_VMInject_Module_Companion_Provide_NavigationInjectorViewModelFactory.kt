/*
 * A Dagger Factory for the companion provider method of TangleViewModelScope_VMInject_Module. It
 * stores the seven Providers passed to create(). Each get() hands them to
 * provide_NavigationInjectorViewModel, which calls the module method and rejects a null result.
 * Nothing is cached here, so every get() builds a new NavigationInjectorViewModel and calls get()
 * on each Provider again.
 */
package com.galvedex.android.messaging.impl.ui

import com.galvedex.android.messaging.conversation.actions.ConversationActionPresenter
import com.galvedex.android.messaging.invitation.pub.MessagingInvitationPresenter
import com.galvedex.android.messaging.media.MediaAttachmentPresenter
import com.galvedex.android.messaging.modules.observables.MessagingLifecycleObservable
import com.galvedex.android.messaging.modules.pushpermissionprompt.PushPermissionPromptPresenter
import com.galvedex.android.messaging.richobject.MessagingRichObjectNavigation
import com.galvedex.android.messaging.richobject.base.RichObjectLifecycleCleanupService
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

/**
 * This only suppresses warnings, including the nullness check on uninitialized fields. It changes
 * no runtime behaviour.
 */
@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
)
/**
 * Each constructor parameter keeps the Provider, not its value. The dependency's own scoping
 * therefore decides whether repeated get() calls see the same object.
 */
public class TangleViewModelScope_VMInject_Module_Companion_Provide_NavigationInjectorViewModelFactory(
    private val richObjectNavigation: Provider<MessagingRichObjectNavigation>,
    private val mediaAttachmentPresenter: Provider<MediaAttachmentPresenter>,
    private val messagingInvitationPresenter: Provider<MessagingInvitationPresenter>,
    private val richObjectLifecycleCleanupService: Provider<RichObjectLifecycleCleanupService>,
    private val conversationActionPresenter: Provider<ConversationActionPresenter>,
    private val pushPermissionPromptPresenter: Provider<PushPermissionPromptPresenter>,
    private val messagingLifecycleObservable: Provider<MessagingLifecycleObservable>
) : Factory<NavigationInjectorViewModel> {
    /**
     * This delegates to the static helper, so get() and direct callers go through the same null
     * check.
     */
    override fun get(): NavigationInjectorViewModel = provide_NavigationInjectorViewModel(richObjectNavigation,
            mediaAttachmentPresenter, messagingInvitationPresenter, richObjectLifecycleCleanupService,
            conversationActionPresenter, pushPermissionPromptPresenter, messagingLifecycleObservable)

    public companion object {
        // @JvmStatic exposes create as a static method for Java callers. It only wraps the
        // Providers and resolves none of them, so no dependency is built until get().
        @JvmStatic
        public fun create(
            richObjectNavigation: Provider<MessagingRichObjectNavigation>,
            mediaAttachmentPresenter: Provider<MediaAttachmentPresenter>,
            messagingInvitationPresenter: Provider<MessagingInvitationPresenter>,
            richObjectLifecycleCleanupService: Provider<RichObjectLifecycleCleanupService>,
            conversationActionPresenter: Provider<ConversationActionPresenter>,
            pushPermissionPromptPresenter: Provider<PushPermissionPromptPresenter>,
            messagingLifecycleObservable: Provider<MessagingLifecycleObservable>
        ): TangleViewModelScope_VMInject_Module_Companion_Provide_NavigationInjectorViewModelFactory =
            TangleViewModelScope_VMInject_Module_Companion_Provide_NavigationInjectorViewModelFactory(richObjectNavigation,
                mediaAttachmentPresenter, messagingInvitationPresenter, richObjectLifecycleCleanupService,
                conversationActionPresenter, pushPermissionPromptPresenter, messagingLifecycleObservable)

        // Preconditions.checkNotNull throws a NullPointerException carrying the given message if
        // the module method returns null. Otherwise it returns that result unchanged.
        @JvmStatic
        public fun provide_NavigationInjectorViewModel(
            richObjectNavigation: Provider<MessagingRichObjectNavigation>,
            mediaAttachmentPresenter: Provider<MediaAttachmentPresenter>,
            messagingInvitationPresenter: Provider<MessagingInvitationPresenter>,
            richObjectLifecycleCleanupService: Provider<RichObjectLifecycleCleanupService>,
            conversationActionPresenter: Provider<ConversationActionPresenter>,
            pushPermissionPromptPresenter: Provider<PushPermissionPromptPresenter>,
            messagingLifecycleObservable: Provider<MessagingLifecycleObservable>
        ): NavigationInjectorViewModel =
                Preconditions.checkNotNull(TangleViewModelScope_VMInject_Module.provide_NavigationInjectorViewModel(richObjectNavigation,
                mediaAttachmentPresenter, messagingInvitationPresenter, richObjectLifecycleCleanupService,
                conversationActionPresenter, pushPermissionPromptPresenter, messagingLifecycleObservable),
                "Cannot return null from a non-@Nullable @Provides method")
    }
}
