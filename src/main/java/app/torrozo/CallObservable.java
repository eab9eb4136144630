package app.torrozo;

import app.net.HttpCall;
import app.net.HttpResponse;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * Runs the call synchronously on the subscribing thread. It emits at most one response, then
 * completes.
 */
public final class CallObservable<T> extends Observable<HttpResponse<T>> {
    public final HttpCall<T> call;

    public CallObservable(HttpCall<T> call) {
        this.call = call;
    }

    @Override
    public void subscribeActual(Observer<? super HttpResponse<T>> observer) {
        // Clone the call for each new observer.
        HttpCall<T> call = this.call.clone();
        // Disposing cancels the cloned call. Checking right after onSubscribe lets an observer
        // that disposes at once skip the request.
        CallDisposable disposable = new CallDisposable(call);
        observer.onSubscribe(disposable);
        if (disposable.isDisposed()) {
            return;
        }

        boolean terminated = false;
        try {
            HttpResponse<T> response = call.execute();
            if (!disposable.isDisposed()) {
                observer.onNext(response);
            }
            if (!disposable.isDisposed()) {
                // This is set before onComplete so that an exception thrown from onComplete goes
                // to the global handler rather than becoming a second terminal onError.
                terminated = true;
                observer.onComplete();
            }
        } catch (Throwable t) {
            // Fatal errors are rethrown. Errors after disposal are dropped.
            Exceptions.throwIfFatal(t);
            if (terminated) {
                RxJavaPlugins.onError(t);
            } else if (!disposable.isDisposed()) {
                try {
                    observer.onError(t);
                } catch (Throwable inner) {
                    Exceptions.throwIfFatal(inner);
                    RxJavaPlugins.onError(new CompositeException(t, inner));
                }
            }
        }
    }

    public static final class CallDisposable implements Disposable {
        public final HttpCall<?> call;
        public volatile boolean disposed;

        public CallDisposable(HttpCall<?> call) {
            this.call = call;
        }

        @Override
        public void dispose() {
            disposed = true;
            call.cancel();
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }
    }
}
