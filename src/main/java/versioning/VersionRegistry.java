/*
 * Shared holder for extra library versions; readers lock on the set itself.
 */
package versioning;

import java.util.HashSet;

public final class VersionRegistry {
    public static volatile VersionRegistry instance;
    public final HashSet libraries = new HashSet();
}
