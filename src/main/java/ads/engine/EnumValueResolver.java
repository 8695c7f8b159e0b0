/*
 * Maps an int to a y1_2 constant by looking it up in y1_2.c. An unknown value throws a checked
 * Exception, even though the method does not declare one.
 */
package ads.engine;

public final class EnumValueResolver {
    public static dramerex.y1_2 fromValue(int value) {
        try {
            dramerex.y1_2 result = (dramerex.y1_2) dramerex.y1_2.c.get(value);
            if (result != null) {
                return result;
            }
            // For value 7 with no entry, the message reads "Invalid for value enum
            // ads.engine.EnumValueResolver: 7".
            throw new Exception("Invalid for value enum " + EnumValueResolver.class.getName() + ": " + value);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
