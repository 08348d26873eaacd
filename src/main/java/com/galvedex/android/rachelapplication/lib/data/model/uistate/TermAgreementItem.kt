package com.galvedex.android.rachelapplication.lib.data.model.uistate

/** A term whose full text opens from [link], as the term agreement screen shows it. */
data class TermAgreementItem(
    val id: String,
    val title: String?,
    val text: String?,
    val link: String,
    val isChecked: Boolean,
    val currentVersion: Int,
)
