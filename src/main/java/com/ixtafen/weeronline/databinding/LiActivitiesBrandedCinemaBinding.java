/*
 * Binds the li_activities_branded_cinema layout: a movie list container, the cinema name, a
 * RecyclerView for movies and a show-all button, all under a LinearLayout root. inflate creates
 * the tree and defers to bind. bind resolves all four children before any binding exists, so a
 * caller never holds a partly filled instance.
 */
package com.ixtafen.weeronline.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtafen.weeronline.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;


@SuppressWarnings("ALL")
public final class LiActivitiesBrandedCinemaBinding implements ViewBinding {
    @NonNull
    public final LinearLayout brandedCinemaMovieListContainer;

    @NonNull
    public final TextView cinemaName;

    /**
     * Held as found; nothing in this class sets its adapter or layout manager.
     */
    @NonNull
    public final RecyclerView movieList;

    @NonNull
    public final TextView showAllMoviesButton;

    @NonNull
    public final LinearLayout rootView;

    public LiActivitiesBrandedCinemaBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout brandedCinemaMovieListContainer, @NonNull TextView cinemaName, @NonNull RecyclerView movieList, @NonNull TextView showAllMoviesButton) {
        this.rootView = rootView;
        this.brandedCinemaMovieListContainer = brandedCinemaMovieListContainer;
        this.cinemaName = cinemaName;
        this.movieList = movieList;
        this.showAllMoviesButton = showAllMoviesButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LiActivitiesBrandedCinemaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent with attachToRoot false gives the root layout params from parent without
     * attaching it, and returns the layout root that bind expects. attachToParent true then adds
     * the root to parent, which must be non-null.
     */
    @NonNull
    public static LiActivitiesBrandedCinemaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.li_activities_branded_cinema, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each nested check runs only if the previous lookup found its view, and id is updated before
     * each lookup. For example, if movie_list and show_all_movies_button are both absent, id is
     * R.id.movie_list when the block breaks, so only that one is reported.
     */
    @NonNull
    public static LiActivitiesBrandedCinemaBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.branded_cinema_movie_list_container;
            LinearLayout brandedCinemaMovieListContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (brandedCinemaMovieListContainer != null) {
                id = R.id.cinema_name;
                TextView cinemaName = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (cinemaName != null) {
                    id = R.id.movie_list;
                    RecyclerView movieList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                    if (movieList != null) {
                        id = R.id.show_all_movies_button;
                        TextView showAllMoviesButton = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (showAllMoviesButton != null) {
                            return new LiActivitiesBrandedCinemaBinding((LinearLayout) rootView, brandedCinemaMovieListContainer, cinemaName, movieList, showAllMoviesButton);
                        }
                    }
                }
            }
            break missingId;
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
