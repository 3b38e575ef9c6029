// Stand-in for the LitePal library (not served by Maven Central): database create/upgrade callbacks.
package org.litepal.tablemanager.callback;

public interface DatabaseListener {
    void onCreate();

    void onUpgrade(int oldVersion, int newVersion);
}
