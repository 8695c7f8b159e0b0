/*
 * Binds the rows of the activities list, choosing a layout per ActivityItem subtype and using that
 * layout id as the view type. onViewCreated sets up a horizontal movie list once per newly created
 * cinema row. bind then fills in the parts every row shares through bindDetail (icon, label and
 * grade indicators) and adds the parts specific to each subtype: the cinema movie list, a branded
 * ad view, or photography reduction labels. The cinemaMovieAdapter field is shared by every cinema
 * row this instance binds and holds the adapter created most recently. Clicks on movie links and
 * on the show-all button are passed as URLs to onVueCinemaLinkClicked.
 */
package com.ixtafen.weeronline.screen.details.activities

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.flexbox.FlexboxLayout
import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.branded.cinema.CinemaItemDecorator
import com.ixtafen.weeronline.branded.cinema.CinemaListItem
import com.ixtafen.weeronline.branded.cinema.CinemaMovie
import com.ixtafen.weeronline.branded.cinema.CinemaState
import com.ixtafen.weeronline.databinding.LiActivitiesBinding
import com.ixtafen.weeronline.databinding.LiActivitiesBrandedBinding
import com.ixtafen.weeronline.databinding.LiActivitiesBrandedCinemaBinding
import com.ixtafen.weeronline.databinding.LiActivitiesPhotographyBinding
import com.ixtafen.weeronline.support.adapter.WolAdapter
import com.ixtafen.weeronline.support.adapter.WolListItem
import com.ixtafen.weeronline.support.widget.GradeIndicatorView
import com.ixtafen.weeronline.util.setVisible

