/*
 * Ready-made end subscribers for RxJava streams whose values are ignored. Each doNothingOnError
 * logs the throwable through AxisLogger, while listenToError hands it to the caller's action
 * instead. Every factory call returns a new observer, because a Disposable observer can be
 * subscribed only once.
 */
package axis.android.sdk.common.rx;

import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.common.objects.functional.Action1;

import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableCompletableObserver;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.observers.DisposableSingleObserver;

/**
 * Subscribers for streams whose results are not needed: errors are logged, or handed to a listener.
 */
public final class CommonSubscribers {

    public static final class Throwables {
        /**
         * Meant for the error slot of subscribe. A throwable without a message is logged as the
         * text null, because the logger falls back to getMessage.
         */
        public static final Consumer<Throwable> logThrowable =
                throwable -> AxisLogger.instance().e(throwable.getMessage(), throwable);

        private Throwables() {
        }
    }

    public static final class Singles {
        public static <T> DisposableSingleObserver<T> doNothingOnError() {
            // Success values are dropped; only the error reaches the log.
            return listenToError(throwable -> AxisLogger.instance().e(throwable.getMessage(), throwable));
        }

        public static <T> DisposableSingleObserver<T> listenToError(Action1<Throwable> onError) {
            return new DisposableSingleObserver<T>() {
                @Override
                public void onSuccess(T t) {
                }

                @Override
                public void onError(Throwable e) {
                    // The action runs on whichever thread the Single signals its error.
                    onError.call(e);
                }
            };
        }

        private Singles() {
        }
    }

    public static final class Completables {
        public static DisposableCompletableObserver doNothingOnError() {
            return listenToError(throwable -> AxisLogger.instance().e(throwable.getMessage(), throwable));
        }

        public static DisposableCompletableObserver listenToError(Action1<Throwable> onError) {
            return new DisposableCompletableObserver() {
                @Override
                public void onComplete() {
                }

                @Override
                public void onError(Throwable e) {
                    onError.call(e);
                }
            };
        }

        private Completables() {
        }
    }

    public static final class Observables {
        /**
         * Items and completion are ignored, and there is no listenToError variant for Observables.
         */
        public static <T> DisposableObserver<T> doNothingOnError() {
            return new DisposableObserver<T>() {
                @Override
                public void onNext(T t) {
                }

                @Override
                public void onError(Throwable e) {
                    AxisLogger.instance().e(e.getMessage(), e);
                }

                @Override
                public void onComplete() {
                }
            };
        }

        private Observables() {
        }
    }

    /**
     * This constructor and each nested class's constructor are private, so none can be
     * instantiated from outside.
     */
    private CommonSubscribers() {
    }
}
