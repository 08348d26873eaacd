package com.galvedex.android.paidbuilderhdp.domain

/**
 * Which contact form a paid builder page offers: a message to the builder itself, or a message
 * routed to the builder's premier agent when the community takes agent leads. [formTitle] heads
 * the form's screen; the analytics events name the variant.
 */
enum class BuilderFormVariant(val formTitle: String) {
    CONTACT_BUILDER("Contact builder"),
    CONTACT_AGENT("Contact agent"),
}
