/*
 * Task that clears the owner's client with update(null), then has the client's dispatcher send
 * code 1 with the owner's payload.
 */
package com;

public final class LoadPageTask extends BaseTask {
    public final AdController owner;

    @Override
    public final void execute() {
        AdController owner = this.owner;
        owner.client.update(null);
        owner.client.dispatcher.dispatch(1, owner.payload);
    }

    public LoadPageTask(AdController owner, TaskHost host) {
        super(host);
        this.owner = owner;
    }
}
