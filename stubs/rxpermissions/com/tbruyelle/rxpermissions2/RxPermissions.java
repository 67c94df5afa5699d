// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2): runtime permission requests as RxJava 2
// streams. Permissions already granted answer at once; the others are asked for in one system
// request through the activity's result registry (no fragment to commit, so a request may start
// while the activity's fragments are being added), which answers when the user has chosen.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.Observable;
import io.reactivex.subjects.ReplaySubject;

public class RxPermissions {

    private static final String TAG = "RxPermissionsStandIn";
    private static final AtomicInteger NEXT_KEY = new AtomicInteger();

    private final FragmentActivity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** One Permission for each of them, in their order, from one request. */
    public Observable<Permission> requestEach(String... permissions) {
        List<String> missing = missing(permissions);
        if (missing.isEmpty()) {
            return Observable.fromArray(permissions).map(name -> new Permission(name, true, false));
        }
        return Observable.defer(() -> request(missing).flatMap(results -> Observable.fromArray(permissions)
                .map(name -> !missing.contains(name) ? new Permission(name, true, false)
                        : Boolean.TRUE.equals(results.get(name)) ? new Permission(name, true, false)
                        : new Permission(name, false, activity.shouldShowRequestPermissionRationale(name)))));
    }

    /** One Permission for all of them: granted when every one is granted. */
    public Observable<Permission> requestEachCombined(String... permissions) {
        List<String> missing = missing(permissions);
        String name = String.join(", ", permissions);
        if (missing.isEmpty()) {
            return Observable.just(new Permission(name, true, false));
        }
        return Observable.defer(() -> request(missing).map(results -> {
            boolean all = true;
            for (String permission : missing) {
                all &= Boolean.TRUE.equals(results.get(permission));
            }
            return new Permission(name, all, !all && shouldShowRationale(missing));
        }));
    }

    private List<String> missing(String... permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (!isGranted(permission) && !missing.contains(permission)) {
                missing.add(permission);
            }
        }
        return missing;
    }

    private boolean shouldShowRationale(List<String> permissions) {
        for (String permission : permissions) {
            if (activity.shouldShowRequestPermissionRationale(permission)) {
                return true;
            }
        }
        return false;
    }

    /** Asks for the permissions and emits once: each one's answer (a cancelled request answers none). */
    private Observable<Map<String, Boolean>> request(List<String> permissions) {
        ReplaySubject<Map<String, Boolean>> subject = ReplaySubject.create();
        ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = activity.getActivityResultRegistry().register(TAG + NEXT_KEY.incrementAndGet(),
                new ActivityResultContracts.RequestMultiplePermissions(), results -> {
                    launcher[0].unregister();
                    subject.onNext(results);
                    subject.onComplete();
                });
        launcher[0].launch(permissions.toArray(new String[0]));
        return subject.take(1);
    }
}
