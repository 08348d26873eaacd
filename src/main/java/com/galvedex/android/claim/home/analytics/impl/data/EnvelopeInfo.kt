package com.galvedex.android.claim.home.analytics.impl.data

import com.galvedex.android.zganalytics.schema.v2.Envelope
import com.galvedex.android.ui.base.analytics.datablocks.EnvelopeInfo as ClickstreamEnvelopeInfo

/**
 * Envelope blocks of the claim-home clickstream events. The claim button click is the shared
 * CLAIM_HOME_CLICK envelope; the others carry no known template or type ids, so they go out with
 * the ids left out, as the shared envelopes without ids do.
 */
object EnvelopeInfo {
    @JvmStatic
    fun getClaimHomeClickBlock(): Envelope = ClickstreamEnvelopeInfo.CLAIM_HOME_CLICK.block

    @JvmStatic
    fun getClaimYourHomeClickBlock(): Envelope = Envelope.Builder().build()

    @JvmStatic
    fun getClaimHomeFindHomeClickBlock(): Envelope = Envelope.Builder().build()

    @JvmStatic
    fun getClaimYourHomePageViewBlock(): Envelope = Envelope.Builder().build()

    @JvmStatic
    fun getYourHomesPageViewBlock(): Envelope = Envelope.Builder().build()

    @JvmStatic
    fun getYourZillowAvatarClickBlock(): Envelope = Envelope.Builder().build()
}
