// Stand-in for the Didomi consent SDK (io.didomi.sdk:android is not served by any registry): the user a choice belongs to (the stand-in has none).
package io.didomi.sdk.user.model

class UserAuth(val id: String)
