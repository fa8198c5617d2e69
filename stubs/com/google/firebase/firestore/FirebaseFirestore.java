/*
 * Stand-in for Firebase Cloud Firestore, which no registry here serves: a small in-memory document
 * store holding the members that this app calls. Documents are kept as copies of the written
 * objects' bean properties; results and snapshot events arrive on the main thread after the call
 * returns, through play-services-tasks' Task.
 */
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

public class FirebaseFirestore {
    static final ObjectMapper MAPPER = new ObjectMapper()
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
    private static FirebaseFirestore instance;

    private final Map<String, CollectionReference> collections = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean networkEnabled = true;

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            instance = new FirebaseFirestore();
        }
        return instance;
    }

    /**
     * Test hook: forgets every document and listener, as a fresh install would.
     */
    public static synchronized void reset() {
        instance = null;
    }

    public CollectionReference collection(String collectionPath) {
        return collections.computeIfAbsent(collectionPath, path -> new CollectionReference(this));
    }

    /**
     * While the network is disabled, reads and writes fail with a FirebaseFirestoreException.
     */
    public Task<Void> disableNetwork() {
        networkEnabled = false;
        return Tasks.forResult(null);
    }

    public Task<Void> enableNetwork() {
        networkEnabled = true;
        return Tasks.forResult(null);
    }

    /**
     * Runs the operation on the main thread after the caller returns and completes the task with
     * its result.
     */
    <T> Task<T> answer(Supplier<T> operation) {
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        mainHandler.post(() -> {
            if (networkEnabled) {
                source.setResult(operation.get());
            } else {
                source.setException(new FirebaseFirestoreException("Failed to get documents because the client is offline."));
            }
        });
        return source.getTask();
    }
}
