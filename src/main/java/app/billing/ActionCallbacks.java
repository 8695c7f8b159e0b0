/*
 * Reports an action's success or failure, with no payload.
 */
package app.billing;

public interface ActionCallbacks {
    void onSuccess();

    void onFailure();
}
