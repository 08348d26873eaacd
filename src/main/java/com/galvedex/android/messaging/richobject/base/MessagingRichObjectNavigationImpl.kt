/*
 * Implements MessagingRichObjectNavigation for AppScope by forwarding straight to the
 * MessagingRichObject composable.
 */
package com.galvedex.android.messaging.richobject.base

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.messaging.richobject.MessagingRichObjectNavigation
import com.galvedex.android.messaging.richobject.model.MessagingRichObjectModel
import javax.inject.Inject

@ContributesBinding(AppScope::class)
internal class MessagingRichObjectNavigationImpl @Inject constructor() : MessagingRichObjectNavigation {
    /**
     * Passes modifier and model through unchanged, so all rendering lives in MessagingRichObject.
     */
    @Composable
    override fun MessagingRichObjectComponent(modifier: Modifier, model: MessagingRichObjectModel) =
        MessagingRichObject(modifier, model)
}
