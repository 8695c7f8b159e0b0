/*
 * An empty final class with no fields or methods.
 */
package ui.markdown;

public final class Marker {

}
