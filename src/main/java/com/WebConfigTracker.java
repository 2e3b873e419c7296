/*
 * Holds a PageConfig that it uses to send tracking requests and to load a config URL into a
 * WebConfigView. addParams sends the map to the tracking URL through the event sink, but only when
 * a config with a non-empty tracking URL is present. loadConfigUrl acts at most once after a
 * config is set, posting a task that loads the config URL prefixed with "javascript:" unless the
 * view is already ready.
 */
package com;

import android.content.Context;
import android.text.TextUtils;

import java.util.Map;

public class WebConfigTracker extends OnceTask {
    public static final String TAG = "sh";
    public final RequestOptions eventSink;
    public boolean loaded;
    public PageConfig pageConfig;
    public final WebConfigView webView;

    @Override
    public void addParams(Map<String, String> map) {
        if (this.pageConfig != null && !TextUtils.isEmpty(this.pageConfig.trackingUrl)) {
            ((RequestOptionsImpl) this.eventSink).send(this.pageConfig.trackingUrl, map);
        }
    }

    public WebConfigTracker(Context context, RequestOptions eventSink, WebConfigView webView,
                            ParamsProvider paramsProvider, TaskListener taskListener) {
        super(context, taskListener, paramsProvider);
        this.eventSink = eventSink;
        this.webView = webView;
    }

    public synchronized void loadConfigUrl() {
        // The synchronized check-and-set of loaded limits the work to one run. A call made before
        // pageConfig is set returns without setting loaded, so a later call can still proceed.
        if (!this.loaded) {
            if (this.pageConfig == null) {
                return;
            }
            this.loaded = true;
            // loaded is already true when the view is null or the URL is empty, so those cases are
            // not retried by later calls.
            if (this.webView != null && !TextUtils.isEmpty(this.pageConfig.configUrl)) {
                this.webView.post(new Runnable() {
                    @Override
                    public void run() {
                        if (WebConfigTracker.this.webView.ready) {
                            String tag = WebConfigTracker.TAG;
                        } else {
                            WebConfigTracker.this.webView.loadUrl(StringConcat.wrap("javascript:").append(WebConfigTracker.this.pageConfig.configUrl).toString());
                        }
                    }
                });
            }
        }
    }
}
