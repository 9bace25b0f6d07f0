/*
 * Base of view models that call services. Results arrive through messageSuccess or messageError,
 * which store the state and then publish it on one of two relays. Failures go to the subclass's
 * response handler. The shared composite is cleared with the view model.
 */
package axis.android.sdk.client.ui.base;

import androidx.lifecycle.ViewModel;

import axis.android.sdk.client.analytics.AnalyticsUiModel;
import axis.android.sdk.client.base.network.ResponseWrapper;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.common.network.ConnectivityModel;

import com.jakewharton.rxrelay2.PublishRelay;

import io.reactivex.disposables.CompositeDisposable;

/**
 * A view model that calls services: it keeps the last result state and publishes successes and
 * error messages; its subscriptions are disposed when it is cleared.
 */
public abstract class BaseServiceViewModel<T> extends ViewModel {
    protected final ConnectivityModel connectivityModel;
    protected final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * A PublishRelay replays nothing and never terminates, so observers must subscribe before
     * results arrive, and an error message does not end the stream.
     */
    private final PublishRelay<T> successSubject = PublishRelay.create();
    private final PublishRelay<String> errorSubject = PublishRelay.create();
    private T state;

    public BaseServiceViewModel(ConnectivityModel connectivityModel) {
        this.connectivityModel = connectivityModel;
    }

    /** Sets the initial state. */
    public void init() {
    }

    public abstract ResponseWrapper provideResponseHandler();

    public void messageSuccess(T messageResult) {
        // The state is stored before emitting, so an observer that calls getState sees the new
        // value.
        state = messageResult;
        successSubject.accept(messageResult);
    }

    /** A null message falls back to the state's name. */
    public void messageError(String errorMsg, T messageResult) {
        state = messageResult;
        // With no message and a null state, String.valueOf gives the text "null".
        String message = errorMsg != null ? errorMsg : String.valueOf(messageResult);
        AxisLogger.instance().e(message);
        errorSubject.accept(message);
    }

    public void handleError(Throwable throwable, AnalyticsUiModel analyticsUiModel) {
        // A null throwable is dropped without any call to provideResponseHandler.
        if (throwable != null) {
            provideResponseHandler().handleError(throwable, analyticsUiModel);
        }
    }

    public boolean isOnline() {
        // Every state but DISCONNECTED counts as online.
        return connectivityModel.getState() != ConnectivityModel.State.DISCONNECTED;
    }

    public PublishRelay<T> getSuccessSubject() {
        return successSubject;
    }

    public PublishRelay<String> getErrorSubject() {
        return errorSubject;
    }

    public T getState() {
        return state;
    }

    public void setState(T state) {
        this.state = state;
    }

    public CompositeDisposable getCompositeDisposable() {
        return compositeDisposable;
    }

    /** Errors the response handler already reported (network errors) need no second report. */
    protected boolean isErrorHandledAlready(Throwable error) {
        // Subclasses of NetworkException match too.
        return error instanceof axis.android.sdk.client.base.exception.NetworkException;
    }

    @Override
    protected void onCleared() {
        // clear disposes the subscriptions but leaves the composite usable.
        compositeDisposable.clear();
        super.onCleared();
    }
}
