/*
 * Runtime-retained method annotation holding an optional string value, which is empty when
 * omitted.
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
public @interface EndpointName {
    String value() default "";
}
