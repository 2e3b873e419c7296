/*
 * Looks up one address for a fixed latitude and longitude and posts it to the compass screen.
 * CompassActivity.reverseGeocode wraps it in ObservableCreate on the IO scheduler, so subscribe
 * runs off the main thread and makes the Geocoder call there. The emitter is left unused; instead,
 * an AddressUpdater carrying the text and a found flag is posted with runOnUiThread.
 */
package id.loc.caller.ui.activity;

import android.location.Address;

import com.ItemClickListener;
import com.Emitter;

import java.util.List;
import java.util.Objects;

public class GeocodeTask implements ItemClickListener<Object> {
    public final CompassActivity activity; // 实例变量用于引用外部类
    public final double latitude; // 实例变量用于存储纬度
    public final double longitude; // 实例变量用于存储经度

    // 构造函数接收外部类实例以及纬度和经度
    public GeocodeTask(CompassActivity activity, double latitude, double longitude) {
        this.activity = activity; // 初始化外部类实例
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public void subscribe(Emitter<Object> emitter) throws Exception {
        // At most one result is requested. If the lookup throws, the UI update is skipped
        // entirely, so neither the address nor the coordinates change.
        try {
            // 使用地理位置编码器获取地址信息
            List<Address> addresses = activity.geocoder.getFromLocation(latitude, longitude, 1);
            String addressText = null;
            boolean hasAddress = false; // 标记是否成功获取到地址
            // A null or empty list leaves hasAddress false and addressText null. The update is
            // still posted and hides the address row.
            if (addresses != null) {
                if (addresses.size() > 0) {
                    // 仅处理第一个地址
                    if (addresses.size() > 0) {
                        Address address = addresses.get(0);
                        StringBuilder builder = new StringBuilder();
                        // 构建地址文本，包含行政区、地区、子地区和特定位置名称
                        String featureName = address.getFeatureName();
                        // A null feature name becomes empty like the other parts. Example: admin
                        // area "Region", locality "City", no sub-locality and feature "Park" give
                        // "RegionCityPark".
                        if (null == featureName) {
                            featureName = "";
                        }
                        // Parts are joined with no separator, in the order admin area, locality,
                        // sub-locality, feature name; a missing part is left out.
                        addressText = builder.append(Objects.toString(address.getAdminArea(), ""))
                                .append(Objects.toString(address.getLocality(), ""))

                                .append(Objects.toString(address.getSubLocality(), ""))
                                .append(featureName)
                                .toString();
                        hasAddress = true; // 标记已成功获取到地址
                    }
                }
            }
            // 在主线程上更新 UI，显示地址信息或隐藏相关视图
            activity.runOnUiThread(new AddressUpdater(this, hasAddress, addressText));
        }
        // 捕获并忽略可能发生的异常
        catch (Exception exception) {
        }
    }
}
