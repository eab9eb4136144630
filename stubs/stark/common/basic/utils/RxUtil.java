// Replaces stark.common.basic.utils.RxUtil of the maker's framework (no registry serves it):
// runs a job on RxJava 3's io threads and hands its results to the main thread.
package stark.common.basic.utils;

import android.util.Log;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class RxUtil {
    private static final String TAG = "RxUtil";

    /**
     * doBackground runs on an io thread and emits with emitter.onNext; each value then reaches
     * accept on the main thread. A job that throws is logged and delivers nothing.
     */
    public static <T> void create(Callback<T> callback) {
        Observable.create(callback::doBackground)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::accept, e -> Log.e(TAG, "background job failed", e));
    }

    public interface Callback<T> {
        void doBackground(ObservableEmitter<T> emitter);

        void accept(T t);
    }
}
