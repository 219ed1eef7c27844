package com.almedor.app.framework.web;

/**
 * The server's reply: a code (0 or 200 on success), a message and the data.
 */
public class ResponseModel<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
