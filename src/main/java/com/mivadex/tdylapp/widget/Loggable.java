/*
 * Callback that receives each log message with its severity and tag.
 */
package com.mivadex.tdylapp.widget;

import org.webrtc.Logging;

public interface Loggable {
  void onLogMessage(String msg, Logging.Severity sev, String tag);
}
