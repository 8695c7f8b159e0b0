/*
 * Looks up a service instance by its Kotlin class, returning that class's type.
 */
package app.services;

import kotlin.reflect.KClass;

public interface ServiceLocator {
    <T> T get(KClass<T> serviceType);
}
