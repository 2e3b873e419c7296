/*
 * Copies each colour reported by the picker into the dialog's colorShow preview; fromUser is
 * ignored, so changes made in code update the preview too.
 */
package com;

import id.loc.caller.databinding.DialogPickColorBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ColorPickerListener implements ColorChangeListener {
    public final DialogPickColorBinding binding;

    public ColorPickerListener(DialogPickColorBinding dialogPickColorBinding) {
        this.binding = dialogPickColorBinding;
    }

    @Override
    public final void onColorChanged(int i, boolean fromUser) {
        DialogPickColorBinding dialogPickColorBinding = this.binding;
        Intrinsics.checkNotNullParameter(dialogPickColorBinding, "$binding");
        dialogPickColorBinding.colorShow.setColor(i);
    }
}
