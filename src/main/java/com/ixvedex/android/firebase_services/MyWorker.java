/*
 * Background job that MyFirebaseMessagingService enqueues once per data message; it logs one line
 * and reports success with empty output data, so WorkManager never retries it.
 */
package com.ixvedex.android.firebase_services;

import android.content.Context;
import android.util.Log;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import androidx.work.Data;

public class MyWorker extends Worker {

    public MyWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public final Result doWork() {
        Log.d("MyWorker", "Performing long running task in scheduled job");
        return Result.success(Data.EMPTY);

    }
}
