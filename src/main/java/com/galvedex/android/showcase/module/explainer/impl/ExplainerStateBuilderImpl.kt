/*
 * Builds the explainer dialog's ExplainerState from string resources, the web host and optional
 * agent info. The three info sections come from a fixed list of title and description resource
 * pairs, in that order, and each pair is mapped to an ExplainerInfoModule with no photo. The
 * agent's first name and image URL are copied into the CTA, along with the given contact form
 * location.
 */
package com.galvedex.android.showcase.module.explainer.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.resource.provider.StringProvider
import com.galvedex.android.showcase.module.explainer.ExplainerAgentCtaState
import com.galvedex.android.showcase.module.explainer.ExplainerInfoModule
import com.galvedex.android.showcase.module.explainer.ExplainerState
import com.galvedex.android.showcase.module.explainer.statebuilder.ExplainerAgentInfo
import com.galvedex.android.showcase.module.explainer.statebuilder.ExplainerStateBuilder
import com.galvedex.android.touring.models.ContactFormLocation
import com.galvedex.android.webservices.di.host.WebHost
import javax.inject.Inject

/**
 * The explainer's texts and learn-more link (on the web host) are fixed resources; only the agent CTA follows the listing. Without an
 * agent the dialog has no agent CTA.
 */
@ContributesBinding(AppScope::class)
class ExplainerStateBuilderImpl @Inject constructor(
    private val stringProvider: StringProvider,
    private val webHost: WebHost,
) : ExplainerStateBuilder {
    /**
     * Every call reads the strings again through stringProvider. The learn-more URL is the
     * explainer_learn_more_url resource formatted with webHost.uri as its argument.
     * contactFormLocation reaches the state only when agentInfo is non-null.
     */
    override fun create(
        agentInfo: ExplainerAgentInfo?,
        contactFormLocation: ContactFormLocation,
    ): ExplainerState = ExplainerState(
        title = stringProvider.getString(R.string.explainer_title),
        description = stringProvider.getString(R.string.explainer_description),
        infoModules = listOf(
            R.string.explainer_photos_title to R.string.explainer_photos_description,
            R.string.explainer_tour_title to R.string.explainer_tour_description,
            R.string.explainer_floor_plan_title to R.string.explainer_floor_plan_description,
        ).map { (title, description) ->
            ExplainerInfoModule(
                title = stringProvider.getString(title),
                photo = null,
                description = stringProvider.getString(description),
            )
        },
        agentCtaState = agentInfo?.let {
            // A non-null agentInfo always yields a CTA, even when both firstName and imageUrl are
            // null. In that case the CTA carries neither a name nor an avatar.
            ExplainerAgentCtaState(
                agentName = it.firstName,
                imageUrl = it.imageUrl,
                contactFormLocation = contactFormLocation,
            )
        },
        learnMoreUrl = stringProvider.getString(R.string.explainer_learn_more_url, webHost.uri),
    )
}
