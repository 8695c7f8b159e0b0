/*
 * Composes a layout through androidx.compose.ui.layout.v_2.a, with a modifier from F0_2.d applied
 * with 1.0F and a SpacedLayoutPolicy built from the spacing, top origin and three content
 * functions. The policy object is reused across runs unless a change check fires or the sentinel
 * is returned.
 */
package com.ixtafen.weeronline.ui.support;

import J.F0_2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SpacedLayoutContent implements Function2 {
    public final float $spacing;
    public final Function2 $topContent;
    public final long $topOrigin;
    public final Function2 $content;
    public final Function3 $layoutContent;

    /**
     * The arguments come as spacing, top origin, top content, content and layout content, which is
     * not the order in which the fields are declared.
     */
    public SpacedLayoutContent(float f, long j, Function2 function2, Function2 function22, Function3 function3) {
        this.$spacing = f;
        this.$topContent = function2;
        this.$topOrigin = j;
        this.$content = function22;
        this.$layoutContent = function3;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int intValue = (Integer) o1;
        if (composer.u(intValue & 1, (intValue & 3) != 2)) {
            Modifier modifier = F0_2.d(Modifier.a_2.a, 1.0F);
            float spacing = this.$spacing;
            Function2 topContent = this.$topContent;
            // Each input is checked with the composer call for its type: c for the float, f for
            // the long and W for the functions. Using | keeps every check running. A new policy is
            // built when any check reports a change or composer.E() returns the Composer.a_2.a
            // sentinel.
            boolean changed = composer.c(spacing) | composer.W(topContent);
            long topOrigin = this.$topOrigin;
            changed = changed | composer.f(topOrigin);
            Function2 content = this.$content;
            changed = changed | composer.W(content);
            Function3 layoutContent = this.$layoutContent;
            changed = changed | composer.W(layoutContent);
            Object cached = composer.E();
            if (changed || cached == Composer.a_2.a) {
                cached = new SpacedLayoutPolicy(spacing, topOrigin, topContent, content, layoutContent);
                composer.v(cached);
            }
            androidx.compose.ui.layout.v_2.a(modifier, (Function2) cached, composer, 6, 0);
        } else {
            composer.N();
        }
        return Unit.a;
    }
}
