/*
 * Text-formatting helpers that put a drawable icon in front of a label on a `TextView` or
 * `Button`, or in front of Markdown-rendered disclaimer text. Labels get two leading spaces, and
 * the first one is drawn as the icon. The disclaimer helper combines an `ImageSpan` with Markwon
 * output and resolves site-relative links against a given host, then makes the view visible.
 */
package com.galvedex.android.font;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvedex.android.util.StringUtil;

import io.noties.markwon.AbstractMarkwonPlugin;
import io.noties.markwon.LinkResolverDef;
import io.noties.markwon.Markwon;
import io.noties.markwon.MarkwonConfiguration;

public class Bindings {

	/**
	 * Sets a button's text and prepends it with an icon
	 *
	 * @param view          A requested button
	 * @param contentDescription The text shown after the icon
	 * @param icon       The icon drawable
	 * @param iconSize      The size of the icon
	 */
	public static void setSpannableString(
			Button view,
			String contentDescription,
			Drawable icon,
			double iconSize) {
		// A null view or null text leaves the view unchanged; a null icon is allowed.
		if (view != null && contentDescription != null) {
			view.setText(prepareSpannableString(contentDescription, icon, iconSize));
		}
	}

	public static void setSpannableString(
			TextView view,
			String contentDescription,
			Drawable icon,
			double iconSize) {
		if (view != null && contentDescription != null) {
			view.setText(prepareSpannableString(contentDescription, icon, iconSize));
		}
	}

	private static SpannableString prepareSpannableString(
			String contentDescription,
			Drawable icon,
			double iconSize) {

		// The first space is replaced by the icon; the second keeps a gap between the icon and the
		// text. Without an icon, the two spaces show as plain leading padding.
		String paddedString = "  ".concat(contentDescription);
		SpannableString sp = new SpannableString(paddedString);
		if (icon != null) {
			// The bounds center the icon on the baseline: an `iconSize` of 24 gives bounds of (0,
			// -12, 24, 12).
			icon.setBounds(0, (int) (-iconSize/2.0), (int) iconSize, (int) (iconSize/2.0));
			// Draws the icon in place of the first padding character
			sp.setSpan(new DynamicDrawableSpan() {
				@Override
				public Drawable getDrawable() {
					return icon;
				}
			}, 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
		}
		return sp;
	}

	public static void setSpannableStringForDisclaimer(
		String text,
		@Nullable Drawable icon,
		Context context,
		TextView disclaimerView,
		String webHostDomain) {

		// Returns early only when there is nothing at all to show; in that case the view's
		// visibility is not changed.
		if (StringUtil.isEmpty(text) && icon == null) {
			return;
		}
		SpannableStringBuilder spannable = new SpannableStringBuilder();
		if (icon != null) {
			// Uses the drawable's own size, unlike the label helpers, which scale the icon to a
			// requested size.
			icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
			ImageSpan span = new ImageSpan(icon, ImageSpan.ALIGN_BOTTOM);
			SpannableString spanString = new SpannableString(" ");
			spanString.setSpan(span, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			spannable.append(spanString);
		}
		if (!StringUtil.isEmpty(text)) {
			Markwon markwon = Markwon.builder(context)
					.usePlugin(new AbstractMarkwonPlugin() {
						@Override
						public void configureConfiguration(@NonNull MarkwonConfiguration.Builder builder) {
							builder.linkResolver(new LinkResolverDef() {
								@Override
								public void resolve(@NonNull View view, @NonNull String link) {
									String relativeLink = link;
									// An empty link maps to a space, which avoids `charAt(0)`
									// failing on it and leaves the link unchanged.
									char firstChar = link.isEmpty() ? ' ' : link.charAt(0);
									if (firstChar == '/') {
										// Only site-relative links are prefixed: with
										// `webHostDomain` "X", the link "/terms" becomes
										// "X/terms", while links not starting with '/' pass
										// through as is.
										relativeLink = webHostDomain + link;
									}
									super.resolve(view, relativeLink);
								}
							});
						}
					})
					.build();
			Spanned spanned = markwon.render(markwon.parse(text));
			spannable.append(spanned);
			// Passes the whole builder, icon span included, to Markwon so that it, rather than a
			// plain `setText`, places the rendered Markdown on the view.
			markwon.setParsedMarkdown(disclaimerView, spannable);
		} else {
			disclaimerView.setText(spannable);
		}
		disclaimerView.setVisibility(View.VISIBLE);
	}
}
