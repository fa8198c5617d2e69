/*
 * Stand-in for Firestore's CollectionReference (see FirebaseFirestore): one collection's documents
 * by id, in the order they were first written, and its snapshot listeners.
 */
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class CollectionReference {
    private final FirebaseFirestore firestore;
    /**
     * Keeps documents, and so snapshots, in first-write order, with a rewrite keeping its place.
     * This is unlike Firestore, whose queries without an ordering return documents sorted by id.
     */
    private final Map<String, Map<String, Object>> documents = new LinkedHashMap<>();
    private final List<EventListener<QuerySnapshot>> listeners = new ArrayList<>();

    CollectionReference(FirebaseFirestore firestore) {
        this.firestore = firestore;
    }

    public Task<QuerySnapshot> get() {
        return firestore.answer(this::snapshot);
    }

    /**
     * Names a new document with a unique id.
     */
    public DocumentReference document() {
        return document(UUID.randomUUID().toString().replace("-", "").substring(0, 20));
    }

    public DocumentReference document(String documentPath) {
        return new DocumentReference(this, documentPath);
    }

    /**
     * Delivers the current documents at once and again after every change, until removed.
     */
    public ListenerRegistration addSnapshotListener(EventListener<QuerySnapshot> listener) {
        listeners.add(listener);
        deliver(listener);
        return () -> listeners.remove(listener);
    }

    Task<Void> write(String id, Map<String, Object> data) {
        return firestore.answer(() -> {
            documents.put(id, data);
            for (EventListener<QuerySnapshot> listener : listeners) {
                deliver(listener);
            }
            return null;
        });
    }

    private void deliver(EventListener<QuerySnapshot> listener) {
        firestore.answer(this::snapshot).addOnCompleteListener(task -> {
            if (listeners.contains(listener)) {
                listener.onEvent(task.isSuccessful() ? task.getResult() : null,
                        (FirebaseFirestoreException) task.getException());
            }
        });
    }

    private QuerySnapshot snapshot() {
        List<QueryDocumentSnapshot> snapshots = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> document : documents.entrySet()) {
            snapshots.add(new QueryDocumentSnapshot(document.getKey(), document.getValue()));
        }
        return new QuerySnapshot(snapshots);
    }
}
