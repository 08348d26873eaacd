/*
 * Supplies Compose preview data for the agent search bar model, both as one editable default and
 * as a sequence built from named option sets. The preview tooling reads values, which is filled
 * once when the provider is constructed. The builder lambda reads each option back from the params
 * map by the same string key and casts it, so the keys must stay in step with the options declared
 * above them.
 */
package com.galvedex.android.agentdirectory.search.domain.model.search

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.galvedex.android.agentdirectory.model.searchbar.AgentDirectorySearchModel
import com.galvedex.android.permutation.generator.config.custom
import com.galvedex.android.permutation.generator.core.ParameterOptions
import com.galvedex.android.permutation.generator.core.generatePermutations
import com.galvedex.android.permutation.generator.util.instances

class SearchBarModelSampleProvider : PreviewParameterProvider<AgentDirectorySearchModel> {
    /**
     * Set as a property initializer, so the sequence is built when the provider is created, not
     * when it is first read.
     */
    override val values: Sequence<AgentDirectorySearchModel> = generatePropertyDataPermutations()

    /**
     * Every argument has a default, so defaultItem() alone gives empty entered texts, the LOCATION
     * and NAME icons and an empty title; the tittle argument is passed on as the title.
     */
    fun defaultItem(
        locationPlaceholder: String = "City, neighborhood, or ZIP code",
        searchedLocationText: String = "",
        locationIcon: AgentDirectorySearchIcon = AgentDirectorySearchIcon.LOCATION,
        agentNamePlaceholder: String = "Agent name",
        searchedAgentNameText: String = "",
        agentNameIcon: AgentDirectorySearchIcon = AgentDirectorySearchIcon.NAME,
        tittle: String = "",
        titleLocation: String = "Seatle, WA",
    ): AgentDirectorySearchModel = AgentDirectorySearchModel(
        locationIcon = locationIcon,
        locationPlaceholder = locationPlaceholder,
        searchedLocationText = searchedLocationText,
        agentNameIcon = agentNameIcon,
        agentNamePlaceholder = agentNamePlaceholder,
        searchedAgentNameText = searchedAgentNameText,
        title = tittle,
        titleLocation = titleLocation,

    )

    /**
     * agentNameIcon and locationIcon are the only parameters with two options each. A key missing
     * from params would make its non-null cast throw
     * while the sequence is built.
     */
    private fun generatePropertyDataPermutations(): Sequence<AgentDirectorySearchModel> = generatePermutations(
        "locationPlaceholder" to ParameterOptions.custom(setOf("City, neighborhood, or Zip Code")),
        "searchedLocationText" to ParameterOptions.custom(setOf("Chicago")),
        "locationIcon" to ParameterOptions.custom(
            setOf(
                AgentDirectorySearchIcon.LOCATION,
                AgentDirectorySearchIcon.SEARCH,
            ),
        ),
        "agentNamePlaceholder" to ParameterOptions.custom(setOf("Agent Name")),
        "searchedAgentNameText" to ParameterOptions.custom(setOf("John Doe")),
        "agentNameIcon" to ParameterOptions.custom(setOf(
            AgentDirectorySearchIcon.NAME,
            AgentDirectorySearchIcon.LOCATION,
        )),
        "title" to ParameterOptions.custom(setOf("")),
        "titleLocation" to ParameterOptions.custom(setOf("")),
    ) { params ->
        AgentDirectorySearchModel(
            locationPlaceholder = params["locationPlaceholder"] as String,
            searchedLocationText = params["searchedLocationText"] as String?,
            locationIcon = params["locationIcon"] as AgentDirectorySearchIcon,
            agentNamePlaceholder = params["agentNamePlaceholder"] as String,
            searchedAgentNameText = params["searchedAgentNameText"] as String?,
            agentNameIcon = params["agentNameIcon"] as AgentDirectorySearchIcon,
            title = params["title"] as String,
            titleLocation = params["titleLocation"] as String,
        )
    }.instances()
}
