package player.overlay

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.res.ResourcesCompat
import app.callbacks.ProgramController
import app.content.language.Localization
import app.events.PlayerEvent
import app.listeners.EventBus
import app.listeners.PlayerEventListener
import app.utils.StringUtils
import com.selnorix.bbnativeplayersdk.R
import com.selnorix.bbnativeshared.model.EmbedObject
import com.selnorix.bbnativeshared.model.MediaClip
import com.selnorix.bbnativeshared.model.Playout
import com.selnorix.bbnativeshared.model.Project
import com.selnorix.bbnativeshared.model.Publication
import java.util.Locale

/**
 * Our base overlay view which builds the overlays scaffolding and positions the
 * various view element.
 *
 * This view uses [ConstraintSet]'s to position elements as they are almost
 * static. However if we need to show/hide various elements we need to call
 * [setVisibility] on them.
 *
 * Common elements:
 * - Share Button
 * - Title text
 * - Author text
 * - Video layer gradient
 * - Related items view
 * - Related items label
 * - Soft embargo view
 *
 * @param ctx The context the view is created in.
 */
class PlayerOverlayView(ctx: Context) :
    ConstraintLayout(ctx, null, 0),
    PlayerEventListener {

    /* =========================*/
    /*      Public Fields      */
    /* =========================*/

    /**
     * Whether or not the big 'pause'-buttons need to be shown in the UI
     *
     * @see applyPlayoutSettings
     * @see updateVisibility
     */
    var showBigPauseButtons: Boolean = true

    /**
     * Whether or not the 'related items'-overlay needs to be shown in the UI.
     *
     * @see applyPlayoutSettings
     * @see updateVisibility
     */
    var relatedItemsPause: Boolean = false

    /**
     * Whether or not deeplinks need to be used in the Related Items view.
     *
     * @see applyPlayoutSettings
     * @see updateVisibility
     */
    var useDeeplinkForRelatedItemsPause: Boolean = false

    /**
     * The publication's mobile media asset path; when set, the related
     * items view is told to avoid assets.
     */
    var mediaAssetPath: String = ""

    /**
     * The optional user defined soft embargo font color, used by the
     * soft embargo view.
     */
    var softEmbargoFontColor: Int = Color.WHITE

    /**
     * The optional user defined soft embargo text, used by the
     * soft embargo view.
     */
    var softEmbargoText: String = "Live in"

    /**
     * The optional user defined soft embargo timer hidden state, used by the
     * soft embargo view.
     */
    var softEmbargoTimerHidden: Boolean = false

    /**
     * Whether or not we want to show the [titleView].
     * @see applyPlayoutSettings
     * @see updateTextVisibility
     */
    var titlePause: Boolean = false

    /**
     * Whether or not we want to show the [authorView].
     * @see applyPlayoutSettings
     * @see updateTextVisibility
     */
    var authorCopyrightPause: Boolean = false

    /**
     * Whether or not the soft embargo view is shown in place of the
     * other overlay elements.
     */
    var bigPauseActive: Boolean = false

    /**
     * Whether or not we want to show the [_shareButton].
     * @see applyPlayoutSettings
     * @see updateVisibility
     */
    var shareButtonPause: Boolean = true

    /**
     * Any copyright text to show in the overlay.
     * @see onEvent
     * @see updateTextVisibility
     */
    private var copyright: String = ""

    /**
     * The [ProgramController] handed on to the play button row and the
     * related items view.
     */
    var programController: ProgramController? = null
        set(value) {
            // Children receive the same controller on every assignment, including null.
            field = value
            playButtonRow.programController = value
            relatedItemsView.programController = value
        }

    /* =========================*/
    /*    Private UI Elements   */
    /* =========================*/

    /**
     * Main control layout which holds the play button.
     */
    private var playButtonRow: PlayButtonRow = PlayButtonRow(context, null, 0).apply {

        // The play button of this row.
        val media_play: PlayButton = PlayButton(context)

        // Basic properties for the overall 'widget' layout.
        orientation = LinearLayout.HORIZONTAL
        setPadding(32, 32, 32, 32)
        setVerticalGravity(Gravity.CENTER_VERTICAL)
        setHorizontalGravity(Gravity.CENTER)
        showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE

        // Full image based layout properties.
        val playIconParams = LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
        )

        // Apply generic properties for the buttons in this view.
        media_play.type = "PLAY"
        media_play.minimumWidth = 180
        media_play.minimumHeight = 180
        media_play.layoutParams = playIconParams
        // Inside apply, `this` is the PlayButtonRow, so a click calls togglePlayPause on the row
        // and not on the overlay.
        media_play.setOnClickListener(
                MultiActionClickListener(
                        MultiActionClickListener.TaskType.SWITCH_PLAY_PAUSE_ICON,
                        this
                )
        )
        media_play.id = View.generateViewId()

        addView(media_play)

        playButton = media_play
    }

    /**
     * The Soft Embargo view, shown instead of the other overlay elements
     * while [bigPauseActive] is set.
     */
    private var softEmbargoView: SoftEmbargoView = SoftEmbargoView(context)

    /**
     * The layout for the background gradient.
     */
    private var backgroundLayout: LinearLayout = LinearLayout(context)

    /**
     * The view to show all related items.
     */
    private var relatedItemsView: RelatedItemsView = RelatedItemsView(context)

    /**
     * The button to close the related items view again.
     */
    private var closeButton: OverlayIconView = OverlayIconView(context)

    /**
     * The button to open the related items view.
     */
    private var relatedButton: OverlayIconView = OverlayIconView(context)

    /**
     * The title view layout.
     */
    private var titleView: TextView = TextView(context)

    /**
     * The author view layout.
     */
    private var authorView: TextView = TextView(context)

    /**
     * A view with "Related Videos" label.
     */
    private var relatedVideosLabel: TextView = TextView(context)

    /* ===============================*/
    /*         Public methods        */
    /* ===============================*/

    /**
     * Restores the background gradient and hides the related items.
     */
    fun resetOverlay() {
        // Set the background to show gradient color on top.
        val topBottomGradientDrawable: GradientDrawable = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(
                Color.parseColor("#80000000"),
                Color.parseColor("#00000000"),
                Color.parseColor("#00000000"))
        )

        topBottomGradientDrawable.gradientType = GradientDrawable.LINEAR_GRADIENT
        // Unlike the gradients built in init and in setOverlayBackgroundGradient, this one also
        // sets a gradient center.
        topBottomGradientDrawable.setGradientCenter(0.5f, 0.33f)

        backgroundLayout.background = topBottomGradientDrawable

        // The related button is not hidden here; updateVisibility below sets it from
        // relatedItemsPause.
        closeButton.visibility = View.GONE

        relatedItemsView.visibility = View.GONE

        relatedVideosLabel.visibility = View.GONE

        updateVisibility()
    }

    /**
     * Apply the overlay specific settings from the Playout (e.g. visibility of overlays, texts, etc.).
     */
    fun applyPlayoutSettings(playout: Playout) {
        // A null playout field leaves the current value in place. Any non-null value other than
        // the exact, case-sensitive "true" sets the flag to false.
        if (playout.showBigPauseButtons != null) showBigPauseButtons = playout.showBigPauseButtons == "true"

        // The visibility flags compare against "Show". Any other non-null string, such as "show"
        // or "Hide", turns the element off.
        if (playout.relatedItemsPause != null) relatedItemsPause = playout.relatedItemsPause == "Show"

        if (playout.useDeeplinkForRelatedItemsPause != null) {
            useDeeplinkForRelatedItemsPause = playout.useDeeplinkForRelatedItemsPause == "true"
        }

        if (playout.shareButtonPause != null) shareButtonPause = playout.shareButtonPause == "Show"

        if (playout.titlePause != null) titlePause = playout.titlePause == "Show"

        if (playout.authorCopyrightPause != null) authorCopyrightPause = playout.authorCopyrightPause == "Show"

        try {
            // The playout color is expected without a leading hash, so "FF0000" becomes
            // parseColor("#FF0000"). A value that parseColor rejects throws inside the try and
            // leaves the previous color in place.
            if (playout.softEmbargoFontColor != null) softEmbargoFontColor = Color.parseColor("#${playout.softEmbargoFontColor}")
        } catch (e: Exception) {
        }

        // Any non-null text replaces the default, including an empty string.
        if (playout.softEmbargoText != null) softEmbargoText = playout.softEmbargoText as String

        if (playout.softEmbargoTimerHidden != null) softEmbargoTimerHidden = playout.softEmbargoTimerHidden == "true"
    }

    /* ===============================*/
    /*        Private methods        */
    /* ===============================*/

    /**
     * Extra start margin for the title and author texts. Setting it
     * re-applies the constraints.
     */
    var titleIndent: Int = 0
        set(value) {
            field = value
            // The constraints are rebuilt on a later UI-thread pass, not inside the setter.
            // Several quick assignments each post a run, and every run reads the field when it
            // executes, so all of them apply the latest indent.
            post(TaskRunner(TaskRunner.TaskType.APPLY_TITLE_INDENT_RUNNABLE, this))
        }

    /**
     * Create the view.
     *
     * We set the base gradient and the closed buttons image.
     */
    init {
        layoutParams = ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        elevation = 10.0f

        /* ===============*/
        /* Gradient layer */
        /* ===============*/

        val topBottomGradientOuterDrawable: GradientDrawable = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(
                        Color.parseColor("#80000000"),
                        Color.parseColor("#00000000"),
                        Color.parseColor("#00000000")
                )
        )
        // The top stop is black at alpha 0x80 (128 of 255, about half opacity), and the two lower
        // stops are fully transparent.
        topBottomGradientOuterDrawable.gradientType = GradientDrawable.LINEAR_GRADIENT

        backgroundLayout.background = topBottomGradientOuterDrawable

        // Apply the gradient again once the layout has been posted.
        backgroundLayout.post(LayoutRunnable(LayoutRunnable.TaskType.SET_OVERLAY_BACKGROUND_DRAWABLE, this))

        // ConstraintSet addresses children by id, so every child gets a generated id before it is
        // added.
        backgroundLayout.id = View.generateViewId()
        addView(backgroundLayout)

        /* ===============*/
        /* Play button row*/
        /* ===============*/

        playButtonRow.visibility = View.GONE
        playButtonRow.minimumWidth = 150
        playButtonRow.id = View.generateViewId()
        addView(playButtonRow)

        /* ===============*/
        /* Soft embargo view*/
        /* ===============*/

        softEmbargoView.id = View.generateViewId()
        addView(softEmbargoView)

        /* ===================*/
        /* Related items view */
        /* ===================*/

        relatedItemsView.minimumHeight = 150
        relatedItemsView.visibility = View.GONE
        relatedItemsView.id = View.generateViewId()
        addView(relatedItemsView)

        /* ===================*/
        /* Close button Image */
        /* ===================*/

        closeButton.visibility = View.GONE
        closeButton.setImageResource(R.drawable.ic_main_close)

        closeButton.contentDescription = Localization.StringResolver.translate(Locale.getDefault().language, "tooltip-close")
        closeButton.setOnClickListener(CloseButtonClickListener(CloseButtonClickListener.TaskType.CLOSE_RELATED_ITEMS_VIEW, this))
        closeButton.id = View.generateViewId()
        closeButton.setBackgroundColor(Color.parseColor("#00000000"))
        addView(closeButton)

        /* ===================*/
        /* Related button Image */
        /* ===================*/

        relatedButton.setImageResource(R.drawable.ic_related)
        relatedButton.contentDescription = Localization.StringResolver.translate(Locale.getDefault().language, "Related videos")
        relatedButton.setOnClickListener(ViewClickListener(ViewClickListener.TaskType.OPEN_RELATED_ITEMS_VIEW, this))
        relatedButton.visibility = View.GONE
        relatedButton.id = View.generateViewId()

        // Set background as circle shape
        val bgDrawable = GradientDrawable()
        bgDrawable.shape = GradientDrawable.OVAL
        bgDrawable.setColor(Color.parseColor("#80000000"))
        relatedButton.background = bgDrawable

        relatedButton.scaleType = ImageView.ScaleType.FIT_CENTER
        relatedButton.setPadding(40, 40, 40, 40) // Add padding for the icon inside circle

        addView(relatedButton)

        /* ===============*/
        /* Title text     */
        /* ===============*/

        val titleTypeface = ResourcesCompat.getFont(context, R.font.metropolis_medium)

        titleView.isSingleLine = true
        titleView.textSize = 17f
        titleView.typeface = titleTypeface
        titleView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        titleView.id = View.generateViewId()
        titleView.visibility = View.GONE
        addView(titleView)

        /* ===============*/
        /* Author text     */
        /* ===============*/

        val authorTypeface = ResourcesCompat.getFont(context, R.font.metropolis_regular)

        authorView.isSingleLine = true
        authorView.typeface = authorTypeface
        authorView.textSize = 12f
        authorView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        authorView.id = View.generateViewId()
        authorView.visibility = View.GONE
        addView(authorView)

        /* ===============*/
        /* "Related videos" label*/
        /* ===============*/

        val labelTypeface = ResourcesCompat.getFont(context, R.font.metropolis_medium)
        relatedVideosLabel.text = "Related Videos"
        relatedVideosLabel.textSize = 15f
        relatedVideosLabel.typeface = labelTypeface
        relatedVideosLabel.setTextColor(Color.parseColor("#ffffff"))
        relatedVideosLabel.setShadowLayer(2f, 2f, 2f, Color.BLACK)
        relatedVideosLabel.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        relatedVideosLabel.id = View.generateViewId()
        relatedVideosLabel.visibility = View.GONE
        addView(relatedVideosLabel)

        // Request a layout once everything is in place.
        post(PostLayoutRunnable(PostLayoutRunnable.TaskType.LAYOUT_REQUESTED, this))
    }

    /**
     * Apply the constraints of all overlay children, with the title and
     * author texts shifted by [titleIndent].
     */
    private fun applyTitleConstraints() {

        // Within this class this runs only through the runnable posted by the titleIndent setter,
        // so none of these constraints take effect until titleIndent has been assigned at least
        // once.
        val newConstraints: ConstraintSet = ConstraintSet()

        newConstraints.e(this)

        /* =============================*/
        /* Set Background to full screen */
        /* =============================*/

        newConstraints.i(backgroundLayout.id, 0)
        newConstraints.h(backgroundLayout.id, 0)

        newConstraints.connect(backgroundLayout.id, 6, ConstraintSet.PARENT_ID, 6)//start
        newConstraints.connect(backgroundLayout.id, 7, ConstraintSet.PARENT_ID, 7)//end
        newConstraints.connect(backgroundLayout.id, 3, ConstraintSet.PARENT_ID, 3)//top
        newConstraints.connect(backgroundLayout.id, 4, ConstraintSet.PARENT_ID, 4)//bottom

        /* =============================*/
        /* Play Button Row Constraints  */
        /* =============================*/

        newConstraints.connect(playButtonRow.id, 6, ConstraintSet.PARENT_ID, 6)//start
        newConstraints.connect(playButtonRow.id, 7, ConstraintSet.PARENT_ID, 7)//end
        newConstraints.connect(playButtonRow.id, 3, ConstraintSet.PARENT_ID, 3)//top
        newConstraints.connect(playButtonRow.id, 4, ConstraintSet.PARENT_ID, 4)//bottom

        // Soft Embargo constraints
        newConstraints.connect(softEmbargoView.id, 6, ConstraintSet.PARENT_ID, 6)//start
        newConstraints.connect(softEmbargoView.id, 7, ConstraintSet.PARENT_ID, 7)//end
        newConstraints.connect(softEmbargoView.id, 3, ConstraintSet.PARENT_ID, 3)//top
        newConstraints.connect(softEmbargoView.id, 4, ConstraintSet.PARENT_ID, 4)//bottom

        /* ====================================*/
        /* Related Items View Constraints       */
        /* ===================================*/

        newConstraints.i(relatedItemsView.id, 0)
        newConstraints.h(relatedItemsView.id, -2)
        newConstraints.connect(relatedItemsView.id, 6, ConstraintSet.PARENT_ID, 6, 10)//start
        newConstraints.connect(relatedItemsView.id, 7, ConstraintSet.PARENT_ID, 7, 10)//end
        // The related items view and the related button both sit 180 px above the bottom; keep
        // this in step with updateButtonLayouts.
        newConstraints.connect(relatedItemsView.id, 4, ConstraintSet.PARENT_ID, 4, 180)//bottom

        /* ===================================*/
        /* Title Constraints                  */
        /* ===================================*/

        newConstraints.i(titleView.id, 0)
        newConstraints.h(titleView.id, -2)
        // With titleIndent 40, the title and author start 64 px from the parent start. The 128 px
        // end margin is fixed and does not follow the indent.
        newConstraints.connect(titleView.id, 6, ConstraintSet.PARENT_ID, 6, titleIndent + 24)// Start at titleIndent + 24 pixels.
        newConstraints.connect(titleView.id, 7, ConstraintSet.PARENT_ID, 7, 128)//end
        newConstraints.connect(titleView.id, 3, ConstraintSet.PARENT_ID, 3, 16)// Top to parent top + 16px

        newConstraints.i(authorView.id, 0)
        newConstraints.h(authorView.id, -2)
        newConstraints.connect(authorView.id, 6, ConstraintSet.PARENT_ID, 6, titleIndent + 24)// Start at titleIndent + 24 pixels.
        newConstraints.connect(authorView.id, 7, ConstraintSet.PARENT_ID, 7, 128)//end
        // The author is chained under the title. When the title is GONE, ConstraintLayout
        // collapses it to a point with zero margins, so the author sits about 16 px below the
        // parent top.
        newConstraints.connect(authorView.id, 3, titleView.id, 4, 16)// Top to titleView bottom + 16px

        /* ===================================*/
        /* Related Videos Label Constraints   */
        /* ===================================*/

        newConstraints.i(relatedVideosLabel.id, -2)
        newConstraints.h(relatedVideosLabel.id, -2)
        newConstraints.connect(relatedVideosLabel.id, 6, relatedItemsView.id, 6, 10)// Start to relatedItemsView start + 10px
        // The label is pinned 16 px above the top of the related items view, so it moves with that
        // view's top edge.
        newConstraints.connect(relatedVideosLabel.id, 4, relatedItemsView.id, 3, 16)// Bottom to relatedItemsView top + 16px

        newConstraints.b(this)
    }

    /**
     * Update the button layouts before drawing.
     */
    override fun onDraw(c: Canvas) {
        // Layout params for both buttons are rebuilt before every draw of this view.
        updateButtonLayouts()
        super.onDraw(c)
    }

    /**
     * Update the layout parameters of the close and related buttons.
     *
     * The close button gets internal padding to make it a bit bigger
     * than its drawable.
     */
    private fun updateButtonLayouts() {

        // 56 px with 11 px padding on each side leaves 34 px for the close icon.
        var closeParams: LayoutParams = LayoutParams(56, 56)
        closeParams.l = relatedVideosLabel.id
        closeParams.v = 0
        closeParams.setMargins(10, 10, 36, 0)
        closeButton.setPadding(11, 11, 11, 11)
        closeButton.layoutParams = closeParams

        // 120 px with the 40 px padding set in init leaves 40 px for the related icon inside the
        // circle.
        var relatedParams: LayoutParams = LayoutParams(120, 120)
        relatedParams.l = 0
        relatedParams.v = 0
        relatedParams.setMargins(10, 10, 36, 180)
        relatedButton.layoutParams = relatedParams

    }

    /**
     * Update the visibility values of all we show in this overlay
     */
    private fun updateVisibility() {
        // While the soft embargo is active, every other element is hidden. The current embargo
        // settings are pushed to it on each call, so a later playout event re-applies them.
        if (bigPauseActive) {

            softEmbargoView.applySettings(mapOf(
                    Pair("fontColor", softEmbargoFontColor),
                    Pair("text", softEmbargoText),
                    Pair("timerHidden", softEmbargoTimerHidden)
            ))
            softEmbargoView.visibility = View.VISIBLE

            playButtonRow.visibility = View.GONE
            relatedItemsView.visibility = View.GONE
            relatedButton.visibility = View.GONE
            closeButton.visibility = View.GONE
            relatedVideosLabel.visibility = View.GONE
            // The share button is nullable and is skipped until one is assigned to _shareButton.
            _shareButton?.visibility = View.GONE
            titleView.visibility = View.GONE
            authorView.visibility = View.GONE

        } else {
            // Leaving the embargo state restores only the related button, the play button row and
            // the share button. The close button, related items view, label, title and author keep
            // whatever visibility they had; title and author stay GONE until updateTextVisibility
            // runs again.
            softEmbargoView.visibility = View.GONE

            // avoidAssets is true for any non-empty mediaAssetPath; the path itself is not passed
            // on.
            val relatedItemsOptions = mapOf(
                Pair("useDeeplink", useDeeplinkForRelatedItemsPause),
                Pair("avoidAssets", mediaAssetPath.isNotEmpty())
            )
            relatedItemsView.options = relatedItemsOptions
            // The same options map goes to the view and, when one exists, to its adapter.
            relatedItemsView.itemsAdapter?.applyOptions(relatedItemsOptions)
            if (relatedItemsPause) relatedButton.visibility = View.VISIBLE else relatedButton.visibility = View.GONE
            if (showBigPauseButtons) playButtonRow.visibility = View.VISIBLE else playButtonRow.visibility = View.GONE
            if (shareButtonPause) _shareButton?.visibility = View.VISIBLE else _shareButton?.visibility = View.GONE
        }
    }

    /* ===============================*/
    /*  EventListener Implementation  */
    /* ===============================*/

    /**
     * The Event bus this overlay and its child views listen to.
     */
    var eventBus: EventBus? = null

        set(value) {
            // Unregistering from the old bus first keeps this overlay from being registered on two
            // buses at once. Assigning the same bus again removes it and then re-adds it.
            if (field != null) {
                field?.removeListener(this)
            }

            field = value

            if (field != null) {
                field?.addListener(this)
            }

            // Children always receive the same bus as this overlay, including null.
            playButtonRow.eventBus = field
            softEmbargoView.eventBus = field
            relatedItemsView.eventBus = field
        }

    /**
     * Listener method, called by the [EventBus].
     */
    override fun onEvent(event: PlayerEvent, id: Map<String, Any>?) {
        // Events are matched by their ordinal position in PlayerEvent, not by name, so adding,
        // removing or reordering constants in that enum changes which branch handles which event.
        when (event.ordinal) {
            // Event carrying the "embedObject".
            0 -> {
                // Pull out the embed object and extract the various
                // settings object
                val embedObject: EmbedObject? =
                        if (id != null && id["embedObject"] != null) id["embedObject"] as EmbedObject
                        else null

                embedObject?.let {

                    if (embedObject.publicationData != null) {
                        val publication = embedObject.publicationData as Publication
                        if (publication.mobileMediaAssetPath != null) {
                            // mediaAssetPath is only overwritten when the publication has a path,
                            // so a later publication without one keeps the earlier path.
                            mediaAssetPath = publication.mobileMediaAssetPath ?: ""
                        }
                    }

                    if (embedObject.playoutData != null) {
                        // Playout settings from the embed object are applied before
                        // updateVisibility below, so the same pass already uses them.
                        applyPlayoutSettings((embedObject.playoutData as Playout?)!!)
                    }

                    updateVisibility()
                }
            }
            // Event carrying the "playoutData".
            2 -> {
                // A missing or wrongly typed "playoutData" entry yields null, and updateVisibility
                // still runs with the current settings.
                val playoutData: Playout? = id?.get("playoutData") as? Playout

                if (playoutData != null) {
                    applyPlayoutSettings(playoutData)
                }

                updateVisibility()
            }
            // Event carrying the "clipData".
            6 -> {
                val clipData: MediaClip? = if (id != null && id["clipData"] is MediaClip) id["clipData"] as MediaClip else null

                clipData?.let {
                    titleView.text = clipData.title ?: ""
                    copyright = clipData.copyright ?: ""
                    authorView.text = clipData.author ?: ""
                    authorView.append(if (copyright != "") StringUtils.concat(" | ", copyright) else "")
                }

                // Title and author visibility is recomputed only on clip and project events. A new
                // titlePause or authorCopyrightPause from a playout therefore shows only after the
                // next one of those events.
                updateTextVisibility()
            }
            // Event carrying the "projectData".
            3 -> {
                val projectData: Project? = if (id != null && id["projectData"] is Project) id["projectData"] as Project else null

                projectData?.let {
                    titleView.text = projectData.title ?: ""
                    copyright = projectData.copyright ?: ""
                    authorView.text = projectData.author ?: ""
                    authorView.append(if (copyright != "") StringUtils.concat(" | ", copyright) else "")
                }

                updateTextVisibility()
            }
            // Events that show the soft embargo view.
            76, 79 -> {
                val wasInactive = bigPauseActive == false
                bigPauseActive = true
                // Visibility is re-applied only on the switch from inactive to active, so a
                // repeated show event while the soft embargo is already active changes nothing
                // here.
                if (wasInactive == true) updateVisibility()
            }
            // Events that hide the soft embargo view.
            77, 78 -> {
                bigPauseActive = false
                // Hiding always re-runs updateVisibility, even when the soft embargo view was
                // already hidden.
                updateVisibility()
            }
        }
    }

    /**
     * Handle updating the text properties in the title view.
     */
    private fun updateTextVisibility() {
        titleView.setTextColor(Color.parseColor("#ffffff"))
        titleView.setShadowLayer(2f, 2f, 2f, Color.BLACK)

        // The title is hidden when its flag is off or it has no text, so an empty title keeps it
        // GONE even with titlePause set.
        if (titlePause == true && titleView.text != "") {
            titleView.visibility = View.VISIBLE
        } else {
            titleView.visibility = View.GONE
        }

        authorView.setTextColor(Color.parseColor("#ffffff"))
        authorView.setShadowLayer(2f, 2f, 2f, Color.BLACK)

        if (authorCopyrightPause == true && authorView.text.toString() != "") {
            authorView.visibility = View.VISIBLE
        } else {
            authorView.visibility = View.GONE
        }
    }

    /**
     * Override visibility change to show and hide the share button.
     */
    override fun setVisibility(v: Int) {
        super.setVisibility(v)

        // Only the change to VISIBLE touches the share button; hiding the overlay leaves it as it
        // was. While the close button is visible, the share button stays hidden regardless of
        // shareButtonPause.
        if (v == View.VISIBLE) {
            if (closeButton.visibility == View.VISIBLE) {
                _shareButton?.visibility = View.GONE
            } else {

                if (shareButtonPause) _shareButton?.visibility = View.VISIBLE else _shareButton?.visibility = View.GONE
            }
        }
    }

    /**
     * Helper methods and objects.
     */
    companion object {
        /**
         * Apply the constraints to this overlay.
         */
        fun runTitleConstraints(v: PlayerOverlayView) {
            v.applyTitleIndentRunnable()
        }
    }

    /**
     * Apply the title indent constraints
     */
    private fun applyTitleIndentRunnable(): Unit = applyTitleConstraints()

    /**
     * The share button, shown or hidden together with this overlay.
     */
    internal var _shareButton: ImageView? = null

    /* ===============================*/
    /*          Inner classes         */
    /* ===============================*/

    private class PostLayoutRunnable(
            private val task: TaskType,
            private val view: PlayerOverlayView
    ) : Runnable {

        /**
         * The tasks that can be performed after posting.
         */
        enum class TaskType {
            LAYOUT_REQUESTED
        }

        override fun run() {
            view.requestLayout()
        }
    }

    /**
     * Re-applies the title constraints after the indent changed.
     */
    private class TaskRunner(
            private val task: TaskType,
            private val view: PlayerOverlayView
    ) : Runnable {

        /**
         * The tasks this runnable can perform.
         */
        enum class TaskType {
            APPLY_TITLE_INDENT_RUNNABLE
        }

        override fun run() {
            PlayerOverlayView.runTitleConstraints(view)
        }
    }

    /**
     * Re-applies the background gradient.
     */
    private class LayoutRunnable(
            private val task: TaskType,
            private val view: PlayerOverlayView
    ) : Runnable {

        /**
         * The tasks this runnable can perform.
         */
        enum class TaskType {
            SET_OVERLAY_BACKGROUND_DRAWABLE
        }

        override fun run() {
            view.setOverlayBackgroundGradient()
        }
    }

    /**
     * Apply a new background gradient.
     */
    private fun setOverlayBackgroundGradient() {
        // Set the background to show gradient color on top layer only.
        val topBottomGradientDrawable: GradientDrawable = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(
                        Color.parseColor("#80000000"),
                        Color.parseColor("#00000000"),
                        Color.parseColor("#00000000")
                )
        )
        topBottomGradientDrawable.gradientType = GradientDrawable.LINEAR_GRADIENT

        backgroundLayout.background = topBottomGradientDrawable
    }

    /**
     * The listener used to handle clicks on the close button.
     */
    private class CloseButtonClickListener(
            private val task: TaskType,
            private val view: PlayerOverlayView
    ) : View.OnClickListener {

        /**
         * The list of tasks that can be performed on the click
         * listener.
         */
        enum class TaskType {
            CLOSE_RELATED_ITEMS_VIEW
        }

        override fun onClick(v: View?) {
            view.relatedItemsView.visibility = View.GONE
            view.closeButton.visibility = View.GONE
            view.relatedVideosLabel.visibility = View.GONE
            view.updateVisibility()
        }
    }

    /**
     * The listener used to handle clicks on the related button.
     */
    private class ViewClickListener(
            private val task: TaskType,
            private val view: PlayerOverlayView
    ) : View.OnClickListener {

        /**
         * The list of tasks that can be performed on the click
         * listener.
         */
        enum class TaskType {
            OPEN_RELATED_ITEMS_VIEW
        }

        override fun onClick(v: View?) {
            view.relatedItemsView.visibility = View.VISIBLE
            view.closeButton.visibility = View.VISIBLE
            view.relatedVideosLabel.visibility = View.VISIBLE
            view.updateVisibility()
        }
    }

    /**
     * Represents a single TaskType on the play button row.
     *
     * We use a single listener including a TaskType to keep implementation
     * straight forward and to avoid clutter.
     */
    private class MultiActionClickListener(
            private val task: TaskType,
            private val view: PlayButtonRow
    ) : View.OnClickListener {

        /**
         * The list of tasks that can be performed on the click
         * listener.
         */
        enum class TaskType {
            SWITCH_PLAY_PAUSE_ICON
        }

        /**
         * The when over the enum is used as an expression, so a new TaskType constant needs a
         * branch here or the file stops compiling.
         */
        override fun onClick(v: View) = when (task) {
            TaskType.SWITCH_PLAY_PAUSE_ICON -> {
                view.togglePlayPause()
            }
        }
    }
}
