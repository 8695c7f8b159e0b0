/*
 * Immutable name and version pair implementing LibraryVersion, with value equality against any
 * LibraryVersion and a matching hash and readable toString.
 */
package versioning;

import app.bridge.StringBuilderHelper;

public final class AutoLibraryVersion extends LibraryVersion {
    public final String libName;
    public final String version;

    public AutoLibraryVersion(String libName, String version) {
        this.libName = libName;
        // A null version fails fast here with NullPointerException; libName is stored without a
        // check.
        if (version != null) {
            this.version = version;
        } else {
            throw new NullPointerException("Null version");
        }
    }

    @Override
    public final String getLibraryName() {
        return this.libName;
    }

    @Override
    public final String getVersion() {
        return this.version;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any LibraryVersion subtype compares equal when both name and version match, not only
        // this class.
        if (obj instanceof LibraryVersion) {
            LibraryVersion libraryVersion = (LibraryVersion) obj;
            String str = libraryVersion.getLibraryName();
            if (this.libName.equals(str)) {
                if (this.version.equals(libraryVersion.getVersion())) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines both fields with the multiplier 1000003, so equal instances of this class hash
        // equally as equals needs.
        return ((this.libName.hashCode() ^ 1000003) * 1000003) ^ this.version.hashCode();
    }

    @Override
    public final String toString() {
        return StringBuilderHelper.appendAndBuild(
                new StringBuilder("LibraryVersion{libraryName=").append(this.libName).append(", version="),
                this.version, "}");
    }
}
