/*
 * Loads the bold font resource through ResourcesCompat.getFont with the stored context and returns
 * the resulting Typeface.
 */
package com.ixtafen.weeronline.screen.details.twodays;

import android.content.Context;

import com.ixtafen.weeronline.R;

import kotlin.jvm.functions.Function0;

public final class BoldFontProvider implements Function0 {
    public final Context context;

    public BoldFontProvider(Context context) {
        this.context = context;
    }

    @Override
    public final Object invoke() {
        Context context = this.context;
        // ResourcesCompat.getFont throws Resources.NotFoundException when the font id does not
        // exist.
        return androidx.core.content.res.ResourcesCompat.getFont(context, R.font.bevietnampro_bold);
    }
}
