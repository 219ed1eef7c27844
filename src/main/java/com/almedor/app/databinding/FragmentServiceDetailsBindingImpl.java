/*
 * Fills the service-details views from a Service and wires the share, favorite and comment buttons
 * to a ServiceDetailsFragment.Handler. setService and setHandler each store their value, set one
 * dirty bit and request a rebind. executeBindings later takes and clears the bits under the lock
 * and refreshes only the views tied to the bits it took. Bits 0x1 (service) and 0x4 (full refresh)
 * drive the texts, favorite icon, button tags and comments-header visibility; bits 0x2 (handler)
 * and 0x4 drive the click listeners. Three small listener classes are created once, reused, and
 * each forwards a click to one handler method.
 */
package com.almedor.app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.almedor.app.BR;
import com.almedor.app.R;
import com.almedor.app.ui.details.ServiceDetailsFragment;
import com.almedor.core.model.Comment;
import com.almedor.core.model.Service;

import iammert.com.expandablelib.ExpandableLayout;

import java.util.List;

public class FragmentServiceDetailsBindingImpl extends FragmentServiceDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids 10 to 17 are views reached only by id. Slots 1 to 9 hold the views with bound
        // values, which is why the constructor clears tags on exactly those nine.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 10);
        sViewsWithIds.put(R.id.logoContainer, 11);
        sViewsWithIds.put(R.id.logo, 12);
        sViewsWithIds.put(R.id.cardView, 13);
        sViewsWithIds.put(R.id.description, 14);
        sViewsWithIds.put(R.id.el, 15);
        sViewsWithIds.put(R.id.rating, 16);
        sViewsWithIds.put(R.id.comments, 17);
    }
    @NonNull
    private final NestedScrollView boundRoot;
    /**
     * Each listener is created on the first rebind with a non-null handler and reused afterwards;
     * setValue only swaps the handler it calls.
     */
    private OnClickListenerImpl2 commentClickListener;
    private OnClickListenerImpl1 favoriteClickListener;
    private OnClickListenerImpl shareClickListener;

    public FragmentServiceDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: the root at 0, nine bound views at 1 to 9, and eight id-only views at 10 to
        // 17.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentServiceDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageButton) bindings[10]
            , (CardView) bindings[13]
            , (ImageButton) bindings[2]
            , (RecyclerView) bindings[17]
            , (TextView) bindings[9]
            , (TextView) bindings[5]
            , (WebView) bindings[14]
            , (ExpandableLayout) bindings[15]
            , (ImageButton) bindings[1]
            , (ImageView) bindings[12]
            , (CardView) bindings[11]
            , (TextView) bindings[8]
            , (TextView) bindings[16]
            , (ImageButton) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            );
        // Tags are cleared after mapping; comment, favorite and share get the service as their tag
        // again on each rebind.
        this.comment.setTag(null);
        this.commentsHeader.setTag(null);
        this.creationDate.setTag(null);
        this.favorite.setTag(null);
        this.mainProvider.setTag(null);
        this.boundRoot = (NestedScrollView) bindings[0];
        this.boundRoot.setTag(null);
        this.share.setTag(null);
        this.subProvider.setTag(null);
        this.title.setTag(null);
        this.visits.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. Both masks tested in executeBindings (0x5 and 0x6)
                // include it, so every bound view is rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match the ones passed to notifyPropertyChanged. Any other
        // id is not handled and returns false.
        if (BR.service == variableId) {
            setService((Service) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((ServiceDetailsFragment.Handler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x1 so the next rebind refreshes only service-based views. For example, with flags 0x1,
     * the test 0x1 & 0x5 is nonzero but 0x1 & 0x6 is zero, so the click listeners are left as they
     * are.
     */
    @Override
    public void setService(@Nullable Service Service) {
        this.mService = Service;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.service);
        super.requestRebind();
    }
    /**
     * Sets 0x2 so the next rebind reassigns only the three click listeners; the texts are
     * untouched unless 0x1 or 0x4 is also set.
     */
    @Override
    public void setHandler(@Nullable ServiceDetailsFragment.Handler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and zeroed under the same lock the setters use, so a setter that
        // runs during this pass sets a bit the following pass will pick up.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewsVisibility = 0;
        List<Comment> serviceComments = null;
        boolean serviceIsFavorite = false;
        Drawable favoriteAndroidDrawableFavoriteIconTopFavoriteFavoriteIconTop = null;
        boolean serviceCommentsIsNull = false;
        boolean serviceCommentsIsEmpty = false;
        String creationDateResourcesGetStringRStringLastUpdateServiceGetCreation_date = null;
        int serviceVisitsCount = 0;
        String visitsJavaLangStringValueOfServiceGetVisitsCount = null;
        String serviceSubProviderName = null;
        String serviceMainProviderName = null;
        String serviceTitle = null;
        String serviceCreation_date = null;
        OnClickListenerImpl shareAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 favoriteAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 commentAndroidViewViewOnClickListener = null;
        // Both variables are read once into locals, so the whole pass works on one service and one
        // handler even if a setter runs meanwhile.
        Service Service = mService;
        ServiceDetailsFragment.Handler Handler = mHandler;

        if ((dirtyFlags & 0x5L) != 0) {

                // With a null service every local keeps its default: null strings, favorite false,
                // visits 0 and comments null.
                if (Service != null) {
                    serviceCreation_date = Service.getCreation_date();
                    serviceTitle = Service.getTitle();
                    serviceIsFavorite = Service.isFavorite();
                    serviceSubProviderName = Service.getSubProviderName();
                    serviceMainProviderName = Service.getMainProviderName();
                    serviceVisitsCount = Service.getVisitsCount();
                    serviceComments = Service.getComments();
                }
            // These extra bits go only into the local copy, because mDirtyFlags was already
            // cleared. They steer the rest of this pass and are never stored.
            if((dirtyFlags & 0x5L) != 0) {
                if(serviceIsFavorite) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // Formats the last_update string from creationDate's resources with the creation
                // date as its argument; a null date is passed through unchanged as that argument.
                creationDateResourcesGetStringRStringLastUpdateServiceGetCreation_date = creationDate.getResources().getString(R.string.last_update, serviceCreation_date);
                // The isFavorite flag picks between the selected and the plain top-favorite
                // drawable, both loaded against the favorite button.
                favoriteAndroidDrawableFavoriteIconTopFavoriteFavoriteIconTop = serviceIsFavorite ? ViewDataBinding.getDrawableFromResource(favorite, R.drawable.favorite_icon_top_selected) : ViewDataBinding.getDrawableFromResource(favorite, R.drawable.favorite_icon_top);
                // The count becomes text, so a null service shows "0".
                visitsJavaLangStringValueOfServiceGetVisitsCount = java.lang.Integer.toString(serviceVisitsCount);

                serviceCommentsIsNull = serviceComments == null;
            // 0x80 marks a non-null comments list, and only then is its size read; 0x100 marks a
            // null list.
            if((dirtyFlags & 0x5L) != 0) {
                if(serviceCommentsIsNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        if ((dirtyFlags & 0x80L) != 0) {
                // For example, a list of three gives size 3 and not empty, while an empty list
                // gives 0 and empty.
                int commentsSize = serviceComments != null ? serviceComments.size() : 0;
                serviceCommentsIsEmpty = commentsSize == 0;
        }
        if ((dirtyFlags & 0x5L) != 0) {
                // the header is hidden when there are no comments
                boolean hideCommentsHeader = serviceCommentsIsNull ? true : serviceCommentsIsEmpty;
            // A null list hides the header through serviceCommentsIsNull, even though
            // serviceCommentsIsEmpty stays false because its check was skipped.
            if((dirtyFlags & 0x5L) != 0) {
                if(hideCommentsHeader) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // INVISIBLE hides the header but keeps its space in the layout. For example, an
                // empty list gives INVISIBLE and a list of two gives VISIBLE.
                viewsVisibility = hideCommentsHeader ? View.INVISIBLE : View.VISIBLE;
        }
        // Runs when the handler changed or on a full refresh. A null handler leaves all three
        // listener locals null.
        if ((dirtyFlags & 0x6L) != 0) {

                if(Handler != null) {
                    // With a non-null handler, setValue returns the same reused instance, now
                    // pointing at that handler.
                    shareAndroidViewViewOnClickListener = (((shareClickListener == null) ? (shareClickListener = new OnClickListenerImpl()) : shareClickListener).setValue(Handler));
                    favoriteAndroidViewViewOnClickListener = (((favoriteClickListener == null) ? (favoriteClickListener = new OnClickListenerImpl1()) : favoriteClickListener).setValue(Handler));
                    commentAndroidViewViewOnClickListener = (((commentClickListener == null) ? (commentClickListener = new OnClickListenerImpl2()) : commentClickListener).setValue(Handler));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Assigning a null listener here matters: it removes the previous handler's listener
            // when the handler is set back to null.
            this.comment.setOnClickListener(commentAndroidViewViewOnClickListener);
            this.favorite.setOnClickListener(favoriteAndroidViewViewOnClickListener);
            this.share.setOnClickListener(shareAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The clicked view carries the current service as its tag, and that view is what each
            // listener hands to the handler.
            this.comment.setTag(Service);
            this.commentsHeader.setVisibility(viewsVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.creationDate, creationDateResourcesGetStringRStringLastUpdateServiceGetCreation_date);
            // The drawable chosen above replaces the favorite button's image on each service
            // refresh.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.favorite, favoriteAndroidDrawableFavoriteIconTopFavoriteFavoriteIconTop);
            this.favorite.setTag(Service);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mainProvider, serviceMainProviderName);
            this.share.setTag(Service);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subProvider, serviceSubProviderName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, serviceTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.visits, visitsJavaLangStringValueOfServiceGetVisitsCount);
        }
    }
    /**
     * Forwards comment clicks to onClickComment. onClick calls the stored handler directly, so it
     * needs setValue to have stored a non-null one; executeBindings only calls setValue inside its
     * null check.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private ServiceDetailsFragment.Handler value;
        /**
         * Returns null for a null handler, so assigning the result removes the listener instead of
         * keeping one with no target.
         */
        public OnClickListenerImpl2 setValue(ServiceDetailsFragment.Handler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onClickComment(arg0); 
        }
    }
    /**
     * Same shape as the comment listener, routing favorite clicks to onClickFavorite.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private ServiceDetailsFragment.Handler value;
        public OnClickListenerImpl1 setValue(ServiceDetailsFragment.Handler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onClickFavorite(arg0); 
        }
    }
    /**
     * Same shape again, routing share clicks to onClickShare.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ServiceDetailsFragment.Handler value;
        public OnClickListenerImpl setValue(ServiceDetailsFragment.Handler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onClickShare(arg0); 
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x4. Bits 0x8
     * through 0x100 appear only in the local copy inside executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): service
        flag 1 (0x2L): handler
        flag 2 (0x4L): null
        flag 3 (0x8L): comments header shown
        flag 4 (0x10L): comments header hidden
        flag 5 (0x20L): service not favorite
        flag 6 (0x40L): service favorite
        flag 7 (0x80L): service.comments != null
        flag 8 (0x100L): service.comments == null
    flag mapping end*/
}
