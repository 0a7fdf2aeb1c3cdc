// Stand-in for the RuStore SDK's Task: already finished, with a result or an error.
package ru.rustore.sdk.core.tasks;

public class Task<T> {
    private final T result;
    private final Throwable error;

    public Task(T result, Throwable error) {
        this.result = result;
        this.error = error;
    }

    public Task<T> addOnCompleteListener(OnCompleteListener<T> listener) {
        if (error == null) {
            listener.onSuccess(result);
        } else {
            listener.onFailure(error);
        }
        return this;
    }
}
