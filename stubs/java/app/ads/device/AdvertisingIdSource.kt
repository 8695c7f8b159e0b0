// Stand-in for the shared IPN ads kit's advertising id source as the Ads component makes it (the tree's own copies in src/main/java/app/ads/device need the kit's coroutine internals): it reads no advertising id.
package app.ads.device

class AdvertisingIdSource