class ActivitiesListItem(private val onVueCinemaLinkClicked: (String) -> Unit) :
    WolListItem<ActivityItem> {

    /**
     * Reassigned each time a cinema row's RecyclerView still has no adapter, so it points at the
     * last adapter created; the later checks in bind read this field, not the adapter of the row
     * being bound.
     */
    private var cinemaMovieAdapter: WolAdapter<CinemaMovie>? = null

    /**
     * The view type is already a layout resource id, so it is returned unchanged.
     */
    override fun getViewItemLayout(viewType: Int): Int = viewType

    /**
     * The three specific subtypes are checked first; every other item, including a plain
     * DetailActivityItem, falls back to li_activities.
     */
    override fun getItemViewType(item: ActivityItem): Int = when (item) {
        is ActivityItem.BrandedActivityItem -> R.layout.li_activities_branded
        is ActivityItem.BrandedCinemaActivityItem -> R.layout.li_activities_branded_cinema
        is ActivityItem.PhotographyActivityItem -> R.layout.li_activities_photography
        else -> R.layout.li_activities
    }

    override fun bind(view: View, item: ActivityItem, position: Int) {
        // Each specific subtype is passed to bindDetail, so it is a DetailActivityItem too; the
        // DetailActivityItem case has to stay last or it would catch those items before their own
        // branches run.
        when (item) {
            is ActivityItem.BrandedCinemaActivityItem -> {
                // bindDetail binds LiActivitiesBinding to this same view, so the cinema layout
                // must contain the views that binding looks for.
                bindDetail(view, item)

                val binding = LiActivitiesBrandedCinemaBinding.bind(view)

                when (val state = item.cinemaState) {
                    is CinemaState.DefaultCinemaState -> {
                        // The early return also skips setting the show-all click listener below.
                        if (state.cinemaMovies.isEmpty()) {
                            binding.brandedCinemaMovieListContainer.setVisible(false)
                            return
                        }

                        binding.cinemaName.text =
                            view.context.getString(
                                R.string.branded_cinema_today_in_fmt,
                                state.cinemaDetails.name
                            )

                        // A recycled row keeps its adapter, so a new WolAdapter is only created
                        // the first time this RecyclerView is bound.
                        if (binding.movieList.adapter == null) {
                            cinemaMovieAdapter = WolAdapter(CinemaListItem(onVueCinemaLinkClicked))
                            binding.movieList.adapter = cinemaMovieAdapter
                        }

                        // Items are replaced only when the adapter lacks at least one of the new
                        // movies; rebinding the same list leaves it alone. If getItems returns
                        // null, the comparison with false fails and nothing is set.
                        if (cinemaMovieAdapter?.getItems()?.containsAll(state.cinemaMovies) == false) {
                            cinemaMovieAdapter?.setItems(state.cinemaMovies)
                        }
                    }
                    else -> binding.brandedCinemaMovieListContainer.setVisible(false)
                }


                // This runs for every state except an empty movie list. The link is the bound
                // item's "all films" link.
                binding.showAllMoviesButton.setOnClickListener {
                    onVueCinemaLinkClicked(item.viewAllCinemaUrl)
                }
            }
            is ActivityItem.BrandedActivityItem -> {
                val binding = LiActivitiesBrandedBinding.bind(view)
                bindDetail(view, item)

                binding.adViewContainer.apply {
                    // The ad view may still be attached to a previously bound container
                    item.adViewContainer.parent?.let {
                        (it as? ViewGroup)?.removeAllViews()

                    }
                    // addView throws IllegalStateException for a child that still has a parent,
                    // which is why it is detached from its old container first.
                    addView(item.adViewContainer)
                }
            }
            is ActivityItem.PhotographyActivityItem -> {
                bindDetail(view, item)

                val binding = LiActivitiesPhotographyBinding.bind(view)

                val emptyReductions = item.reductions.isEmpty()
                val showReductionView = !emptyReductions

                // When there are no reductions the whole info container is hidden; otherwise
                // showReductionView is true, so both containers are shown.
                if (emptyReductions) {
                    binding.photographyInfoContainer.setVisible(false)
                } else {
                    binding.photographyInfoContainer.setVisible(true)
                    binding.photographyReductionsContainer.setVisible(showReductionView)

                    if (showReductionView) {
                        // Cleared first because a recycled row would otherwise keep the labels
                        // from its previous item.
                        binding.photographyReductions.removeAllViews()
                        item.reductions.forEach {
                            val context = view.context
                            // Used both as the label's top margin and as the gap between its icon
                            // and its text.
                            val containerMargin = context.resources
                                .getDimensionPixelSize(R.dimen.activity_photography_reduction_margin)
                            binding.photographyReductions.addView(
                                AppCompatTextView(context).apply {
                                    layoutParams = FlexboxLayout.LayoutParams(
                                        ViewGroup.LayoutParams.WRAP_CONTENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT
                                    ).apply {
                                        // The arguments are left, top, right, bottom, so each
                                        // label gets a top margin and a right-hand gap of
                                        // grid_8_x_2 from the next label.
                                        setMargins(
                                            0,
                                            containerMargin,
                                            context.resources.getDimensionPixelSize(R.dimen.grid_8_x_2),
                                            0
                                        )
                                    }

                                    setTextColor(context.getColor(R.color.primary_text_color))
                                    // getDimension already returns pixels, so COMPLEX_UNIT_PX
                                    // stops the size from being scaled a second time.
                                    setTextSize(
                                        TypedValue.COMPLEX_UNIT_PX,
                                        context.resources.getDimension(R.dimen.default_secondary_body_font_size)
                                    )
                                    compoundDrawablePadding = containerMargin
                                    // The check icon goes in the start slot, which is the left
                                    // side in left-to-right layouts and the right side in
                                    // right-to-left layouts.
                                    setCompoundDrawablesRelativeWithIntrinsicBounds(
                                        context.getDrawable(R.drawable.ic_photography_check),
                                        null,
                                        null,
                                        null,
                                    )
                                    text = it
                                }
                            )
                        }
                    }
                }

            }
            is ActivityItem.DetailActivityItem -> bindDetail(view, item)
        }
    }

    /**
     * Runs once per created view rather than on every bind, so the layout manager and the
     * CinemaItemDecorator are not added again each time a recycled row is rebound.
     */
    override fun onViewCreated(view: View, viewType: Int) {
        when (viewType) {
            R.layout.li_activities_branded_cinema -> {
                val binding = LiActivitiesBrandedCinemaBinding.bind(view)
                binding.movieList.layoutManager =
                    LinearLayoutManager(view.context, LinearLayoutManager.HORIZONTAL, false)
                binding.movieList.addItemDecoration(CinemaItemDecorator())
            }
        }
    }

    companion object {
        /**
         * Kept in the companion because it needs no instance state. It adds one square
         * GradeIndicatorView per grade, each activity_grade_size pixels wide, with grid_8_x_1
         * margins on both sides; an empty grades list leaves the container empty.
         */
        private fun bindDetail(view: View, item: ActivityItem.DetailActivityItem) {
            val binding = LiActivitiesBinding.bind(view)

            // Recycled rows still hold the indicators from their previous item, so the container
            // is cleared before new ones are added.
            binding.activityGradesContainer.removeAllViews()

            binding.activityIcon.setImageDrawable(item.icon)
            binding.activityName.text = item.label

            val gradeSize = view.context.resources
                .getDimensionPixelSize(R.dimen.activity_grade_size)

            val gradeMargin = view.context.resources
                .getDimensionPixelSize(R.dimen.grid_8_x_1)

            item.grades.forEach {
                binding.activityGradesContainer.addView(
                    GradeIndicatorView(view.context)
                        .apply {
                            layoutParams = LinearLayout.LayoutParams(gradeSize, gradeSize).apply {
                                marginStart = gradeMargin
                                marginEnd = gradeMargin
                            }
                            setGrade(it)
                        }
                )
            }
        }
    }
}
