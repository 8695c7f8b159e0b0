/*
 * Binds the widget_day_part_forecast layout to typed fields. inflate builds the view tree from
 * that layout and hands it to bind, which finds each required child by id; the constructor only
 * stores what bind found. The layout is split into four day-part groups, numbered 0 to 3, and each
 * group supplies the same seven views. getRoot returns the LinearLayout root. The constructor
 * performs no checks, so only a binding built through bind guarantees that every field is
 * non-null. A missing view stops binding with a NullPointerException naming that view's resource.
 */
package com.ixtafen.weeronline.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtafen.weeronline.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;


/**
 * Holds direct references to the views of one inflated day-part forecast layout, so callers read
 * them as fields instead of repeating id lookups; every field is final and is set once by the
 * constructor.
 */
public final class WidgetDayPartForecastBinding implements ViewBinding {

    /**
     * Fields dayPart0Bg through dayPart0Wind form the first group; groups 1, 2 and 3 below repeat
     * the same seven view types in the same order: ImageView, FrameLayout, TextView, FrameLayout,
     * ImageView, TextView, ImageView.
     */
    public final ImageView dayPart0Bg;

    public final FrameLayout dayPart0Container;

    public final TextView dayPart0Name;

    public final FrameLayout dayPart0Overlay;

    public final ImageView dayPart0Symbol;

    public final TextView dayPart0Temperature;

    public final ImageView dayPart0Wind;

    /**
     * Second group, filled from the day_part_1 ids; its field order matches group 0 and the
     * constructor's parameter order.
     */
    public final ImageView dayPart1Bg;

    public final FrameLayout dayPart1Container;

    public final TextView dayPart1Name;

    public final FrameLayout dayPart1Overlay;

    public final ImageView dayPart1Symbol;

    public final TextView dayPart1Temperature;

    public final ImageView dayPart1Wind;

    /**
     * Third group, filled from the day_part_2 ids.
     */
    public final ImageView dayPart2Bg;

    public final FrameLayout dayPart2Container;

    public final TextView dayPart2Name;

    public final FrameLayout dayPart2Overlay;

    public final ImageView dayPart2Symbol;

    public final TextView dayPart2Temperature;

    public final ImageView dayPart2Wind;

    /**
     * Fourth and last group, filled from the day_part_3 ids; bind looks up no further groups.
     */
    public final ImageView dayPart3Bg;

    public final FrameLayout dayPart3Container;

    public final TextView dayPart3Name;

    public final FrameLayout dayPart3Overlay;

    public final ImageView dayPart3Symbol;

    public final TextView dayPart3Temperature;

    public final ImageView dayPart3Wind;

    /**
     * The layout's top-level view; bind casts the view it is given to LinearLayout, so a binding
     * built through bind always has a LinearLayout here.
     */
    public final LinearLayout root;

