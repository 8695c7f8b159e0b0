/*
 * Touch handler for a tile settings row that asks the adapter callback to start dragging the row's
 * view holder when a press begins. It keeps both the adapter and the view holder it was created
 * for, so each row needs its own listener.
 */
package com.ixtafen.weeronline.screen.main.menu.tile;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TileSettingsDragTouchListener implements View.OnTouchListener {
    public final TileSettingsAdapter adapter;
    public final TileSettingsAdapter.TileSettingViewHolder viewHolder;

    public TileSettingsDragTouchListener(TileSettingsAdapter tileSettingsAdapter, TileSettingsAdapter.TileSettingViewHolder tileSettingViewHolder) {
        this.adapter = tileSettingsAdapter;
        this.viewHolder = tileSettingViewHolder;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Action 0 is a press: start dragging this row.
        if (motionEvent.getActionMasked() == 0) {
            Function1<RecyclerView.ViewHolder, Unit> onStartDrag = this.adapter.callback.getOnStartDrag();
            if (onStartDrag != null) {
                onStartDrag.invoke(this.viewHolder);
            }
        }
        // Returning false leaves the event unconsumed, so the view's normal touch handling still
        // runs after the drag starts.
        return false;
    }
}
