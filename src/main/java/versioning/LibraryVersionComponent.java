/*
 * Builds component specs that provide a LibraryVersion, either from a fixed name and version or
 * from one computed from a Context.
 */
package versioning;

import app.bridge.WebViewCallbacks;

import components.ComponentDependency;
import components.ComponentSpec;
import components.ContextVersionFactory;

import android.content.Context;

public final class LibraryVersionComponent {

    public interface ContextualVersionSupplier<T> {
        String supply(Context context);
    }

    public static ComponentSpec<?> create(String str, String str2) {
        // Built eagerly, so a null version throws here rather than when the component is resolved.
        AutoLibraryVersion libraryVersion = new AutoLibraryVersion(str, str2);
        ComponentSpec.Builder builder = ComponentSpec.builder(LibraryVersion.class);
        builder.type = 1;
        builder.factory = new WebViewCallbacks(libraryVersion);
        return builder.build();
    }

    public static ComponentSpec<?> createWithContext(String str, ContextualVersionSupplier<Context> contextualVersionSupplier) {
        ComponentSpec.Builder builder = ComponentSpec.builder(LibraryVersion.class);
        builder.type = 1;
        // Declares Context as a required dependency so that one is available to the factory.
        builder.add(ComponentDependency.required(Context.class));
        builder.factory = new ContextVersionFactory(str, contextualVersionSupplier);
        return builder.build();
    }
}
