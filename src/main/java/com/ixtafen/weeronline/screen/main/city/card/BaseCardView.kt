package com.ixtafen.weeronline.screen.main.city.card

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.PopupWindow
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import com.ixtafen.weeronline.data.persistence.CardType
import com.ixtafen.weeronline.databinding.CardBaseBinding
import com.ixtafen.weeronline.databinding.CardMenuBinding
import com.ixtafen.weeronline.screen.main.ForecastState
import com.ixtafen.weeronline.screen.main.city.CityState
import com.ixtafen.weeronline.util.setVisible

/**
 * A tile of the weather tab: a title, the tile's own content (inflated by [bind] into
 * [container]), an error message in place of the content when the forecast has nothing for it, a
 * call to action and a menu (hide the tile when it is optional, open the tile settings).
 * CardAdapter sets the callbacks.
 */
abstract class BaseCardView(context: Context) : FrameLayout(context) {

    abstract val cardType: CardType

    /** The view id the tile gets, so tests and scrolling can find it. */
    @get:IdRes
    open val cardViewId: Int = View.NO_ID

    private val baseBinding = CardBaseBinding.inflate(LayoutInflater.from(context), this, true)

    var onCardClick: (() -> Unit)? = null
    var onCtaClick: (() -> Unit)? = null
    var onHideButtonClickListener: (() -> Unit)? = null
    var onTryAgain: (() -> Unit)? = null
    var onTileSettingsClick: (() -> Unit)? = null

    /** Runs after the card's own click listener, when the card is tapped. */
    var clickCallback: (() -> Unit)? = null

    /** Only optional tiles offer "hide" in their menu. */
    var isOptional: Boolean = false

    /** The card's menu button opens the card menu; cards with their own button override this. */
    var onCardMenuClicked: (() -> Unit)? = { showCardMenu() }

    private var isBound = false

    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        baseBinding.cardMenuButton.setOnClickListener { onCardMenuClicked?.invoke() }
        baseBinding.cardCta.setOnClickListener { onCtaClick?.invoke() }
        baseBinding.cardErrorStateContainer.root.setOnClickListener { onTryAgain?.invoke() }
        baseBinding.cardCta.setVisible(false)
        baseBinding.cardErrorStateContainer.root.setVisible(false)
        getDefaultStateView().takeIf { it != 0 }?.let { LayoutInflater.from(context).inflate(it, container(), true) }
    }

    /** The older tiles' content layout, inflated into [container] at once (0: none). */
    open fun getDefaultStateView(): Int = 0

    /** Inflates the tile's content into [container]; runs once, before the first render. */
    protected open fun bind() = Unit

    protected fun container(): ViewGroup = baseBinding.cardDefaultStateContainer

    /** Renders a loaded forecast; false when it has nothing for this tile (the error shows). */
    open fun renderForecastState(successState: ForecastState.SuccessState): Boolean = false

    /** The older tiles render the older city state's forecast the same way. */
    open fun renderForecastState(forecastState: CityState.ForecastState): Boolean = false

    /** The older city state: its forecast renders the tile (or its error); loading changes nothing. */
    fun setState(state: CityState) {
        ensureBound()
        id = cardViewId
        when (state) {
            is CityState.ForecastState -> if (renderForecastState(state)) showCard() else showError()
            is CityState.ErrorState -> showError()
            is CityState.LoadingState -> Unit
        }
    }

    /**
     * A loaded forecast renders the tile (or its error when it has nothing for it); an error
     * state shows the error; loading leaves the tile as it is.
     */
    open fun setState(state: ForecastState) {
        ensureBound()
        id = cardViewId
        when (state) {
            is ForecastState.SuccessState -> if (renderForecastState(state)) showCard() else showError()
            is ForecastState.ErrorState -> showError()
            is ForecastState.LoadingState -> Unit
        }
    }

    fun ensureBound() {
        if (!isBound) {
            isBound = true
            bind()
        }
    }

    fun showCard() {
        baseBinding.cardDefaultStateContainer.setVisible(true)
        baseBinding.cardErrorStateContainer.root.setVisible(false)
    }

    fun showError() {
        baseBinding.cardDefaultStateContainer.setVisible(false)
        baseBinding.cardErrorStateContainer.root.setVisible(true)
    }

    fun onCardClicked() {
        onCardClick?.invoke()
    }

    /** The card tap opens the tile's detail screen. */
    fun attachCardClickListener() {
        setOnClickListener { onCardClicked() }
    }

    /** Opens the detail screen that the tapped view's tile leads to. */
    fun openMenuItemFor(@Suppress("UNUSED_PARAMETER") view: View) {
        onCardClicked()
    }

    override fun setOnClickListener(listener: OnClickListener?) {
        super.setOnClickListener { view ->
            listener?.onClick(view)
            clickCallback?.invoke()
        }
    }

    fun setCtaClickListener(listener: () -> Unit) {
        baseBinding.cardCta.setOnClickListener { listener() }
    }

    protected fun setTitle(@StringRes title: Int) {
        baseBinding.cardTitle.setText(title)
    }

    protected fun setTitle(title: CharSequence?) {
        baseBinding.cardTitle.text = title
    }

    protected fun hideTitle() {
        baseBinding.cardTitle.setVisible(false)
    }

    protected fun setCta(@StringRes cta: Int) {
        baseBinding.cardCta.setText(cta)
        baseBinding.cardCta.setVisible(true)
    }

    protected fun setErrorMessage(@StringRes message: Int) {
        baseBinding.cardErrorStateContainer.cardErrorMessage.setText(message)
    }

    protected fun removeCardPadding() {
        (baseBinding.cardContent.parent as? View)?.setPadding(0, 0, 0, 0)
    }

    open fun hideCardMenuButton() {
        baseBinding.cardMenuButton.setVisible(false)
    }

    open fun showCardMenuButton() {
        baseBinding.cardMenuButton.setVisible(true)
    }

    /** The card menu: "hide tile" (optional tiles only) and "tile settings". */
    fun showCardMenu() {
        val menu = CardMenuBinding.inflate(LayoutInflater.from(context))
        val popup = PopupWindow(menu.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        popup.setOnDismissListener { popup.contentView = null }
        menu.menuHideTile.setVisible(isOptional)
        menu.menuHideTile.setOnClickListener {
            popup.dismiss()
            onHideButtonClickListener?.invoke()
        }
        menu.menuTileSettings.setOnClickListener {
            popup.dismiss()
            onTileSettingsClick?.invoke()
        }
        popup.showAsDropDown(baseBinding.cardMenuButton)
    }

    /** Drops every callback, so a destroyed fragment is not kept by its tiles. */
    open fun clearListeners() {
        onCardClick = null
        onCtaClick = null
        onHideButtonClickListener = null
        onTryAgain = null
        onTileSettingsClick = null
        clickCallback = null
        onCardMenuClicked = null
        super.setOnClickListener(null)
    }

    open fun destroy() = Unit
}
