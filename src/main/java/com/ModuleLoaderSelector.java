/*
 * Chooses between the local and remote DynamiteModule versions of a named module by asking
 * IVersions for both and recording them in the result.
 */
package com;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class ModuleLoaderSelector implements DynamiteModule.VersionPolicy {
    @Override
    public final DynamiteModule.VersionPolicy.SelectionResult selectModule(Context context, String str, DynamiteModule.VersionPolicy.IVersions versions) throws DynamiteModule.LoadingException {
        DynamiteModule.VersionPolicy.SelectionResult result = new DynamiteModule.VersionPolicy.SelectionResult();
        result.localVersion = versions.b(context, str);
        result.remoteVersion = versions.a(context, str, true);
        boolean z = false;
        // Both versions 0 selects 0. Otherwise a strictly newer remote selects 1, and anything
        // else selects -1. For example, local 3 and remote 5 give 1, local 5 and remote 5 give -1,
        // and local 0 and remote 2 give 1.
        if (result.localVersion == 0) {
            if (result.remoteVersion == 0) {
                result.selection = 0;
                return result;
            }
        }
        if (result.localVersion < result.remoteVersion) {
            z = true;
        }
        if (z) {
            result.selection = 1;
        } else {
            result.selection = -1;
        }
        return result;
    }
}
