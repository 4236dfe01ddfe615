/*
 * The core's Boolean is unboxed only when it is non-null, so an unset value never throws and
 * instead falls back to app.dataCollectionDefaultEnabled.
 */
package app.dispatch3;

import appcore.FirebaseApp;

import crashcore.CrashlyticsCore;

/**
 * The crash-reporting plugin. Collection is on when switched on, or, while never switched, when
 * the app collects data by default.
 */
public final class CrashlyticsHost {
    public static boolean isCollectionEnabled(CrashlyticsHost host, FirebaseApp app) {
        Boolean enabled = CrashlyticsCore.getInstance().collectionEnabled;
        return enabled != null ? enabled : app.dataCollectionDefaultEnabled;
    }
}
