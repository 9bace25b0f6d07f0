package axis.android.sdk.client.base.network;

import axis.android.sdk.client.base.exception.AxisException;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.service.model.ServiceError;

import java.io.IOException;

import retrofit2.Response;

import rx.Observer;

/**
 * Sorts each Retrofit response into onSuccess (body present, or a successful response with no body),
 * onFailure (parsed error body) or
 * onError (error body that is unparseable or unreadable).
 */
public class ApiResponseObserver<T> implements Observer<Response<T>> {

    private static final String TAG = ApiResponseObserver.class.getSimpleName();
    private Response<T> response;

    @Override
    public void onCompleted() {
        // To be override in your implementation (If require)
    }

    /**
     * The default calls onCompleted; an override that skips super never reaches it.
     */
    protected void onSuccess(T dataModel) {
        // To be override in your implementation (If require)
        onCompleted();
    }

    protected void onFailure(ServiceError error) {
        // To be override in your implementation (If require)
        AxisLogger.instance().e(TAG, error != null ? error.toString(): "Unidentified service error");
    }

    @Override
    public void onError(Throwable e) {
        // To be override in your implementation (If require)
        AxisLogger.instance().e(TAG, e != null ? e.getMessage() : "Unidentified Exception occurred", e);
    }

    @Override
    public void onNext(Response<T> response) {
        // Stored before dispatch so callbacks can call getResponse.
        this.response = response;
        if (response.body() != null || response.isSuccessful()) {
            onSuccess(response.body());
        } else {
            // With neither a body nor an error body, no callback runs at all.
            if (response.errorBody() != null) {
                try {
                    ServiceError error = ApiHandler.getServiceError(response.errorBody().string());
                    // An error body that does not parse goes to onError, not onFailure.
                    if (error == null) {
                        onError(new AxisException("Unidentified service error"));
                    } else {
                        onFailure(error);
                    }
                } catch (IOException e) {
                    onError(e);
                }
            }
        }
    }

    public Response<T> getResponse() {
        return response;
    }
}
