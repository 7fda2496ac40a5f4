/*
 * Runs once per process before any screen: it stores itself for getInstance, then sets up
 * PreferencesManager, RxToast and the logger, which later code uses without passing a Context.
 */
package com.example.tswc;

import android.app.Application;

import com.example.tswc.tools.PreferencesManager;
import com.example.tswc.tools.RxToast;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;

/**
 * Application class named in the manifest. Sets up the stored settings, the toast helper and the
 * logger before any screen starts.
 */
public class App extends Application {

    private static App instance;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the helpers start, so any of them may already call getInstance. Before
        // onCreate it returns null.
        instance = this;
        PreferencesManager.init(this);
        RxToast.init(this);
        // Logger keeps its adapters in a static printer, so a second start in the same process
        // would log every line twice.
        Logger.clearLogAdapters();
        Logger.addLogAdapter(new AndroidLogAdapter());
    }

    /**
     * The running application, for code that has no screen at hand (e.g. Cofig's default domain).
     */
    public static App getInstance() {
        return instance;
    }
}
