/*
 * Refreshes DetailActivity once a location result is available. After a toast it re-centres the
 * map on the stored latitude and longitude, redraws the avatar marker view, schedules
 * DetailMarkerTask and writes the address label. It does nothing when the activity reports that it
 * is unavailable.
 */
package com;

import android.os.Handler;
import android.widget.Toast;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLng;
import com.mobile.number.locator.phone.caller.location.R;

import id.loc.caller.databinding.MarkerAvatarBinding;
import id.loc.caller.ui.activity.DetailActivity;

import java.util.Objects;

public class DetailUpdateTask implements Runnable {
    public DetailUpdateTask(DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (this.activity.isUnavailable()) {
            return;
        }
        Toast.makeText(this.activity, R.string.common_result_obtain_result, Toast.LENGTH_SHORT).show();
        DetailActivity detailActivity = this.activity;
        // All map work is skipped while mapPresenter is null, but the address label below is still
        // set.
        if (detailActivity.mapPresenter != null) {
            detailActivity.latLng = new LatLng(detailActivity.latitude, detailActivity.longitude);
            detailActivity.mapPresenter.clear();
            // When avatar is non-null, Glide loads it circle-cropped into the marker view;
            // otherwise the default head image is shown.
            MarkerAvatarBinding avatarBinding = MarkerAvatarBinding.bind(detailActivity.markerView);
            if (detailActivity.avatar != null) {
                com.bumptech.glide.Glide.with(avatarBinding.ivContact).load(detailActivity.avatar).circleCrop().into(avatarBinding.ivContact);
            } else {
                avatarBinding.ivContact.setImageResource(R.mipmap.ic_locator_head_default);
            }
            // DetailMarkerTask runs 200 ms later on a Handler bound to the current thread's
            // looper.
            new Handler().postDelayed(new DetailMarkerTask(detailActivity), 200L);
            if (detailActivity.mapFragment.getView() != null) {
                int mapWidth = detailActivity.mapFragment.getView().getWidth();
                int mapHeight = detailActivity.mapFragment.getView().getHeight();
                // Fitting to bounds needs a measured map view. With no bounds, or with a width or
                // height of zero, the camera zooms to level 10 on the point instead. If the map
                // view itself is null, the camera does not move.
                if (detailActivity.bounds != null && mapWidth > 0 && mapHeight > 0) {
                    detailActivity.mapPresenter.moveCamera(CameraUpdateFactory.newLatLngBounds(detailActivity.bounds, mapWidth, mapHeight, 0));
                } else {
                    detailActivity.mapPresenter.moveCamera(CameraUpdateFactory.newLatLngZoom(detailActivity.latLng, 10.0f));
                }
            }
        }
        DetailActivity detailActivity2 = this.activity;
        detailActivity2.binding.tvLocation.setText(detailActivity2.address);
        Objects.requireNonNull(this.activity);
    }

    public final DetailActivity activity;
}
