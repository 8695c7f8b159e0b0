/*
 * Describes one token: its text, range, token list and kind, and a link to the next
 * MediaClipCallback.
 */
package app.interaction;

import java.util.List;

import kotlin.ranges.IntRange;

public interface Lexeme {
    MediaClipCallback next();

    String getValue();

    IntRange range();

    List<String> tokens();

    MediaClipCallback.TokenKind kind();

    Wrapper wrapper();

    /**
     * Holds a single MediaClipCallback reference, set once at construction.
     */
    final class Wrapper {
        public final MediaClipCallback inner;

        public Wrapper(MediaClipCallback inner) {
            this.inner = inner;
        }
    }
}
