package id.loc.caller.service;

import android.app.Service;
import android.content.Intent;
import android.location.Location;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.StringConcat;
import com.LocationUpdateEvent;
import com.TimerTickEvent;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

/**
 * Tracks distance, speed and elapsed time while bound and posts them on the EventBus.
 * totalDistance, speedKmh and isPaused are static, so every instance shares them.
 */
public class LocationService extends Service implements LocationListener, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
    public static double speedKmh;
    public Location currentLocation;
    public GoogleApiClient googleApiClient;
    public LocationRequest locationRequest;
    public Handler timerHandler;
    public static double totalDistance = 0.0d;
    public static boolean isPaused = false;
    public long startTime = 0;
    public long lastUpdateTime = 0;
    public Location previousLocation = null;
    public ArrayList<Location> locationHistory = new ArrayList<>();
    public Location lastLocation = null;
    public final IBinder binder = new LocationBinder();
    public long pausedDuration = 0;
    public Runnable timerRunnable = new Runnable() {
        // Taken when the service object is created, not when onBind runs, so the tick clock and
        // startTime can differ.
        public long timerStart = System.currentTimeMillis();

        @Override // java.lang.Runnable
        public void run() {
            // While paused, pausedDuration is recomputed on each tick so that elapsedTime stays
            // frozen. After resuming, subtraction continues from the frozen value. Example: paused
            // at 10000 ms elapsed, then 15000 ms after timerStart, pausedDuration becomes 5000.
            if (!LocationService.isPaused) {
                LocationService.this.elapsedTime = (System.currentTimeMillis() - this.timerStart) - LocationService.this.pausedDuration;
                EventBus.getDefault().post(new TimerTickEvent(LocationService.this.elapsedTime));
            } else {
                LocationService.this.pausedDuration = (System.currentTimeMillis() - this.timerStart) - LocationService.this.elapsedTime;
            }
            // Reschedules itself every second, paused or not, until onUnbind removes it.
            LocationService.this.timerHandler.postDelayed(this, 1000L);
        }
    };
    public long elapsedTime = 0;

    public class LocationBinder extends Binder {
    }

    @Override // android.app.Service
    @Nullable
    public IBinder onBind(Intent intent) {
        // The request is rebuilt on every bind, and onConnected subscribes with it.
        this.locationRequest = new LocationRequest();
        this.locationRequest.setInterval(2000L);
        this.locationRequest.setFastestInterval(1000L);
        this.locationRequest.setPriority(100);
        // Builds the location API client; it connects below
        this.googleApiClient = new GoogleApiClient.Builder(this).addApi(LocationServices.API).addConnectionCallbacks(this).addOnConnectionFailedListener(this).build();
        // Location updates are requested in onConnected, not here. A failure arrives in
        // onConnectionFailed.
        this.googleApiClient.connect();
        // Base for the time in each LocationUpdateEvent. Every bind restarts it and clears the
        // pause flag.
        this.startTime = System.currentTimeMillis();
        isPaused = false;
        // Handler() uses the calling thread's looper, and onBind runs on the main thread, so the
        // ticks run there.
        this.timerHandler = new Handler();
        this.timerHandler.postDelayed(this.timerRunnable, 1000L);
        return this.binder;
    }

    @Override // GoogleApiClient.ConnectionCallbacks
    public void onConnected(Bundle bundle) {
        try {
            // Without location permission this throws SecurityException. The error is shown in
            // a toast and no updates arrive.
            LocationServices.FusedLocationApi.requestLocationUpdates(this.googleApiClient, this.locationRequest, this);
        } catch (SecurityException e) {
            Toast.makeText(this, StringConcat.newMessage("onConnected: ").append(e.getMessage()).toString(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override // android.app.Service
    public void onDestroy() {
        // Posts -1 in every field, the same end marker that onUnbind sends.
        EventBus.getDefault().post(new LocationUpdateEvent(-1L, -1.0d, -1.0d));
        super.onDestroy();
    }

    @Override // GoogleApiClient.OnConnectionFailedListener
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        StringBuilder builder = StringConcat.newMessage("onConnectionFailed: ");
        builder.append(connectionResult.getErrorCode());
        // The message shows the connection error code.
        Toast.makeText(this, builder.toString(), Toast.LENGTH_SHORT).show();
    }

    @Override // GoogleApiClient.ConnectionCallbacks
    public void onConnectionSuspended(int i) {
    }

    @Override // LocationListener
    public void onLocationChanged(Location location) {
        this.lastLocation = location;
        // The first fix after a bind seeds previousLocation, so that fix adds a distance of 0.
        if (this.previousLocation == null) {
            this.previousLocation = location;
            this.currentLocation = location;
        } else {
            this.currentLocation = location;
        }
        // Converts m/s to km/h (×3.6): 10 m/s gives 36 km/h. Speed is updated even while paused.
        speedKmh = (location.getSpeed() * 18.0f) / 5.0f;
        // While paused, previousLocation is not advanced, so the first fix after resuming adds the
        // straight-line distance from the last counted point.
        if (!isPaused) {
            double previousTotal = totalDistance;
            double distanceMeters = this.previousLocation.distanceTo(this.currentLocation);
            // totalDistance is in kilometres: a 250 m step adds 0.25.
            totalDistance = distanceMeters / 1000.0d + previousTotal;
            this.lastUpdateTime = System.currentTimeMillis();
            long updateTime = this.lastUpdateTime;
            long start = this.startTime;
            EventBus.getDefault().post(new LocationUpdateEvent(updateTime - start, speedKmh, totalDistance));
            this.previousLocation = this.currentLocation;
        }
        // Every fix is kept, paused or not, and the list is not cleared on unbind.
        this.locationHistory.add(location);
    }

    @Override // android.app.Service
    public int onStartCommand(Intent intent, int i, int i2) {
        return super.onStartCommand(intent, i, i2);
    }

    @Override // android.app.Service
    public boolean onUnbind(Intent intent) {
        EventBus.getDefault().post(new LocationUpdateEvent(-1L, -1.0d, -1.0d));
        // Both calls run only on a connected client, and updates are removed before the client
        // disconnects.
        if (this.googleApiClient.isConnected()) {
            LocationServices.FusedLocationApi.removeLocationUpdates(this.googleApiClient, this);
        }
        // Distance is static, so it is reset here for the next bind. speedKmh keeps its last
        // value.
        totalDistance = 0.0d;
        if (this.googleApiClient.isConnected()) {
            this.googleApiClient.disconnect();
        }
        // Clearing previousLocation makes the next fix seed the distance again.
        this.previousLocation = null;
        this.currentLocation = null;
        totalDistance = 0.0d;
        // Stops the one-second tick chain started in onBind.
        this.timerHandler.removeCallbacks(this.timerRunnable);
        return super.onUnbind(intent);
    }
}
