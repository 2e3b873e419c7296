package id.loc.caller;

import com.AppConfig;
import com.EdgeLightingInitializer;
import com.HostActivity;

/**
 * The application. The incoming number and the location are handed over under their locks:
 * readers wait on the lock until a writer sets the value and notifies.
 */
public class LocatorApp extends HostActivity {
    public static final String TAG = "LocatorApp";
    public static final Object numberLock = new Object();
    public static final Object lock = new Object();
    public static volatile String incomingNumber;
    public static volatile String location;

    @Override
    public void onCreate() {
        super.onCreate();
        EdgeLightingInitializer.INSTANCE.init(this);
        AppConfig.getInstance().setup(this);
    }
}
