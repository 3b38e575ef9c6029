/*
 * Unchecked exception that always carries the same fixed message.
 */
package com.mivadex.tdylapp.widget;

public class NotInitializedException extends RuntimeException {

	public NotInitializedException() {
		super("Not init!!!");
	}

}
