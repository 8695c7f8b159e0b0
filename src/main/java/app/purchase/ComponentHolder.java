/*
 * Holds one mutable reference to a webview component, with no logic.
 */
package app.purchase;

import com.revenuecat.purchases.ui.revenuecatui.components.webview.a_2;

public final class ComponentHolder {
    public a_2 webViewComponent;
}
