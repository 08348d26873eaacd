package com.galvedex.android.rachelapplication.lib.data.model

/**
 * A rule a text field's value is checked against; sealed, so each kind is checked by
 * [com.galvedex.android.rachelapplication.lib.ui.viewmodel.TextFieldViewModel.validate].
 */
sealed interface Validator
