package app.billing3;

/**
 * Has no members, so it carries no state or behaviour.
 */
public final class PlaceholderHolder {

}
