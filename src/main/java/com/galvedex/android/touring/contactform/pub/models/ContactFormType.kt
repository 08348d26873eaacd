package com.galvedex.android.touring.contactform.pub.models

/**
 * Kind of contact form to load: a contact-agent (opaque) form or one of the tour forms.
 */
enum class ContactFormType {
    OPAQUE,
    INSTANT,
    STANDARD,
    INSTANT_BOOK;

    companion object {
        /**
         * Looks the form type up by name; a null or unknown name gives null.
         */
        fun find(name: String?): ContactFormType? = entries.find { it.name == name }
    }
}
