package com.galvedex.android.messaging.pub.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Identifier of a messaging conversation; parcelable, as the inbox list keeps its items' state by it.
 */
@Parcelize
data class ConversationId(val value: String) : Parcelable
