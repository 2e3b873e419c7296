/*
 * Native ad container that reports the same layout resource as CallorLocatorNativeAdGroup through
 * getResId.
 */
package id.loc.caller.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.mobile.number.locator.phone.caller.location.R;

public class DetailNativeAdGroup extends NativeAdViewGroup {

  /**
   * Construction from code passes null attributes to the parent.
   */
  public DetailNativeAdGroup(Context context) {
    super(context, null);
  }

  public DetailNativeAdGroup(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * The defStyleAttr value is not passed to the parent.
   */
  public DetailNativeAdGroup(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs);
  }

  @Override public int getResId() {
    return R.layout.caller_locator_native_ad_unified;
  }

}
