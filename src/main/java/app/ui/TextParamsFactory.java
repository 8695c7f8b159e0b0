/*
 * Starts a PrecomputedText.Params.Builder from a TextPaint; each call returns a new builder.
 */
package app.ui;

import android.text.PrecomputedText;
import android.text.TextPaint;

public final class TextParamsFactory {
    public static PrecomputedText.Params.Builder createParamsBuilder(TextPaint textPaint) {
        return new PrecomputedText.Params.Builder(textPaint);
    }
}
