/*
 * Provides a small reusable badge built on the design system's SmallTag, with optional
 * accessibility text.
 */
package com.galvedex.android.home.search.filter.common.ui.icons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.galvedex.android.constellation.lib.compose.m3.tag.SmallTag
import com.galvedex.android.constellation.lib.compose.m3.tag.TagType
import com.galvedex.android.ui.base.R

/**
 * A composable function that displays an orange badge with the uppercase "new" label.
 * If a description is given, it is used as the badge's content description.
 */
@Composable
fun NewBadge(
    modifier: Modifier = Modifier,
    description: String? = null
) {
    SmallTag(
        stringResource(R.string.master_new_uppercase),
        TagType.ORANGE,
        modifier.semantics {
            // With a null description, no content description is set here, so the tag's default
            // semantics stay unchanged.
            description?.let { contentDescription = it }
        }
    )
}
