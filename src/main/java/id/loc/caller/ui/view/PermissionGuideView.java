package id.loc.caller.ui.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.PermissionDialog;
import com.mobile.number.locator.phone.caller.location.R;

import id.loc.caller.databinding.WidgetPermissionRequiredBinding;

/**
 * Shown in place of a list whose permission is missing. A refusal that can still be asked again
 * offers to ask (onAllow); a permanent one shows the settings route and opens the app's settings.
 */
public class PermissionGuideView extends FrameLayout {
    private final WidgetPermissionRequiredBinding binding;

    public PermissionGuideView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = WidgetPermissionRequiredBinding.inflate(LayoutInflater.from(context), this);
    }

    public void setup(String permissionName, int iconRes, boolean permanent, Runnable onAllow) {
        binding.tvPermission.setText(permissionName);
        binding.ivPermission.setImageResource(iconRes);
        binding.tvPermissionDes.setText(getContext().getString(R.string.permission_dialog_des, permissionName));
        binding.tvPermissionRoute.setText(getContext().getString(R.string.permission_route, permissionName));
        binding.tvPermissionRoute.setVisibility(permanent ? View.VISIBLE : View.GONE);
        binding.ibGo.setText(permanent ? R.string.go_to_settings : R.string.allow);
        binding.ibGo.setOnClickListener(v -> {
            if (permanent) {
                PermissionDialog.openAppSettings((Activity) getContext());
            } else if (onAllow != null) {
                onAllow.run();
            }
        });
    }
}
