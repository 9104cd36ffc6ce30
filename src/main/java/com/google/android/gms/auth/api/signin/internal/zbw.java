/*
 * Loader callbacks for SignInHubActivity. The loader is a zbc built with the activity and every
 * client from GoogleApiClient.getAllClients(). When it finishes, the values read through
 * SignInHubActivity.zba and zbb are passed to setResult and the activity is finished.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.os.Bundle;

import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.google.android.gms.common.api.GoogleApiClient;

public final class zbw implements LoaderManager.LoaderCallbacks {
    final SignInHubActivity zba;

    @Override
    public final Loader onCreateLoader(int id, Bundle args) {
        return new zbc(this.zba, GoogleApiClient.getAllClients());
    }

    @Override
    public final void onLoadFinished(Loader loader, Object data) {
        // The loader's data is a Void, so only the fact that loading finished matters here.
        Void result = (Void) data;
        SignInHubActivity activity = this.zba;
        activity.setResult(SignInHubActivity.zba(activity), SignInHubActivity.zbb(activity));
        this.zba.finish();
    }

    @Override
    public final void onLoaderReset(Loader loader) {
    }

    public zbw(SignInHubActivity signInHubActivity, zbv marker) {
        this.zba = signInHubActivity;
    }
}
