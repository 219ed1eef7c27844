/*
 * Shows a service's comments, one item_comment binding per row. onCreateViewHolder inflates the
 * binding and wraps it in a holder; onBindViewHolder passes the comment at that position to the
 * holder, which sets it on the binding and applies it at once.
 */
package com.almedor.app.ui.details;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.almedor.app.databinding.ItemCommentBinding;
import com.almedor.core.model.Comment;

import java.util.List;

public class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.ViewHolder> {

    List<Comment> comments;

    public CommentAdapter(List<Comment> comments) {
        // Kept by reference and read on every count and bind, so it must not be null.
        this.comments = comments;
    }

    @Override
    public int getItemCount() {
        return comments.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(comments.get(position));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemCommentBinding itemBinding = ItemCommentBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(itemBinding);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private ItemCommentBinding binding;

        ViewHolder(ItemCommentBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }

        public void bind(Comment data) {
            binding.setComment(data);
            // Applying now keeps a reused row from showing the previous comment until the next
            // frame.
            binding.executePendingBindings();
        }
    }
}
