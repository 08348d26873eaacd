/*
 * Event subtype whose constructor passes null for both Event arguments; data starts as null.
 */
package com.galvedex.android.copilot.voyager.data.action

import com.galvedex.android.copilot.voyager.data.Event

public open class ActionEvent protected constructor() : Event(null, null) {
    override val conversationId: String? = null
    public val data: ActionData? = null
}
