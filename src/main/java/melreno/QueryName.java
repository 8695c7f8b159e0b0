/*
 * Runtime-retained parameter annotation. Value has no default and must always be given, while
 * encoded defaults to false.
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
public @interface QueryName {
    boolean encoded() default false;

    String value();
}
