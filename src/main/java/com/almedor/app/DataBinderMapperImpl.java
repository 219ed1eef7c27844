/*
 * Maps layout ids to their binding classes for the data-binding library. LAYOUTS and NAMES are
 * parallel arrays: index i pairs a layout id with the name its root view's tag must carry as
 * "layout/<name>_0". getDataBinder finds the index by id, checks the tag and builds the binding of
 * that same index, while getLayoutId goes the other way, from a tag to an id. convertBrIdToString
 * reads BR_NAMES by BR id, and collectDependencies supplies the base adapters' mapper.
 */
package com.almedor.app;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.almedor.app.databinding.AboutFragmentBindingImpl;
import com.almedor.app.databinding.AddCommentFragmentBindingImpl;
import com.almedor.app.databinding.AdvancedSearchFragmentBindingImpl;
import com.almedor.app.databinding.FragmentFavoriteBindingImpl;
import com.almedor.app.databinding.FragmentGuideBindingImpl;
import com.almedor.app.databinding.FragmentHomeBindingImpl;
import com.almedor.app.databinding.FragmentProviderTreeBindingImpl;
import com.almedor.app.databinding.FragmentSearchResultBindingImpl;
import com.almedor.app.databinding.FragmentServiceDetailsBindingImpl;
import com.almedor.app.databinding.ItemCommentBindingImpl;
import com.almedor.app.databinding.ItemMainProviderBindingImpl;
import com.almedor.app.databinding.ItemServiceBindingImpl;

import java.util.Collections;
import java.util.List;

/**
 * What the data-binding compiler generates: each layout with bindings, found by its id and by its
 * root's tag "layout/<name>_0", gets its BindingImpl.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Order matters: the switch in getDataBinder and both lookups share the index with NAMES, so a
     * new layout needs an entry at the same place in both arrays and a case in the switch.
     */
    private static final int[] LAYOUTS = {R.layout.about_fragment, R.layout.add_comment_fragment,
            R.layout.advanced_search_fragment, R.layout.fragment_favorite, R.layout.fragment_guide,
            R.layout.fragment_home, R.layout.fragment_provider_tree, R.layout.fragment_search_result,
            R.layout.fragment_service_details, R.layout.item_comment, R.layout.item_main_provider,
            R.layout.item_service};
    private static final String[] NAMES = {"about_fragment", "add_comment_fragment",
            "advanced_search_fragment", "fragment_favorite", "fragment_guide", "fragment_home",
            "fragment_provider_tree", "fragment_search_result", "fragment_service_details",
            "item_comment", "item_main_provider", "item_service"};
    /**
     * Indexed by the BR constants: BR.viewModel is 4, and BR_NAMES[4] is "viewModel".
     */
    private static final String[] BR_NAMES = {"_all", "handler", "provider", "service", "viewModel",
            "comment", "searchFilter"};

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int index = -1;
        for (int i = 0; i < LAYOUTS.length; i++) {
            // The loop doesn't stop at a match, so with a repeated id the last index would win.
            if (LAYOUTS[i] == layoutId) index = i;
        }
        // null means this mapper has no binding for the id.
        if (index < 0) return null;
        Object tag = view.getTag();
        // Rejects a root view from another layout or one without bindings; for item_service the
        // tag must equal "layout/item_service_0", and a null tag fails too.
        if (!("layout/" + NAMES[index] + "_0").equals(tag)) {
            throw new IllegalArgumentException("The tag for " + NAMES[index] + " is invalid. Received: " + tag);
        }
        switch (index) {
            case 0: return new AboutFragmentBindingImpl(component, view);
            case 1: return new AddCommentFragmentBindingImpl(component, view);
            case 2: return new AdvancedSearchFragmentBindingImpl(component, view);
            case 3: return new FragmentFavoriteBindingImpl(component, view);
            case 4: return new FragmentGuideBindingImpl(component, view);
            case 5: return new FragmentHomeBindingImpl(component, view);
            case 6: return new FragmentProviderTreeBindingImpl(component, view);
            case 7: return new FragmentSearchResultBindingImpl(component, view);
            case 8: return new FragmentServiceDetailsBindingImpl(component, view);
            case 9: return new ItemCommentBindingImpl(component, view);
            case 10: return new ItemMainProviderBindingImpl(component, view);
            // Only index 11 reaches default, since index is 0 to 11 once past the checks above.
            default: return new ItemServiceBindingImpl(component, view);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Bindings that need several root views are not served: every call gets null.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        for (int i = 0; i < NAMES.length; i++) {
            if (("layout/" + NAMES[i] + "_0").equals(tag)) return LAYOUTS[i];
        }
        // 0 is never a valid resource id, so it tells the caller no layout carries this tag.
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Negative ids, or 7 and above, give null instead of throwing.
        return localId >= 0 && localId < BR_NAMES.length ? BR_NAMES[localId] : null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // A new mapper is built on each call.
        return Collections.singletonList(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    }
}
