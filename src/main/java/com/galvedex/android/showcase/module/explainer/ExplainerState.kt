package com.galvedex.android.showcase.module.explainer

import com.galvedex.android.touring.models.ContactFormLocation

/**
 * What the showcase explainer button's dialog shows: its title and description, the info sections,
 * the optional agent CTA and the learn-more link.
 */
data class ExplainerState(
    val title: String,
    val description: String,
    val infoModules: List<ExplainerInfoModule>,
    val agentCtaState: ExplainerAgentCtaState?,
    val learnMoreUrl: String,
)

/**
 * One section of the explainer dialog: a title, an optional image and a description.
 */
data class ExplainerInfoModule(
    val title: String,
    val photo: ExplainerMediaInfo?,
    val description: String,
)

/**
 * An explainer section's image: its URL and the id its view is tagged with.
 */
data class ExplainerMediaInfo(
    val id: String,
    val url: String,
)

/**
 * The explainer dialog's agent CTA: the agent's name and avatar (either may be missing) and where
 * the contact form is opened from.
 */
data class ExplainerAgentCtaState(
    val agentName: String?,
    val imageUrl: String?,
    val contactFormLocation: ContactFormLocation?,
)
