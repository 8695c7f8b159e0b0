/*
 * Wraps the widget_day_container_light layout, a FrameLayout with three child sections, in an
 * object with typed fields. Each section is bound by its own binding class, and bind finds them by
 * the same IDs and in the same order as the other day-container bindings. Inflating always passes
 * through bind, and a missing section stops construction with an exception naming its ID.
 */
package com.ixtafen.weeronline.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtafen.weeronline.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;


public final class WidgetDayContainerLightBinding implements ViewBinding {

    public final FrameLayout root;
    /**
     * A nested binding for the default section. The error and loading fields hold nested bindings
     * found the same way.
     */
    public final WidgetDayDefaultBinding widgetDefaultContainer;
    public final WidgetDayErrorBinding widgetErrorContainer;
    public final WidgetDayLoadingBinding widgetLoadingContainer;

    public static WidgetDayContainerLightBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToRoot needs a non-null parent, because the layout is inflated detached and
     * then added with addView.
     */
    public static WidgetDayContainerLightBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        View root = inflater.inflate(R.layout.widget_day_container_light, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    public WidgetDayContainerLightBinding(FrameLayout root, WidgetDayDefaultBinding widgetDefaultContainer, WidgetDayErrorBinding widgetErrorContainer, WidgetDayLoadingBinding widgetLoadingContainer) {
        this.root = root;
        this.widgetDefaultContainer = widgetDefaultContainer;
        this.widgetErrorContainer = widgetErrorContainer;
        this.widgetLoadingContainer = widgetLoadingContainer;
    }

    /**
     * Default is checked first, then error, then loading. Each found child is bound by its own
     * class before the next lookup, so any exception from a nested bind comes first. For example,
     * if widget_error_container is missing, only the default section is bound before the message
     * names widget_error_container.
     */
    public static WidgetDayContainerLightBinding bind(View view) {
        int id = R.id.widget_default_container;
        View binding = ViewBindings.findChildViewById(view, id);
        if (binding != null) {
            WidgetDayDefaultBinding defaultBinding = WidgetDayDefaultBinding.bind(binding);
            id = R.id.widget_error_container;
            binding = ViewBindings.findChildViewById(view, id);
            if (binding != null) {
                WidgetDayErrorBinding errorBinding = WidgetDayErrorBinding.bind(binding);
                id = R.id.widget_loading_container;
                binding = ViewBindings.findChildViewById(view, id);
                if (binding != null) {
                    WidgetDayLoadingBinding loadingBinding = WidgetDayLoadingBinding.bind(binding);
                    // The root cast happens last, so a root that is not a FrameLayout fails only
                    // after all three sections are bound.
                    return new WidgetDayContainerLightBinding((FrameLayout)view, defaultBinding, errorBinding, loadingBinding);
                }
            }
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
