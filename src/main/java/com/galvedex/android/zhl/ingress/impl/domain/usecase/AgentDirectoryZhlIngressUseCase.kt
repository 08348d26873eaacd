/*
 * Turns the data source's Result into the display model for the ZHL ingress card. A failed load is
 * thrown to the caller instead of being mapped. A successful load with no payload, or with no
 * ingress section, yields null, and missing text fields become empty strings.
 */
package com.galvedex.android.zhl.ingress.impl.domain.usecase

import com.galvedex.android.agentdirectory.zhl.ingress.domain.AgentDirectoryZhlIngressModel
import com.galvedex.android.zhl.ingress.impl.data.datasource.AgentDirectoryZhlIngressDataSource
import javax.inject.Inject

class AgentDirectoryZhlIngressUseCase @Inject constructor(
    private val agentDirectoryZhlIngressDataSource: AgentDirectoryZhlIngressDataSource,
) {
    suspend fun loadZhlIngressData(): AgentDirectoryZhlIngressModel? {
        val result = agentDirectoryZhlIngressDataSource.loadZhlIngressData()
        if (result.exceptionOrNull() != null) {
            throw result.exceptionOrNull() ?: IllegalStateException("Failed to load ZHL ingress data")
        }
        return result.getOrNull()?.let {
            with(it.agentDirectoryFinderZhlIngress) {
                // This is a non-local return from loadZhlIngressData, so a payload without the
                // section gives null rather than a model.
                if (this == null) return null
                // For example, if findAnAgentCard is null but titleSection is "Agents", the model
                // gets title "Agents" and all three message fields "".
                AgentDirectoryZhlIngressModel(
                    title = titleSection ?: "",
                    ingressMessageTitle = findAnAgentCard?.title ?: "",
                    ingressMessageBody = findAnAgentCard?.description ?: "",
                    ingressMessageAction = findAnAgentCard?.cardActionLink ?: "",
                )
            }
        }
    }
}
