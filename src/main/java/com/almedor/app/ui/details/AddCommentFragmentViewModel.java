/*
 * Holds the add-comment form state and turns user actions into commands that run through the
 * shared CommandManager. Each command is built with the inherited repository, given a success
 * lambda and the shared failedCallback, and then queued. The success lambdas only post to
 * LiveData, which AddCommentFragment observes. commentAdded and ratingAdded each receive true, and
 * bitmap receives the verification image. setService must be called before addComment or rate,
 * because both read the service's id.
 */
package com.almedor.app.ui.details;

import android.app.Application;
import android.graphics.Bitmap;

import androidx.lifecycle.MutableLiveData;

import com.almedor.app.ui.MasterViewModel;
import com.almedor.core.common.CommandManager;
import com.almedor.core.logic.command.AddCommentCmd;
import com.almedor.core.logic.command.AddRateCmd;
import com.almedor.core.logic.command.LoadVerificationImageCmd;
import com.almedor.core.model.Service;

public class AddCommentFragmentViewModel extends MasterViewModel {
    private String verificationCode;
    private Service service;
    private String comment;
    private String email;
    /**
     * Package-private so the fragment can observe them and reset ratingAdded to null after showing
     * it.
     */
    MutableLiveData<Boolean> commentAdded = new MutableLiveData<>();
    MutableLiveData<Boolean> ratingAdded = new MutableLiveData<>();
    MutableLiveData<Bitmap> bitmap = new MutableLiveData<>();

    public AddCommentFragmentViewModel(Application application) {
        super(application);
    }

    /**
     * Sends the current service id, comment, email and verification code together. getService()
     * must already be set, or getId() throws. The added comment passed to the callback is ignored,
     * and only the true flag is posted.
     */
    public void addComment() {
        AddCommentCmd addCommentCmd =
                new AddCommentCmd(repository);
        addCommentCmd.initial(
                getService().getId(),
                getComment(),
                getEmail(),
                getVerificationCode(),
                (comment) -> {
                    commentAdded.setValue(true);
                }, failedCallback);
        CommandManager.getInstance().addCommand(addCommentCmd);
    }

    public String getComment() {
        return comment;
    }

    public String getEmail() {
        return email;
    }

    public Service getService() {
        return service;
    }

    public String getVerificationCode() {
        return verificationCode;
    }

    /**
     * Each call queues a separate command, so repeated refreshes can each post an image; the last
     * one to finish is the one shown.
     */
    public void loadVerificationImage() {
        LoadVerificationImageCmd loadVerificationImageCmd =
                new LoadVerificationImageCmd(repository);
        loadVerificationImageCmd.initial((bitmap) -> {
            this.bitmap.setValue(bitmap);
        }, failedCallback);
        CommandManager.getInstance().addCommand(loadVerificationImageCmd
        );
    }

    /**
     * The rate is the rounded star value from the fragment. As with addComment, the service must
     * already be set.
     */
    public void rate(int rate) {
        AddRateCmd addRateCmd = new AddRateCmd(repository);
        addRateCmd.initial(
                getService().getId(), rate, (rating) ->
                {
                    ratingAdded.setValue(true);
                }, failedCallback);
        CommandManager.getInstance().addCommand(addRateCmd);
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setService(Service service) {
        this.service = service;
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }
}
