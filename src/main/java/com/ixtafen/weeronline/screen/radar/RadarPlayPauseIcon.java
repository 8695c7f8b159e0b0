/*
 * Composable content lambda that draws the radar play/pause icon, tinted with the color read from
 * ContentColors.localColor. When isPlaying is true, it shows ic_radar_pause with Alignment.a_2.e
 * and ContentScale.a_2.d. Otherwise, it shows ic_radar_play with Alignment.a_2.d,
 * ContentScale.a_2.b and a padding modifier. Each branch starts with composer.X, given a different
 * constant, and ends with composer.R.
 */
package com.ixtafen.weeronline.screen.radar;

import app.functions.IconImage;

import graphics.TintFilter;

import app.ui.helpers.PaddingModifiers;

import resources.PainterResources;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;

import com.ixtafen.weeronline.AppResources;

import theme.ContentColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RadarPlayPauseIcon implements Function2 {
    public final boolean isPlaying;

    public RadarPlayPauseIcon(boolean z) {
        this.isPlaying = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int iIntValue = ((Integer) obj2).intValue();
        if (composer.u(iIntValue & 1, (iIntValue & 3) != 2)) {
            long color = ((Color) composer.q(ContentColors.localColor)).a;
            // One tint is built per invoke and used by whichever icon is drawn.
            TintFilter tint = new TintFilter(color, 5);
            if (this.isPlaying) {
                composer.X(-453918900);
                Painter painter = PainterResources.load(AppResources.drawable.ic_radar_pause, composer, 0);
                ContentScale.a_2.d scale = ContentScale.a_2.d;
                IconImage.render(painter, null, null, Alignment.a_2.e, scale, 0.0f, tint, composer, 27704, 36);
                composer.R();
            } else {
                composer.X(-453610574);
                Painter painter = PainterResources.load(AppResources.drawable.ic_radar_play, composer, 0);
                ContentScale.a_2.c scale = ContentScale.a_2.b;
                androidx.compose.ui.c_2 alignment = Alignment.a_2.d;
                float padding = 12;
                // Only the play icon gets a modifier. Its padding arguments are 11, 12, 0.0f, 12
                // and 4 on Modifier.a_2.a, while the pause icon passes null in that slot.
                IconImage.render(painter, null, PaddingModifiers.padding(Modifier.a_2.a, 11, padding, 0.0f, padding, 4), alignment, scale, 0.0f, tint, composer, 28088,
                        32);
                composer.R();
            }
        } else {
            // When the composer check fails, nothing is drawn. Both paths still return Unit.
            composer.N();
        }
        return Unit.INSTANCE;
    }
}
