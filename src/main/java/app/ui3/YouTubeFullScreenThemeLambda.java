/*
 * Follows the same theming flow as ThemedContentLambda, but the remembered inner lambda is an
 * AppContentLambda of kind 0 that carries the YouTube full-screen handler along with the content.
 * darkTheme chooses darkColors or lightColors, typography comes from
 * ThemeKt.themeTypography(composer), and the shapes are always themeShapes. When composer.u
 * rejects the changed bits, composer.N() runs and no theme is provided.
 */
package app.ui3;

import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;

import com.ixtafen.weeronline.styles.ThemeKt;
import com.ixtafen.weeronline.support.youtube.WolYouTubeFullScreenHandler;

import theme.ThemeColors;
import theme.ThemeProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import composition.ComposableLambda;
import composition.ComposableLambdaHolder;

public final class YouTubeFullScreenThemeLambda implements Function2 {

    public final boolean darkTheme;
    public final Function2 content;

    public YouTubeFullScreenThemeLambda(
            boolean darkTheme,
            WolYouTubeFullScreenHandler fullScreenHandler,
            Function2 content) {
        this.darkTheme = darkTheme;
        this.fullScreenHandler = fullScreenHandler;
        this.content = content;
    }

    /**
     * Read only when invoke builds the inner lambda; it is declared after the constructor but
     * assigned there like the other final fields.
     */
    public final WolYouTubeFullScreenHandler fullScreenHandler;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        ThemeColors lightColors = ThemeKt.lightColors;
        if (composer.u(changed & 1, (changed & 3) != 2)) {
            ThemeColors themeColors = this.darkTheme ? ThemeKt.darkColors : ThemeKt.lightColors;
            Typography typography = ThemeKt.themeTypography(composer);
            // Each invoke creates a new AppContentLambda; the handler and the content reach the
            // themed content only through it.
            ComposableLambdaHolder contentLambda =
                    ComposableLambda.rememberLambda(
                            259978714,
                            new AppContentLambda(
                                    0,
                                    YouTubeFullScreenThemeLambda.this.fullScreenHandler,
                                    YouTubeFullScreenThemeLambda.this.content),
                            composer);
            ThemeProvider.ProvideTheme(
                    themeColors,
                    ThemeKt.themeShapes,
                    typography,
                    contentLambda,
                    composer,
                    3120,
                    0);
        } else {
            composer.N();
        }
        return Unit.a;
    }
}
