/*
 * Applies one reverse-geocoding result to the compass screen on the UI thread. GeocodeTask builds
 * the result on a background thread and posts it with runOnUiThread. run then either shows the
 * address row and locate icon or hides both, and finally writes the task's latitude and longitude.
 */
package id.loc.caller.ui.activity;

import android.view.View;

import com.CoordinateFormatter;

// 任务类：更新地址信息
public class AddressUpdater implements Runnable {
    public final GeocodeTask geocodeTask; // 引用外部类实例
    public final boolean hasAddress; // 标记是否成功获取到地址
    public final String addressText; // 存储获取到的地址文本

    // 构造函数：初始化外部类实例、地址是否存在标记以及地址文本
    public AddressUpdater(GeocodeTask task, boolean hasAddress, String addressText) {
        this.geocodeTask = task; // 初始化外部类实例引用
        this.hasAddress = hasAddress;
        this.addressText = addressText;
    }

    @Override
    public void run() {
        // Returns before touching any view when the activity reports itself unavailable, so in
        // that case the coordinates are left unchanged too.
        if (geocodeTask.activity.isUnavailable()) {
            return;
        }

        // 如果地址可用，则更新地址文本视图并显示地址容器和图标
        if (hasAddress) {
            geocodeTask.activity.tvAddress.setText(addressText); // 显示地址文本
            geocodeTask.activity.llAddress.setVisibility(View.VISIBLE); // 显示地址布局
            geocodeTask.activity.ivLocateIcon.setVisibility(View.VISIBLE); // 显示定位图标
        } else {
            // 如果地址不可用，则隐藏地址容器和图标
            geocodeTask.activity.llAddress.setVisibility(View.GONE);
            geocodeTask.activity.ivLocateIcon.setVisibility(View.GONE);
        }

        // 更新纬度和经度文本视图，格式化显示坐标
        geocodeTask.activity.tvLatitude.setText(CoordinateFormatter.format(geocodeTask.latitude, true)); // 显示纬度
        geocodeTask.activity.tvLongtitude.setText(CoordinateFormatter.format(geocodeTask.longitude, false)); // 显示经度
    }
}
