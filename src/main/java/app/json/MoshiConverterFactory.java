/*
 * Builds converters for request and response bodies from one Moshi instance. Both directions look
 * up an adapter with moshi.b, passing the target type, only the annotations that carry the k_2
 * meta-annotation, and a null third argument. Requests get a JsonRequestBodyConverter and
 * responses a BomAwareJsonConverter.
 */
package app.json;

import Be.k_2;

import Mi.l_2;

import Vj.f_2;
import Vj.x_2;

import com.squareup.moshi.Moshi;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class MoshiConverterFactory extends f_2.a_2 {
    public final Moshi moshi;

    public MoshiConverterFactory(Moshi moshi2) {
        this.moshi = moshi2;
    }

    @Override
    public final f_2 a(Type type, Annotation[] annotationArr) {
        return new JsonRequestBodyConverter<>(this.moshi.b(type, filterJsonAnnotations(annotationArr), (String) null));
    }

    @Override
    public final f_2<l_2, ?> b(Type type, Annotation[] annotationArr, x_2 retrofit) {
        return new BomAwareJsonConverter<>(this.moshi.b(type, filterJsonAnnotations(annotationArr), (String) null));
    }

    public static Set<? extends Annotation> filterJsonAnnotations(Annotation[] annotationArr) {
        Set set = null;
        for (Annotation annotation : annotationArr) {
            if (annotation.annotationType().isAnnotationPresent(k_2.class)) {
                if (set == null) {
                    set = new LinkedHashSet();
                }
                set.add(annotation);
            }
        }
        if (set != null) {
            return Collections.unmodifiableSet(set);
        }
        return Collections.emptySet();
    }
}
