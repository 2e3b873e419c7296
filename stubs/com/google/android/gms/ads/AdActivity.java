// Stands in for the Google Mobile Ads full-screen ad activity (not served here); never started.
package com.google.android.gms.ads;

import android.app.Activity;

public class AdActivity extends Activity {
}
