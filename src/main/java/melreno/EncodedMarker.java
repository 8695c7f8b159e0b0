/*
 * Parameter annotation kept at runtime with a single boolean encoded flag that is false unless
 * set.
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
public @interface EncodedMarker {
    boolean encoded() default false;
}
