// Stand-in for Play services tasks (com.google.android.gms.tasks): the result of an asynchronous
// operation, completed through TaskCompletionSource (the stand-in's tasks only ever succeed).
// Listeners run on the main thread; one bound to an activity is dropped if the activity is
// finishing or gone by then.
package com.google.android.gms.tasks;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class Task<TResult> {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<Runnable> pending = new ArrayList<>();
    private boolean complete;

    Task() {
    }

    public boolean isSuccessful() {
        return complete;
    }

    public Task<TResult> addOnCompleteListener(final Activity activity, final OnCompleteListener<TResult> listener) {
        Runnable call = () -> {
            if (!activity.isFinishing() && !activity.isDestroyed())
                listener.onComplete(this);
        };
        synchronized (this) {
            if (!complete) {
                pending.add(call);
                return this;
            }
        }
        mainHandler.post(call);
        return this;
    }

    void complete() {
        List<Runnable> calls;
        synchronized (this) {
            if (complete)
                throw new IllegalStateException("Task is already complete");
            this.complete = true;
            calls = new ArrayList<>(pending);
            pending.clear();
        }
        for (Runnable call : calls)
            mainHandler.post(call);
    }
}
