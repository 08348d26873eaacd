/*
 * Null-safe converters from the generated clickstream-metadata classes into two shared domain
 * types. Each ClickstreamMetadataN overload wraps its propensity data in a ClickstreamMetadata.
 * Each propensity overload copies analyticsTag and likelyPreapprovalPropensityScore. A null
 * receiver gives null at either level. Kotlin picks the overload by the receiver's static type, so
 * the generated class a call site holds decides which body runs.
 */
package com.galvedex.android.hdp.refiestimate.data.builder

import com.galvedex.android.webservices.hdp.core.ClickstreamMetadata
import com.galvedex.android.webservices.hdp.core.OnPropensityClickstreamMetadata
import com.galvedex.android.webservices.queries.zggraph.fragment.ClickstreamMetadataFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment

/**
 * A null inner propensity part gives a ClickstreamMetadata whose field is null, not a null result.
 */
internal fun NavActionFragment.ClickstreamMetadata1?.convert():
    ClickstreamMetadata? {
  return this?.let { ClickstreamMetadata(
      onPropensityClickstreamMetadata = it.onPropensityClickstreamMetadata.convert()) }
}

internal fun NavActionFragment.ClickstreamMetadata2?.convert():
    ClickstreamMetadata? {
  return this?.let { ClickstreamMetadata(
      onPropensityClickstreamMetadata = it.onPropensityClickstreamMetadata.convert()) }
}

/**
 * This class reaches propensity data through its nested clickstreamMetadataFragment, so the inner
 * call resolves to the ClickstreamMetadataFragment overload.
 */
internal fun NavActionFragment.ClickstreamMetadata4?.convert():
    ClickstreamMetadata? {
  return this?.let { ClickstreamMetadata(
      onPropensityClickstreamMetadata =
          it.clickstreamMetadataFragment.onPropensityClickstreamMetadata.convert()) }
}

internal fun NavActionFragment.ClickstreamMetadata5?.convert():
    ClickstreamMetadata? {
  return this?.let { ClickstreamMetadata(
      onPropensityClickstreamMetadata = it.onPropensityClickstreamMetadata.convert()) }
}

/**
 * Example: tag null and score 0.8 gives tag "" and score 0.8. The score is passed through
 * unchanged.
 */
internal fun NavActionFragment.OnPropensityClickstreamMetadata?.convert():
    OnPropensityClickstreamMetadata? {
  return this?.let { OnPropensityClickstreamMetadata(analyticsTag = it.analyticsTag ?:
      "", likelyPreapprovalPropensityScore = it.likelyPreapprovalPropensityScore) }
}

internal fun NavActionFragment.OnPropensityClickstreamMetadata1?.convert():
    OnPropensityClickstreamMetadata? {
  return this?.let { OnPropensityClickstreamMetadata(analyticsTag = it.analyticsTag ?:
      "", likelyPreapprovalPropensityScore = it.likelyPreapprovalPropensityScore) }
}

internal fun NavActionFragment.OnPropensityClickstreamMetadata2?.convert():
    OnPropensityClickstreamMetadata? {
  return this?.let { OnPropensityClickstreamMetadata(analyticsTag = it.analyticsTag ?:
      "", likelyPreapprovalPropensityScore = it.likelyPreapprovalPropensityScore) }
}

/**
 * The same mapping as the NavActionFragment overloads, for the fragment reached through
 * ClickstreamMetadata4.
 */
internal fun ClickstreamMetadataFragment.OnPropensityClickstreamMetadata?.convert():
    OnPropensityClickstreamMetadata? {
  return this?.let { OnPropensityClickstreamMetadata(analyticsTag = it.analyticsTag ?:
      "", likelyPreapprovalPropensityScore = it.likelyPreapprovalPropensityScore) }
}
