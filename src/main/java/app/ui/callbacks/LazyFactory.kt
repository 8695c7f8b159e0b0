/*
 * Produces a value or runs a side effect on demand, with kind choosing one of fourteen branches
 * and target supplying its input. Branches that only act return Unit, so every call yields a value
 * of type Any?. Each branch casts target to the type it needs, so a mismatched pair throws
 * ClassCastException. Kinds above 12 or below 0 reach the else branch.
 */
package app.ui.callbacks

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.AsyncListDiffer
import app.billing.OfferingPackage
import co.touchlab.kermit.Severity
import com.google.android.libraries.ads.mobile.sdk.banner.AdView
import com.revenuecat.purchases.kmp.models.CustomerInfo
import com.ixtafen.weeronline.databinding.CardMenuBinding
import com.ixtafen.weeronline.screen.details.news.NewsDetailFragment
import com.ixtafen.weeronline.screen.main.city.CardAdapter
import com.ixtafen.weeronline.screen.main.city.`CardAdapter$asyncListDiffer$2$diffItemCallback$1`
import com.ixtafen.weeronline.screen.main.city.card.WintersportTipsCardView
import com.ixtafen.weeronline.screen.main.menu.tile.TileSettingsFragment
import com.ixtafen.weeronline.screen.main.news.NewsAdapter
import com.ixtafen.weeronline.screen.main.review.ReviewDialogFragment
import com.ixtafen.weeronline.ui.screens.search.SearchScreenAction
import app.consent.ConsentLogger
import de.jensklingenberg.ktorfit.Ktorfit
import de.jensklingenberg.ktorfit.internal.KtorfitConverterHelper
import dalvatia.network.consent.ConsentManager2
import dalvatia.network.consent.ConsentState
import kotlin.time.Instant
import logging.LogLevelChecker
import app.notifications.NotificationApiImpl
import app.notifications.NotificationsRepositoryImpl
import provider.ProviderFactory
import provider.ProviderOwner
import purchases.wrapper.AdMapper
import purchases.wrapper.OfferingWrapper

/**
 * Factory function whose produced value or side effect is chosen by [kind].
 */
class LazyFactory(
    val kind: Int,
    val target: Any
) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        return when (kind) {
            // A new CardMenuBinding is inflated on every call, with target used as the Context for
            // the LayoutInflater.
            0 -> CardMenuBinding.inflate(LayoutInflater.from(target as Context))
            1 -> {
                val cardView = target as WintersportTipsCardView
                cardView.onHideButtonClickListener?.invoke()
                Unit
            }
            2 -> {
                val logger = ConsentLogger
                val tag = logger.tag
                val severity = Severity.Info
                // Each message is logged only when compareMinSeverity for Info returns zero or
                // less.
                if (LogLevelChecker.compareMinSeverity(logger, severity) <= 0) {
                    logger.processLog(severity, tag, null, "Didomi consent ready")
                }
                val manager = target as ConsentManager2
                val required = manager.isConsentRequired()
                val currentTag = logger.tag
                if (LogLevelChecker.compareMinSeverity(logger, severity) <= 0) {
                    logger.processLog(severity, currentTag, null, "Consent required: $required")
                }
                // The state is assigned before setPending(false), so once pending is cleared
                // consentState already holds ConsentRequired or ConsentNotRequired.
                val state = if (required) ConsentState.ConsentRequired else ConsentState.ConsentNotRequired
                manager.consentState.value = state
                manager.setPending(false)
                Unit
            }
            3 -> {
                // Each call builds a fresh Ktorfit from the repository's httpClient and baseUrl.
                // NotificationApiImpl then receives the values read back from that instance, plus
                // a converter helper bound to it.
                val builder = Ktorfit.Builder()
                val repository = target as NotificationsRepositoryImpl
                builder.httpClient(repository.httpClient)
                builder.baseUrl(repository.baseUrl)
                val ktorfit = builder.build()
                val helper = KtorfitConverterHelper(ktorfit)
                val baseUrl = ktorfit.baseUrl
                val httpClient = ktorfit.httpClient
                NotificationApiImpl(baseUrl, httpClient, helper)
            }
            4 -> ProviderFactory.create((target as ProviderOwner).source)
            5 -> {
                val adapter = NewsAdapter(false)
                val fragment = target as NewsDetailFragment
                // Item clicks in the new adapter go to the fragment through ItemClickedFunction1
                // with kind 3.
                adapter.onItemClicked = ItemClickedFunction1(3, fragment)
                adapter
            }
            6 -> {
                // The differ is bound to the CardAdapter in target, with a new diff callback on
                // each call.
                val callback = `CardAdapter$asyncListDiffer$2$diffItemCallback$1`()
                AsyncListDiffer(target as CardAdapter, callback)
            }
            7 -> {
                (target as TileSettingsFragment).viewModel.onSubscriptionPromoClicked()
                Unit
            }
            8 -> (target as ReviewDialogFragment).viewModelFactory
            9 -> {
                val changed = SearchScreenAction.SearchValueChanged("")
                (target as Function1<Any?, Any?>).invoke(changed)
                Unit
            }
            // The supplier in target must return a Number, which is converted to Float before
            // being passed on; for example, an Int 12 becomes 12.0f.
            10 -> f0.B_2.c.b(((target as Function0<*>).invoke() as Number).toFloat())
            11 -> {
                // Yields null when the wrapped offering has no current value, otherwise the
                // AdMapper result for that package.
                val value = (target as OfferingWrapper).wrapped.currentOffering.value as OfferingPackage?
                if (value != null) AdMapper.map(value) else null
            }
            12 -> Instant.a_2.a((target as CustomerInfo).j)
            else -> {
                (target as AdView).c()
                Unit
            }
        }
    }
}
