/*
 * Builds EMPTY once at class load, with head and tail both pointing at the shared Bounds2.MAX.
 */
package util.coroutines;

public final class SentinelList {
    public static final SentinelList EMPTY;
    static {
        SentinelList list = new SentinelList();
        Bounds2 sentinel = Bounds2.MAX;
        list.tail = list.head = sentinel;
        list.tail = list.head = sentinel;
        EMPTY = list;
    }
    public Bounds2 head;
    public Bounds2 tail;
}
