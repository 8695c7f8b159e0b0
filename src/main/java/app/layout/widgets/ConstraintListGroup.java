/*
 * Keeps child widgets in a list and maintains each child's back-pointer W, and addChild moves a
 * widget out of any group it was in before. D clears the list before the superclass runs, and G
 * applies the metrics cache to this widget and then forwards it to every child.
 */
package app.layout.widgets;

import app.layout.solver.SolverCache;

import androidx.constraintlayout.core.widgets.ConstraintWidget;

import java.util.ArrayList;

public class ConstraintListGroup extends ConstraintWidget {
    public ArrayList<ConstraintWidget> children;

    public ConstraintListGroup() {
        children = new ArrayList<>();
    }

    @Override // androidx.constraintlayout.core.widgets.ConstraintWidget
    public void D() {
        this.children.clear();
        super.D();
    }

    @Override // androidx.constraintlayout.core.widgets.ConstraintWidget
    public final void G(SolverCache metrics) {
        super.G(metrics);
        int count = this.children.size();
        for (int i = 0; i < count; i++) {
            this.children.get(i).G(metrics);
        }
    }

    public final void addChild(ConstraintWidget widget) {
        // The widget is appended before it is detached. If W is already this group, the remove
        // takes out the earlier entry, so the list still holds the widget once.
        this.children.add(widget);
        if (widget.W != null) {
            ConstraintListGroup previousGroup = widget.W;
            previousGroup.children.remove(widget);
            // D runs on the moved widget after it leaves its previous group; for a
            // ConstraintListGroup this also empties its own children.
            widget.D();
        }
        // Set last so that W points at the group that now holds the widget.
        widget.W = this;
    }

    public void resetChildren() {
        if (this.children != null) {
            int count = this.children.size();
            // Recurses depth-first into nested groups and leaves plain widgets untouched.
            for (int i = 0; i < count; i++) {
                ConstraintWidget widget = this.children.get(i);
                if (widget instanceof ConstraintListGroup) {
                    ((ConstraintListGroup) widget).resetChildren();
                }
            }
        }
    }

    /**
     * children starts as an empty list here.
     */
    public ConstraintListGroup(int width, int height) {
        super(width, height);
        children = new ArrayList<>();
    }
}