    /**
     * Narrows the ViewBinding return type to LinearLayout so callers can use layout-specific
     * methods without casting.
     */
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Stores the views as given, with no null or type checks. The parameter order must match the
     * field groups exactly: day part 0 to 3, and Bg, Container, Name, Overlay, Symbol,
     * Temperature, Wind within each group. Swapping two arguments of the same type would still
     * compile but would silently mislabel views.
     */
    public WidgetDayPartForecastBinding(LinearLayout root, ImageView dayPart0Bg, FrameLayout dayPart0Container, TextView dayPart0Name, FrameLayout dayPart0Overlay, ImageView dayPart0Symbol, TextView dayPart0Temperature, ImageView dayPart0Wind, ImageView dayPart1Bg, FrameLayout dayPart1Container, TextView dayPart1Name, FrameLayout dayPart1Overlay, ImageView dayPart1Symbol, TextView dayPart1Temperature, ImageView dayPart1Wind, ImageView dayPart2Bg, FrameLayout dayPart2Container, TextView dayPart2Name, FrameLayout dayPart2Overlay, ImageView dayPart2Symbol, TextView dayPart2Temperature, ImageView dayPart2Wind, ImageView dayPart3Bg, FrameLayout dayPart3Container, TextView dayPart3Name, FrameLayout dayPart3Overlay, ImageView dayPart3Symbol, TextView dayPart3Temperature, ImageView dayPart3Wind) {
        this.root = root;
        this.dayPart0Bg=dayPart0Bg;
        this.dayPart0Container=dayPart0Container;
        this.dayPart0Name=dayPart0Name;
        this.dayPart0Overlay=dayPart0Overlay;
        this.dayPart0Symbol=dayPart0Symbol;
        this.dayPart0Temperature=dayPart0Temperature;
        this.dayPart0Wind=dayPart0Wind;
        this.dayPart1Bg=dayPart1Bg;
        this.dayPart1Container=dayPart1Container;
        this.dayPart1Name=dayPart1Name;
        this.dayPart1Overlay=dayPart1Overlay;
        this.dayPart1Symbol=dayPart1Symbol;
        this.dayPart1Temperature=dayPart1Temperature;
        this.dayPart1Wind=dayPart1Wind;
        this.dayPart2Bg=dayPart2Bg;
        this.dayPart2Container=dayPart2Container;
        this.dayPart2Name=dayPart2Name;
        this.dayPart2Overlay=dayPart2Overlay;
        this.dayPart2Symbol=dayPart2Symbol;
        this.dayPart2Temperature=dayPart2Temperature;
        this.dayPart2Wind=dayPart2Wind;
        this.dayPart3Bg=dayPart3Bg;
        this.dayPart3Container=dayPart3Container;
        this.dayPart3Name=dayPart3Name;
        this.dayPart3Overlay=dayPart3Overlay;
        this.dayPart3Symbol=dayPart3Symbol;
        this.dayPart3Temperature=dayPart3Temperature;
        this.dayPart3Wind=dayPart3Wind;
    }

