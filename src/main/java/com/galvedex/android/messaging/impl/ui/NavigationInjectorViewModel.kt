/*
 * A ViewModel with no behaviour of its own that exposes seven injected messaging presenters and
 * services as public properties.
 */
package com.galvedex.android.messaging.impl.ui

import androidx.lifecycle.ViewModel
import com.galvedex.android.messaging.conversation.actions.ConversationActionPresenter
import com.galvedex.android.messaging.invitation.pub.MessagingInvitationPresenter
import com.galvedex.android.messaging.media.MediaAttachmentPresenter
import com.galvedex.android.messaging.modules.observables.MessagingLifecycleObservable
import com.galvedex.android.messaging.modules.pushpermissionprompt.PushPermissionPromptPresenter
import com.galvedex.android.messaging.richobject.MessagingRichObjectNavigation
import com.galvedex.android.messaging.richobject.base.RichObjectLifecycleCleanupService
import tangle.viewmodel.VMInject

class NavigationInjectorViewModel @VMInject constructor(
    val richObjectNavigation: MessagingRichObjectNavigation,
    val mediaAttachmentPresenter: MediaAttachmentPresenter,
    val messagingInvitationPresenter: MessagingInvitationPresenter,
    val richObjectLifecycleCleanupService: RichObjectLifecycleCleanupService,
    val conversationActionPresenter: ConversationActionPresenter,
    val pushPermissionPromptPresenter: PushPermissionPromptPresenter,
    val messagingLifecycleObservable: MessagingLifecycleObservable
) : ViewModel()
