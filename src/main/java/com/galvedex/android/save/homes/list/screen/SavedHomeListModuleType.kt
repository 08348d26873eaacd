package com.galvedex.android.save.homes.list.screen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Anonymous implementations have no simpleName, so their key reads "null_" plus the hashCode
 * unless moduleTypeName is overridden.
 */
interface SavedHomeListModuleType {
    // the name of the module, defaults to the class name so each class type is differentiated
    val moduleTypeName: String?
        get() = this::class.simpleName

    // this is unique per each moduleType
    val savedHomeModuleUiKey: String
        get() = "${moduleTypeName}_${hashCode()}"

    @Composable
    fun LazyItemScope.GetComposable(modifier: Modifier)
}
