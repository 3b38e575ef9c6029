// Stand-in for the LitePal library (not served by Maven Central): the set-up calls this app makes; the app stores nothing in LitePal.
package org.litepal;

import android.content.Context;
import org.litepal.tablemanager.callback.DatabaseListener;

public final class LitePal {
    private static Context context;
    private static DatabaseListener databaseListener;

    private LitePal() {}

    public static void initialize(Context ctx) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
    }

    public static Context getContext() {
        return context;
    }

    public static void registerDatabaseListener(DatabaseListener listener) {
        databaseListener = listener;
    }

    public static DatabaseListener getDatabaseListener() {
        return databaseListener;
    }
}
