package app.ui.compose;

import liveblog.ui.LiveBlogLambda;

public final class ContextMenuAreaNode extends b1.m implements b1.h_2 {

    public LiveBlogLambda content;

    // Not meant to be called; always throws
    public ContextMenuAreaNode() {
        throw null;
    }

    /**
     * This is the working constructor; the int argument is unused and content starts out null.
     */
    public ContextMenuAreaNode(int i) {}
}
