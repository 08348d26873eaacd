package com.galvedex.android.messaging.richobject

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.messaging.richobject.model.MessagingRichObjectModel

/**
 * Renders a rich object of a message for the screens outside the rich-object module.
 */
interface MessagingRichObjectNavigation {
    @Composable
    fun MessagingRichObjectComponent(modifier: Modifier, model: MessagingRichObjectModel)
}
