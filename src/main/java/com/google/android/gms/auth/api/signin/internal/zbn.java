/*
 * Holds the default sign-in account and options for the whole process, loaded from Storage and
 * kept in step with it. zbc and zbf lazily build one shared instance. zbe writes to Storage before
 * updating the cached fields, and zbd clears Storage before nulling them, each under the instance
 * lock.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public final class zbn {
    @Nullable
    @VisibleForTesting
    GoogleSignInAccount zbb;
    @Nullable
    @VisibleForTesting
    GoogleSignInOptions zbc;
    @Nullable
    private static zbn zbd;
    @VisibleForTesting
    final Storage zba;

    /**
     * Passes the application context on, so only the application context reaches Storage, whatever
     * context the caller holds.
     */
    public static synchronized zbn zbc(@NonNull Context context) {
        return zbf(context.getApplicationContext());
    }

    /**
     * The first call fixes the context used; later calls return the same instance and ignore their
     * argument.
     */
    public static synchronized zbn zbf(Context appContext) {
        zbn cache;
        if (zbd != null) {
            cache = zbd;
        } else {
            cache = zbd = new zbn(appContext);
        }
        return cache;
    }

    /**
     * Both fields start as whatever Storage has saved, so they stay null until something is saved
     * through zbe.
     */
    public zbn(Context context) {
        this.zba = Storage.getInstance(context);
        this.zbb = zba.getSavedDefaultGoogleSignInAccount();
        this.zbc = zba.getSavedDefaultGoogleSignInOptions();
    }

    public final synchronized void zbd() {
        this.zba.clear();
        this.zbb = null;
        this.zbc = null;
    }

    public final synchronized void zbe(GoogleSignInOptions options, GoogleSignInAccount account) {
        this.zba.saveDefaultGoogleSignInAccount(account, options);
        this.zbb = account;
        this.zbc = options;
    }
}
