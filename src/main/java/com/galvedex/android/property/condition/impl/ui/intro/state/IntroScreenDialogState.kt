package com.galvedex.android.property.condition.impl.ui.intro.state

/** The dialog the intro shows instead of its content: the report is in signing, or can no longer be edited. */
sealed interface IntroScreenDialogState {
    data object IsInSigning : IntroScreenDialogState

    data object NotEditable : IntroScreenDialogState
}
