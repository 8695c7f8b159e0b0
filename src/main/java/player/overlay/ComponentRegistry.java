/*
 * Shares one static instance whose two public raw maps keep insertion order; callers choose keys
 * and values and change the maps directly.
 */
package player.overlay;

import java.util.LinkedHashMap;

/**
 * Singleton holding two insertion-ordered maps.
 */
public final class ComponentRegistry {
    public final LinkedHashMap entriesById = new LinkedHashMap();
    public final LinkedHashMap entriesByName = new LinkedHashMap();

    public static final ComponentRegistry instance = new ComponentRegistry();
}
