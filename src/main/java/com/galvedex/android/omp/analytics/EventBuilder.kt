/*
 * Assembles a Clickstream analytics event through a builder DSL: envelope and semantic info come
 * from setters, and optional trigger info is built inside trigger {}. The
 * ZillowAnalyticsInterface.trackEvent extension creates a fresh EventBuilder, runs the caller's
 * block on it, then calls build() and passes the result to the analytics interface, so every
 * setter must run inside that block.
 */
package com.galvedex.android.omp.analytics

import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.analytics.blocks.getClickstreamTrigger
import com.galvedex.android.analytics.blocks.getEnvelope
import com.galvedex.android.analytics.blocks.getSemantic
import com.galvedex.android.zganalytics.schema.v2.Clickstream
import com.galvedex.android.zganalytics.schema.v2.Exposure

class EventBuilder {
  private var envelopeInfo: OmpEnvelopeInfo? = null
  private var semanticInfo: OmpSemanticInfo? = null
  private var triggerInfo: OmpTriggerInfo? = null

  fun setEnvelopeInfo(envelopeInfo: OmpEnvelopeInfo?) {
    this.envelopeInfo = envelopeInfo
  }

  fun setSemanticInfo(semanticInfo: OmpSemanticInfo?) {
    this.semanticInfo = semanticInfo
  }

  fun trigger(block: TriggerBuilder.() -> Unit) {
    val builder = TriggerBuilder()
    builder.block()
    this@EventBuilder.triggerInfo = builder.build()
  }

  fun build(): Clickstream {
    // Envelope and semantic info are required: if either setter was never called or was given
    // null, checkNotNull throws IllegalStateException here.
    val envelopeInfo = checkNotNull(this.envelopeInfo)
    val semanticInfo = checkNotNull(this.semanticInfo)
    val triggerInfo = this.triggerInfo

    return Clickstream.Builder().apply {
      envelope(
        getEnvelope(
          envelopeInfo.eventTemplateId,
          envelopeInfo.eventTemplateVersionId,
          envelopeInfo.eventTypeId,
          envelopeInfo.eventTypeVersionId,
        ),
      )
      semantic(
        getSemantic(semanticInfo.eventName, semanticInfo.topicTags, emptyList()),
      )

      // Only the EXPOSURE semantic gets an empty Exposure block attached.
      if (this@EventBuilder.semanticInfo == OmpSemanticInfo.EXPOSURE) {
        exposure(Exposure())
      }

      // The trigger is optional and is left out when trigger {} was never called; its type enum
      // name is lowercased, e.g. INTERACTION becomes "interaction".
      if (triggerInfo != null) {
        clickstreamTrigger(
          getClickstreamTrigger(
            triggerInfo.source,
            triggerInfo.type.name.lowercase(),
            triggerInfo.location,
            triggerInfo.triggerObject,
            null,
            null,
            null,
          ),
        )
      }
    }.build()
  }
}

fun ZillowAnalyticsInterface.trackEvent(block: EventBuilder.() -> Unit) {
  val event = EventBuilder()
  event.block()

  trackEvent(event.build())
}
