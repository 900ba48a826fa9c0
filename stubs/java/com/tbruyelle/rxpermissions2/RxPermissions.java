// Stand-in for RxPermissions 0.9.x/0.10.x (package com.tbruyelle.rxpermissions2), not served here.
// Written from the app's calls: requestEach asks Android for the permissions and emits what Android answers.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.subjects.ReplaySubject;

/** Asks for runtime permissions through a hidden fragment of the activity. */
public class RxPermissions {

    private static final String TAG = "RxPermissions";
    private final FragmentActivity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    /** One Permission for each name: granted ones at once, the others after Android's dialog. */
    public Observable<Permission> requestEach(final String... permissions) {
        // Asks at once when called, not on subscribe as the library does, and puts granted answers
        // ahead of asked ones, where the library keeps the order of the names.
        List<Observable<Permission>> answers = new ArrayList<>();
        List<String> toAsk = new ArrayList<>();
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(activity, p) == PackageManager.PERMISSION_GRANTED) {
                answers.add(Observable.just(new Permission(p, true, false)));
            } else {
                toAsk.add(p);
            }
        }
        if (!toAsk.isEmpty()) {
            RequestFragment f = fragment();
            ReplaySubject<Permission> subject = ReplaySubject.create();
            answers.add(subject);
            f.ask(toAsk.toArray(new String[0]), subject);
        }
        return Observable.concat(answers);
    }

    private RequestFragment fragment() {
        FragmentManager fm = activity.getSupportFragmentManager();
        RequestFragment f = (RequestFragment) fm.findFragmentByTag(TAG);
        if (f == null) {
            f = new RequestFragment();
            fm.beginTransaction().add(f, TAG).commitNow();
        }
        return f;
    }

    /** Hidden fragment that receives Android's answer. */
    public static class RequestFragment extends Fragment {
        private static final int REQUEST = 42;
        private ReplaySubject<Permission> pending;

        void ask(String[] permissions, ReplaySubject<Permission> subject) {
            // Replaces an earlier pending subject, which never completes; the library keeps one
            // subject per permission and reuses it.
            pending = subject;
            requestPermissions(permissions, REQUEST);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            if (requestCode != REQUEST || pending == null) {
                return;
            }
            ReplaySubject<Permission> subject = pending;
            pending = null;
            for (int i = 0; i < permissions.length; i++) {
                boolean granted = grantResults[i] == PackageManager.PERMISSION_GRANTED;
                subject.onNext(new Permission(permissions[i], granted,
                        !granted && shouldShowRequestPermissionRationale(permissions[i])));
            }
            subject.onComplete();
        }
    }
}
