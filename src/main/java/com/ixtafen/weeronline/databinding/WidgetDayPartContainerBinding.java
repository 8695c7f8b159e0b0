/*
 * Binds the widget_day_part_container layout, a FrameLayout root that holds three nested layouts
 * for the default, error and loading states. bind finds each child by id and hands it to the bind
 * of that child's own binding class, so the result is a tree of bindings rather than plain views.
 * inflate inflates the layout unattached and ends in the same bind call.
 */
package com.ixtafen.weeronline.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtafen.weeronline.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public final class WidgetDayPartContainerBinding implements ViewBinding {
  public final FrameLayout rootView;

  /**
   * A nested binding, not a view. Its root is the child found under widget_default_container.
   */
  public final WidgetDayPartDefaultBinding widgetDefaultContainer;

  public final WidgetDayPartErrorBinding widgetErrorContainer;

  public final WidgetDayPartLoadingBinding widgetLoadingContainer;

  public WidgetDayPartContainerBinding(FrameLayout rootView,
      WidgetDayPartDefaultBinding widgetDefaultContainer,
      WidgetDayPartErrorBinding widgetErrorContainer,
      WidgetDayPartLoadingBinding widgetLoadingContainer) {
    this.rootView = rootView;
    this.widgetDefaultContainer = widgetDefaultContainer;
    this.widgetErrorContainer = widgetErrorContainer;
    this.widgetLoadingContainer = widgetLoadingContainer;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Work alternates between lookup and nested bind. The default child is found and fully bound
   * before the error child is searched for, and the loading child comes last. A missing container
   * id throws here with that id's name, while a missing view inside a child throws from the nested
   * bind and names the inner id.
   */
  public static WidgetDayPartContainerBinding bind(View rootView) {
    int id;
    id = R.id.widget_default_container;
    View widgetDefaultContainer = ViewBindings.findChildViewById(rootView, id);
    if (widgetDefaultContainer == null) {
      break_missing_view(rootView, id);
    }
    // The nested bind receives only the found child, so its own lookups stay within that subtree.
    WidgetDayPartDefaultBinding widgetDefaultContainer__ = WidgetDayPartDefaultBinding.bind(widgetDefaultContainer);

    id = R.id.widget_error_container;
    View widgetErrorContainer = ViewBindings.findChildViewById(rootView, id);
    if (widgetErrorContainer == null) {
      break_missing_view(rootView, id);
    }
    WidgetDayPartErrorBinding widgetErrorContainer__ = WidgetDayPartErrorBinding.bind(widgetErrorContainer);

    id = R.id.widget_loading_container;
    View widgetLoadingContainer = ViewBindings.findChildViewById(rootView, id);
    if (widgetLoadingContainer == null) {
      break_missing_view(rootView, id);
    }
    WidgetDayPartLoadingBinding widgetLoadingContainer__ = WidgetDayPartLoadingBinding.bind(widgetLoadingContainer);

    // Only the root is cast here; the children went to the nested binds as plain View.
    return new WidgetDayPartContainerBinding((FrameLayout) rootView, widgetDefaultContainer__,
        widgetErrorContainer__, widgetLoadingContainer__);
  }

  /**
   * Always throws, naming the container id in full, for example
   * com.ixtafen.weeronline:id/widget_error_container.
   */
  private static void break_missing_view(View root, int id) {
    String name = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }

  public static WidgetDayPartContainerBinding inflate(LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  public static WidgetDayPartContainerBinding inflate(LayoutInflater layoutInflater,
      ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the FrameLayout root, and a true attachToParent then
    // requires a non-null parent.
    View view = layoutInflater.inflate(R.layout.widget_day_part_container, parent,
        false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }
}
