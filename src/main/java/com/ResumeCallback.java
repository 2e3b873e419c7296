/*
 * Deferred resume step with order 5 that passes onResume to the host delegate's presenter and
 * ignores the DelegateState it gets.
 */
package com;

public final class ResumeCallback implements DeferredAction {
    public ResumeCallback(LifecycleFragmentDelegate this$0) {
        this.host = this$0;
    }

    @Override // com.DeferredAction
    public final int getOrder() {
        return 5;
    }

    @Override // com.DeferredAction
    public final void onResume(DelegateState state) {
        this.host.presenter.onResume();
    }

    public final LifecycleFragmentDelegate host;
}
