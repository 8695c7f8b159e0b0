package com.ixtafen.weeronline.screen.main.news

import com.ixtafen.weeronline.data.persistence.NotificationType
import com.ixtafen.weeronline.data.repository.UserRepository
import java.util.concurrent.CopyOnWriteArraySet

/**
 * Keeps the id of the newest article that the user has seen. The news badge counts the articles
 * above it in the newest-first list; with the news badge off (no id stored) there is no badge.
 */
class NewsBadgeCountHelper(private val userRepository: UserRepository) {

    /** Told whenever the stored id changes, so the badge can be counted again. */
    fun interface LastNewsIdUpdatedListener {
        fun onLastNewsIdUpdated(lastNewsId: String?)
    }

    private val listeners = CopyOnWriteArraySet<LastNewsIdUpdatedListener>()

    val lastNewsId: String?
        get() = userRepository.lastNewsId

    fun addListener(listener: LastNewsIdUpdatedListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: LastNewsIdUpdatedListener) {
        listeners.remove(listener)
    }

    /** Stores [id] as the newest seen article (null turns the badge off) and tells the listeners. */
    fun setLastNewsId(id: String?) {
        userRepository.lastNewsId = id
        listeners.forEach { it.onLastNewsIdUpdated(id) }
    }

    /**
     * The number of articles in [newsIds] (newest first) that are newer than the stored id: all of
     * them when the stored id is no longer in the list, none when the badge is off.
     */
    fun getBadgeCount(newsIds: List<String?>): Int {
        if (!userRepository.isNotificationTypeEnabled(NotificationType.NEWS_BADGE)) return 0
        val lastId = userRepository.lastNewsId ?: return 0
        val index = newsIds.indexOf(lastId)
        return if (index >= 0) index else newsIds.size
    }
}
