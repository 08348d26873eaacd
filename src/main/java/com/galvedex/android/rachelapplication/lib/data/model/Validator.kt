package com.galvedex.android.rachelapplication.lib.data.model

/**
 * A rule a text field's value is checked against; each kind is checked by
 * [com.galvedex.android.rachelapplication.lib.ui.viewmodel.TextFieldViewModel.validate].
 */
interface Validator
