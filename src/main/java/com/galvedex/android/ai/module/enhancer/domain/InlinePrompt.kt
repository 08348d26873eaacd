package com.galvedex.android.ai.module.enhancer.domain

/**
 * A prompt offered inline under a page module. The repository that hands it out and the
 * coordinator that draws it decide what it carries.
 */
interface InlinePrompt
