/*
 * Task whose release sets the listener holder of the owner controller's parent to null.
 */
package com;

public final class ReleaseAction extends BaseTask {
    public final AdController owner;

    public ReleaseAction(AdController controller, TaskHost host) {
        super(host);
        this.owner = controller;
    }

    @Override
    public final void release() {
        this.owner.parent.listenerHolder.set(null);
    }
}
