/*
 * Loads the bundled license list on the IO dispatcher, parses it as ArtifactJson entries and
 * returns them grouped by groupId, with both groups and items sorted. Every failure is returned
 * inside the Result rather than thrown.
 */
package com.galvedex.android.settings.licenses.impl

import android.content.res.AssetManager
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import javax.inject.Inject
import kotlinx.coroutines.withContext

internal class LicenseRepository @Inject constructor(
  private val assetManager: AssetManager,
  private val dispatchers: CoroutineDispatcherProvider,
  private val moshi: Moshi
) {

  suspend fun loadLicenses(): Result<List<LicenseGroup>> = withContext(dispatchers.io) {
    runCatching {
      // A missing asset or malformed JSON throws here, and runCatching turns that into a failed
      // Result.
      val jsonString = assetManager.open("app/cash/licensee/artifacts.json")
        .bufferedReader()
        .use { it.readText() }

      val listType = Types.newParameterizedType(List::class.java, ArtifactJson::class.java)
      val adapter = moshi.adapter<List<ArtifactJson>>(listType)
      
      // A JSON null literal parses to null and becomes an empty list, which gives an empty group
      // list.
      val artifacts = adapter.fromJson(jsonString) ?: emptyList()
      
      // For example, groupIds b, a, a give two groups: a holds its two items sorted by
      // artifactName, and b comes after it.
      artifacts.groupBy { artifact ->
        artifact.groupId
      }.mapValues { (_, artifacts) ->
        artifacts.map { artifact ->
          artifact.toLicenseItem()
        }.sortedBy { it.artifactName }
      }.map { (groupId, items) ->
        LicenseGroup(groupId = groupId, licenseList = items)
      }.sortedBy { it.groupId }
    }
  }
}
