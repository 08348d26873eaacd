package com.galvedex.android.rachelapplication.lib.data.model.uistate

/** A row of the identity verification terms list: one term, or the credit bureaus' terms together. */
sealed class IDVTermItem {
    /** One term, accepted at [currentVersion]; [isOriginal] marks a term as loaded, not edited. */
    sealed class TermItem : IDVTermItem() {
        abstract val id: String
        abstract val isSelected: Boolean
        abstract val isOriginal: Boolean
        abstract val currentVersion: Int
        abstract val isEnabled: Boolean

        /** A term shown by its title, whose full text opens from [link]. */
        data class Link(
            val title: String,
            val link: String,
            override val id: String,
            override val isSelected: Boolean,
            override val isOriginal: Boolean,
            override val currentVersion: Int,
            override val isEnabled: Boolean = true,
        ) : TermItem()

        /** A term shown by its (HTML) text. */
        data class Text(
            val text: String,
            override val id: String,
            override val isSelected: Boolean,
            override val isOriginal: Boolean,
            override val currentVersion: Int,
            override val isEnabled: Boolean = true,
        ) : TermItem()
    }

    /** The credit bureaus' four terms, accepted together with one checkbox. */
    data class GroupedTermItem(
        val experianTac: TermItem.Link,
        val experianPrivacyPolicy: TermItem.Link,
        val cicTac: TermItem.Link,
        val cicConfirmationRenter: TermItem.Text,
    ) : IDVTermItem() {
        private val terms: List<TermItem>
            get() = listOf(experianTac, experianPrivacyPolicy, cicTac, cicConfirmationRenter)

        /** The ids of the grouped terms. */
        val keys: List<String>
            get() = terms.map { it.id }

        /** The current version of the grouped term with id [key]. */
        fun getVersion(key: String): Int = terms.first { it.id == key }.currentVersion

        /** The group with every term selected when [checked], or none. */
        fun checkAll(checked: Boolean): GroupedTermItem =
            copy(
                experianTac = experianTac.copy(isSelected = checked),
                experianPrivacyPolicy = experianPrivacyPolicy.copy(isSelected = checked),
                cicTac = cicTac.copy(isSelected = checked),
                cicConfirmationRenter = cicConfirmationRenter.copy(isSelected = checked),
            )
    }
}
