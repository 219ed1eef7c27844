/*
 * Wraps a command's outcome as either Success, which carries data, or Error, which carries a code
 * and a message. CommandExecutor tests isSuccess to choose which callback receives it.
 */
package com.almedor.core.common;

// A generic class that contains data and status about loading this data.
public class Result<T> {
    // hide the private constructor to limit subclass types (Success, Error)
    private Result() {
    }


    public boolean isError() {
        return this instanceof Error;
    }

    public boolean isSuccess() {
        return this instanceof Success;
    }

    @Override
    public String toString() {
        // Success prints its data and Error its message; any other subclass prints an empty
        // string.
        if (this instanceof Success) {
            Success success = (Success) this;
            return "Success[data=" + success.getData().toString() + "]";
        } else if (this instanceof Error) {
            Error error = (Error) this;
            return "Error[exception=" + error.getMessage() + "]";
        }
        return "";
    }

    // Success sub-class
    public final static class Success<T> extends Result {
        private T data;

        public Success(T data) {
            this.data = data;
        }

        public T getData() {
            return data;
        }
    }

    // Error sub-class
    public static final class Error extends Result {

        /**
         * Shared instances with negative codes for failures that come from the command layer
         * itself.
         */
        public static Error NOT_CONNECTED = new Error(-1, "NOT_CONNECTED");
        public static Error UN_INITIALIZED_COMMAND = new Error(-2, "UN_INITIALIZED_COMMAND");
        public static Error PARSING_EXCEPTION = new Error(-3, "PARSING_EXCEPTION");

        public static Error UN_SUPPORTED_ACTION = new Error(-4, "UN_SUPPORTED_ACTION");

        /**
         * Stays 0 when the error is built with the message-only constructor.
         */
        private int code = 0;
        private String error;

        public Error(String error) {
            this.error = error;
        }

        public Error(int code, String error) {
            this.error = error;
            this.setCode(code);
        }

        public String getMessage() {
            return error;
        }

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

    }
}
