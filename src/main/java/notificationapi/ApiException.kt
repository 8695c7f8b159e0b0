package notificationapi

/** A call to the notification service failed: no response, or an error answer. */
class ApiException(message: String? = null, cause: Throwable? = null) : Exception(message, cause)
