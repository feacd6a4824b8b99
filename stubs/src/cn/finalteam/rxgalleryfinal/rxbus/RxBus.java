/*
 * Stand-in for RxGalleryFinal (not served by a registry): the event bus between the picker and
 * its caller. post() hands an event to the observers of its type; add() keeps a caller's
 * disposable so that clear() can dispose it.
 */
package cn.finalteam.rxgalleryfinal.rxbus;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

public class RxBus {

    private static volatile RxBus defaultInstance;

    private final Subject<Object> bus = PublishSubject.create().toSerialized();
    private CompositeDisposable disposables = new CompositeDisposable();

    public static RxBus getDefault() {
        if (defaultInstance == null) {
            synchronized (RxBus.class) {
                if (defaultInstance == null) {
                    defaultInstance = new RxBus();
                }
            }
        }
        return defaultInstance;
    }

    public void post(Object event) {
        bus.onNext(event);
    }

    public <T> Observable<T> toObservable(Class<T> eventType) {
        return bus.ofType(eventType);
    }

    public void add(Disposable disposable) {
        if (disposables.isDisposed()) {
            disposables = new CompositeDisposable();
        }
        disposables.add(disposable);
    }

    public void remove(Disposable disposable) {
        disposables.remove(disposable);
    }

    public void clear() {
        disposables.clear();
    }
}
