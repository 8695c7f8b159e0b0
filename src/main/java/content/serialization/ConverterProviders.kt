package content.serialization

import extension.KotlinxSerializerFactory
import java.util.ServiceConfigurationError

internal object ConverterProviders {
    // Fixed set of serializer factories, read out like a service lookup
    val converters: List<SerializerFactory> = try {
        // Built once, on first access to the object.
        listOf<SerializerFactory>(
            KotlinxSerializerFactory()
        ).iterator()
    } catch (cause: Throwable) {
        // Any failure while building the list is rethrown as ServiceConfigurationError, keeping
        // the cause.
        throw ServiceConfigurationError(cause.message, cause)
    }.asSequence().toList()
}
