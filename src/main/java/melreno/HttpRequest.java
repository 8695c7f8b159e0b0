/*
 * Runtime-retained method annotation. The method string is required, path defaults to empty, and
 * hasBody is false unless set.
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
public @interface HttpRequest {
    boolean hasBody() default false;

    String method();

    String path() default "";
}
