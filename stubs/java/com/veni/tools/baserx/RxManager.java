/** Stand-in for the com.veni.tools library (Rx helpers): a screen's subscriptions and the app-wide event bus. */
package com.veni.tools.baserx;

import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * Keeps one owner's subscriptions so they can be disposed together, and connects it to the
 * process-wide event bus: {@link #post} from any manager reaches the {@link #on} consumers of
 * every manager registered under the same name. Consumers run on the main thread.
 */
public class RxManager {
    /** Events as {name, content} pairs, shared by all managers. */
    private static final Subject<Object[]> BUS = PublishSubject.<Object[]>create().toSerialized();

    private final CompositeDisposable disposables = new CompositeDisposable();
    private final Map<String, List<Disposable>> events = new HashMap<>();

    public void add(Disposable disposable) {
        disposables.add(disposable);
    }

    /**
     * Delivers every later event posted under eventName to the consumer, on the main thread,
     * until this manager is cleared.
     */
    @SuppressWarnings("unchecked")
    public <T> void on(final String eventName, final Consumer<T> consumer) {
        Disposable d = BUS.filter(event -> eventName.equals(event[0]))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> consumer.accept((T) event[1]),
                        error -> Log.e("RxManager", "consumer of " + eventName + " failed", error));
        disposables.add(d);
        List<Disposable> list = events.get(eventName);
        if (list == null) {
            list = new ArrayList<>();
            events.put(eventName, list);
        }
        list.add(d);
    }

    public void post(Object tag, Object content) {
        BUS.onNext(new Object[]{tag, content});
    }

    /**
     * Disposes everything this manager holds. It can be used again afterwards.
     */
    public void clear() {
        disposables.clear();
        events.clear();
    }

    /**
     * Stops only this manager's consumers of eventName.
     */
    public void clear(String eventName) {
        List<Disposable> list = events.remove(eventName);
        if (list != null) {
            for (Disposable d : list) {
                disposables.remove(d);
            }
        }
    }
}
