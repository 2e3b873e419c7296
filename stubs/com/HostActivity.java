// Stands in for the ad SDK's Application base class (not served here): the app's Application extends it so that
// AppConfig.setup can configure ads; a deferred setup leaves its callback here.
package com;

import android.app.Application;

public class HostActivity extends Application {
    public boolean hasConfigCallback;
    public ConfigCallback configCallback;
}
