package id.loc.caller;

import android.app.Application;

/**
 * The application. The incoming number and the location are handed over under their locks:
 * readers wait on the lock until a writer sets the value and notifies.
 */
public class LocatorApp extends Application {
    public static final String TAG = "LocatorApp";
    public static final Object numberLock = new Object();
    public static final Object lock = new Object();
    public static volatile String incomingNumber;
    public static volatile String location;
}
