/*
 * Composable wrapper that puts the app theme around the given content. When composer.u accepts the
 * changed bits, it picks darkColors or lightColors from darkTheme, reads typography through the
 * composer, wraps content in a remembered ComposeLambda of kind 3, and passes these with
 * themeShapes to ThemeProvider.ProvideTheme. Otherwise it calls composer.N() and provides no
 * theme.
 */
package app.ui3;

import app.ui.ComposeLambda;

import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;

import com.ixtafen.weeronline.styles.ThemeKt;

import theme.ThemeColors;
import theme.ThemeProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import composition.ComposableLambda;
import composition.ComposableLambdaHolder;

public final class ThemedContentLambda implements Function2 {

    public final boolean darkTheme;
    public final Function2 content;

    public ThemedContentLambda(boolean darkTheme, Function2 content) {
        this.darkTheme = darkTheme;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        ThemeColors lightColors = ThemeKt.lightColors;
        // The gate receives bit 0 of changed and whether the low two bits of changed differ from
        // 2, as in the other composable lambdas here.
        if (composer.u(changed & 1, (changed & 3) != 2)) {
            ThemeColors themeColors = this.darkTheme ? ThemeKt.darkColors : ThemeKt.lightColors;
            Typography typography = ThemeKt.themeTypography(composer);
            ComposableLambdaHolder contentLambda = ComposableLambda.rememberLambda(455603739, new ComposeLambda(3, this.content), composer);
            ThemeProvider.ProvideTheme(themeColors, ThemeKt.themeShapes, typography, contentLambda, composer, 3120, 0);
        } else {
            composer.N();
        }
        return Unit.a;
    }
}
