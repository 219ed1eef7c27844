package com.almedor.app.ui.details;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import androidx.navigation.Navigation;

import com.almedor.app.R;
import com.almedor.app.databinding.FragmentServiceDetailsBinding;
import com.almedor.app.ui.ImageHelper;
import com.almedor.app.ui.MasterFragment;
import com.almedor.app.ui.MasterViewModel;
import com.almedor.core.model.InputDocument;
import com.almedor.core.model.Service;

import iammert.com.expandablelib.ExpandableLayout;
import iammert.com.expandablelib.Section;

import java.net.URLDecoder;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class ServiceDetailsFragment extends MasterFragment {

    private ServiceDetailsViewModel mViewModel;

    void addInputDocumentSectionToExpandableLayout(
            ExpandableLayout expandableLayout, String title, List<InputDocument>
            inputDocuments, boolean useHtml) {
        if (inputDocuments != null && inputDocuments.size() > 0) {
            Section<String, Object> section = new Section<>();
            section.parent = title;
            String text = "";
            text += "<ul    >";
            for (InputDocument inputDocument : inputDocuments) {
                text += "<li>";
                if (inputDocument.getOutputOfServices() != null
                        && inputDocument.getOutputOfServices().size() > 0) {
                    text += "<a href='http://s" +
                            inputDocument.getOutputOfServices().get(0).getId() +
                            "'>" + inputDocument.toString() + " </a>";
                } else {
                    text += inputDocument.toString();
                }
                text += "</li>";
            }
            text += "</ul>";
            // Fixed pixel widths of 500, 300 and 200 become 100%, 60% and 40%, so tables in the
            // document text fit the WebView's width.
            text = text.replace("width=\"500\"",
                    "width=\"100%\" "
            )
                    .replace("width=\"300\"",
                            "width=\"60%\""
                    ).replace("width=\"200\"",
                            "width=\"40%\""
                    );
            section.children.add(text);
            expandableLayout.addSection(section);
        }
    }

    /**
     * Builds a section from any list, using each element's toString(). A null or empty list adds
     * no section. With useHtml true the items are wrapped as <ul><li>…</li></ul>. A single item
     * with useHtml false is added as its bare text, so a list of one prerequisite string shows as
     * plain text.
     */
    void addSectionToExpandableLayout(
            ExpandableLayout expandableLayout,
            String title, List sectionList,
            boolean useHtml
    ) {
        if (sectionList != null && sectionList.size() > 0) {
            Section<String, Object> section = new Section<>();
            section.parent = title;
            String text = "";
            if (useHtml || sectionList.size() > 1)
                text += "<ul  >";
            if (sectionList.size() > 1) {
                for (Object s : sectionList)
                    text += "<li>" + s.toString() + "</li>";
            } else {
                if (useHtml || sectionList.size() > 1)
                    text += "<li>";
                text += sectionList.get(0).toString();

                if (useHtml || sectionList.size() > 1)
                    text += "</li>";
            }

            if (useHtml)
                text += "</ul>";

            // Same width rewrite as for input documents, but 500-wide elements also get dir='rtl'.
            text = text.replace("width=\"500\"", "width=\"100%\" " +
                    " dir='rtl' "
            ).replace("width=\"300\"",
                    "width=\"60%\"").replace("width=\"200\"",
                    "width=\"40%\"");
            section.children.add(text);
            expandableLayout.addSection(section);
        }
    }

    @Override
    public MasterViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Created before super.onCreate, so getViewModel() returns a non-null model from then on.
        mViewModel =
                ViewModelProviders.of(this).get(ServiceDetailsViewModel.class);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        FragmentServiceDetailsBinding binding =
                androidx.databinding.DataBindingUtil.inflate(
                        inflater, R.layout.fragment_service_details, container,
                        false
                );
        binding.setLifecycleOwner(this);
        View view = binding.getRoot();
        Service service =
                (Service) getArguments().getSerializable("service");
        // Shows the partial service from the arguments, often only an id, until the full record
        // arrives.
        binding.setService(service);
        binding.back.setOnClickListener((View v) -> {
            getNavigationController().popBackStack();
        });
        // The observer below runs for every new value, including the re-posts made after favorite
        // changes, so all this binding must stay repeatable.
        mViewModel.loadServiceDetails(service.getId());
        mViewModel.getService().observe(
                getViewLifecycleOwner(),
                (Service s) -> {
                    // Locale.US keeps the number format the same whatever the device locale is.
                    // The format pattern itself comes from the string resource.
                    binding.rating.setText(String.format(Locale.US, getString(R.string.rating),
                            s.getEvaluation()));
                    binding.setService(s);
                    binding.setHandler(new Handler());
                    // The image address is URL-decoded before loading, so an escaped address such
                    // as one with %2F becomes a plain URL.
                    ImageHelper.getInstance().loadImage(
                            URLDecoder.decode(s.getMainProviderImage()),
                            binding.logo);
                    if (s.getComments() != null) {
                        CommentAdapter commentAdapter = new
                                CommentAdapter(s.getComments());
                        binding.comments.setAdapter(commentAdapter);
                    }
                    // The asset base URL lets the relative font/font22.ttf in the inline CSS
                    // resolve from the app's assets; the description is inserted as raw HTML.
                    binding.description.loadDataWithBaseURL("file:///android_asset/",
                            "<html  ><style type='text/css'>@font-face { font-family: xx ; src: url" +
                                    "('font/font22.ttf'); } " +
                                    "body {font-family: xx ;  font-size: 14px;}" +
                                    "</style><body align='justify' " +
                                    "dir='rtl'" +
                                    ">" +
                                    s.getDescription()
                                    + "</body></html>",
                            "text/html", "utf-8", null);
                    setupExpandable(binding.el, s);
                });
        return view;
    }

    /**
     * Runs on each service update but only builds sections once. A re-post after a favorite toggle
     * finds sections already present and returns, so sections are not duplicated.
     */
    void setupExpandable(ExpandableLayout expandableLayout, Service s){
        if(expandableLayout.getSections().size() > 0)
            return;
        expandableLayout.setRenderer(new ExpandableLayout.Renderer<String, Object>() {
            // Each child is an HTML string from the section builders, wrapped in the same font and
            // RTL template as the description.
            @Override public void renderChild(View view, Object child, int
                    parentPosition, int childPosition) {
                WebView wv = view.findViewById(R.id.title);
                WebSettings webSettings = wv.getSettings();
                webSettings.setJavaScriptEnabled(false);
                wv.setWebViewClient(new WebViewClient());
                wv.loadDataWithBaseURL("file:///android_asset/",
                        "<html align=\"justify\" ><style type='text/css'>@font-face { font-family: xx"
                                +
                                " ; src: url('font/font22.ttf'); } body {font-family: xx ;" +
                                "font-size: 14px;}</style><body align='justify' " +
                                "dir='rtl' " +
                                ">" +
                                child.toString() + "</body></html>",
                        "text/html", "utf-8", null);
                wv.setWebViewClient(new WebViewClient() {
                    // Links of the form "http://s<id>" open the details of that service; other
                    // links load as usual.
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        if (!url.matches("http://s\\d+/?"))
                            return false;
                        String id = url.replace("http://s", "").replace("/", "");
                        // A Service carrying only its id is enough, because the target screen
                        // loads the full record by id in onCreateView.
                        Service s = new Service();
                        s.setId(Integer.parseInt(id));
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("service", s);
                        Navigation.findNavController(view).navigate(R.id.nav_service_details,
                                bundle);
                        return true;
                    }
                });
            }

            @Override
            public void renderParent(
                    View view, String parentTitle, boolean
                    isExpanded, int parentPosition
            ) {
                TextView tv = view.findViewById(R.id.title);
                tv.setText(parentTitle);
            }
        });
        // The collapse and expand listeners swap the arrow icon at the title's end, pointing down
        // when a section is closed and up when it is open.
        expandableLayout.setCollapseListener(
                (position, parentObject, view) -> {
                    TextView tv = view.findViewById(R.id.title);
                    tv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.down_icon, 0);
                });
        expandableLayout.setExpandListener(
                (position, parentObject, view) -> {
                    TextView tv = view.findViewById(R.id.title);
                    tv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.top_, 0);
                });
        // The prerequisites value is wrapped as a one-element list with useHtml false, so it
        // renders as plain text rather than as a list item.
        if (s.getPreRequisites() != null && !s.getPreRequisites().isEmpty())
            addSectionToExpandableLayout(
                    expandableLayout,
                    getString(R.string.prerequirement),
                    Arrays.asList(s.getPreRequisites()),
                    false);
        addInputDocumentSectionToExpandableLayout(
                expandableLayout,
                getString(R.string.inputs),
                s.getInputDocuments(),
                true);
        addSectionToExpandableLayout(
                expandableLayout,
                getString(R.string.fees),
                s.getFees(),
                true);
        addSectionToExpandableLayout(
                expandableLayout,
                getString(R.string.channels),
                s.getChannels(),
                true);
        addSectionToExpandableLayout(
                expandableLayout,
                getString(R.string.categories),
                s.getBeneficiaries(),
                true);
        // Zero or negative working days adds no section. For 3 days the single item reads "3 "
        // followed by the working-day label.
        if (s.getWorking_days() > 0)
            addSectionToExpandableLayout(
                    expandableLayout,
                    getString(R.string.working_days),
                    Arrays.asList(
                            s.getWorking_days() + " " +
                                    getString(R.string.working_day)),
                    false);
    }

    public class Handler {
        /**
         * Passes the loaded service under the same "service" key that AddCommentFragment reads.
         */
        public void onClickComment(View view) {
            Bundle bundle = new Bundle();
            bundle.putSerializable(
                    "service",
                    mViewModel.getService().getValue());
            getNavigationController().navigate(
                    R.id.nav_addComment, bundle);
        }

        public void onClickFavorite(View view) {
            // Toggles based on the current flag. The view model then flips the flag and re-posts
            // the same object, so the favorite button rebinds.
            if (mViewModel.getService().getValue().isFavorite())
                mViewModel.removeFromFavorites();
            else
                mViewModel.addToFavorite();
        }

        public void onClickShare(View view) {
            // The service is taken from the clicked view's tag, not from the view model, so the
            // layout must set the tag. The shared text is the title, a line break, and the URL.
            Service service = (Service) view.getTag();
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_TEXT, service.getTitle() + " \n " +
                    service.getUrl());
            intent.setType("text/plain");
            Intent shareIntent = Intent.createChooser(intent, null);
            startActivity(shareIntent);
        }
    }
}
