/*
 * An AsyncTask that runs one HTTP request through a RequestClient in the background and reports
 * back to a LoadRequestCallback's presenter. On success, doInBackground returns the response, and
 * onPostExecute records the request time, clears the presenter's task and passes the body to
 * handleResponse. On failure, doInBackground stores the exception and cancels the task. That makes
 * onCancelled run instead of onPostExecute, and it turns the exception into an error report for
 * the presenter.
 */
package com;

import android.os.AsyncTask;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;

public class HttpRequestTask extends AsyncTask {
    /**
     * A single thread with an unbounded LinkedBlockingQueue, so tasks given to this executor run
     * one at a time, in submission order.
     */
    public static Executor executor = new ThreadPoolExecutor(1, 1, 0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue());
    /**
     * Set by doInBackground just before it cancels the task; onCancelled reads it.
     */
    public Exception exception;
    public RequestClient client;
    public LoadCallback callback;

    public HttpRequestTask(RequestClient requestClient, LoadCallback loadCallback) {
        this.client = requestClient;
        this.callback = loadCallback;
    }

    @Override
    public void onCancelled() {
        Exception exc = this.exception;
        // The callback must be a LoadRequestCallback; the cast and the null check fail at once
        // otherwise.
        LoadRequestCallback loadRequestCallback = (LoadRequestCallback) this.callback;
        Objects.requireNonNull(loadRequestCallback);
        AdErrorType adErrorType = AdErrorType.NETWORK_ERROR;
        // This is an exact class match, so a subclass of WrappedException takes the plain
        // network-error branch.
        if (WrappedException.class.equals(exc.getClass())) {
            WrappedException wrappedException = (WrappedException) exc;
            RequestParams requestParams = loadRequestCallback.presenter.requestParams;
            // Records when this request finished, keyed by its params, before anything is
            // reported.
            RequestTimestamps.lastRequestTimes.put(RequestTimestamps.keyOf(requestParams), System.currentTimeMillis());
            loadRequestCallback.presenter.task = null;
            try {
                HttpResponse httpResponse = wrappedException.status;
                if (httpResponse != null) {
                    String body = httpResponse.body();
                    ResultInfo i1 = loadRequestCallback.presenter.parser.parse(body);
                    // An ERROR result carries its own code and message. The code maps to an
                    // AdErrorType, with ERROR_MESSAGE as the default, and a null message falls
                    // back to the raw body.
                    if (i1.type == ResultInfo.ResultType.ERROR) {
                        AdError2 error = (AdError2) i1;
                        String str = error.message2;
                        AdErrorType a = AdErrorType.fromCode(error.code, AdErrorType.ERROR_MESSAGE);
                        LoadPresenter loadPresenter = loadRequestCallback.presenter;
                        if (str == null) {
                            str = body;
                        }
                        LoadPresenter.reportError(loadPresenter, new NamedRef(a, str));
                        return;
                    }
                }
            } catch (JSONException unused) {
                // an unparsable body falls back to the network error below
            }
            // Reached when there is no response, when the body parsed to a non-error result, or
            // when parsing threw JSONException.
            LoadPresenter loadPresenter2 = loadRequestCallback.presenter;
            LoadPresenter.reportError(loadPresenter2, new NamedRef(adErrorType, wrappedException.getMessage()));
        } else {
            LoadPresenter loadPresenter3 = loadRequestCallback.presenter;
            // Other exceptions skip the timestamp and the task reset, and report a network error
            // with the exception's message.
            LoadPresenter.reportError(loadPresenter3, new NamedRef(adErrorType, exc.getMessage()));
        }
    }

    @Override
    public void onPostExecute(Object obj) {
        HttpResponse httpResponse = (HttpResponse) obj;
        LoadRequestCallback loadRequestCallback = (LoadRequestCallback) this.callback;
        Objects.requireNonNull(loadRequestCallback);
        // A null response does nothing, leaving the timestamp and the presenter's task untouched.
        if (httpResponse != null) {
            String body = httpResponse.body();
            RequestParams requestParams = loadRequestCallback.presenter.requestParams;
            RequestTimestamps.lastRequestTimes.put(RequestTimestamps.keyOf(requestParams), System.currentTimeMillis());
            LoadPresenter loadPresenter = loadRequestCallback.presenter;
            loadPresenter.task = null;
            loadPresenter.handleResponse(body);
        }
    }

    @Override
    public Object doInBackground(Object[] objArr) {
        HttpRequest[] requests = (HttpRequest[]) objArr;
        try {
            // Only the first request is run; a missing or empty array becomes a failure through
            // the catch below.
            if (requests == null || requests.length <= 0) {
                throw new IllegalArgumentException("DoHttpRequestTask takes exactly one argument of type HttpRequest");
            }
            return this.client.execute(requests[0]);
        } catch (Exception e) {
            this.exception = e;
            // cancel(true) makes AsyncTask call onCancelled instead of onPostExecute, which sends
            // the stored exception down the error path.
            cancel(true);
            return null;
        }
    }
}
