/*
 * Single-method source of a version string, implemented by VersionStringProvider.
 */
package versioning;

public interface VersionProvider {
    String getVersionString();
}
