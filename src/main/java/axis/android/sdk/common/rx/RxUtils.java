/*
 * Each nested holder gives one reusable transformer per stream type, applied with compose(...), so
 * a chain gets its threading in a single step. Neither the holders nor the outer class can be
 * instantiated.
 */
package axis.android.sdk.common.rx;

import io.reactivex.CompletableTransformer;
import io.reactivex.ObservableTransformer;
import io.reactivex.SingleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Transformers that run the work on the io scheduler and deliver on the main thread.
 */
public final class RxUtils {

    public static final class Observables {
        public static <T> ObservableTransformer<T, T> setSchedulers() {
            // subscribeOn moves the upstream work onto io, and observeOn then hands every emission
            // and terminal event to the main thread, so callbacks placed after compose run there.
            return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        }

        private Observables() {
        }
    }

    public static final class Singles {
        public static <T> SingleTransformer<T, T> setSchedulers() {
            return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        }

        private Singles() {
        }
    }

    public static final class Completables {
        public static CompletableTransformer setSchedulers() {
            return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        }

        private Completables() {
        }
    }

    private RxUtils() {
    }
}
