/*
 * Stand-in for Firestore's ListenerRegistration (see FirebaseFirestore), what addSnapshotListener
 * returns; the app never removes a listener.
 */
package com.google.firebase.firestore;

public interface ListenerRegistration {
}