    /**
     * Inflates without a parent, so the inflater has no container to build the root's layout
     * params from and the root is attached nowhere; the caller must add it to a hierarchy or use
     * it standalone.
     */
    public static WidgetDayPartForecastBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, because the attach branch calls
     * parent.addView without a null check.
     */
    public static WidgetDayPartForecastBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, even when attaching. Passing parent still lets
        // the inflater build layout params suited to it, and the returned view is the layout's own
        // root rather than parent, which is the view bind needs.
        final View root = inflater.inflate(R.layout.widget_day_part_forecast, parent, false);
        if (attachToParent) {
            // Attaching happens before bind, so if a required view is missing, the
            // NullPointerException is thrown after the root has already been added to parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Walks the required ids in a fixed order: group 0 before 1, 2 and 3, and Bg through Wind
     * inside each group. Each view gets its own nested null check, so construction is reached only
     * when all 28 lookups succeed, and any failure falls out of every nested block to the error
     * code at the end. Each result is cast to its declared type, so a view found under the right
     * id but of another class raises ClassCastException instead of the missing-view error.
     */
    public static WidgetDayPartForecastBinding bind(View rootView) {
        // id holds the last looked-up view id, so a failed lookup reports that one
        int id = R.id.day_part_0_bg;
        // findChildViewById searches under rootView for the id and yields null when nothing
        // matches; the following check sends that case to the missing-view path.
        ImageView dayPart0Bg = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (dayPart0Bg != null) {
            id = R.id.day_part_0_container;
            FrameLayout dayPart0Container = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (dayPart0Container != null) {
                id = R.id.day_part_0_name;
                TextView dayPart0Name = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (dayPart0Name != null) {
                    id = R.id.day_part_0_overlay;
                    FrameLayout dayPart0Overlay = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                    if (dayPart0Overlay != null) {
                        id = R.id.day_part_0_symbol;
                        ImageView dayPart0Symbol = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (dayPart0Symbol != null) {
                            id = R.id.day_part_0_temperature;
                            TextView dayPart0Temperature = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (dayPart0Temperature != null) {
                                id = R.id.day_part_0_wind;
                                ImageView dayPart0Wind = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                if (dayPart0Wind != null) {
                                    // The day_part_1 lookups start here; reaching this line means
                                    // all seven group 0 views were found.
                                    id = R.id.day_part_1_bg;
                                    ImageView dayPart1Bg = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                    if (dayPart1Bg != null) {
                                        id = R.id.day_part_1_container;
                                        FrameLayout dayPart1Container = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                                        if (dayPart1Container != null) {
                                            id = R.id.day_part_1_name;
                                            TextView dayPart1Name = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (dayPart1Name != null) {
                                                id = R.id.day_part_1_overlay;
                                                FrameLayout dayPart1Overlay = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                                                if (dayPart1Overlay != null) {
                                                    id = R.id.day_part_1_symbol;
                                                    ImageView dayPart1Symbol = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                    if (dayPart1Symbol != null) {
                                                        id = R.id.day_part_1_temperature;
                                                        TextView dayPart1Temperature = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (dayPart1Temperature != null) {
                                                            id = R.id.day_part_1_wind;
                                                            ImageView dayPart1Wind = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                            if (dayPart1Wind != null) {
                                                                // Group 2 starts here. Each later lookup runs only
                                                                // if every earlier one succeeded, so at most one
                                                                // missing id is reported even when several are
                                                                // absent.
                                                                id = R.id.day_part_2_bg;
                                                                ImageView dayPart2Bg = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                if (dayPart2Bg != null) {
                                                                    id = R.id.day_part_2_container;
                                                                    FrameLayout dayPart2Container = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                                                                    if (dayPart2Container != null) {
                                                                        id = R.id.day_part_2_name;
                                                                        TextView dayPart2Name = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (dayPart2Name != null) {
                                                                            id = R.id.day_part_2_overlay;
                                                                            FrameLayout dayPart2Overlay = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                                                                            if (dayPart2Overlay != null) {
                                                                                id = R.id.day_part_2_symbol;
                                                                                ImageView dayPart2Symbol = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                if (dayPart2Symbol != null) {
                                                                                    id = R.id.day_part_2_temperature;
                                                                                    TextView dayPart2Temperature = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (dayPart2Temperature != null) {
                                                                                        id = R.id.day_part_2_wind;
                                                                                        ImageView dayPart2Wind = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                        if (dayPart2Wind != null) {
                                                                                            // Group 3 starts here. Example: if day_part_3_bg is
                                                                                            // the only absent view, the 21 earlier lookups
                                                                                            // succeed, id is left at day_part_3_bg, and the
                                                                                            // message names that resource.
                                                                                            id = R.id.day_part_3_bg;
                                                                                            ImageView dayPart3Bg = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                            if (dayPart3Bg != null) {
                                                                                                id = R.id.day_part_3_container;
                                                                                                FrameLayout dayPart3Container = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (dayPart3Container != null) {
                                                                                                    id = R.id.day_part_3_name;
                                                                                                    TextView dayPart3Name = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (dayPart3Name != null) {
                                                                                                        id = R.id.day_part_3_overlay;
                                                                                                        FrameLayout dayPart3Overlay = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (dayPart3Overlay != null) {
                                                                                                            id = R.id.day_part_3_symbol;
                                                                                                            ImageView dayPart3Symbol = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (dayPart3Symbol != null) {
                                                                                                                id = R.id.day_part_3_temperature;
                                                                                                                TextView dayPart3Temperature = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (dayPart3Temperature != null) {
                                                                                                                    id = R.id.day_part_3_wind;
                                                                                                                    ImageView dayPart3Wind = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                    // Last lookup; only a non-null wind view for group 3
                                                                                                                    // lets construction proceed.
                                                                                                                    if (dayPart3Wind != null) {
                                                                                                                        // The cast requires rootView itself to be a
                                                                                                                        // LinearLayout; any other root type fails here with
                                                                                                                        // ClassCastException, even after all children were
                                                                                                                        // found.
                                                                                                                        return new WidgetDayPartForecastBinding((LinearLayout) rootView, dayPart0Bg, dayPart0Container, dayPart0Name, dayPart0Overlay, dayPart0Symbol, dayPart0Temperature, dayPart0Wind, dayPart1Bg, dayPart1Container, dayPart1Name, dayPart1Overlay, dayPart1Symbol, dayPart1Temperature, dayPart1Wind, dayPart2Bg, dayPart2Container, dayPart2Name, dayPart2Overlay, dayPart2Symbol, dayPart2Temperature, dayPart2Wind, dayPart3Bg, dayPart3Container, dayPart3Name, dayPart3Overlay, dayPart3Symbol, dayPart3Temperature, dayPart3Wind);
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric id into its
        // full package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws an unchecked NullPointerException, so callers need no try block; the message is
        // the fixed prefix followed by the resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
