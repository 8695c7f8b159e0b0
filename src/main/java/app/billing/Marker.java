package app.billing;

/** Marker interface. */
public interface Marker {
}
