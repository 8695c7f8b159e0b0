/*
 * Consent settings contract: a set of required purpose strings plus an on/off flag.
 */
package app.consent;

import java.util.Set;

public interface PurposesConfig {
    Set<String> getRequiredPurposes();

    boolean isEnabled();
}
