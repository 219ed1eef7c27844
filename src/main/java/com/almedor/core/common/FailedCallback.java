/*
 * Receives the Error result of a failed command; paired with SuccessCallback in Command.initial.
 */
package com.almedor.core.common;

public interface FailedCallback {
    void onFailed(Result.Error error);
}
