/*
 * Wraps an optional TransformationMethod so that the text it shows also passes through
 * EmojiCompat. The wrapped method transforms first, then emoji processing runs over the whole
 * result, but only once EmojiCompat reports a successful load. Focus changes go straight to the
 * wrapped method, and a null wrapped method is skipped in both paths.
 */
package app.emoji;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import androidx.emoji2.text.EmojiCompat;

public final class EmojiTransformationMethod implements TransformationMethod {

    public final TransformationMethod wrappedMethod;

    public EmojiTransformationMethod(TransformationMethod transformationMethod) {
        this.wrappedMethod = transformationMethod;
    }

    @Override
    public final void onFocusChanged(View view, CharSequence charSequence, boolean focused, int direction, Rect rect) {
        TransformationMethod transformationMethod = this.wrappedMethod;
        if (transformationMethod != null) {
            transformationMethod.onFocusChanged(view, charSequence, focused, direction, rect);
        }
    }

    @Override
    public final CharSequence getTransformation(CharSequence charSequence, View view) {
        // In layout-editor preview the text is returned untouched, skipping both the wrapped
        // method and EmojiCompat.
        if (view.isInEditMode()) {
            return charSequence;
        }
        TransformationMethod transformationMethod = this.wrappedMethod;
        if (transformationMethod != null) {
            charSequence = transformationMethod.getTransformation(charSequence, view);
        }
        // A null result, or any load state other than succeeded (1), returns the text as it is, so
        // emoji processing is only attempted after loading has finished.
        if (charSequence == null || EmojiCompat.get().getLoadState() != 1) {
            return charSequence;
        }
        EmojiCompat emojiCompat = EmojiCompat.get();
        emojiCompat.getClass();
        // Covers the whole text, from index 0 to its length.
        return emojiCompat.g(0, charSequence.length(), 0, charSequence);
    }
}
