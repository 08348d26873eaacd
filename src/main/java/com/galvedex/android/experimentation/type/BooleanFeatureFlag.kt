package com.galvedex.android.experimentation.type

import com.galvedex.android.experimentation.FeatureFlag

/**
 * A base interface for boolean feature flags
 */
interface BooleanFeatureFlag: FeatureFlag<Boolean> {

  val defaultValue: Boolean
    get() = false

  /**
   * Matching ignores case. Any other text, such as "true", falls back to defaultValue.
   */
  override fun convert(value: String): Boolean {
    return when (value.lowercase()) {
      "on" -> true
      "off" -> false
      else -> defaultValue
    }
  }
}

/**
 * Generates a [BooleanFeatureFlag] named [flagKey] that falls back to [defaultValue].
 */
fun BooleanFeatureFlag(flagKey: String, defaultValue: Boolean = false): BooleanFeatureFlag =
  object : BooleanFeatureFlag {
    override val trialName: String = flagKey
    override val defaultValue: Boolean = defaultValue
  }
