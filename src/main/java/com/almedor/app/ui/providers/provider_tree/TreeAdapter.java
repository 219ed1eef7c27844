/*
 * Draws one row of the provider tree: a title line whose padding grows with the node's level. Rows
 * for services are also clickable and open the service details screen; provider rows get no click
 * listener here.
 */
package com.almedor.app.ui.providers.provider_tree;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.navigation.Navigation;

import com.almedor.app.R;
import com.almedor.core.model.Node;
import com.almedor.core.model.Service;

import com.unnamed.b.atv.model.TreeNode;

public class TreeAdapter extends TreeNode.BaseNodeViewHolder<Node> {

    public TreeAdapter(Context cx) {
        super(cx);
    }

    @Override
    public View createNodeView(final TreeNode node, Node value) {
        // It is inflated with no parent, so layout parameters declared on the item's root are not
        // applied.
        View view = LayoutInflater.from(context).inflate(R.layout.item_node, null, false);
        TextView title = view.findViewById(R.id.title);
        title.setText(" > " + value.getTitle());
        // Only top and right padding are set, and right = level * 50 pixels; at level 2 the right
        // padding is 100.
        title.setPadding(0, 50, value.getLevel() * 50, 0);
        if (value instanceof Service) {
            // The Service is stored as the tag so the listener can read it back from the clicked
            // view.
            view.setTag(value);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The null check skips navigation if the tag was cleared after the row was
                    // built.
                    if (v.getTag() != null) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("service", (Service) v.getTag());
                        Navigation.findNavController(v).navigate(R.id.nav_service_details, bundle);
                    }
                }
            });
        }
        return view;
    }
}
