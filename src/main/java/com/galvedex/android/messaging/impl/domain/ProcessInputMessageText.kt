package com.galvedex.android.messaging.impl.domain

import com.galvedex.android.messaging.pub.model.MessageText
import com.galvedex.android.messaging.pub.model.noTransformation

/**
 * The text the user typed into the message input, as the input state holds it: processed, not
 * yet validated.
 */
fun processInputMessageText(text: String): MessageText.Processed =
    MessageText.Processed.prepare(noTransformation())(text)
