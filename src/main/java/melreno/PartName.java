/*
 * Runtime-retained parameter annotation whose value defaults to empty and whose encoding defaults
 * to binary.
 */
package melreno;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target({ElementType.PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
public @interface PartName {
    String encoding() default "binary";

    String value() default "";
}
