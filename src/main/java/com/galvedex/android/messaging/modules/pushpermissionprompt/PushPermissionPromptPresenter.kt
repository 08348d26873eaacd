package com.galvedex.android.messaging.modules.pushpermissionprompt

/**
 * Asks for the push-notification permission while messaging is in use, when the prompt's feature
 * flag and its retry rules allow it.
 */
interface PushPermissionPromptPresenter
