/*
 * Turns GraphQL response fragments for hub modules into the app's Illuminate hub model: buttons,
 * navigation actions, dynamic text with link attributes, and modal content. Three public overloads
 * convert a standard button, a navigation action or a dynamic text fragment. Each one delegates to
 * private overloads that recurse through nested fragments, so a button's action can open a modal
 * whose text holds links with their own actions. Enum fields are matched by name through valueOf,
 * so an unknown raw value throws IllegalArgumentException. The class keeps no mutable state; its
 * only dependency is the contact opener, which decides whether contact actions are kept.
 */
package com.galvedex.android.illuminate.common.converters

import com.galvedex.android.illuminate.common.contactaction.ZgIlluminateContactActionOpener
import com.galvedex.android.illuminate.common.model.data.common.AuthAssuranceLevel
import com.galvedex.android.illuminate.common.model.data.common.AuthClientType
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateButtonStyle
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubDynamicText
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubDynamicTextAttribute
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubIconType
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubInfoBullet
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubInfoBulletsList
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubModalContent
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubModalContentBody
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubModuleButton
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubNavAction
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubTextTokenIndices
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubUrlNavExperience
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubUrlNavExperience.HubUrlNavInAppBrowserExperience
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubUrlNavExperience.HubUrlNavSystemBrowserExperience
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubUrlNavExperience.HubUrlNavWebViewExperience
import com.galvedex.android.webservices.queries.zggraph.fragment.ContactNavActionFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.DynamicTextFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.LinkActionFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.ModalActionFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.ModalContentFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.ModalDynamicTextFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.ModalInfoBulletsListFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.ModalNavigationActionFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.NavigationActionFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.SavedHomesActionFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.SignInActionFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.StandardModuleButtonFragment
import com.galvedex.android.webservices.queries.zggraph.type.AuthClientType as GraphAuthClientType
import javax.inject.Inject

