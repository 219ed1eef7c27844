/*
 * Base for background operations. A subclass implements invoke to produce a Result, and a caller
 * must call initial to attach success and failure callbacks; execute refuses to run until that has
 * happened. The callbacks are stored so the code that runs the command can hand them its Result.
 */
package com.almedor.core.common;

import com.almedor.core.logic.Repository;

public abstract class Command<T> {
    /**
     * Set only by initial and never reset, so a command stays runnable once initialized.
     */
    private boolean isInitialized = false;
    protected Repository repository;
    SuccessCallback<T> successCallBack;

    FailedCallback failedCallback;

    public Command(Repository repository) {
        this.repository = repository;
    }

    public Result<T> execute() throws UnInilizedCommandException {
        if (!isInitialized) {
            // Stops a command from running before its callbacks have been set.
            throw new UnInilizedCommandException();
        }
        return invoke();
    }


    public FailedCallback getFailedCallback() {
        return failedCallback;
    }

    public SuccessCallback<T> getSuccessCallBack() {
        return successCallBack;
    }

    public void initial(SuccessCallback<T> successCallback, FailedCallback failedCallback) {
        isInitialized = true;
        this.successCallBack = successCallback;
        this.failedCallback = failedCallback;

    }

    public abstract Result<T> invoke();
}
