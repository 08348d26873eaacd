package com.galvedex.android.tourmanagement.touragreement.impl.presentation.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.tourmanagement.touragreement.impl.domain.models.components.FAQItem
import com.galvedex.android.tourmanagement.touragreement.impl.domain.models.components.FAQSectionInfo

/**
 * The FAQ heading followed by its questions; tapping a question shows or hides its answer.
 */
@Composable
fun FAQSection(
    content: FAQSectionInfo,
) {
    // The 16 dp horizontal padding is set on this column, so the heading, rows and dividers share
    // the same inset.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = content.title,
            modifier = Modifier.padding(bottom = 8.dp),
            style = Constellation.textStyle.headingXS,
            fontWeight = FontWeight.Bold,
        )
        // Items render in list order, and a divider follows every row, including the last one. An
        // empty list leaves only the heading.
        content.faqs.forEach { faq ->
            FAQRow(faq)
            HorizontalDivider(color = Constellation.color.border.neutral)
        }
    }
}

/**
 * Each row keeps its own expanded flag in saveable state, so an opened answer stays open across
 * recomposition and configuration changes.
 */
@Composable
private fun FAQRow(faq: FAQItem) {
    // The question is passed as an input, so if this slot is recomposed with a different question,
    // the flag resets to collapsed.
    var expanded by rememberSaveable(faq.question) { mutableStateOf(false) }
    // clickable comes before padding, so the vertical padding is part of the tap area and the
    // whole row, answer included, toggles the flag.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { expanded = !expanded }
            .padding(vertical = 12.dp),
    ) {
        Text(
            text = faq.question,
            style = Constellation.textStyle.bodyBold,
        )
        // The answer is composed only while the row is expanded, so a collapsed row is just the
        // question.
        if (expanded) {
            Text(
                text = faq.description,
                modifier = Modifier.padding(top = 8.dp),
                color = Constellation.color.text.neutral,
                style = Constellation.textStyle.body,
            )
        }
    }
}
