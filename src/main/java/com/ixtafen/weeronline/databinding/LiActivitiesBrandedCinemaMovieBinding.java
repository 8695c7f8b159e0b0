/*
 * Holds the image and title views of the li_activities_branded_cinema_movie layout under a
 * LinearLayout root. inflate builds the layout and bind resolves both children. A caller holding a
 * view built elsewhere can call bind directly, as long as the view has that structure.
 */
package com.ixtafen.weeronline.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtafen.weeronline.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


@SuppressWarnings("ALL")
public final class LiActivitiesBrandedCinemaMovieBinding implements ViewBinding {
    @NonNull
    public final ImageView brandedCinemaMovieImage;

    @NonNull
    public final TextView brandedCinemaMovieTitle;

    @NonNull
    public final LinearLayout rootView;

    public LiActivitiesBrandedCinemaMovieBinding(@NonNull LinearLayout rootView, @NonNull ImageView brandedCinemaMovieImage, @NonNull TextView brandedCinemaMovieTitle) {
        this.rootView = rootView;
        this.brandedCinemaMovieImage = brandedCinemaMovieImage;
        this.brandedCinemaMovieTitle = brandedCinemaMovieTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root gets no parent-derived layout params and stays detached until the
     * caller adds getRoot() somewhere.
     */
    @NonNull
    public static LiActivitiesBrandedCinemaMovieBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiActivitiesBrandedCinemaMovieBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.li_activities_branded_cinema_movie, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The image is looked up before the title, and a missing image ends the search at once. So the
     * exception names branded_cinema_movie_image even if the title is absent too. rootView is cast
     * to LinearLayout for the root field.
     */
    @NonNull
    public static LiActivitiesBrandedCinemaMovieBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.branded_cinema_movie_image;
            ImageView brandedCinemaMovieImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (brandedCinemaMovieImage != null) {
                id = R.id.branded_cinema_movie_title;
                TextView brandedCinemaMovieTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (brandedCinemaMovieTitle != null) {
                    return new LiActivitiesBrandedCinemaMovieBinding((LinearLayout) rootView, brandedCinemaMovieImage, brandedCinemaMovieTitle);
                }
            }
            break missingId;
        }
        // getResourceName gives the package-qualified name of id, so the message shows a readable
        // name instead of a bare integer.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
