package com.galvedex.android.messaging.modules.pushpermissionprompt.ui

import androidx.annotation.StringRes

/** The texts of one [PushPermissionPromptMode], in the order the prompt shows them. */
data class ModeStrings(
    @StringRes val titleRes: Int,
    @StringRes val messageBeforeRes: Int,
    @StringRes val linkTextRes: Int,
    @StringRes val messageAfterRes: Int,
    @StringRes val buttonRes: Int,
)
