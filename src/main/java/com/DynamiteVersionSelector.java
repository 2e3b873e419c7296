/*
 * Module version selector that first calls versions.a with true. Only when that returns zero does
 * it call versions.b, and the non-zero result decides whether c is set to 1 or -1.
 */
package com;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class DynamiteVersionSelector 
implements DynamiteModule.b {
    @Override
    public final DynamiteModule.b.b_2 a(Context context, String moduleName, DynamiteModule.b.a versions) throws DynamiteModule.a {
        DynamiteModule.b.b_2 selection = new DynamiteModule.b.b_2();
        selection.b = versions.a(context, moduleName, true);
        if (selection.b != 0) {
            selection.c = 1;
        } else {
            selection.a = versions.b(context, moduleName);
            // When both calls return zero, c keeps its default.
            if (selection.a != 0) {
                selection.c = -1;
            }
        }
        return selection;
    }
}
