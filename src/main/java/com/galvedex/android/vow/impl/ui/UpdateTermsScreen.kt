/*
 * Shows a Compose screen where the user must tick a checkbox agreeing to updated terms before a
 * continue button is enabled; the phrase naming the terms inside the checkbox label is a clickable
 * link that opens the terms URL. UpdateTermsScreen holds the loading flag and connects the screen
 * to the view model, while UpdateTermsScreenContent holds the checkbox state and builds the linked
 * label. Pressing continue sets loading and calls model.updateAttestation with onResult as the
 * success callback and a failure callback that reports a localized message and clears loading.
 * showTermsAndConditions picks how the terms URL is opened, based on the hosting activity's type.
 */
package com.galvedex.android.vow.impl.ui

import android.content.Context
import android.net.Uri
import androidx.activity.compose.LocalActivity
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.fragment.app.FragmentActivity
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.galvedex.android.constellation.lib.compose.m3.checkbox.LabeledCheckbox
import com.galvedex.android.ui.base.ZillowBaseActivity
import com.galvedex.android.ui.base.web.WebViewActivity
import com.galvedex.android.vow.impl.R
import com.galvedex.android.vow.impl.ui.viewmodels.VowUpdateAttestationViewModel
import tangle.viewmodel.compose.tangleViewModel

@Composable
fun UpdateTermsScreen(
    model: VowUpdateAttestationViewModel = tangleViewModel(),
    onResult: () -> Unit,
    onError: (String) -> Unit
) {
    // Only the failure callback sets this back to false; on success it stays true, so the button
    // keeps showing progress while onResult runs.
    var isLoading: Boolean by remember { mutableStateOf(false) }
    // Resolved here during composition because stringResource is composable and cannot be called
    // inside the failure callback that uses it.
    val errorCreatingAttestationMessage: String = stringResource(id = R.string.error_creating_attestation)

    UpdateTermsScreenContent(
        isLoading = isLoading,
        onTermsLinkClicked = model::onTermsOfUseLinkClicked,
        onCtaPressed = {
            isLoading = true

            model.updateAttestation(
                onResult,
                {
                    // The error is reported before loading is cleared, and clearing it lets the
                    // user press continue again.
                    onError(errorCreatingAttestationMessage)
                    isLoading = false
                }
            )
        }
    )
}

@Composable
fun UpdateTermsScreenContent(
    isLoading: Boolean,
    onTermsLinkClicked: () -> Unit = { },
    onCtaPressed: (String) -> Unit
) {
    // Starts false, so the continue button is disabled until the user ticks the box; the value is
    // remembered only while this composable stays in composition.
    var termsChecked: Boolean by remember { mutableStateOf(false) }
    // Despite its name, this holds the terms-of-use URL; it is both opened by the link and passed
    // to onCtaPressed.
    val termsVersion: String = stringResource(id = R.string.vow_terms_of_use_url)

    Column(
        modifier = Modifier
            .padding(vertical = Constellation.size.spacing.loose)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier
                .align(Alignment.Start)
                .padding(horizontal = Constellation.size.spacing.loose),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                modifier = Modifier.size(Constellation.size.dimension.icon.md),
                painter = painterResource(id = ConstellationR.drawable.ic_cn_zillow_symbol),
                contentDescription = null,
            )

            Spacer(modifier = Modifier.size(Constellation.size.spacing.tightest))

            Text(
                text = stringResource(id = R.string.vow_zillow),
                style = Constellation.textStyle.headingSmall
            )
        }

        Spacer(modifier = Modifier.height(Constellation.size.spacing.looser))

        Text(
            modifier = Modifier.padding(horizontal = Constellation.size.spacing.loose),
            text = stringResource(id = R.string.update_terms_page_title),
            style = Constellation.textStyle.headingXS
        )

        Spacer(modifier = Modifier.height(Constellation.size.spacing.tight))

        Text(
            modifier = Modifier.padding(horizontal = Constellation.size.spacing.loose),
            text = stringResource(id = R.string.update_terms_page_content),
            style = Constellation.textStyle.body
        )

        Spacer(modifier = Modifier.height(Constellation.size.spacing.looser))

        // The safe cast gives null when the host is not a FragmentActivity, and null then takes
        // the Custom Tabs branch in showTermsAndConditions.
        val currentActivity: FragmentActivity? = LocalActivity.current as? FragmentActivity
        val context = LocalContext.current
        val labelText: AnnotatedString = AnnotatedString.Builder().let { annotatedStringBuilder ->
            val label: String = stringResource(id = R.string.update_terms_page_checkbox_label)
            val termsOfUse: String = stringResource(id = R.string.update_terms_page_terms_of_use)
            val labelTermsOfUseStartIndex: Int = label.indexOf(termsOfUse)
            val labelTermsOfUseEndIndex: Int =
                labelTermsOfUseStartIndex + (termsOfUse.length)

            annotatedStringBuilder.append(label)
            annotatedStringBuilder.addLink(
                clickable = LinkAnnotation.Clickable(
                    tag = "URL",
                    styles = TextLinkStyles(
                        style = SpanStyle(color = Constellation.color.text.link)
                    ),
                    linkInteractionListener = remember(currentActivity, onTermsLinkClicked, termsVersion, context) {
                        LinkInteractionListener {
                            // The model's callback runs before the terms page is opened.
                            onTermsLinkClicked()

                            showTermsAndConditions(currentActivity, termsVersion, context)
                        }
                    }
                ),
                start = labelTermsOfUseStartIndex,
                end = labelTermsOfUseEndIndex,
            )

            annotatedStringBuilder.toAnnotatedString()
        }

        // Toggling the box only updates termsChecked, which the button below reads for its enabled
        // state.
        LabeledCheckbox(
            modifier = Modifier.padding(horizontal = Constellation.size.spacing.default),
            checked = termsChecked,
            label = labelText,
            onCheckedChange = { checked ->
                termsChecked = checked
            }
        )

        Spacer(modifier = Modifier.height(Constellation.size.spacing.loose))

        // The button is enabled only while the box is ticked, and it shows progress while
        // isLoading is true.
        StyledFilledButton(
            state = ButtonState(
                text = stringResource(id = R.string.vow_continue_button),
                inProgress = isLoading,
                enabled = termsChecked
            ),
            modifier = Modifier
                .padding(horizontal = Constellation.size.spacing.loose)
                .fillMaxWidth()
        ) {
            // Hands the terms URL to the caller.
            onCtaPressed(termsVersion)
        }
    }
}


/**
 * Opens the terms URL in the in-app web view when the host activity is the base activity type
 * checked below, and otherwise in a Custom Tab started from context.
 */
private fun showTermsAndConditions(
    activity: FragmentActivity?,
    termsVersion: String,
    context: Context,
) {
    if (activity is ZillowBaseActivity) {
        WebViewActivity.Builder(activity, termsVersion).launch()
    } else {
        // setShowTitle(true) makes the tab show the page title, and Uri.parse turns the URL
        // resource string into the Uri that launchUrl needs.
        CustomTabsIntent.Builder()
            .setShowTitle(true).build()
            .launchUrl(
                context,
                Uri.parse(termsVersion)
            )
    }
}
