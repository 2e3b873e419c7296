/*
 * A granted permission answers true at once. A missing one either reuses a subject already pending
 * in the holder's map, so it is not asked for twice, or registers a new subject. Only the new ones
 * go into one system request. The answers are concatenated in order, and all() reduces them to one
 * Boolean, false at the first refusal.
 */
package com;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.subjects.PublishSubject;

/** RxPermissions' request: asks for what is missing and emits whether all permissions are granted. */
public class PermissionFunction implements Function<Object, ObservableSource<Boolean>> {
    private final RxPermissionsHelper helper;
    private final String[] permissions;

    public PermissionFunction(RxPermissionsHelper helper, String[] permissions) {
        this.helper = helper;
        this.permissions = permissions;
    }

    @Override
    public ObservableSource<Boolean> apply(Object trigger) {
        List<Observable<Boolean>> answers = new ArrayList<>();
        List<String> toAsk = new ArrayList<>();
        for (String permission : permissions) {
            if (helper.isGranted(permission)) {
                answers.add(Observable.just(true));
                continue;
            }
            PublishSubject<Boolean> subject = helper.requestHolder.pendingRequests.get(permission);
            if (subject == null) {
                subject = PublishSubject.create();
                helper.requestHolder.pendingRequests.put(permission, subject);
                toAsk.add(permission);
            }
            answers.add(subject);
        }
        if (!toAsk.isEmpty()) {
            // Subjects are registered before this call because the holder looks answers up in its
            // map when the result arrives.
            helper.requestHolder.request(toAsk.toArray(new String[0]));
        }
        return Observable.concat(answers).all(granted -> granted).toObservable();
    }
}
