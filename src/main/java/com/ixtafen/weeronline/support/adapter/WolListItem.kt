/*
 * Contract for list items that supply a layout per view type, bind data to views, and optionally
 * pick view types.
 */
package com.ixtafen.weeronline.support.adapter

import android.view.View

import androidx.annotation.LayoutRes

interface WolListItem<T> {

    @LayoutRes
    fun getViewItemLayout(viewType: Int): Int

    fun bind(view: View, item: T, position: Int)

    fun onViewCreated(view: View, viewType: Int) = Unit

    fun getItemViewType(item: T): Int? = null
}
