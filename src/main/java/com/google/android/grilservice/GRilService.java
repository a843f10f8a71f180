/*
 * Bound service that returns the manager built in onCreate only when running as the system user;
 * otherwise binding disables the whole package and returns null, and onDestroy closes the
 * manager's radio extension before dropping it.
 */
package com.google.android.grilservice;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.IBinder;
import android.os.UserManager;
import android.util.Log;

public class GRilService extends Service {
    /**
     * Created in onCreate, returned by onBind, closed and cleared in onDestroy.
     */
    private GRilInterfaceManager mGRilIfMgr;

    /**
     * Returns true if the context runs as the system user, false otherwise or if unknown.
     */
    private boolean isSystemUser(Context context) {
        UserManager um = context.getSystemService(UserManager.class);
        if (um != null) {
            return um.isSystemUser();
        }
        // A missing UserManager counts as non-system, so onBind disables the app.
        return false;
    }

    @Override
    public IBinder onBind(Intent intent) {
        if (isSystemUser(this) == false) {
            // disable gril service as non system user.
            Log.e("GRIL-S", "Not a system user, disabling grilservice");
            // This disables the entire application package, not just this service.
            getPackageManager().setApplicationEnabledSetting(getPackageName(),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED, 0);
            return null;
        }

        Log.d("GRIL-S", "Returning mGRilIfMgr for GRilService binding.");
        return mGRilIfMgr;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        mGRilIfMgr = new GRilInterfaceManager(getApplicationContext());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Relies on onCreate having set the manager.
        mGRilIfMgr.closeRadioExt();
        mGRilIfMgr = null;
    }
}
