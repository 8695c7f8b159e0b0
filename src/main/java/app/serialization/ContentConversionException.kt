package app.serialization

import Ng.a_2

/**
 * Represents an exception during content conversion.
 *
 * @param message Details of error.
 * @param cause A nullable cause for this exception indicating the detailed error.
 */
class ContentConversionException(
    message: String,
    cause: Throwable?,
) : a_2(message, cause)