class CommonConverters @Inject constructor(
    private val contactActionOpener: ZgIlluminateContactActionOpener,
) {
    /**
     * The button type's raw value must exactly match a ZgIlluminateButtonStyle constant name, or
     * valueOf throws. A missing icon gives a null iconType. navAction can be null when no action
     * type in the fragment converts.
     */
    fun convert(fragment: StandardModuleButtonFragment): ZgIlluminateHubModuleButton.Standard {
        return ZgIlluminateHubModuleButton.Standard(
            text = fragment.text,
            style = ZgIlluminateButtonStyle.valueOf(fragment.buttonType.rawValue),
            iconType = fragment.buttonIcon?.let { ZgIlluminateHubIconType.valueOf(it.rawValue) },
            navAction = convert(fragment.navAction.navigationActionFragment),
        )
    }

    /**
     * Action types are tried in a fixed order: contact (only if it can be opened), saved homes,
     * sign in, link, then modal, and the first that yields a value wins. For example, a fragment
     * with a contact value the opener rejects and also a link action yields the Url action. A null
     * fragment, or one with no usable type, gives null.
     */
    fun convert(fragment: NavigationActionFragment?): ZgIlluminateHubNavAction? {
        if (fragment != null) {
            // A contact action that cannot be opened falls through to the next action type
            fragment.contactNavActionFragment?.let { contactFragment ->
                convert(contactFragment)?.let {
                    return it
                }
            }
            fragment.savedHomesActionFragment?.let { savedHomesFragment ->
                return convert(savedHomesFragment)
            }
            fragment.signInActionFragment?.let { signInFragment ->
                convert(signInFragment)?.let {
                    return it
                }
            }

            fragment.linkActionFragment?.let { linkFragment ->
                convert(linkFragment)?.let {
                    return it
                }
            }

            fragment.modalActionFragment?.let { modalFragment ->
                return convert(modalFragment)
            }
        }
        return null
    }

    /**
     * mapNotNull drops attributes that are not link attributes or have no token indices, so the
     * result can have fewer attributes than the fragment.
     */
    fun convert(fragment: DynamicTextFragment): ZgIlluminateHubDynamicText {
        return ZgIlluminateHubDynamicText(
            text = fragment.text,
            textAttributes = fragment.textAttributes.mapNotNull { textAttr ->
                convert(textAttr)
            },
        )
    }

    /**
     * When the content has no usable body, the whole modal action becomes null, and the caller
     * treats the action as missing. Analytics is always left null here.
     */
    private fun convert(fragment: ModalActionFragment): ZgIlluminateHubNavAction.Modal? {
        return convert(fragment.content)?.let { modalContent ->
            ZgIlluminateHubNavAction.Modal(
                showAbad = fragment.showAbad,
                analyticsTag = fragment.analyticsTag,
                content = modalContent,
                analytics = null,
            )
        }
    }

    /**
     * Only the first body entry that converts is used, and later ones are ignored. For example, a
     * body of [unrecognised, text, bullets] yields the text body. The close and dismiss actions
     * are new default instances on each call.
     */
    private fun convert(fragment: ModalActionFragment.Content): ZgIlluminateHubModalContent? {
        return fragment.modalContentFragment.body.firstNotNullOfOrNull { convert(it) }?.let { modalContentBody ->
            ZgIlluminateHubModalContent(
                title = fragment.modalContentFragment.title,
                body = modalContentBody,
                closeBottomSheetNavAction = ZgIlluminateHubNavAction.CloseBottomSheet(),
                dismissBottomSheetNavAction = ZgIlluminateHubNavAction.DismissBottomSheet(),
            )
        }
    }

    /**
     * Text is checked before the bullet list, so an entry that carries both becomes a Text body.
     */
    private fun convert(fragment: ModalContentFragment.Body): ZgIlluminateHubModalContentBody? {
        fragment.modalDynamicTextFragment?.let {
            return ZgIlluminateHubModalContentBody.Text(convert(it))
        }
        fragment.modalInfoBulletsListFragment?.let {
            return ZgIlluminateHubModalContentBody.InfoBulletsList(convert(it))
        }
        return null
    }

    /**
     * Bullets are mapped one to one and in order. Unlike text attributes, none are dropped.
     */
    private fun convert(fragment: ModalInfoBulletsListFragment): ZgIlluminateHubInfoBulletsList {
        return ZgIlluminateHubInfoBulletsList(
            title = fragment.title,
            infoBullets = fragment.infoBullets.map { infoBullet -> convert(infoBullet) },
        )
    }

    /**
     * The icon's raw value must name a ZgIlluminateHubIconType constant, or valueOf throws and the
     * whole conversion fails.
     */
    private fun convert(fragment: ModalInfoBulletsListFragment.InfoBullet): ZgIlluminateHubInfoBullet {
        return ZgIlluminateHubInfoBullet(
            iconType = ZgIlluminateHubIconType.valueOf(fragment.icon.rawValue),
            text = convert(fragment.text.modalDynamicTextFragment),
        )
    }

    private fun convert(fragment: ModalDynamicTextFragment): ZgIlluminateHubDynamicText {
        return ZgIlluminateHubDynamicText(
            text = fragment.text,
            textAttributes = fragment.textAttributes.mapNotNull { convert(it) },
        )
    }

    /**
     * A Link attribute needs both the link variant and token indices; if either is missing, it is
     * null and then dropped. The link's action goes through the modal action set, which has no
     * modal option, so a link inside a modal cannot open another modal. The link is kept even when
     * its action converts to null.
     */
    private fun convert(fragment: ModalDynamicTextFragment.TextAttribute): ZgIlluminateHubDynamicTextAttribute? {
        return fragment.onHubLinkTextAttribute?.let { link ->
            fragment.tokenIndices?.let { tokenIndices ->
                ZgIlluminateHubDynamicTextAttribute.Link(
                    tokenIndices = convert(tokenIndices),
                    isUnderlined = link.isUnderlined,
                    action = convert(link.navAction.modalNavigationActionFragment),
                )
            }
        }
    }

    /**
     * The order matches the public navigation overload but has no modal branch. Saved homes and
     * link actions are returned as soon as they are present.
     */
    private fun convert(fragment: ModalNavigationActionFragment): ZgIlluminateHubNavAction? {
        // A contact action that cannot be opened falls through to the next action type
        fragment.contactNavActionFragment?.let { contactFragment ->
            convert(contactFragment)?.let {
                return it
            }
        }
        fragment.savedHomesActionFragment?.let { savedHomesFragment ->
            return convert(savedHomesFragment)
        }
        fragment.signInActionFragment?.let { signInFragment ->
            convert(signInFragment)?.let {
                return it
            }
        }
        fragment.linkActionFragment?.let { linkFragment ->
            return convert(linkFragment)
        }
        return null
    }

    /**
     * Start and end indices are copied as given and are not checked against the length of the
     * text.
     */
    private fun convert(fragment: ModalDynamicTextFragment.TokenIndices) = ZgIlluminateHubTextTokenIndices(
        startIndex = fragment.tokenStartIndex,
        endIndex = fragment.tokenEndIndex,
    )

    /**
     * A saved homes action always converts, so once it is present, later action types are never
     * tried.
     */
    private fun convert(fragment: SavedHomesActionFragment) = ZgIlluminateHubNavAction.SavedHomes(
        showAbad = fragment.navigationActionBaseFragment.showAbad,
        analyticsTag = fragment.navigationActionBaseFragment.analyticsTag,
        url = fragment.url,
        analytics = null,
    )

    /**
     * A sign-in action always produces a value, so the null check in the callers never passes over
     * it.
     */
    private fun convert(fragment: SignInActionFragment) = ZgIlluminateHubNavAction.SignIn(
        showAbad = fragment.navigationActionBaseFragment.showAbad,
        analyticsTag = fragment.navigationActionBaseFragment.analyticsTag,
        analytics = null,
    )

    /**
     * The Contact action is built first and then kept only if the opener reports that its value
     * can be opened. Returning null lets the callers fall through to the next action type.
     */
    private fun convert(fragment: ContactNavActionFragment): ZgIlluminateHubNavAction.Contact? {
        return ZgIlluminateHubNavAction.Contact(
            showAbad = fragment.navigationActionBaseFragment.showAbad,
            analyticsTag = fragment.navigationActionBaseFragment.analyticsTag,
            value = fragment.value,
            analytics = null,
        ).takeIf { contactActionOpener.canOpen(fragment.value) }
    }

    /**
     * The fragment's own useInAppBrowser flag is copied directly. The urlExperience object carries
     * its own flag, which is set by the experience type, and the two are not reconciled here.
     */
    private fun convert(fragment: LinkActionFragment) = ZgIlluminateHubNavAction.Url(
        showAbad = fragment.navigationActionBaseFragment.showAbad,
        analyticsTag = fragment.navigationActionBaseFragment.analyticsTag,
        useInAppBrowser = fragment.useInAppBrowser,
        ctaUrl = fragment.ctaUrl,
        analytics = null,
        urlExperience = convert(fragment.urlExperience),
    )

    /**
     * The first experience variant that is present wins, checked in the order web view, system
     * browser, in-app browser. A null fragment or no recognised variant reaches the else branch,
     * and the elvis operator then throws IllegalStateException. A missing ctaUrl inside a variant
     * does not fail.
     */
    private fun convert(fragment: LinkActionFragment.UrlExperience?): ZgIlluminateHubUrlNavExperience =
        when {
            // A web view experience always sets useInAppBrowser to false.
            fragment?.onHubUrlNavWebViewExperience != null -> {
                HubUrlNavWebViewExperience(
                    ctaUrl = fragment.onHubUrlNavWebViewExperience?.ctaUrl ?: "",
                    useInAppBrowser = false,
                )
            }
            // A system browser experience also carries an auth assurance level, which must resolve
            // or the conversion throws.
            fragment?.onHubUrlNavSystemBrowserExperience != null -> {
                val ctaUrl = fragment.onHubUrlNavSystemBrowserExperience?.ctaUrl ?: ""
                // The level is matched by its GraphQL enum name against AuthAssuranceLevel. A
                // missing level, or a name with no matching constant, makes valueOf throw
                // IllegalArgumentException, which is rethrown as IllegalStateException with its
                // own message.
                val authLevel = try {
                    val value = AuthAssuranceLevel.valueOf(
                        fragment.onHubUrlNavSystemBrowserExperience?.authAssuranceLevel?.name ?: "",
                    )
                    value
                } catch (e: IllegalArgumentException) {
                    throw IllegalStateException(
                        "AuthAssuranceLevel missing, make sure is present, otherwise this could be a security risk.",
                    )
                }
                HubUrlNavSystemBrowserExperience(
                    ctaUrl = ctaUrl,
                    useInAppBrowser = true,
                    authAssuranceLevel = authLevel,
                )
            }
            // An in-app browser experience sets useInAppBrowser to true and carries only the URL.
            fragment?.onHubUrlNavInAppBrowserExperience != null -> {
                HubUrlNavInAppBrowserExperience(
                    ctaUrl = fragment.onHubUrlNavInAppBrowserExperience?.ctaUrl ?: "",
                    useInAppBrowser = true,
                )
            }
            else -> {
                // Returning null here is what triggers the IllegalStateException thrown after the
                // when expression.
                null
            }
        } ?: throw IllegalStateException("UrlExperience could not be determined.")

    /**
     * This is the same rule as the modal text attribute, except that the action goes through the
     * full navigation overload. So a link in ordinary dynamic text can open a modal.
     */
    private fun convert(fragment: DynamicTextFragment.TextAttribute): ZgIlluminateHubDynamicTextAttribute? =
        fragment.onHubLinkTextAttribute?.let { link ->
            fragment.tokenIndices?.let { tokenIndices ->
                ZgIlluminateHubDynamicTextAttribute.Link(
                    tokenIndices = convert(tokenIndices),
                    isUnderlined = link.isUnderlined,
                    action = convert(link.navAction.navigationActionFragment),
                )
            }
        }

    private fun convert(fragment: DynamicTextFragment.TokenIndices) = ZgIlluminateHubTextTokenIndices(
        startIndex = fragment.tokenStartIndex,
        endIndex = fragment.tokenEndIndex,
    )

    /**
     * Names differ between the two enums: PREAPPROVAL maps to QUICK_APP and MAC maps to ZHL. Any
     * other GraphQL value, including one added to the schema later, maps to null instead of
     * throwing.
     */
    private fun convert(fragment: GraphAuthClientType): AuthClientType? =
        when (fragment) {
            GraphAuthClientType.REAL_ESTATE -> AuthClientType.REAL_ESTATE
            GraphAuthClientType.PREAPPROVAL -> AuthClientType.QUICK_APP
            GraphAuthClientType.MAC -> AuthClientType.ZHL
            else -> null
        }
}
