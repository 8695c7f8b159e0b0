/*
 * Describes an ad manager configuration that holds no state, so every instance of this type is
 * equal to every other and prints the same fixed text.
 */
package app.ads;

public final class GoogleAdManagerConfig implements ConfigurationType {
   public GoogleAdManagerConfig() {
   }

   public GoogleAdManagerConfig(int ignored) {
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof GoogleAdManagerConfig)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // The hash is a constant, which matches equals treating all instances as equal.
      return Boolean.hashCode(true) + 878399061;
   }

   @Override
   public final String toString() {
      return "GoogleAdManagerConfiguration(appId=ca-app-pub-0000000000000000~0000000000, isMuted=true)";
   }
}
