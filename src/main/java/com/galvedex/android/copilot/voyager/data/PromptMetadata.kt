/*
 * Holds a prompt's trigger, page, UX tools and latest context state for JSON transfer.
 */
package com.galvedex.android.copilot.voyager.data

import com.squareup.moshi.JsonClass
import com.galvedex.android.copilot.voyager.data.request.TriggerType
import com.galvedex.android.copilot.voyager.events.agent.UxTool
import com.galvedex.android.voyager.ui.context.VoyagerOmnibarSurface

/**
 * Moshi uses PromptMetadataJsonAdapter for this class; page has no default, so the JSON must
 * supply it.
 */
@JsonClass(generateAdapter = true)
data class PromptMetadata(
    val trigger: TriggerType = TriggerType.USER,
    val page: VoyagerOmnibarSurface,
    val uxTools: List<UxTool> = emptyList(),
    val latestState: List<UpdateContext> = emptyList()
)
