/*
 * Command that posts a comment, with an email and a captcha code, on one service through
 * Repository.addComment.
 */
package com.almedor.core.logic.command;

import com.almedor.core.common.Command;
import com.almedor.core.common.FailedCallback;
import com.almedor.core.common.Result;
import com.almedor.core.common.SuccessCallback;
import com.almedor.core.logic.Repository;

public class AddCommentCmd extends Command<Object> {
    int serviceId;
    String comment;
    String email;
    String captchaCode;

     public AddCommentCmd(Repository repository) {
        super(repository);
    }

    /**
     * Must run before invoke: the fields stay 0 or null until set here, and the callbacks are
     * handed to the base Command last.
     */
    public void initial(int serviceId, String comment,String email,String captchaCode, SuccessCallback<Object> onSucces, FailedCallback onError){
         this.serviceId=serviceId;
         this.comment= comment;
         this.email=email;
         this.captchaCode=captchaCode;
        super.initial( onSucces, onError);
    }

    @Override
    public Result<Object> invoke() {
        return  repository.addComment(serviceId,comment,email,captchaCode);
    }
}
