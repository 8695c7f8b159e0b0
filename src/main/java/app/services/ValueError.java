/*
 * A ServiceException that carries only a message.
 */
package app.services;

public final class ValueError extends ServiceException {
    public ValueError(String message) {
        super(message);
    }
}
