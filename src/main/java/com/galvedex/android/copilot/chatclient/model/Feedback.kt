package com.galvedex.android.copilot.chatclient.model

/**
 * The user's rating of a copilot response; its name is what the feedback request sends.
 */
enum class Feedback {
    LIKE,
    DISLIKE,
}
