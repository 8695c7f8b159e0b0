package app.ads;

/**
 * An ad provider's configuration (GoogleAdManagerConfig, MelvoViaConfiguration), as listed in the ads
 * config's providers.
 */
public interface ConfigurationType {
}
