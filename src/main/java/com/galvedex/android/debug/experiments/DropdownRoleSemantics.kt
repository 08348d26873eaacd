/*
 * Provides one shared semantics lambda that modifiers can pass to tag a composable as a dropdown
 * list for accessibility services.
 */
package com.galvedex.android.debug.experiments

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role

/**
 * Marks the receiver's semantics as having [Role.DropdownList].
 */
internal object DropdownRoleSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.role = Role.DropdownList
    }
}
