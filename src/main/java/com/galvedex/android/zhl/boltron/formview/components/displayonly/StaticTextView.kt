package com.galvedex.android.zhl.boltron.formview.components.displayonly

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.markdown.renderer.MarkdownRenderer
import com.galvedex.android.markdown.renderer.MarkdownStyles
import com.galvedex.android.zhl.boltron.datastore.FormState
import com.galvedex.android.zhl.boltron.formview.BoltronEvent
import com.galvedex.android.zhl.boltron.formview.FormView
import com.galvedex.android.zhl.boltron.formview.FormViewEvent
import com.galvedex.android.zhl.boltron.formview.FormViewValue
import com.galvedex.android.zhl.boltron.formview.components.layout.BottomSheetFormView
import com.galvedex.android.zhl.boltron.formview.components.util.getTextStyle

import kotlinx.coroutines.flow.StateFlow

/**
 * A component that displays static text, with optional markdown formatting and modal support.
 *
 * The component supports two modes of operation:
 * 1. Simple text mode - displays overline and headline text
 * 2. Markdown mode - displays formatted text with support for links and modal dialogs
 * @property id The unique identifier for this component
 * @property params Configuration parameters for the text display
 * @property formState Optional form state flow for reactive updates
 */
class StaticTextView(
    override val id: String,
    params: FormView.Params?,
    formState: StateFlow<FormState>?
) : FormView(id, params, formState) {

    /**
     * If params is null or not a StaticTextParams, every field falls back to its empty default.
     * The text then comes from form state, if there is any.
     */
    val params: StaticTextParams = params as? StaticTextParams ?: StaticTextParams()

    @Composable
    override fun GetView(modifier: Modifier, onEvent: (BoltronEvent) -> Unit) {
        // Markdown mode takes over completely. When markdownText is non-empty, overline, headline
        // and form state are never read.
        if (params.markdownText.isNotEmpty()) {
            ModalMarkdownView(modifier, onEvent)
        } else {
            CoupleStaticTextView(modifier)
        }
    }

    /**
     * Renders the markdown text and the bottom sheet that link clicks can open.
     */
    @Composable
    private fun ModalMarkdownView(modifier: Modifier, onEvent: (BoltronEvent) -> Unit) {
        // Because this uses remember rather than rememberSaveable, the open state is lost whenever
        // this composition is recreated.
        val sheetShown = remember { mutableStateOf(false) }
        val textStyle = getTextStyle(params.textStyle)

        // onActionEvent runs on every link click, before either branch. When anchorAsModal is
        // true, the clicked link target is ignored and only the sheet opens.
        val onLink: (String) -> Unit = {
            params.modalData?.onActionEvent?.invoke(onEvent)
            if (!params.anchorAsModal) {
                onEvent(FormViewEvent.OnMarkdownLinkClick(it))
            } else {
                sheetShown.value = true
            }
        }

        Row(
            modifier = modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            MarkdownRenderer(
                styles = MarkdownStyles.buildWith(
                    paragraph = textStyle,
                ),
                rawText = params.markdownText,
                linkHandler = onLink,
                scroll = false,
            )
        }

        val modalData = params.modalData
        // Without modalData, the sheet is still composed, but with empty title, body and styles.
        val title = modalData?.modalTitle ?: ""
        val body = modalData?.modalBody ?: ""
        val titleStyle = modalData?.titleStyle ?: ""
        val descriptionStyle = modalData?.descriptionStyle ?: ""
        // The sheet is rebuilt on every recomposition, and sheetShown is passed as a plain Boolean
        // snapshot. Flipping sheetShown recomposes this function and hands the sheet the new
        // value. The primary CTA visibility follows the same flag.
        val modalUntyped = BottomSheetFormView(
            key = id,
            params = BottomSheetFormView.BottomSheetParams(
                title = title,
                description = body,
                sheetShown = sheetShown.value,
                showPrimaryCta = sheetShown.value,
                titleStyle = titleStyle,
                descriptionStyle = descriptionStyle,
                onClose = {
                    sheetShown.value = false
                },
                onImpressionEvent = modalData?.onImpressionEvent
            ),
        )

        (modalUntyped as BottomSheetFormView).GetView(Modifier, onEvent)
    }

    /**
     * Renders simple text content with overline and headline styling.
     */
    @Composable
    private fun CoupleStaticTextView(modifier: Modifier) {
        val contentPair = resolveTextContent()
        val topText = contentPair.first
        val bottomText = contentPair.second
        // Returning here avoids reserving the fixed-height block when there is nothing to show.
        if (topText.isEmpty() && bottomText.isEmpty()) return
        // The height is fixed and arrangement is Bottom, so the two lines sit at the bottom of the
        // block whatever their length.
        Column(
            modifier = modifier.fillMaxWidth()
                .height(Constellation.size.dimension.obj.md),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = topText,
                modifier = Modifier.fillMaxWidth(),
                style = Constellation.textStyle.bodyXS,
                color = Constellation.color.text.subtle,
            )
            Text(
                text = bottomText,
                modifier = Modifier.fillMaxWidth(),
                style = Constellation.textStyle.bodyBold,
                color = Constellation.color.text.neutral,
            )
        }
    }

    /**
     * Resolves the text content from either static params or dynamic form state.
     * Static content takes precedence over dynamic content.
     */
    @Composable
    private fun resolveTextContent(): Pair<String, String> {
        // Either field being non-empty is enough to skip form state. For example, overline "A"
        // with an empty headline shows "A" over an empty line.
        val hasStaticContent = params.overline.isNotEmpty() || params.headline.isNotEmpty()
        if (hasStaticContent) {
            return params.overline to params.headline
        }

        val baseFlow = formState
        // With no form state and no static text, the caller gets two empty strings and draws
        // nothing.
        if (baseFlow == null) {
            return "" to ""
        }

        val state by baseFlow.collectAsState()
        // The keys are derived from the component id. For example, id "rate" reads "rate.text" as
        // the top line and "rate.title" as the bottom line.
        val topText = getFormValue(state, "$id.text")
        val bottomText = getFormValue(state, "$id.title")
        return topText to bottomText
    }

    /**
     * Safely extracts string values from form state.
     */
    private fun getFormValue(state: FormState, key: String): String {
        // A missing key or a value that is not a string gives "", so the line renders empty
        // instead of failing.
        return when (val value = state.data[key]) {
            is FormViewValue.String -> value.value
            else -> ""
        }
    }

    /**
     * Configuration parameters for the StaticTextView component.
     * @property overline The smaller text displayed above the main headline
     * @property headline The main text content to display
     * @property markdownText Optional markdown content for enhanced formatting
     * @property anchorAsModal Whether link clicks open the bottom sheet instead of emitting a link click event
     * @property modalData Optional configuration for modal dialogs
     * @property textStyle Optional text styling configuration
     */
    data class StaticTextParams(
        val overline: String = "",
        val headline: String = "",
        val markdownText: String = "",
        val anchorAsModal: Boolean = false,
        val modalData: StaticTextModalData? = null,
        val textStyle: String = "",
    ) : Params()

    /**
     * Configuration for modal dialogs triggered by markdown links.
     * @property modalTitle The title displayed in the modal
     * @property modalBody The main content of the modal
     * @property descriptionStyle Styling for the modal description
     * @property titleStyle Styling for the modal title
     * @property onActionEvent Optional callback invoked when a markdown link is clicked
     * @property onImpressionEvent Optional callback for modal impression tracking
     */
    data class StaticTextModalData(
        val modalTitle: String,
        val modalBody: String,
        val descriptionStyle: String,
        val titleStyle: String,
        val onActionEvent: ((onEvent: (BoltronEvent) -> Unit) -> Unit)?,
        val onImpressionEvent: ((onEvent: (BoltronEvent) -> Unit) -> Unit)?,
    )
}
