/*
 * List with the RandomAccess marker, plus a slice(int) that returns another RandomAccessList.
 */
package ads.engine;

import java.util.List;
import java.util.RandomAccess;

public interface RandomAccessList extends List, RandomAccess {
    RandomAccessList slice(int size);
}
