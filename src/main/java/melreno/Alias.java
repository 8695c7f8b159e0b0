/*
 * Method annotation kept at runtime, carrying an optional string value whose default is the empty
 * string.
 */
package melreno;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface Alias {
    String value() default "";
}
