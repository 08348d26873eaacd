/*
 * Exposes the theme's bottom sheet corner shape as a property readable only in composition,
 * fetched from Constellation.sizeT3 on each access.
 */
package com.galvedex.android.constellation.lib.compose.m3.bottomsheet

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import com.galvedex.android.constellation.lib.compose.m3.Constellation

val defaultBottomSheetShape: RoundedCornerShape @Composable get() = Constellation.sizeT3.bottomSheet.shape
