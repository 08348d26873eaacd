/*
 * Checks the mapping from a server wizard page fragment to the multiple-choice screen. It covers
 * that screen's defaults and how the chosen button drives its escape URL and its submit input.
 * Helpers build toggle buttons, some with a URL escape action, and an introduction page whose
 * template has only the multiple-choice branch set. A further test checks page-ID conversion: end
 * pages map to dedicated values, and any other ID becomes `Content` holding its raw string, which
 * converts back unchanged.
 */
package com.galvedex.android.finance.instant.verification.impl.compose.model.mapper

import com.galvedex.android.finance.instant.verification.impl.model.ActiveScreen
import com.galvedex.android.finance.instant.verification.impl.model.ZHLPreApprovalWizardAssetPageUiModel
import com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationButtonFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationTemplateCommon
import com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationToggleButtonGroup
import com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment
import com.galvedex.android.webservices.queries.zggraph.type.ZHLPreApprovalWizardAssetPageID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * How a wizard page from the server becomes the screen shown, and what the screen sends back.
 */
class ActiveScreenMapperTest {

    /**
     * `titleHtml` repeats the identifier, and the URL escape action is built only when `escapeUrl`
     * is given. Buttons without one give the screen no URL to follow.
     */
    private fun button(id: String, escapeUrl: String? = null) = InstantVerificationToggleButtonGroup.Button(
        __typename = "ZHLPreApprovalWizardButton",
        instantVerificationButtonFragment = InstantVerificationButtonFragment(
            identifier = id,
            titleMarkdown = null,
            titleHtml = id,
            description = null,
            icon = null,
            overrideEscapeNavAction = escapeUrl?.let {
                // A `ZHLUrlNavAction`-typed override whose URL experience holds the escape URL.
                InstantVerificationButtonFragment.OverrideEscapeNavAction(
                    __typename = "ZHLUrlNavAction",
                    onZHLUrlNavAction = InstantVerificationButtonFragment.OnZHLUrlNavAction(
                        InstantVerificationButtonFragment.UrlExperience(ctaUrl = it)
                    )
                )
            },
        )
    )

    /**
     * Progress and the backward title are null so the mapper's fallbacks show. The `selected` list
     * passed here becomes the button group's selection; null and empty mean different things
     * below.
     */
    private fun multipleChoicePage(selected: List<String>?, vararg buttons: InstantVerificationToggleButtonGroup.Button) =
        InstantVerificationWizardAssetPageFragment(
            pageID = ZHLPreApprovalWizardAssetPageID.INTRODUCTION,
            forwardButtonTitle = "Next",
            backwardButtonTitle = null,
            progress = null,
            template = InstantVerificationWizardAssetPageFragment.Template(
                __typename = "ZHLPreApprovalMultipleChoiceTemplate",
                onZHLPreApprovalVerificationTypeTemplate = null,
                onZHLPreApprovalInstantVerificationContainerTemplate = null,
                onZHLPreApprovalInstantVerificationSummaryTemplate = null,
                onZHLPreApprovalLOTemplate = null,
                onZHLPreApprovalPrequalInfoTemplate = null,
                onZHLPreApprovalFinalPageTemplate = null,
                onZHLPreApprovalConfirmationTemplate = null,
                onZHLPreApprovalMultipleChoiceTemplate = InstantVerificationWizardAssetPageFragment.OnZHLPreApprovalMultipleChoiceTemplate(
                    InstantVerificationWizardAssetPageFragment.ButtonGroup1(
                        __typename = "ZHLPreApprovalWizardToggleButtonGroup",
                        instantVerificationToggleButtonGroup = InstantVerificationToggleButtonGroup(buttons.toList(), selected),
                    )
                ),
                instantVerificationTemplateCommon = InstantVerificationTemplateCommon(null, "More accounts?", null, null),
            ),
        )

    @Test
    fun multipleChoicePageDefaultsToFirstButtonAndNullProgressIsZero() {
        // With `selected` null, the first button is selected by default.
        val screen = multipleChoicePage(null, button("YES"), button("NO")).toActiveScreen() as ActiveScreen.MultipleChoice

        assertEquals(listOf("YES"), screen.uiState.selectedButtonIds)
        // Null progress becomes 0.0.
        assertEquals(0.0, screen.uiState.progress, 0.0)
        // A null backward title becomes an empty string.
        assertEquals("", screen.backwardButtonTitle)
        assertEquals(ZHLPreApprovalWizardAssetPageUiModel.INTRODUCTION, screen.pageID)
    }

    @Test
    fun escapeLinkAndSubmitInputFollowTheSelectedChoice() {
        // An empty `selected` list is kept as no selection, unlike null, which falls back to the
        // first button.
        val screen = (multipleChoicePage(emptyList(), button("YES"), button("WEB", "https://example.com/finish"))
            .toActiveScreen() as ActiveScreen.MultipleChoice)
        assertTrue(screen.uiState.selectedButtonIds.isEmpty())
        // With no button selected, there is no escape URL.
        assertNull(screen.getUrl())

        // Selecting by copying the screen with a new `selectedId` makes `getUrl` follow that
        // button's escape action.
        val chosen = screen.copy(selectedId = "WEB")
        assertEquals("https://example.com/finish", chosen.getUrl())
        // The submit input carries the chosen button's identifier and leaves the escape-hatch
        // parameters absent. It keeps the server page ID the screen was mapped from.
        val input = chosen.toSubmitInput()
        assertEquals("WEB", input.selectedButtonID.getOrNull())
        assertNull(input.escapeHatchParameters.getOrNull())
        assertEquals(ZHLPreApprovalWizardAssetPageID.INTRODUCTION, input.pageID)
    }

    @Test
    fun theEndPagesAreToldApartAndAContentPageIsSubmittedUnderItsOwnId() {
        // The two end pages each map to a value of their own rather than to `Content`.
        assertEquals(ZHLPreApprovalWizardAssetPageUiModel.SEND_TO_WEB, ZHLPreApprovalWizardAssetPageID.SEND_TO_WEB.toUiModel())
        assertEquals(ZHLPreApprovalWizardAssetPageUiModel.DONE, ZHLPreApprovalWizardAssetPageID.DONE.toUiModel())
        val content = ZHLPreApprovalWizardAssetPageID.safeValueOf("ASSET_EXPECTATIONS").toUiModel()
        assertEquals(ZHLPreApprovalWizardAssetPageUiModel.Content("ASSET_EXPECTATIONS"), content)
        assertEquals("ASSET_EXPECTATIONS", content.toDomainModel().rawValue)
    }
}
