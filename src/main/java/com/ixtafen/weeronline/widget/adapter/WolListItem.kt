/*
 * Defines a row's layout, its one-time setup and its binding; a null getItemViewType makes the
 * adapter use its default type.
 */
package com.ixtafen.weeronline.widget.adapter

import android.support.annotation.LayoutRes
import android.view.View

interface WolListItem<T> {
    @LayoutRes
    fun getViewItemLayout(viewType: Int): Int

    fun onViewCreated(view: View, viewType: Int) {}

    fun bind(view: View, item: T)

    fun getItemViewType(item: T): Int? {
        return null
    }
}
