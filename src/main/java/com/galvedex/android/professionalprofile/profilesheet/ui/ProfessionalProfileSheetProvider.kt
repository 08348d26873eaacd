package com.galvedex.android.professionalprofile.profilesheet.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.professionalprofile.profilesheet.domain.SheetDataSource
import com.galvedex.android.professionalprofile.profilesheet.event.ProfessionalProfileSheetEvent

/**
 * Draws the professional profile sheet with the data its source loads and reports what the user
 * does on it.
 */
interface ProfessionalProfileSheetProvider {
    @Composable
    fun BuildProfessionalProfileSheet(
        sheetDataSource: SheetDataSource,
        isVisible: Boolean,
        modifier: Modifier,
        eventHandler: (ProfessionalProfileSheetEvent) -> Unit,
        onDismiss: () -> Unit,
    )
}
