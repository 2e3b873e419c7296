/*
 * Shows an exit prompt as a bottom-anchored activity. The window is made transparent, full width
 * and only as tall as its content, then pinned to the bottom edge, so it looks like a sheet over
 * the previous screen. The exit and cancel buttons get their listeners, and the banner group is
 * hidden.
 */
package id.loc.caller.ui.activity;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.Group;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.AdManager;
import com.ExitClickListener;
import com.mobile.number.locator.phone.caller.location.R;
import com.CancelClickListener2;

public class ExitDialogActivity extends AppCompatActivity {
    public Button btn_exit;
    public Button btn_cancel;
    public Group group_banner;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_exit_bottom_ad);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Fills the screen width while the height follows the layout's content.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);

        // Registers this activity and its class with the shared AdManager as soon as the window is
        // set up.
        AdManager.getInstance().register(this, getClass());

        final MediaView mediaView = findViewById(R.id.mediaView_ad);
        final ImageView iv_image = findViewById(R.id.iv_image_ad);
        final TextView tv_title = findViewById(R.id.tv_title_ad);
        final TextView tv_describe = findViewById(R.id.tv_describe_ad);
        final RatingBar rating_bar = findViewById(R.id.rating_bar_ad);
        final TextView rating_num = findViewById(R.id.rating_num_ad);
        final Button btn_ad = findViewById(R.id.btn_ad);
        NativeAdView nativeAdView = findViewById(R.id.nativeAdView_ad);

        btn_exit = findViewById(R.id.btn_exit);
        btn_cancel = findViewById(R.id.btn_cancel);
        group_banner = findViewById(R.id.group_banner);
        btn_exit.setOnClickListener(new ExitClickListener(this));
        btn_cancel.setOnClickListener(new CancelClickListener2(this));

        // INVISIBLE keeps the banner's space in the layout, so the dialog's height does not change
        // when the banner is hidden.
        group_banner.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
