/*
 * A ServiceException that carries only a message.
 */
package app.services;

public final class MessageError extends ServiceException {
    public MessageError(String message) {
       super(message);
    }
}
