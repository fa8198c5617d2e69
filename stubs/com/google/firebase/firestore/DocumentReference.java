/*
 * Stand-in for Firestore's DocumentReference (see FirebaseFirestore): names one document of a
 * collection.
 */
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;

import java.util.Map;

public class DocumentReference {
    private final CollectionReference collection;
    private final String id;

    DocumentReference(CollectionReference collection, String id) {
        this.collection = collection;
        this.id = id;
    }

    public String getId() {
        return id;
    }

    /**
     * Replaces the document with a copy of the object's bean properties, nested objects and lists
     * too, taken when this is called.
     */
    @SuppressWarnings("unchecked")
    public Task<Void> set(Object data) {
        return collection.write(id, FirebaseFirestore.MAPPER.convertValue(data, Map.class));
    }
}
