/*
 * Sealed hierarchy of immutable event descriptions passed to the analytics track call. Every
 * subclass carries an envelope and a semantic info, most with a default semantic. Each adds only
 * the trigger fields it needs: a source, an optional location that defaults to empty, and for
 * click-like events a trigger object. OmpAnalyticsImpl matches on the concrete subclass to pick
 * the trigger type, so each new subclass needs a matching branch there.
 */
package com.galvedex.android.omp.analytics

/**
 * Defines all possible tracking events intended for use within the [OmpAnalytics] interface.
 */
sealed class OmpAnalyticsEvent {

  /** Indicates the envelope information for the event. Should be provided for every event. */
  abstract val envelope: OmpEnvelopeInfo

  /** Indicates the event semantic info for the event. */
  abstract val semanticInfo: OmpSemanticInfo

  /**
   * Represents a `trigger: interaction` event for call to action (CTA) clicks.
   *
   * @property source the source of the trigger, e.g. a specific page/screen where the trigger occurred.
   * @property location any relevant location information within [source] where the trigger occurred.
   * @property triggerObject the trigger object that responded to the user interaction
   * (e.g. a specific button label / accessibility text, etc.)
   **/
  class CtaEvent(
    override val envelope: OmpEnvelopeInfo,
    val source: String,
    val location: String = "",
    val triggerObject: String,
    override val semanticInfo: OmpSemanticInfo = OmpSemanticInfo.PLACEMENT_INTERACTION,
  ) : OmpAnalyticsEvent()

  /**
   * Represents a `trigger: view` event.
   **/
  class ViewEvent(
    override val envelope: OmpEnvelopeInfo,
    val source: String,
    val location: String = "",
    override val semanticInfo: OmpSemanticInfo = OmpSemanticInfo.VIEW_CONTENT,
  ) : OmpAnalyticsEvent()

  /**
   * Same fields and defaults as CtaEvent, and likewise sent as an interaction trigger carrying the
   * trigger object.
   */
  class RetryEvent(
    override val envelope: OmpEnvelopeInfo,
    val source: String,
    val location: String = "",
    val triggerObject: String,
    override val semanticInfo: OmpSemanticInfo = OmpSemanticInfo.PLACEMENT_INTERACTION,
  ) : OmpAnalyticsEvent()

  /**
   * Carries no source or location; its default EXPOSURE semantic makes the built event include an
   * Exposure block.
   */
  class ExposureEvent(
    override val envelope: OmpEnvelopeInfo,
    override val semanticInfo: OmpSemanticInfo = OmpSemanticInfo.EXPOSURE
  ) : OmpAnalyticsEvent()

  // Tracks when a UI element is viewed.
  class ImpressionEvent(
    override val envelope: OmpEnvelopeInfo,
    val source: String,
    val location: String = "",
    override val semanticInfo: OmpSemanticInfo = OmpSemanticInfo.VIEW_CONTENT,
  ) : OmpAnalyticsEvent()

  /**
   * Sent with the impression trigger type and, by default, the same VIEW_CONTENT semantic as
   * ViewEvent.
   */
  class ErrorEvent(
    override val envelope: OmpEnvelopeInfo,
    val source: String,
    val location: String = "",
    override val semanticInfo: OmpSemanticInfo = OmpSemanticInfo.VIEW_CONTENT,
  ) : OmpAnalyticsEvent()
}
