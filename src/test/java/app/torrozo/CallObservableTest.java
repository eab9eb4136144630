/*
 * Tests that CallObservable turns a Retrofit call into a stream of its Response, and that
 * ResultObservable wrapped around it emits the body of a successful response or fails with
 * HttpException on an error status. FakeCall hands back a fixed response from execute and records
 * cancel, so each test runs synchronously with no network.
 */
package app.torrozo;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.io.IOException;

import io.reactivex.observers.TestObserver;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.ResponseBody;
import okio.Timeout;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class CallObservableTest {

    /** A call answering a fixed response, remembering whether it was cancelled. */
    static class FakeCall implements Call<String> {
        final Response<String> response;
        boolean canceled;

        FakeCall(Response<String> response) {
            this.response = response;
        }

        @Override public Response<String> execute() throws IOException { return response; }
        /**
         * enqueue throws, so a passing test shows that the path under test ran the call through
         * execute.
         */
        @Override public void enqueue(Callback<String> callback) { throw new UnsupportedOperationException(); }
        @Override public boolean isExecuted() { return false; }
        @Override public void cancel() { canceled = true; }
        @Override public boolean isCanceled() { return canceled; }
        /**
         * clone hands back the same object, so a cancel made on a clone still sets the canceled
         * flag that the test reads.
         */
        @Override public Call<String> clone() { return this; }
        @Override public Request request() { return null; }
        @Override public Timeout timeout() { return Timeout.NONE; }
    }

    @Test
    public void emitsTheBodyOfASuccessfulResponse() {
        FakeCall call = new FakeCall(Response.success("hello"));
        // assertResult passes only if exactly this one value arrives and the stream then
        // completes.
        new ResultObservable<>(new CallObservable<>(call)).test().assertResult("hello");
    }

    @Test
    public void anHttpErrorArrivesAsHttpException() {
        // A 404 error response with a plain-text body; the wrapped stream must emit no value and
        // end with HttpException.
        FakeCall call = new FakeCall(Response.<String>error(404,
                ResponseBody.create(MediaType.get("text/plain"), "missing")));
        TestObserver<String> observer = new ResultObservable<>(new CallObservable<>(call)).test();
        observer.assertNoValues().assertError(HttpException.class);
    }

    @Test
    public void disposingCancelsTheCall() {
        FakeCall call = new FakeCall(Response.success("hello"));
        TestObserver<Response<String>> observer = new TestObserver<>();
        // The observer is disposed before it subscribes, so the observable sees disposal at once;
        // the test expects the call cancelled and no Response delivered.
        observer.dispose();
        new CallObservable<>(call).subscribe(observer);
        assertTrue(call.canceled);
        observer.assertNoValues();
    }
}
