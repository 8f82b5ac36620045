// Stand-in for OpenInstall's SDK (install attribution through OpenInstall's web service, which can't be reached).
// It works out whether this is the app's main process, records the context given to init, and reports no install
// data: getInstall always answers, on the main thread, with an AppData whose data is "".
package com.fm.openinstall;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;

import com.fm.openinstall.listener.AppInstallAdapter;
import com.fm.openinstall.model.AppData;

public final class OpenInstall {

    private static Context context;

    private OpenInstall() {
    }

    /** True when the current process's name is the package name (the app's main process). */
    public static boolean isMainProcess(Context context) {
        String name = null;
        if (Build.VERSION.SDK_INT >= 28) {
            name = Application.getProcessName();
        }
        if (name == null) {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            if (am != null && am.getRunningAppProcesses() != null) {
                int pid = Process.myPid();
                for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
                    if (info.pid == pid) {
                        name = info.processName;
                        break;
                    }
                }
            }
        }
        return context.getPackageName().equals(name);
    }

    public static void init(Context context) {
        OpenInstall.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** Calls adapter.onInstall on the main thread with empty install data. */
    public static void getInstall(final AppInstallAdapter adapter) {
        new Handler(Looper.getMainLooper()).post(() -> adapter.onInstall(new AppData()));
    }
}
