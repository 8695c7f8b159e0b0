package app.services;

import app.collections.EmptyList;

import java.util.List;

import kotlin.Unit;

public abstract class ComponentSpec<C> {

    public final String name;

    public ComponentSpec(String name) {
        this.name = name;
    }

    public abstract C create();

    public abstract void render(RenderContext context, C component);

    /**
     * Defaults to no dependencies; subclasses override this to declare some.
     */
    public List<ComponentSpec<Unit>> dependencies() {
        return EmptyList.INSTANCE;
    }
}
