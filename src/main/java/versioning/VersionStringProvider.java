/*
 * Builds a version string from a fixed set of library versions joined at construction, plus any
 * versions registered later in the shared registry, read fresh on each call.
 */
package versioning;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public final class VersionStringProvider implements VersionProvider {
    public final VersionRegistry registry;
    public final String versionSummary;

    public VersionStringProvider(Set<LibraryVersion> versions, VersionRegistry registry) {
        this.versionSummary = joinVersions(versions);
        this.registry = registry;
    }

    /**
     * Writes name/version pairs separated by single spaces in iteration order: {a 1, b 2} gives
     * "a/1 b/2", and an empty set gives an empty string.
     */
    public static String joinVersions(Set<LibraryVersion> versions) {
        StringBuilder sb = new StringBuilder();
        Iterator<LibraryVersion> iterator = versions.iterator();
        while (iterator.hasNext()) {
            LibraryVersion next = iterator.next();
            sb.append(next.getLibraryName());
            sb.append('/');
            sb.append(next.getVersion());
            if (iterator.hasNext()) {
                sb.append(' ');
            }
        }
        return sb.toString();
    }

    @Override
    public final String getVersionString() {
        VersionRegistry versionRegistry = this.registry;
        Set libraries;
        // Copies the registry under its lock so joining below iterates a snapshot, not the live
        // set.
        synchronized (versionRegistry.libraries) {
            libraries = Collections.unmodifiableSet(new LinkedHashSet(versionRegistry.libraries));
        }
        if (libraries.isEmpty()) {
            return this.versionSummary;
        }
        // Registry entries follow the fixed summary after one space, e.g. "a/1 b/2 c/3".
        String str = this.versionSummary;
        StringBuilder sb = new StringBuilder();
        sb.append(str);
        sb.append(' ');
        Set currentLibraries;
        synchronized (versionRegistry.libraries) {
            currentLibraries = libraries;
        }
        sb.append(joinVersions(currentLibraries));
        return sb.toString();
    }
}
