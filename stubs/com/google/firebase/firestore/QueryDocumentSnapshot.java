/*
 * Stand-in for Firestore's QueryDocumentSnapshot (see FirebaseFirestore): one stored document.
 */
package com.google.firebase.firestore;

import java.util.Map;

public class QueryDocumentSnapshot {
    private final String id;
    private final Map<String, Object> data;

    QueryDocumentSnapshot(String id, Map<String, Object> data) {
        this.id = id;
        this.data = data;
    }

    public String getId() {
        return id;
    }

    /**
     * Builds a new object from the stored properties; properties the class lacks are ignored.
     */
    public <T> T toObject(Class<T> valueType) {
        return FirebaseFirestore.MAPPER.convertValue(data, valueType);
    }
}
