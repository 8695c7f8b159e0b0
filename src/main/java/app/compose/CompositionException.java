/*
 * An exception whose message is the exact string passed at construction.
 */
package app.compose;

public final class CompositionException extends Exception {
   public final String detail;

   public CompositionException(String str) {
      super(str);
      this.detail = str;
   }

   @Override
   public final String getMessage() {
      // Returns the stored copy of the constructor argument rather than relying on the superclass
      // field.
      return this.detail;
   }
}
