/*
 * Renders one of two settings rows as a Compose content function of a Composer and change bits.
 * The constructor that was used sets variant: the first builds a language picker dropdown over
 * every LanguageSetting entry. The second lays out two nested nodes holding caller-supplied
 * content, a call-to-action title and, when showMenu is set, a menu button. In both branches, when
 * the change-bits check does not pass, the row calls composer.N() and emits nothing new.
 */
package settings;

import J.F0_2;
import J.l_2;
import J.s0_2;
import J.v_2;
import J.x_2;

import Z0.H_2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import A3.b_2;

import b1.B_2$a;
import b1.g_2$a_2$a;
import b1.g_2$a_2$b;
import b1.g_2$a_2$e;
import b1.g_2$a_2$f;
import b1.g_2$a_2$g;

import com.ixtafen.weeronline.ui.screens.settings.LanguagePickerRowKt;
import com.ixtafen.weeronline.ui.screens.settings.LanguageSetting;
import com.ixtafen.weeronline.ui.screens.settings.PickerDropdownKt;
import com.ixtafen.weeronline.ui.screens.settings.PickerItem;
import com.ixtafen.weeronline.ui.support.TileKt;

import io.ktor.utils.io.w_2;

import j0.L0_2;
import j0.z0_2;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SettingsRowContent implements Function2 {
    /**
     * Set to 0 by the LanguageSetting constructor and to 1 by the String constructor; no other
     * value is ever assigned.
     */
    public final int variant;
    public final boolean showMenu;
    /**
     * Holds the selected LanguageSetting in variant 0 and the content Function2 in variant 1.
     */
    public final Object contentOrSelection;
    /**
     * Holds the selection-change callback in variant 0 and the title string in variant 1.
     */
    public final Object callbackOrTitle;
    public final Function0 onMenuClick;

    public SettingsRowContent(boolean showMenu, LanguageSetting contentOrSelection, Function1 callback, Function0 onMenuClick) {
        variant = 0;
        this.showMenu = showMenu;
        this.contentOrSelection = contentOrSelection;
        this.callbackOrTitle = callback;
        this.onMenuClick = onMenuClick;
    }
    public SettingsRowContent(boolean showMenu, Function0 onMenuClick, Function2 contentOrSelection, String callbackOrTitle) {
        variant = 1;
        this.showMenu = showMenu;
        this.onMenuClick = onMenuClick;
        this.contentOrSelection = contentOrSelection;
        this.callbackOrTitle = callbackOrTitle;
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The local names are crossed over with the fields. Here selection is the callback or the
        // title string, and title is the language or the content function.
        Object selection = this.callbackOrTitle;
        Object title = this.contentOrSelection;
        Modifier.a_2 companion = Modifier.a_2.a;


        switch (variant) {
            case 0:
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                float rowMaxWidth = LanguagePickerRowKt.RowMaxWidth;
                // The second argument is false only when the low two bits of changed equal 2, for
                // example changed 2 or 6. Otherwise, for example with 0, 1 or 3, it is true.
                if(composer.u(changed & 1, (changed & 3) == 2 ? false : true)) {
                    Iterable entries = LanguageSetting.getEntries();
                    // collectionSizeOrDefault gives the entry count when entries is a Collection
                    // and 10 otherwise, so the list starts with a fitting capacity.
                    ArrayList<PickerItem> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries, 10));

                    for (LanguageSetting languageSetting : (Iterable<LanguageSetting>) entries) {
                        // Each picker item pairs an entry's label resource id with the entry
                        // itself, in the order getEntries returns them.
                        list.add(new PickerItem(languageSetting.getLabelResId(), languageSetting));
                    }
                    Modifier modifier = F0_2.n(companion, rowMaxWidth);
                    LanguageSetting language = (LanguageSetting) title;
                    Function1 onSelectionChanged = (Function1) selection;
                    Function0 onMenuClick = this.onMenuClick;
                    // The dropdown receives the picker items, the current language, the callback
                    // and the menu handler, with the width limited by RowMaxWidth.
                    PickerDropdownKt.PickerDropdown(showMenu, list, language, onSelectionChanged, onMenuClick, modifier, composer, 0x30000, 0);
                } else {
                    composer.N();
                }

                return Unit.INSTANCE;
            default:
                Composer composer1 = (Composer) obj;
                int changed1 = (Integer) obj2;
                // Same change-bits rule as the language branch.
                if(composer1.u(changed1 & 1, (changed1 & 3) == 2 ? false : true)) {
                    H_2 measurePolicy = l_2.d(Alignment.a_2.a, false);
                    int keyHash = Long.hashCode(composer1.p());
                    z0_2 localMap = composer1.s();

                    Modifier composedModifier = androidx.compose.ui.f_2.c(composer1, companion);

                    b1.g_2.Xo.getClass();

                    B_2$a factory = b1.g_2.a_2.b_5;

                    // When k() returns null, L0_2.b() runs first. If it returns normally, throw
                    // null raises a NullPointerException, so no node is set up.
                    if (composer1.k() == null) {
                        L0_2.b();
                        throw null;
                    }

                    composer1.K();

                    // The node factory is passed to M only when g() is true; otherwise t() is
                    // called instead.
                    if (composer1.g())
                        composer1.M(factory);
                    else
                        composer1.t();

                    g_2$a_2$e measurePolicySetter = b1.g_2.a_2.g_4;
                    // The outer node's setup follows a fixed order: measure policy, local map, key
                    // hash, then the initializer, and last the modifier.
                    w_2.e(composer1, measurePolicy, measurePolicySetter);

                    g_2$a_2$g localMapSetter = b1.g_2.a_2.f_4;
                    w_2.e(composer1, localMap, localMapSetter);

                    Integer keyHashBoxed = keyHash;
                    g_2$a_2$b idSetter = b1.g_2.a_2.j;
                    w_2.e(composer1, keyHashBoxed, idSetter);

                    g_2$a_2$a initializer = b1.g_2.a_2.k;
                    w_2.d(composer1, initializer);

                    g_2$a_2$f modifierSetter = b1.g_2.a_2.d_4;
                    w_2.e(composer1, composedModifier, modifierSetter);
                    // This padded modifier belongs only to the inner node; the outer node uses the
                    // plain companion modifier.
                    Modifier paddedModifier = s0_2.h(companion, 0.0f, 16, 1);

                    x_2 measurePolicy2 = v_2.a(J.e_2.c, Alignment.a_2.m, composer1, 0);
                    int hashCode2 = Long.hashCode(composer1.p());
                    z0_2 localMap2 = composer1.s();

                    Modifier composedModifier2 = androidx.compose.ui.f_2.c(composer1, paddedModifier);

                    // The inner node repeats the outer node's null check and factory choice, with
                    // the same factory.
                    if (composer1.k() == null) {
                        L0_2.b();
                        throw null;
                    }

                    composer1.K();

                    if (composer1.g())
                        composer1.M(factory);
                    else
                        composer1.t();

                    w_2.e(composer1, measurePolicy2, measurePolicySetter);
                    w_2.e(composer1, localMap2, localMapSetter);
                    // The inner node passes its key hash, the id setter and the initializer
                    // through one b_2.o call, where the outer node used separate w_2 calls.
                    b_2.o(hashCode2, composer1, idSetter, composer1, initializer);

                    w_2.e(composer1, composedModifier2, modifierSetter);

                    Integer defaultArg = 0;
                    ((Function2) title).invoke(composer1, defaultArg);
                    String title1 = (String) selection;
                    TileKt.TileCta_eaDK9VM(title1, null, 0L, 0L, composer1, 0, 14);

                    // This first x() follows the inner node's content and the second x() ends the
                    // outer node's work, so they must stay matched with the two nodes opened
                    // above.
                    composer1.x();

                    // Each branch opens its own distinct X key, and R() after the branch is shared
                    // by both, so the menu button appears only when showMenu is true.
                    if(showMenu) {
                        composer1.X(-548587178);
                        TileKt.TileMenuButton(this.onMenuClick, null, null, composer1, 0, 6);
                    } else {
                        composer1.X(0xa5ab861);
                    }

                    composer1.R();
                    composer1.x();
                } else {
                    composer1.N();
                }

                return Unit.INSTANCE;
        }
    }
}
