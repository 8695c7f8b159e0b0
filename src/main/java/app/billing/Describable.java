/*
 * Redeclares toString so that a textual description is part of this type.
 */
package app.billing;

public interface Describable {
	@Override
	String toString();
}
