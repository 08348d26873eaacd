package com.galvedex.android.conversationalai.zhlingress

/**
 * What the home-loans assistant entry point shows: the assistant's web page ([url], opened for a
 * question of the user's own) and the suggested prompts.
 */
data class ZhlConvAiIngressData(
    val url: String,
    val prompts: List<ZhlConvAiIngressPrompt>,
)

/** One suggested prompt: its label and the assistant page that answers it. */
data class ZhlConvAiIngressPrompt(
    val text: String,
    val webviewUrl: String,
)
