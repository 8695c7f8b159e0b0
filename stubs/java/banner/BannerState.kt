// Stand-in for the shared IPN ads kit's banner state (the kit's core is not in the tree or a registry): no banner is ever loaded or ready.
package banner

class BannerState

class BannerReady
