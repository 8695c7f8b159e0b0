/*
 * Shows the live blog as one card of the forecast screen. setState decides from the forecast state
 * whether the card takes any space at all. renderForecastState fills the inflated binding's
 * Compose view and wires the tap. A tap on the Compose content goes through callOnClick to the
 * view's click listener, and from there to onCtaClickListener with the blog's cta url. bind must
 * have run first: until it has, the binding is null and renderForecastState returns false.
 */
package com.ixtafen.weeronline.ui.liveblog

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.data.persistence.CardType
import com.ixtafen.weeronline.databinding.CardLiveBlogBinding
import com.ixtafen.weeronline.screen.main.ForecastState
import com.ixtafen.weeronline.screen.main.city.card.BaseCardView
import com.ixtafen.weeronline.ui.screens.liveblog.LiveBlogUiModel
import com.ixtafen.weeronline.ui.support.TileCta
import com.ixtafen.weeronline.ui.theme.WeerOnlineTheme

/**
 * The live blog tile: its label, title, text and call to action; a tap opens the blog's page
 * ([onCtaClickListener] gets its url). Without a running live blog the tile takes no space.
 */
class LiveBlogCardView(context: Context) : BaseCardView(context) {

    /**
     * Gets the live blog's cta url. When the listener or the blog's url is null, a tap does
     * nothing.
     */
    var onCtaClickListener: ((String) -> Unit)? = null

    /**
     * Null until bind inflates the layout and attaches it to the base card's container.
     */
    private var binding: CardLiveBlogBinding? = null

    override val cardType: CardType get() = CardType.LIVE_BLOG
    override val cardViewId: Int get() = R.id.card_live_blog

    override fun bind() {
        binding = CardLiveBlogBinding.inflate(LayoutInflater.from(context), container(), true)
    }

    override fun setState(state: ForecastState) {
        super.setState(state)
        // The card is shown only for a success state whose live blog has a title, so any other
        // state collapses it.
        val shown = (state as? ForecastState.SuccessState)?.liveBlog?.title != null
        visibility = if (shown) VISIBLE else GONE
        // Both visibility and the layout height are set, so a hidden card also has zero height in
        // its layout params.
        layoutParams = layoutParams.apply { height = if (shown) ViewGroup.LayoutParams.WRAP_CONTENT else 0 }
    }

    override fun renderForecastState(successState: ForecastState.SuccessState): Boolean {
        // Uses the same title rule as setState. A false result means nothing was rendered.
        val liveBlog = successState.liveBlog?.takeIf { it.title != null } ?: return false
        val binding = binding ?: return false
        setTitle(liveBlog.label)
        binding.composeView.setContent { WeerOnlineTheme { Content(liveBlog) } }
        // The listener captures this liveBlog, and the next render replaces it.
        setOnClickListener { liveBlog.ctaUrl?.let { onCtaClickListener?.invoke(it) } }
        return true
    }

    /** The tile's settings (from its menu). */
    fun onOpenTileSettings() {
        onTileSettingsClick?.invoke()
    }

    @Composable
    private fun Content(liveBlog: LiveBlogUiModel) {
        // Forwards taps on the Compose content to the view's own click listener, so both kinds of
        // tap share one path.
        Column(Modifier.clickable { callOnClick() }) {
            Text(liveBlog.title.orEmpty(), fontWeight = FontWeight.Bold)
            liveBlog.text?.let { Text(it, Modifier.padding(top = 4.dp)) }
            TileCta(liveBlog.ctaText, Modifier.padding(top = 8.dp))
        }
    }
}
