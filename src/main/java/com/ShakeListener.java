package com;

/** A shake turns off the ringing call's torch and stops listening for shakes. */
public class ShakeListener {
    public final FlashController flashController;
    public final ShakeSensor shakeSensor;

    /** owner is the call-state listener (CallStateListener or CallStateMonitor) that started the torch. */
    public ShakeListener(Object owner, FlashController flashController, ShakeSensor shakeSensor) {
        this.flashController = flashController;
        this.shakeSensor = shakeSensor;
    }

    public void onShake() {
        flashController.setTorch(flashController.context, false);
        shakeSensor.stop();
    }
}
