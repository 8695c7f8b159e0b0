// Stand-in for the Didomi consent SDK (io.didomi.sdk:android is not served by any registry): the purposes and vendors the user enabled.
package io.didomi.sdk.models

class UserStatus(val purposes: Purposes, val vendors: Vendors) {
    class Ids(val enabled: Set<String>)

    class Purposes(val consent: Ids)

    class Vendors(val global: Ids)
}
