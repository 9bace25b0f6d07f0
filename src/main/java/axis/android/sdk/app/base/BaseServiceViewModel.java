/*
 * Stores the latest service result and reports call outcomes through two relays: messageSuccess
 * pushes results to success subscribers, and messageError logs an error string and pushes it to
 * error subscribers. Both overwrite the stored state. Each public method first reports its name
 * and arguments to Ensighten, and thrown errors go to the subclass's response handler.
 */
package axis.android.sdk.app.base;

import axis.android.sdk.client.base.exception.NetworkException;
import axis.android.sdk.client.base.network.ResponseWrapper;
import axis.android.sdk.client.base.viewmodel.BaseViewModel;
import axis.android.sdk.common.log.AxisLogger;

import com.ensighten.Ensighten;
import com.jakewharton.rxrelay2.PublishRelay;

/**
 * A base viewModel used for service calls.
 */
public abstract class BaseServiceViewModel<T> extends BaseViewModel {
    private T state;
    /**
     * PublishRelay sends no completion or error events, so subscribers receive only values
     * accepted after they subscribe.
     */
    private final PublishRelay<T> successSubject;
    private final PublishRelay<String> errorSubject;

    public BaseServiceViewModel() {
        successSubject = PublishRelay.create();
        errorSubject = PublishRelay.create();
    }

    public void messageSuccess(T messageResult) {
        Ensighten.evaluateEvent(this, "messageSuccess", new Object[]{messageResult});
        state = messageResult;
        successSubject.accept(messageResult);
    }

    public void messageError(String errorMsg, T messageResult) {
        Ensighten.evaluateEvent(this, "messageError", new Object[]{errorMsg, messageResult});
        // State is assigned first because a null errorMsg falls back to state.toString(); if both
        // arguments are null, that call throws NullPointerException.
        state = messageResult;

        if (errorMsg == null) {
            errorMsg = state.toString();
        }

        AxisLogger.instance().e(errorMsg);

        errorSubject.accept(errorMsg);
    }

    public void handleError(Throwable throwable) {
        Ensighten.evaluateEvent(this, "handleError", new Object[]{throwable});
        provideResponseHandler().handleError(throwable);
    }

    public PublishRelay<T> getSuccessSubject() {
        Ensighten.evaluateEvent(this, "getSuccessSubject", null);
        return successSubject;
    }

    public PublishRelay<String> getErrorSubject() {
        Ensighten.evaluateEvent(this, "getErrorSubject", null);
        return errorSubject;
    }

    public T getState() {
        Ensighten.evaluateEvent(this, "getState", null);
        return state;
    }

    public void setState(T state) {
        Ensighten.evaluateEvent(this, "setState", new Object[]{state});
        this.state = state;
    }

    /**
     * Returns true for NetworkException and its subclasses, and false for every other throwable.
     */
    protected boolean isErrorHandledAlready(Throwable error) {
        Ensighten.evaluateEvent(this, "isErrorHandledAlready", new Object[]{error});
        return error instanceof NetworkException;
    }

    /**
     * handleError calls this on every invocation to get the handler it delegates to.
     */
    public abstract ResponseWrapper provideResponseHandler();
}
