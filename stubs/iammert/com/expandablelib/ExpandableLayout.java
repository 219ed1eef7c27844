// Stand-in for the ExpandableLayout library (served by no registry): only what the app calls.
package iammert.com.expandablelib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical list of sections. Each section shows a parent row (app:parentLayout) and, while
 * expanded, its child rows (app:childLayout); a tap on the parent row expands or collapses it.
 */
public class ExpandableLayout extends LinearLayout {
    private static final String NS = "http://schemas.android.com/apk/res-auto";

    public interface Renderer<P, C> {
        void renderParent(View view, P parent, boolean isExpanded, int parentPosition);

        void renderChild(View view, C child, int parentPosition, int childPosition);
    }

    public interface ExpandListener<P> {
        void onExpanded(int parentPosition, P parent, View parentView);
    }

    public interface CollapseListener<P> {
        void onCollapsed(int parentPosition, P parent, View parentView);
    }

    private final int parentLayout;
    private final int childLayout;
    private final List<Section> sections = new ArrayList<>();
    private Renderer renderer;
    private ExpandListener expandListener;
    private CollapseListener collapseListener;

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        parentLayout = attrs.getAttributeResourceValue(NS, "parentLayout", 0);
        childLayout = attrs.getAttributeResourceValue(NS, "childLayout", 0);
    }

    public List<Section> getSections() {
        return sections;
    }

    public <P, C> void setRenderer(Renderer<P, C> renderer) {
        this.renderer = renderer;
    }

    public <P> void setExpandListener(ExpandListener<P> expandListener) {
        this.expandListener = expandListener;
    }

    public <P> void setCollapseListener(CollapseListener<P> collapseListener) {
        this.collapseListener = collapseListener;
    }

    @SuppressWarnings("unchecked")
    public <P, C> void addSection(Section<P, C> section) {
        int position = sections.size();
        sections.add(section);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View parentView = inflater.inflate(parentLayout, this, false);
        renderer.renderParent(parentView, section.parent, section.expanded, position);
        addView(parentView);
        List<View> childViews = new ArrayList<>();
        for (int i = 0; i < section.children.size(); i++) {
            View childView = inflater.inflate(childLayout, this, false);
            renderer.renderChild(childView, section.children.get(i), position, i);
            childView.setVisibility(section.expanded ? VISIBLE : GONE);
            childViews.add(childView);
            addView(childView);
        }
        parentView.setOnClickListener(v -> {
            section.expanded = !section.expanded;
            for (View childView : childViews) {
                childView.setVisibility(section.expanded ? VISIBLE : GONE);
            }
            if (section.expanded && expandListener != null) {
                expandListener.onExpanded(position, section.parent, parentView);
            } else if (!section.expanded && collapseListener != null) {
                collapseListener.onCollapsed(position, section.parent, parentView);
            }
        });
    }
}
