/*
 * Action reporting a successful agent removal, with a string resource id for its message.
 */
package com.galvedex.android.touring.myagent.infocard.viewmodel

import androidx.annotation.StringRes

data class OnAgentRemoveSuccessAction(
    @StringRes val messageResId: Int,
) : MyAgentInfoCardAction()
