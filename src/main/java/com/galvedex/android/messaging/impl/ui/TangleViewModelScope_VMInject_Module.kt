/*
 * Registers NavigationInjectorViewModel with Dagger in Tangle's ViewModel scope. Anvil contributes
 * the module to TangleViewModelScope. The @Binds method places the ViewModel into a multibound map
 * keyed by its class, and the companion @Provides method builds the instance from seven Providers.
 * A lookup by NavigationInjectorViewModel::class in that map therefore resolves through the
 * provider method below.
 */
package com.galvedex.android.messaging.impl.ui

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.messaging.conversation.actions.ConversationActionPresenter
import com.galvedex.android.messaging.invitation.pub.MessagingInvitationPresenter
import com.galvedex.android.messaging.media.MediaAttachmentPresenter
import com.galvedex.android.messaging.modules.observables.MessagingLifecycleObservable
import com.galvedex.android.messaging.modules.pushpermissionprompt.PushPermissionPromptPresenter
import com.galvedex.android.messaging.richobject.MessagingRichObjectNavigation
import com.galvedex.android.messaging.richobject.base.RichObjectLifecycleCleanupService
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import javax.inject.Provider
import tangle.viewmodel.internal.TangleViewModelScope

@ContributesTo(TangleViewModelScope::class)
@Module
internal interface TangleViewModelScope_VMInject_Module {
    /**
     * This binds rather than provides. Dagger takes the existing binding for
     * NavigationInjectorViewModel, which is the companion provider, and stores it under its
     * ClassKey typed as a plain ViewModel.
     */
    @Binds
    @IntoMap
    @ClassKey(NavigationInjectorViewModel::class)
    fun multibind_NavigationInjectorViewModel(viewModel: NavigationInjectorViewModel): ViewModel

    companion object {
        /**
         * Each Provider is read with get() once, during construction. The ViewModel therefore
         * keeps the instances current at that moment, not the Providers.
         */
        @Provides
        fun provide_NavigationInjectorViewModel(
            richObjectNavigation: Provider<MessagingRichObjectNavigation>,
            mediaAttachmentPresenter: Provider<MediaAttachmentPresenter>,
            messagingInvitationPresenter: Provider<MessagingInvitationPresenter>,
            richObjectLifecycleCleanupService: Provider<RichObjectLifecycleCleanupService>,
            conversationActionPresenter: Provider<ConversationActionPresenter>,
            pushPermissionPromptPresenter: Provider<PushPermissionPromptPresenter>,
            messagingLifecycleObservable: Provider<MessagingLifecycleObservable>,
        ): NavigationInjectorViewModel = NavigationInjectorViewModel(
            richObjectNavigation = richObjectNavigation.get(),
            mediaAttachmentPresenter = mediaAttachmentPresenter.get(),
            messagingInvitationPresenter = messagingInvitationPresenter.get(),
            richObjectLifecycleCleanupService = richObjectLifecycleCleanupService.get(),
            conversationActionPresenter = conversationActionPresenter.get(),
            pushPermissionPromptPresenter = pushPermissionPromptPresenter.get(),
            messagingLifecycleObservable = messagingLifecycleObservable.get()
        )
    }
}
