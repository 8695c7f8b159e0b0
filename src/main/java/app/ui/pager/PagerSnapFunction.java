/*
 * Picks a snap target for a pager fling: given a velocity and two candidate offsets, it returns
 * one of the candidates. A fast fling picks by the sign of the velocity. A slow one weighs the
 * pager's position within its page against half a page and a minimum fling distance, and uses a
 * snap-back decision that is flipped for non-left-to-right horizontal layouts.
 */
package app.ui.pager;

import app.paywall.PaywallUtils;
import app.ui.Orientation;
import app.ui.ScrollDimens;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.functions.Function3;

public final class PagerSnapFunction implements Function3 {
    public final AbstractClickableNode node;
    public final LayoutDirection layoutDirection;

    public PagerSnapFunction(AbstractClickableNode abstractClickableNode, LayoutDirection layoutDirection) {
        this.node = abstractClickableNode;
        this.layoutDirection = layoutDirection;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The arguments are the velocity, the candidate returned for a negative velocity, and the
        // candidate returned for a positive velocity.
        float floatValue = ((Float) obj).floatValue();
        float floatValue2 = ((Float) obj2).floatValue();
        float floatValue3 = ((Float) obj3).floatValue();
        AbstractClickableNode abstractClickableNode = this.node;
        boolean z = PaywallUtils.shouldSnapBack(abstractClickableNode, floatValue);
        // Horizontal layouts that are not left-to-right invert the direction
        if (abstractClickableNode.getLayoutInfo().getOrientation() != Orientation.Vertical && this.layoutDirection != LayoutDirection.Ltr) {
            z = !z;
        }
        int pageCount = abstractClickableNode.getLayoutInfo().getPageCount();
        // Zero pages gives an offset of 0 instead of a division by zero.
        float pageOffset = pageCount == 0 ? 0.0f : PaywallUtils.getMainAxisValue(abstractClickableNode) / pageCount;
        // Keeps only the fractional part; the int cast truncates toward zero, so -1.3 yields -0.3.
        float mainAxisValue = pageOffset - ((int) pageOffset);
        Density density = abstractClickableNode.density;
        // 0: velocity below threshold, 1: positive velocity, 2: negative velocity
        int i = Math.abs(floatValue) < density.o1(ScrollDimens.SNAP_THRESHOLD) ? 0 : floatValue > 0.0f ? 1 : 2;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    return Float.valueOf(0.0f);
                }
                return Float.valueOf(floatValue2);
            }
            return Float.valueOf(floatValue3);
        } else if (Math.abs(mainAxisValue) > 0.5f ? z : Math.abs(pageOffset) >= Math.abs(Math.min(density.o1(FlingDimens.MIN_DISTANCE), abstractClickableNode.getPageSize() / 2.0f) / abstractClickableNode.getPageSize()) ? !z : !(Math.abs(floatValue2) < Math.abs(floatValue3))) {
            return Float.valueOf(floatValue3);
        } else {
            return Float.valueOf(floatValue2);
        }
    }
}
