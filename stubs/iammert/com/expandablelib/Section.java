// Stand-in for the ExpandableLayout library (served by no registry): only what the app calls.
package iammert.com.expandablelib;

import java.util.ArrayList;
import java.util.List;

/**
 * One section of an ExpandableLayout: a parent row and its child rows.
 */
public class Section<P, C> {
    public boolean expanded;
    public P parent;
    public List<C> children = new ArrayList<>();
}
