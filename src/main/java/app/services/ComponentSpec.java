/*
 * Defines a named module that builds a component and lets render fill a ServiceRegistry with
 * factories, then copies them into an IPN configuration. install is recursive: every dependency's
 * install runs before this module creates its component. So the dependencies' registrations reach
 * config before this module's own.
 */
package app.services;

import dalvatia.network.IPNConfig;
import dalvatia.network.IPNModule;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.reflect.KClass;

public abstract class ComponentSpec<C> implements IPNModule {

    public final String name;

    public ComponentSpec(String name) {
        this.name = name;
    }

    public abstract C create();

    public abstract void render(ServiceRegistry context, C component);

    /**
     * The default has no dependencies, so install goes straight to create and render.
     */
    public List<ComponentSpec<Unit>> dependencies() {
        return Collections.emptyList();
    }

    /**
     * Installs the dependencies first, then makes each service that render registers once: the IPN
     * registry holds one instance a class.
     */
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void install(IPNConfig config) {
        for (ComponentSpec<Unit> dependency : dependencies()) {
            dependency.install(config);
        }
        ServiceRegistry registry = new ServiceRegistry();
        render(registry, create());
        // The LinkedHashMap hands factories over in the order render registered them. Each factory
        // is invoked exactly once, here.
        registry.services.forEach((type, factory) -> config.register((KClass) type, factory.invoke()));
    }
}
