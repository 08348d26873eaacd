/*
 * Decides whether a questionnaire schema can be used by checking its key against a fixed allow map
 * and matching its version by major number only. Unsupported versions are logged as warnings.
 */
package com.galvedex.android.miso.questionnaire.domain.impl

import com.galvedex.android.util.ZLog
import javax.inject.Inject

public class SupportedSchemaHelper @Inject constructor() {
  private companion object {
    /**
     * A map of supported schema keys and their versions.
     *
     * The key is the schema key, and the value is a set of supported versions.
     */
    private val SUPPORTED_SCHEMA_KEYS_AND_VERSIONS = mapOf("MISO-DEFAULT" to setOf("1.1.0"))

    // A set of schema keys that are not supported.
    private val denyList = setOf<String>()
  }

  /**
   * Checks if a schema is supported for miso questionnaire based on the schema key and version.
   *
   * First, verifies the [schemaKey] and [schemaVersion] are not null or empty.
   * Then it checks if the [schemaKey] is in the list of supported schema keys.
   * If it is supported, it checks if any of the supported versions match the major version
   * of the provided schema version.
   */
  public fun isSchemaSupported(schemaKey: String?, schemaVersion: String?): Boolean {
    // A null or empty key or version, or a key missing from the map, returns false right away
    // without logging a warning.
    val versions = schemaKey?.takeIf { it.isNotEmpty() && !schemaVersion.isNullOrEmpty() }
      ?.let { key -> SUPPORTED_SCHEMA_KEYS_AND_VERSIONS[key] }
      ?: return false
    val isSupported = !schemaVersion.isNullOrEmpty() && run {
      // For example, "1.4.2" gives major "1", and "1.1.0" starts with "1.", so it passes. "2.0.0"
      // gives major "2", which matches nothing, so it fails and logs a warning.
      val majorVersion = schemaVersion.split(".")[0]
      versions.any { version -> version.startsWith("$majorVersion.") } && schemaKey !in denyList
    }
    if (!isSupported) {
      ZLog.warn("Version ID for miso questionnaire is not supported, received version $schemaVersion")
    }
    return isSupported
  }
}
