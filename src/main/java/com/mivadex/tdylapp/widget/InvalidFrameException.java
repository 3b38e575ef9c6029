/*
 * Checked exception that carries only a message string.
 */
package com.mivadex.tdylapp.widget;

public class InvalidFrameException extends Exception {
    public InvalidFrameException(String msg) {
        super(msg);
    }
}
