package app.billing;

/** Lifecycle marker for components that need explicit setup/teardown. */
public interface Initializable {
    void initialize();

    void close();
}
