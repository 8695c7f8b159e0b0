/*
 * Serves as one click listener for two cases picked by kind: kind 0 sends the live-blog model's
 * CTA URL to the card view's callback, any other kind passes its string target, button argument
 * and the clicked view to cj_2.i.
 */
package app.ui.screens;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import com.ixtafen.weeronline.ui.liveblog.LiveBlogCardView;
import com.ixtafen.weeronline.ui.screens.liveblog.LiveBlogUiModel;

import io.didomi.sdk.cj_2;

import kotlin.jvm.functions.Function1;

public final class OnClickHandler implements View.OnClickListener {
    public final Object target;
    public final Object argument;
    public final int kind;

    public OnClickHandler(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                Function1 function1 = ((LiveBlogCardView) this.target).onCtaClickListener;
                // Without a registered callback the click does nothing.
                if (function1 != null) {
                    function1.invoke(((LiveBlogUiModel) this.argument).getCtaUrl());
                    return;
                }
                return;
            default:
                cj_2.i((String) this.target, (AppCompatButton) this.argument, view);
                return;
        }
    }
}
