/*
 * Callback with separate events for being kicked out and for logging out.
 */
package com.mivadex.tdylapp.widget;

public interface LogoutListener {
    void onKickOut();
    void onLogout();
}
