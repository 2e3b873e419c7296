package com;

import id.loc.caller.ui.activity.BlockActivity;
import id.loc.caller.ui.fragment.BlockNumberFragment;

/** The blocked-number tab's "allow" on its permission guide: asks for the call log again. */
public class PermissionGuideListener implements Runnable {
    public final BlockNumberFragment fragment;

    public PermissionGuideListener(BlockNumberFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        ((BlockActivity) fragment.getActivity()).requestCallLogPermission();
    }
}
