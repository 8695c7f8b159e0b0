package app.consent4;

import java.util.Set;

/**
 * Implementations may return null, as RequiredPurposesProvider does.
 */
public interface PurposesSource {
    Set<String> getRequiredPurposes();
}
