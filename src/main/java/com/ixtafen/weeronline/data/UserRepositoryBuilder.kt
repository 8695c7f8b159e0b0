/*
 * Builds the user-related persistence objects and the user repository. Each of the four preference
 * wrappers is made from the SharedPreferences it is given. The repository is then assembled from
 * the context plus the user, review and subscription preferences, so those wrappers must exist
 * first. Every factory carries @AppScope.
 */
package com.ixtafen.weeronline.data

import android.content.Context
import android.content.SharedPreferences
import com.ixtafen.weeronline.data.persistence.SubscriptionPreference
import com.ixtafen.weeronline.data.persistence.SubscriptionPreferenceImpl
import com.ixtafen.weeronline.data.persistence.UserActionPreference
import com.ixtafen.weeronline.data.persistence.UserActionPreferenceImpl
import com.ixtafen.weeronline.data.persistence.UserPreference
import com.ixtafen.weeronline.data.persistence.UserPreferenceImpl
import com.ixtafen.weeronline.data.persistence.UserReviewPreference
import com.ixtafen.weeronline.data.persistence.UserReviewPreferenceImpl
import com.ixtafen.weeronline.data.repository.UserRepository
import com.ixtafen.weeronline.data.repository.UserRepositoryImpl
import com.ixtafen.weeronline.injection.AppScope

class UserRepositoryBuilder {

    @AppScope
    fun providesUserPreference(sharedPreferences: SharedPreferences): UserPreference {
        return UserPreferenceImpl(sharedPreferences)
    }

    @AppScope
    fun providesSubscriptionPreference(sharedPreferences: SharedPreferences): SubscriptionPreference {
        return SubscriptionPreferenceImpl(sharedPreferences)
    }

    @AppScope
    fun providesUserReviewPreference(sharedPreferences: SharedPreferences): UserReviewPreference {
        return UserReviewPreferenceImpl(sharedPreferences)
    }

    @AppScope
    fun providesUserActionPreference(sharedPreferences: SharedPreferences): UserActionPreference {
        return UserActionPreferenceImpl(sharedPreferences)
    }

    /**
     * The repository is built from the context and three preference wrappers passed in as
     * arguments. The user-action preference is not among them.
     */
    @AppScope
    fun providesUserRepository(
        context: Context,
        userPersistence: UserPreference,
        userReviewPreference: UserReviewPreference,
        subscriptionPreference: SubscriptionPreference
    ): UserRepository {
        return UserRepositoryImpl(
            context,
            userPersistence,
            userReviewPreference,
            subscriptionPreference,
        )
    }

    /**
     * Reads isAdFree once, when this provider runs. The result is a plain Boolean, so later
     * changes in the repository do not update it.
     */
    @AppScope
    fun providesCachedPlusEnabled(userRepository: UserRepository): Boolean {
       return userRepository.isAdFree()
    }
}
