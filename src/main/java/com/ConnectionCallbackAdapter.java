package com;

/** Connection listener that holds the pending task it belongs to. */
public final class ConnectionCallbackAdapter implements ServiceConnector.ConnectionListener {

  /**
   * The pending task this listener was created for, set once.
   */
  public final PendingTask owner;

  public ConnectionCallbackAdapter(PendingTask owner) {
    this.owner = owner;
  }

}
