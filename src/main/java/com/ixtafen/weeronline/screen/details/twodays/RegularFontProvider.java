/*
 * Loads the regular-weight font resource and returns it as a Typeface; the only state it holds is
 * the context given at construction, and ResourcesCompat.getFont throws
 * Resources.NotFoundException if the id does not exist.
 */
package com.ixtafen.weeronline.screen.details.twodays;

import android.content.Context;

import com.ixtafen.weeronline.R;

import kotlin.jvm.functions.Function0;

public final class RegularFontProvider implements Function0 {
    public final Context context;

    public RegularFontProvider(Context context) {
        this.context = context;
    }

    @Override
    public final Object invoke() {
        Context context = this.context;
        // Resolves R.font.bevietnampro_regular through ResourcesCompat.getFont with the stored context on every
        // invoke.
        return androidx.core.content.res.ResourcesCompat.getFont(context, R.font.bevietnampro_regular);
    }
}
