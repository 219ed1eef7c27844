/*
 * A screen where the user rates a service, and writes a comment that needs an email and a typed
 * verification code read from a server image. The fragment binds the layout to
 * AddCommentFragmentViewModel, which holds the form values and queues the network commands. Its
 * results come back through the commentAdded, ratingAdded and bitmap LiveData fields, which this
 * fragment observes. A new rating is sent as soon as the user changes the bar. A comment is sent
 * only after the Handler's checks all pass.
 */
package com.almedor.app.ui.details;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.almedor.app.R;
import com.almedor.app.databinding.AddCommentFragmentBinding;
import com.almedor.app.ui.MasterFragment;
import com.almedor.app.ui.MasterViewModel;
import com.almedor.core.model.Service;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AddCommentFragment extends MasterFragment {

    AddCommentFragmentBinding binding;
    private AddCommentFragmentViewModel mViewModel;

    public static boolean isEmailValid(String email) {
        String regExpn =
                "^[\\w\\.-]+@([\\w\\-]+\\.)+[A-Z]{2,}$";

        Pattern pattern = Pattern.compile(regExpn, Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(email);

        return matcher.matches();
    }

    @Override
    public MasterViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate, so getViewModel() already returns this model while the
        // base class's onCreate runs.
        mViewModel =
                ViewModelProviders.of(this).get(AddCommentFragmentViewModel.class);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = androidx.databinding.DataBindingUtil.inflate(
                        inflater, R.layout.add_comment_fragment, container, false);
        binding.setLifecycleOwner(this);
        binding.setHandler(new Handler());
        binding.setViewModel(mViewModel);
        // Only changes made by the user are sent, not values set from code. The float rating is
        // rounded to an int for the server, so 3.5 becomes 4 and 2.4 becomes 2.
        binding.rating.setOnRatingBarChangeListener(
                new RatingBar.OnRatingBarChangeListener() {
                    @Override
                    public void onRatingChanged(RatingBar ratingBar, float rating, boolean
                            fromUser) {
                        if (fromUser)
                            mViewModel.rate(Math.round(rating));
                    }
                });
        View view = binding.getRoot();
        Service service =
                (Service) getArguments().getSerializable("service");
        mViewModel.setService(service);
        // Any emitted value closes this screen and confirms the comment; the view model only ever
        // posts true here.
        mViewModel.commentAdded.observe(
                this, new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean aBoolean) {
                        getNavigationController().popBackStack();
                        showMessage(getString(R.string.comment_added_message));
                    }
                });
        mViewModel.ratingAdded.observe(
                this, new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean aBoolean) {
                        // A saved rating keeps the screen open, so the user can still write a
                        // comment. It is shown once: a recreated screen gets the cleared value.
                        if (aBoolean == null)
                            return;
                        showMessage(getString(R.string.rating_added_message));
                        // Setting null calls this observer again at once, and the null check above
                        // makes that second call do nothing.
                        mViewModel.ratingAdded.setValue(null);
                    }
                });
        mViewModel.bitmap.observe(
                this, new Observer<Bitmap>() {
                    @Override
                    public void onChanged(Bitmap bitmap) {
                        binding.verificationCodeImage.setImageBitmap(bitmap);
                    }
                });
        // Requests a fresh verification image each time the view is created; the bitmap observer
        // above shows it when it arrives.
        mViewModel.loadVerificationImage();
        return view;
    }

    /**
     * Click targets bound in the layout; they read the form values from the view model.
     */
    public class Handler {
        public void addComment(View view) {
            // The checks run in a fixed order: email present, email well formed, comment present,
            // code present. Only the first failing field gets an error and focus, and the comment
            // is sent only when every check passes.
            if (mViewModel.getEmail() == null ||
                    mViewModel.getEmail().isEmpty()) {
                binding.email.setError(
                        getString(R.string.required_email));
                binding.email.requestFocus();
            } else if (!isEmailValid(mViewModel.getEmail())) {
                binding.email.setError(getString(R.string.invalid_email));
                binding.email.requestFocus();
            } else if (mViewModel.getComment() == null
                    || mViewModel.getComment().isEmpty()){
                binding.comment.setError(
                        getString(R.string.required_comment));
                binding.comment.requestFocus();
            }
            else if (mViewModel.getVerificationCode() == null
                    || mViewModel.getVerificationCode().isEmpty()){
                binding.code.setError(
                        getString(R.string.required_code));
                binding.code.requestFocus();
            }
            else {
                mViewModel.addComment();
            }
        }

        /**
         * A new image also means a new code, so the user must type the code again.
         */
        public void refreshCode(View view){
            mViewModel.loadVerificationImage();
        }
    }
}
