/*
 * Abstract source of a library name and its version string.
 */
package versioning;

public abstract class LibraryVersion {
    public abstract String getLibraryName();

    public abstract String getVersion();
}
