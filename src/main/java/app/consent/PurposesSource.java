/*
 * Contract for anything that can supply the set of required consent purpose strings.
 */
package app.consent;

import java.util.Set;

public interface PurposesSource {
    Set<String> getRequiredPurposes();
}
