/*
 * Holds one Delegate, passing it through PreconditionChecks.checkNotNull before it is stored in a
 * final field.
 */
package com;

import androidx.annotation.NonNull;

public class DelegateHolder {

    public final Delegate delegate;

    public DelegateHolder(@NonNull Delegate delegate) {
        PreconditionChecks.checkNotNull(delegate, "delegate");
        this.delegate = (Delegate) delegate;
    }
}
