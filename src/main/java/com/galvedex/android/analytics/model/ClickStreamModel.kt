/*
 * One clickstream event as the feature code describes it: the envelope, trigger and semantic
 * blocks every event carries, plus the optional contextual blocks. ClickStreamModelMapper turns it
 * into a schema Clickstream.
 */
package com.galvedex.android.analytics.model

data class ClickStreamModel(
    val envelopeBlock: EnvelopeBlock,
    val triggerBlock: TriggerBlock,
    val semanticBlock: SemanticBlock,
    val contextualSchemaBlocks: ContextualSchemaBlocks = ContextualSchemaBlocks()
)
