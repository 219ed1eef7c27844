/*
 * Shared integer error codes; zero marks a failed network connection.
 */
package com.almedor.app.framework.web;

public class ErrorCode {
    //Connection error
    public static final int CONNECTION_ERROR = 0;
}
