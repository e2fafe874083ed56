/*
 * Background startup work posted by SSApplication: it sets up networking, the storage directory
 * and the app session; the qualified super call binds this inner-class task to that application.
 */
package com.torsalor;

import app.binding.AppSession;
import app.data.NetworkManager;
import app.util.StorageHelper;

public class StartupInitTask extends SSApplication.InitTask {
    public final SSApplication application;
    public StartupInitTask(SSApplication application, int stage) {
        application.super(stage);
        this.application = application;
    }

    @Override
    public void execute() {
        NetworkManager.getInstance().init(application);
        StorageHelper.getInstance().initDirectory(application,"OKApp");
        AppSession.initSession();
    }

}
