/*
 * Receives the unwrapped data of a successful command's Result.
 */
package com.almedor.core.common;

public interface SuccessCallback<T> {
    void onSuccess(T t);
}
