/*
 * Wraps work in RxJava 2 observables and chooses which threads run it. The transformers use
 * subscribeOn to pick the thread where the source runs and observeOn to pick the thread that
 * receives results. The fromCreator variants turn a creator's result into a single Optional item.
 * runInBackground and runInForeground run a Runnable on the io scheduler or the main thread,
 * optionally after a delay, subscribe with empty callbacks, and return the Disposable so callers
 * can cancel it through dispose.
 */
package com.braviro.commons.utils.helper;

import android.os.Looper;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import java8.util.Optional;

public class RxHelper {
  //=====================================================Interfaces=====================================================

  public interface ICreator<T> {
    T create();
  }


  //====================================================Normal Methods===================================================

  public static <T> ObservableTransformer<T, T> ioToMain() {
    // Runs the upstream source on the io pool and delivers its items on the Android main thread.
    return upstream -> upstream
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread());
  }

  public static <T> ObservableTransformer<T, T> newThreadToMain() {
    return upstream -> upstream
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread());
  }

  public static <T> ObservableTransformer<T, T> ioToIo() {
    return upstream -> upstream
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io());
  }

  public static <T> ObservableTransformer<T, T> mainToMain() {
    return upstream -> upstream
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread());
  }

  /**
   * 在外面释放 subscription
   */

  public static void dispose(Disposable... disposables) {
    // A null or empty array is ignored, as are null or already disposed entries, so passing the
    // same Disposable again has no effect.
    if (disposables == null || disposables.length <= 0) {
      return;
    }
    for (Disposable disposable : disposables) {
      if (disposable != null && !disposable.isDisposed()) disposable.dispose();
    }
  }

  static final void emitCreated(boolean lowPriority, ICreator creator, ObservableEmitter emitter) throws Exception {
    try {
      if (lowPriority) {
        lowerThreadPriority();
      }
      emitter.onNext(creator.create());
      emitter.onComplete();
    } catch (Throwable throwable) {
      emitter.onError(throwable);
    }

  }

  public static <T> Observable<Optional<T>> fromCreator(ICreator<T> creator) {
    return createObservable(creator, false);
  }

  public static <T> Observable<Optional<T>> fromCreatorLowPriority(ICreator<T> creator) {
    return createObservable(creator, true);
  }

  public static void lowerThreadPriority() {
    // With no thread id, setThreadPriority changes the calling thread, and the lower priority
    // stays on that thread after the current work returns.
    android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
  }

  private static <T> Observable<Optional<T>> createObservable(final ICreator<T> creator, final boolean lowPriority) {
    // The observable is cold: creator.create runs again for each subscriber, on whatever thread
    // subscribes unless the caller composes a transformer.
    return Observable.create(emitter -> {
      try {
        // lower this thread's priority
        if (lowPriority) {
          lowerThreadPriority();
        }
        T result = creator.create();
        // Optional.ofNullable turns a null result into Optional.empty(), since RxJava 2 does not
        // allow null items in onNext.
        emitter.onNext(Optional.ofNullable(result));
        emitter.onComplete();
      } catch (Throwable throwable) {
        emitter.onError(throwable);
      }
    });
  }

  /**
   * 在后台执行传入的  {@code Runnable}
   */
  public static Disposable runInBackground(Runnable runnable) {
    return runInBackground(runnable, null);
  }

  public static <T> Disposable runInBackground(Runnable runnable, ObservableTransformer<T, T> baseTransformer) {
    // ioToIo is applied before baseTransformer, and the subscribeOn nearest the source wins, so
    // the runnable always runs on io. baseTransformer can still change where the ignored item and
    // any error are observed.
    Observable observable = Observable.create(emitter -> emitRunnable(runnable, emitter))
            .compose(ioToIo());
    // subscribe() passes no-op callbacks and prints errors. Disposing the returned Disposable
    // before the run starts cancels it.
    return (baseTransformer != null ? observable.compose(baseTransformer) : observable)
            .subscribe(o -> { }, throwable -> ((Throwable) throwable).printStackTrace());
  }

  public static Disposable runInBackground(Runnable runnable, long delayMills) {
    return runInBackground(runnable, delayMills, null);
  }

  public static <T> Disposable runInBackground(Runnable runnable,
                                               long delayMills,
                                               ObservableTransformer<T, T> baseTransformer) {
    Observable observable = Observable.create(emitter -> emitRunnable(runnable, emitter))
            .compose(ioToIo());
    // delaySubscription waits delayMills before subscribing: with 500, the runnable starts on io
    // about 500 ms after this call. Disposing within that wait means it never runs.
    return (baseTransformer != null ? observable.compose(baseTransformer) : observable)
            .delaySubscription(delayMills, TimeUnit.MILLISECONDS)
            .subscribe(o -> { }, throwable -> ((Throwable) throwable).printStackTrace());
  }

  /**
   * 总是在子线程里被调用
   */
  static final void emitRunnable(Runnable runnable, ObservableEmitter emitter) throws Exception {
    try {
      // lower this thread's priority
      RxHelper.lowerThreadPriority();
      runnable.run();
      emitter.onNext(true);
      emitter.onComplete();
    } catch (Throwable throwable) {
      emitter.onError(throwable);
    }
  }

  /**
   * 在前台执行的 {@code Runnable}
   */
  public static Disposable runInForeground(Runnable runnable) {
    return runInForeground(runnable, null);
  }

  public static <T> Disposable runInForeground(Runnable runnable, ObservableTransformer<T, T> baseTransformer) {
    // subscribeOn posts the work to the main looper, so even a call made on the main thread runs
    // the runnable later, not before this method returns.
    final Observable observable =  Observable.create(emitter -> {
      try {
        runnable.run();
        emitter.onNext(Boolean.valueOf(true));
        emitter.onComplete();
      } catch (Throwable throwable) {
        emitter.onError(throwable);
      }
    }).compose(mainToMain());
    return (baseTransformer != null ? observable.compose(baseTransformer) : observable)
            .subscribe(o -> { }, throwable -> ((Throwable) throwable).printStackTrace());

  }

  public static Disposable runInForeground(Runnable runnable, long delayMills) {
    return runInForeground(runnable, delayMills, null);
  }

  public static <T> Disposable runInForeground(Runnable runnable,
                                               long delayMills,
                                               ObservableTransformer<T, T> baseTransformer) {
    Observable observable = Observable.create(emitter -> {
      try {
        runnable.run();
        emitter.onNext(Boolean.valueOf(true));
        emitter.onComplete();
      } catch (Throwable throwable) {
        emitter.onError(throwable);
      }
    }).compose(mainToMain());
    return (baseTransformer != null ? observable.compose(baseTransformer) : observable)
            .delaySubscription(delayMills, TimeUnit.MILLISECONDS)
            .subscribe(o -> { }, throwable -> ((Throwable) throwable).printStackTrace());
  }

  public static boolean isMainThread() {
    // A thread without a Looper gets null from myLooper, so this reports false.
    return Looper.myLooper() == Looper.getMainLooper();
  }


}
