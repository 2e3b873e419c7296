/*
 * Collects a start and an end place and hands them to a maps app as a directions URL. initData
 * wires the buttons, applies the default travel mode and shows the placeholders, then asks for
 * location permission; locate() runs only from onAllGranted. originPlace and destinationPlace are
 * the shared state: picker results and the swap button write them, and each write is followed by
 * showPlaces() so the labels and the find-route button match. findRoute reads both places without
 * a null check and relies on updateFindRouteButton keeping the button disabled until both are set.
 */
package id.loc.caller.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;
import android.widget.TextView;

import com.FetcherCallback;
import com.LocationFetcher;
import com.LocationTracker;
import com.PermissionRequester;
import com.RouteLocationListener;
import com.mobile.number.locator.phone.caller.location.R;

import id.loc.caller.base.BaseActivity;
import id.loc.caller.databinding.ActivityRouteBinding;
import id.loc.caller.db.entity.PlaceEntity;

import java.util.Locale;

/**
 * Route: the start is my location until another place is picked; start and end are picked with SearchPlaceActivity
 * (result extra "key place"), can be swapped, and "Find route" opens the directions for the travel mode in a maps app.
 */
public class RouteActivity extends BaseActivity {
    /**
     * The request codes tell onActivityResult which slot a SearchPlaceActivity result fills; any
     * other code only refreshes the labels.
     */
    private static final int PICK_START = 1, PICK_END = 2;
    public PlaceEntity originPlace;
    public PlaceEntity destinationPlace;
    private ActivityRouteBinding binding;
    /**
     * This string goes unchanged into the travelmode URL parameter, so it holds one of the three
     * values the mode icons set.
     */
    private String travelMode = "driving";

    @Override
    public void initData() {
        binding = ActivityRouteBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivBack.setOnClickListener(v -> onBackPressed());
        binding.tvStart.setOnClickListener(v -> startActivityForResult(new Intent(this, SearchPlaceActivity.class), PICK_START));
        binding.tvEnd.setOnClickListener(v -> startActivityForResult(new Intent(this, SearchPlaceActivity.class), PICK_END));
        // Swapping exchanges references, nulls included: with only a start set, the place moves to
        // the end, the start shows its hint, and the button is disabled again.
        binding.ivSwitch.setOnClickListener(v -> {
            PlaceEntity start = originPlace;
            originPlace = destinationPlace;
            destinationPlace = start;
            showPlaces();
        });
        binding.ivDrive.setOnClickListener(v -> setTravelMode("driving"));
        binding.ivCycle.setOnClickListener(v -> setTravelMode("bicycling"));
        binding.ivWalk.setOnClickListener(v -> setTravelMode("walking"));
        binding.tvFindRoute.setOnClickListener(v -> findRoute());
        // Called once here so the driving icon is shown as selected before any tap.
        setTravelMode(travelMode);
        showPlaces();
        // The rationale and denied callbacks do nothing, so without the permission the start stays
        // unset until one is picked.
        requestAppPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, true,
                new PermissionRequester.PermissionCallback() {
                    @Override
                    public void onAllGranted() {
                        locate();
                    }

                    @Override
                    public void onShowRationale(String[] requiredPermissions) {
                    }

                    @Override
                    public void onPermanentlyDenied(String[] deniedPermissions) {
                    }
                });
    }

    /** My location becomes the start (RouteLocationListener): through Play services' fused provider where present. */
    @SuppressWarnings("MissingPermission")
    private void locate() {
        RouteLocationListener listener = new RouteLocationListener(this);
        // Uses LocationFetcher when checkPlayServices() passes; otherwise it falls back to the
        // platform network provider.
        if (checkPlayServices()) {
            new LocationFetcher(this, new FetcherCallback(listener));
        } else {
            LocationTracker tracker = LocationTracker.getInstance();
            tracker.locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            tracker.locationListener = listener;
            // Asks for updates at most every 2000 ms with a 0 m minimum distance, so a fix is
            // delivered even when the device has not moved.
            tracker.locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 2000L, 0f, listener);
        }
    }

    /**
     * Exactly one icon ends up selected for the three known modes; any other string would leave
     * all three unselected.
     */
    private void setTravelMode(String mode) {
        travelMode = mode;
        binding.ivDrive.setSelected("driving".equals(mode));
        binding.ivCycle.setSelected("bicycling".equals(mode));
        binding.ivWalk.setSelected("walking".equals(mode));
    }

    private void showPlaces() {
        showPlace(binding.tvStart, originPlace, R.string.choose_start);
        showPlace(binding.tvEnd, destinationPlace, R.string.choose_destination);
        updateFindRouteButton();
    }

    /**
     * A null place shows the hint string instead of a name.
     */
    private void showPlace(TextView view, PlaceEntity place, int hint) {
        view.setText(place == null ? getString(hint) : place.getDisplayName());
    }

    public void updateFindRouteButton() {
        boolean ready = originPlace != null && destinationPlace != null;
        binding.tvFindRoute.setEnabled(ready);
        // The disabled button is dimmed to half opacity so its state is visible.
        binding.tvFindRoute.setAlpha(ready ? 1f : 0.5f);
    }

    private void findRoute() {
        // Locale.US keeps a dot as the decimal mark; under a locale with comma decimals, the
        // comma-separated coordinates would be ambiguous. %f prints six decimals, so a latitude of
        // 52.52 becomes 52.520000.
        String url = String.format(Locale.US, "https://www.google.com/maps/dir/?api=1&origin=%f,%f&destination=%f,%f&travelmode=%s",
                originPlace.getLatitude(), originPlace.getLongitude(), destinationPlace.getLatitude(), destinationPlace.getLongitude(), travelMode);
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a missing intent leaves both places and the labels unchanged.
        if (resultCode != RESULT_OK || data == null) return;
        // If the extra is missing, place is null and the chosen slot is cleared.
        PlaceEntity place = data.getParcelableExtra("key place");
        if (requestCode == PICK_START) originPlace = place;
        else if (requestCode == PICK_END) destinationPlace = place;
        showPlaces();
    }
}
