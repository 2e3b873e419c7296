/*
 * Retained across configuration changes, so pendingRequests and its subjects live on while the
 * system dialog is up. Callers put a subject for each permission in the map before calling
 * request; each answer removes its entry, then completes the subject.
 */
package com;

import android.content.pm.PackageManager;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.subjects.PublishSubject;

/** RxPermissions' headless fragment: asks for permissions and hands each answer to its subject. */
@SuppressWarnings("deprecation")
public class PermissionsFragment extends android.app.Fragment {
    private static final int REQUEST_CODE = 42;
    public final Map<String, PublishSubject<Boolean>> pendingRequests = new HashMap<>();

    public PermissionsFragment() {
        setRetainInstance(true);
    }

    public void request(String[] permissions) {
        requestPermissions(permissions, REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Results with any other request code are not this fragment's and are ignored.
        if (requestCode != REQUEST_CODE) {
            return;
        }
        if (permissions.length == 0) {
            // An empty result means the request was interrupted, so every pending subject gets
            // false; copying and clearing the map first lets the loop run on a snapshot.
            Map<String, PublishSubject<Boolean>> interrupted = new HashMap<>(pendingRequests);
            pendingRequests.clear();
            for (PublishSubject<Boolean> subject : interrupted.values()) {
                subject.onNext(false);
                subject.onComplete();
            }
            return;
        }
        for (int i = 0; i < permissions.length; i++) {
            PublishSubject<Boolean> subject = pendingRequests.remove(permissions[i]);
            if (subject != null) {
                subject.onNext(grantResults[i] == PackageManager.PERMISSION_GRANTED);
                subject.onComplete();
            }
        }
    }
}
