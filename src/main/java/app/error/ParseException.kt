package app.error

/**
 * Only a message is kept; neither constructor attaches a cause.
 */
class ParseException : Exception {
    constructor(message: String) : super(message)

    // The second argument only selects this overload; its value is not kept.
    constructor(message: String, marker: Int) : super(message)

}
