/*
 * Stand-in for Firestore's QueryDocumentSnapshot (see FirebaseFirestore): one stored document.
 */
package com.google.firebase.firestore;

import java.util.Map;

public class QueryDocumentSnapshot {
    private final Map<String, Object> data;

    QueryDocumentSnapshot(Map<String, Object> data) {
        this.data = data;
    }

    /**
     * Builds a new object from the stored properties; properties the class lacks are ignored.
     */
    public <T> T toObject(Class<T> valueType) {
        return FirebaseFirestore.MAPPER.convertValue(data, valueType);
    }
}
