/*
 * Turns a demo's stored JSON into agent profile sheet data. The JSON backs a custom Apollo client,
 * the showcase agent profile sheet query runs against it for the demo name, and the returned
 * fragment is converted. A missing fragment or a failed conversion yields SheetData.Error.
 */
package com.galvedex.android.showcase.module.professionalprofile.impl.model.demo

import com.galvedex.android.agentprofilesheet.zggraph.ShowcaseHDPAgentProfileSheetQuery
import com.galvedex.android.professionalprofile.profilesheet.domain.SheetData
import com.galvedex.android.showcase.module.demolistings.networking.CustomApolloClientFactory
import com.galvedex.android.showcase.module.demolistings.networking.ShowcaseDemoRemoteDataLoader
import com.galvedex.android.showcase.module.professionalprofile.impl.model.graphql.AgentProfileSheetFragmentBuilder
import javax.inject.Inject

/**
 * Loads a demo listing's agent profile sheet: the demo's stored JSON answers the showcase agent
 * profile sheet query through a client made for it.
 */
class DemoAgentProfileSheetDataSource @Inject constructor(
    private val remoteDataLoader: ShowcaseDemoRemoteDataLoader,
    private val customApolloClientFactory: CustomApolloClientFactory,
    private val agentProfileSheetFragmentBuilder: AgentProfileSheetFragmentBuilder,
) {
    /**
     * showContactButton is used only by the converter. Exceptions from loading, client creation or
     * execute are not caught here and reach the caller.
     */
    suspend fun loadData(demoName: String, showContactButton: Boolean): SheetData {
        val json = remoteDataLoader.loadJsonFromRemote(demoName)
        val response = customApolloClientFactory.createCustomApolloClient(json)
            .query(ShowcaseHDPAgentProfileSheetQuery(demoName))
            .execute()
        val fragment = response.data?.showcase?.agentProfileSheetFragment ?: return error("Query data is null")
        return agentProfileSheetFragmentBuilder.convertAgentProfileSheetData(fragment, showContactButton)
            ?: error("Agent profile sheet data could not be converted")
    }

    /**
     * This shadows Kotlin's error(), so both failure paths return a prefixed SheetData.Error
     * instead of throwing.
     */
    private fun error(message: String) = SheetData.Error("DemoAgentProfileSheetDataSource - $message")
}
