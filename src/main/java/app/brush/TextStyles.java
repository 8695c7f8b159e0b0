/*
 * Static helpers over Android APIs: a weighted, optionally italic variant of Typeface.DEFAULT, and
 * a TextClassification request builder covering the characters from start to end of a text.
 */
package app.brush;

import android.graphics.Typeface;
import android.view.textclassifier.TextClassification;

public final class TextStyles {
    public static Typeface createTypeface(int fontWeight, boolean italic) {
        return Typeface.create(Typeface.DEFAULT, fontWeight, italic);
    }

    public static TextClassification.Request.Builder newTextClassificationRequestBuilder(
            CharSequence charSequence, int start, int end) {
        return new TextClassification.Request.Builder(charSequence, start, end);
    }
}
