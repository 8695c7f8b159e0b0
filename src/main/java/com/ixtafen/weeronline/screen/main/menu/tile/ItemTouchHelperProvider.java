/*
 * Supplies a v_2 for the tile settings screen on demand; each invoke builds a new one wrapping a
 * new TileSettingsDragHelper inner instance tied to the held fragment.
 */
package com.ixtafen.weeronline.screen.main.menu.tile;

import androidx.recyclerview.widget.v_2;

import kotlin.jvm.functions.Function0;

public final class ItemTouchHelperProvider implements Function0<v_2> {
    public final TileSettingsFragment fragment;

    public ItemTouchHelperProvider(TileSettingsFragment tileSettingsFragment) {
        this.fragment = tileSettingsFragment;
    }

    @Override
    public final v_2 invoke() {
        return new v_2(this.fragment.new TileSettingsDragHelper());
    }
}
