/*
 * Holds an array of child widgets that grows by doubling, copies those children into a dependency
 * group, and then collects each child's dependents into the given sets. Children must be added
 * with addChild before collectInto runs, because collectInto reads only the first childCount
 * slots.
 */
package app.layout.widgets;

import app.layout.analysis.DependencyGroup;
import app.layout.analysis.DependencyGrouping;

import androidx.constraintlayout.core.widgets.ConstraintWidget;

import java.util.ArrayList;
import java.util.Arrays;

public class ConstraintArrayGroup extends ConstraintWidget {
    /**
     * Starts with room for four children, and slots at or beyond childCount are unused. With four
     * children held, a fifth add copies the array to length 8.
     */
    public ConstraintWidget[] children = new ConstraintWidget[4];
    public int childCount = 0;

    public final void addChild(ConstraintWidget widget) {
        // Null and the group itself are ignored, so a group never lists itself as a child.
        if (widget != this && widget != null) {
            if (this.childCount + 1 > this.children.length) {
                this.children = Arrays.copyOf(this.children, this.children.length * 2);
            }
            ConstraintWidget[] tmp = this.children;
            tmp[this.childCount] = widget;
            this.childCount++;
        }
    }

    public void resetLayout() {
    }

    public final void collectInto(int type, DependencyGroup layout, ArrayList sets) {
        for (int i = 0; i < this.childCount; i++) {
            // Widgets already in layout.widgets are skipped, so each one appears there once even
            // if it was added twice here.
            if (!layout.widgets.contains(this.children[i])) {
                layout.widgets.add(this.children[i]);
            }
        }
        for (int i2 = 0; i2 < this.childCount; i2++) {
            DependencyGrouping.collectDependents(this.children[i2], type, sets, layout);
        }
    }
}
