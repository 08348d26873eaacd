/*
 * Shows a profile description that starts collapsed and switches between collapsed and expanded
 * views through see-more and see-less labels. A variant wraps it in a vertically scrolling column.
 * ExpandableProfileDescription owns the expanded flag, while ScrollingExpandableProfileDescription
 * only adds the scroll container.
 */
package com.galvedex.android.professionalprofile.profilesheet.impl.ui

import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.galvedex.android.constellation.lib.compose.m3.showhide.ShowHideText
import com.galvedex.android.professionalprofile.profilesheet.impl.R

@Composable
internal fun ExpandableProfileDescription(
    text: String?,
    modifier: Modifier = Modifier
) {
    // Null or empty text emits nothing, and no expansion state is created.
    if (text.isNullOrEmpty()) return
    // rememberSaveable keeps the flag through recomposition and saved-state restoration, such as a
    // configuration change, and it always starts collapsed.
    var isExpanded by rememberSaveable {
        mutableStateOf(false)
    }

    // These lambdas only set the flag, and ShowHideText reads the new value through expanded on
    // the next recomposition.
    val onShowMoreClick = { isExpanded = true }
    val onShowLessClick = { isExpanded = false }
    ShowHideText(
        text = text,
        expanded = isExpanded,
        onExpanded = onShowMoreClick,
        onContracted = onShowLessClick,
        modifier = modifier,
        7,
        seeMore = stringResource(id = R.string.professional_profile_sheet_bio_show_more),
        seeLess = stringResource(id = R.string.professional_profile_sheet_bio_show_less)
    )
}

@Composable
internal fun ScrollingExpandableProfileDescription(
    text: String?,
    modifier: Modifier = Modifier
) {
    // rememberScrollState keeps the scroll position through recomposition and state restoration.
    val scrollState = rememberScrollState()

    Column(
        modifier = modifier
            .fillMaxWidth()
            .verticalScroll(scrollState),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The caller's modifier goes on the Column, not on the description, so null or empty text
        // leaves an empty full-width column.
        ExpandableProfileDescription(
            text = text
        )
    }
}
