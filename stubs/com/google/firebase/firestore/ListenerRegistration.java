/*
 * Stand-in for Firestore's ListenerRegistration (see FirebaseFirestore), what addSnapshotListener
 * returns; remove() stops the listener's events.
 */
package com.google.firebase.firestore;

public interface ListenerRegistration {
    void remove();
}
