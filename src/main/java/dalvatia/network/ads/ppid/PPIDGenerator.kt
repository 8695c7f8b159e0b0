package dalvatia.network.ads.ppid

import java.util.UUID

/**
 * The publisher provided id sent with ad and DMP requests: one random id, the same for every
 * request of this process.
 */
class PPIDGenerator {
    private val ppid: String by lazy { UUID.randomUUID().toString().replace("-", "") }

    fun generate(): String = ppid
}
