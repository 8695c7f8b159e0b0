/*
 * Immutable value holding a paywall's image URIs and web-view URLs, with equality and hashing
 * computed over both sets.
 */
package app.billing;

import android.net.Uri;

import java.util.LinkedHashSet;
import java.util.Set;

public final class PaywallComponentAssets {
	public PaywallComponentAssets(
			final Set imageUris,
			final LinkedHashSet webViewUrls) {
		// The sets are kept as passed, so later changes to them alter what equals and hashCode
		// return.
		this.imageUris = imageUris;
		this.webViewUrls = webViewUrls;
	}
	
	@Override
	public final boolean equals(final Object obj) {
		if (this != obj) {
			boolean equal = false;
			if (obj instanceof PaywallComponentAssets) {
				PaywallComponentAssets paywallComponentAssets = (PaywallComponentAssets)
						obj;
				// Set.equals ignores element order, so two sets holding the same URLs in a
				// different order are equal. A null field throws NullPointerException here.
				if (this.imageUris
						.equals(paywallComponentAssets.imageUris) && this.webViewUrls
						.equals(paywallComponentAssets.webViewUrls)) {
					equal = true;
				}
				return equal;
			}
			return false;
		}
		return true;
	}
	
	@Override
	public final int hashCode() {
		return this.webViewUrls.hashCode()
				+ (this.imageUris.hashCode() * 31);
	}
	
	@Override
	public final String toString() {
		return "PaywallComponentAssets(imageUris=" + (Object) this.imageUris
				+ ", webViewUrls=" + (Object) this.webViewUrls + ')';
	}
	public final Set<Uri> imageUris;
	public final LinkedHashSet webViewUrls;
}
