/*
 * Process-wide singleton around one PublishSubject. post pushes an event to whoever is subscribed
 * at that moment, and nothing is kept for later subscribers.
 */
package com.lorlerex.rx;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * App-wide event bus: everything posted reaches the current subscribers.
 */
public class RxBus {
    private static volatile RxBus sInstance;
    /**
     * Serialized so that post may be called from several threads.
     */
    private final Subject<Object> mBus = PublishSubject.create().toSerialized();

    public static RxBus getInstance() {
        if (sInstance == null) {
            synchronized (RxBus.class) {
                // The second null check, made inside the lock, stops two threads from each
                // creating a bus.
                if (sInstance == null) {
                    sInstance = new RxBus();
                }
            }
        }
        return sInstance;
    }

    public void post(Object event) {
        mBus.onNext(event);
    }

    public Observable<Object> toObservable() {
        return mBus;
    }

    public <T> Observable<T> register(Class<T> eventType) {
        // Passes on only events of that class or its subclasses.
        return mBus.ofType(eventType);
    }
}
