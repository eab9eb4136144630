/*
 * Adapts a stream of Retrofit Responses into a stream of bodies. For each subscriber it subscribes
 * one UnwrapObserver to the source. The observer passes the disposable straight through. After a
 * non-successful response has produced an error, it drops the upstream onComplete and sends any
 * later upstream error to RxJavaPlugins, so downstream sees at most one terminal event.
 */
package app.torrozo;


import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Unwraps each Response into its body. A non-successful response becomes an HttpException
 * error instead of an item.
 */
public final class ResultObservable<T> extends Observable<T> {
    public final Observable<Response<T>> source;

    public ResultObservable(Observable<Response<T>> source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        source.subscribe(new UnwrapObserver(observer));
    }

    public static class UnwrapObserver<R> implements Observer<Response<R>> {
        public final Observer<? super R> downstream;
        /**
         * Plain field: it is written in onNext and read in the terminal callbacks, which the
         * Observable contract delivers one at a time.
         */
        public boolean errored;

        public UnwrapObserver(Observer<? super R> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            downstream.onSubscribe(disposable);
        }

        @Override
        public void onNext(Response<R> response) {
            if (response.isSuccessful()) {
                // Each successful response becomes one item; with CallObservable upstream that
                // means one body per subscription.
                downstream.onNext(response.body());
            } else {
                // Flagged before onError, so the onComplete that CallObservable sends after onNext
                // is dropped instead of following the error.
                errored = true;
                Throwable t = new HttpException(response);
                try {
                    downstream.onError(t);
                } catch (Throwable inner) {
                    Exceptions.throwIfFatal(inner);
                    RxJavaPlugins.onError(new CompositeException(t, inner));
                }
            }
        }

        @Override
        public void onComplete() {
            if (!errored) {
                downstream.onComplete();
            }
        }

        @Override
        public void onError(Throwable throwable) {
            if (!errored) {
                downstream.onError(throwable);
            } else {
                // onNext has already forwarded an error downstream.
                Throwable broken = new AssertionError(
                    "This should never happen! Report as a bug with the full stacktrace.");
                // The upstream error is kept as the cause, so the report shows what arrived after
                // the HttpException.
                broken.initCause(throwable);
                RxJavaPlugins.onError(broken);
            }
        }
    }
}
