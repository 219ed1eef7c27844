/*
 * Checked exception that Command.execute throws when initial was never called.
 */
package com.almedor.core.common;

public class UnInilizedCommandException extends Exception {
    public UnInilizedCommandException() {
    }
}
